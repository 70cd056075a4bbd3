package unnamed;

/**
 * The argument kind of the accessibility action that lets a user move by text granularity.
 */
public final class MoveAtGranularityArguments {
}
