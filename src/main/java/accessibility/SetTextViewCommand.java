/*
 * Empty abstract CommandArguments subtype, named as an action entry's argument class.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class SetTextViewCommand extends CommandArguments {
}
