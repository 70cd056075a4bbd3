package unnamed;

/** The values a transition captured for a view (TransitionValues); held by TransitionInfo. */
public final class TransitionValueSet {
}
