package accessibility;

/**
 * Argument type tag for the scroll-to-position action; it has no members.
 */
public abstract class ScrollToPositionViewCommand extends ViewCommand {
}
