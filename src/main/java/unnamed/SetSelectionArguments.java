package unnamed;

/**
 * The argument kind of the accessibility action that lets a user set the text selection.
 */
public final class SetSelectionArguments {
}
