package unnamed;

/**
 * The kinds a RuntimeTag can name.
 */
public enum TagKind {
}
