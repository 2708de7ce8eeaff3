package accessibility;

/**
 * Argument type tag for action 131072; it adds nothing to ViewCommand.
 */
public abstract class SetSelectionViewCommand extends ViewCommand {
}
