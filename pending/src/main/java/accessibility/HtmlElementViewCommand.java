package accessibility;

/**
 * Argument type tag for the HTML element actions 1024 and 2048.
 */
public abstract class HtmlElementViewCommand extends ViewCommand {
}
