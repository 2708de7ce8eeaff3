package accessibility;

/**
 * Argument type tag for action 2097152; it adds nothing to ViewCommand.
 */
public abstract class SetTextViewCommand extends ViewCommand {
}
