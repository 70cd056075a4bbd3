/*
 * A single-constant enum: Null is its only value.
 */
package unnamed;

/** An entry's domain or third-party option; Null when the entry doesn't set it. */
public enum FilterDomain {
   Null
}
