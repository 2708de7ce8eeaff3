/*
 * Empty abstract CommandArguments subtype, named as an argument class for two action entries.
 */
package accessibility;

import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments;

public abstract class HtmlElementViewCommand extends CommandArguments {
}
