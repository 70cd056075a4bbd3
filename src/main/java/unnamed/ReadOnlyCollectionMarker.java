package unnamed;

/**
 * Marks a collection or iterator that can't be changed.
 */
public interface ReadOnlyCollectionMarker {
}
