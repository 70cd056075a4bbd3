package unnamed;

/**
 * The argument kind of the accessibility action that lets a user move to the next or previous HTML element.
 */
public final class MoveHtmlArguments {
}
