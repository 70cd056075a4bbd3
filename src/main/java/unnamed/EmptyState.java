package unnamed;

/**
 * A saved view state (what ParcelableCreatorByKind's kind 0 gives).
 */
public interface EmptyState {
}
