package unnamed;

/** The activity the pinned-mismatch dialog acts on. */
public interface PinnedMismatchListener {
}
