package unnamed;

/**
 * The argument kind of the accessibility action that lets a user set the text.
 */
public final class SetTextArguments {
}
