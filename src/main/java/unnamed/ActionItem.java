/*
 * Pairs a MenuItem with a flag word. ActionMenuPresenter creates one with IS_ACTION for each item
 * the menu calls an action item.
 */
package unnamed;

import android.view.MenuItem;

/** A menu item as a presenter shows it (MenuItemImpl): the item and its flags. */
public final class ActionItem {
   /** Flag: shown as an action button. */
   public static final int IS_ACTION = 0x20;
   public final MenuItem item;
   public int mFlags;

   public ActionItem(MenuItem item, int flags) {
      this.item = item;
      this.mFlags = flags;
   }
}
