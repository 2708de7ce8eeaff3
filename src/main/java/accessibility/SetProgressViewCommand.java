/*
 * Empty abstract CommandArguments subtype, named as the set-progress action's argument class.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class SetProgressViewCommand extends CommandArguments {
}
