/*
 * Holds one checked flag per row of a multi-choice list.
 */
package unnamed;

/**
 * Which rows of a multi-choice list are checked.
 */
public class CheckedItemController {
   public boolean[] checkedItems;
}
