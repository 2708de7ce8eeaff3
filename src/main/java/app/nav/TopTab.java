/*
 * Immutable value pairing a route string with an icon and a string resource id. equals, hashCode
 * and toString all use the three fields.
 */
package app.nav;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class TopTab {
    public final String route;
    public final ImageVector icon;
    public final int labelRes;

    public TopTab(String route, ImageVector icon, int labelRes) {
        this.route = route;
        this.icon = icon;
        this.labelRes = labelRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopTab)) {
            return false;
        }
        TopTab topTab = (TopTab) obj;
        // route and icon are compared with equals and labelRes with ==. A null route on this side
        // throws NullPointerException.
        return this.route.equals(topTab.route) && this.icon.equals(topTab.icon) && this.labelRes == topTab.labelRes;
    }

    @Override
    public final int hashCode() {
        // Multiplier-31 hash over route, icon and labelRes, so tabs that are equal under equals
        // hash alike.
        return Integer.hashCode(this.labelRes) + ((this.icon.hashCode() + (this.route.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TopTab(route=" + this.route + ", icon=" + this.icon + ", labelRes=" + this.labelRes + ")";
    }
}
