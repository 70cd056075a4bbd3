package unnamed;

/**
 * The argument kind of the accessibility action that lets a user scroll to a row and column.
 */
public final class ScrollToPositionArguments {
}
