/*
 * Draws a round icon badge: the style vector tinted white on a circular background with padding,
 * sized 36, with the string resource resId as its content description.
 */
package app.autofocus;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

public final class TextLabel implements Function2 {
    public final int resId;
    public final ImageVector style;

    public TextLabel(int i, ImageVector labelStyle) {
        this.resId = i;
        this.style = labelStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer_0 = (Composer) obj;
        int dirtyFlags_0 = ((Number) obj2).intValue();
        // Skips only when the flags' low two bits equal 2 and the composer is skipping; otherwise
        // the icon is rebuilt.
        if ((dirtyFlags_0 & 3) != 2 || !composer_0.getSkipping()) {
            String str_0 = StringResources_androidKt.stringResource(this.resId, composer_0, 0);
            long color_0 = ColorKt.Color(0xFFFFFFFFL);
            Modifier modifier_0 = ComposeAdapters.size(Modifier.Companion, 36);
            long background_0 = ColorKt.Color(1711276032);
            // Background is applied before padding, so the circle fills the full size and the icon
            // sits 6 units inside it.
            Modifier modifier_1 = ComposeAdapters.background(modifier_0, background_0, RoundedCornerShapeKt.getCircleShape());
            modifier_1 = ComposeAdapters.padding(modifier_1, 6);
            ComposeAdapters.Icon(this.style, str_0, modifier_1, color_0, composer_0, 3072, 0);
        } else {
            composer_0.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
