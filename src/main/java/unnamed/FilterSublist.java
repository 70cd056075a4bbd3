/*
 * A single-constant enum: MainAllowList is its only value.
 */
package unnamed;

/** The part of a filter list an entry belongs to. */
public enum FilterSublist {
   MainAllowList
}
