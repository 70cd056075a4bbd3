package unnamed;

/**
 * The argument kind of the accessibility action that lets a user set the progress.
 */
public final class SetProgressArguments {
}
