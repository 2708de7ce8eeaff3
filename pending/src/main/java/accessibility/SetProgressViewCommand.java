package accessibility;

/**
 * Argument type tag for the set-progress action; it has no members.
 */
public abstract class SetProgressViewCommand extends ViewCommand {
}
