/*
 * A mutable holder of one FilterType, which stays null until something sets it.
 */
package unnamed;

/** Which filter list matched a request. */
public final class FilterListKind {
   public FilterType type;
}
