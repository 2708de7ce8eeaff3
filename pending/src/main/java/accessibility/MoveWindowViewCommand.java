package accessibility;

/**
 * Argument type tag for the move-window action; it has no members.
 */
public abstract class MoveWindowViewCommand extends ViewCommand {
}
