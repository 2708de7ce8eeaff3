/*
 * Empty abstract CommandArguments subtype, named as the scroll-to-position action's argument
 * class.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class ScrollToPositionViewCommand extends CommandArguments {
}
