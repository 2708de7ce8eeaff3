/*
 * Empty abstract CommandArguments subtype, named as the move-window action's argument class.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class MoveWindowViewCommand extends CommandArguments {
}
