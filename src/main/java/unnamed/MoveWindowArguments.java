package unnamed;

/**
 * The argument kind of the accessibility action that lets a user move the window.
 */
public final class MoveWindowArguments {
}
