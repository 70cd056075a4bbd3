/*
 * A MenuModel built over the platform submenu of the wrapped item, which it keeps alongside.
 */
package unnamed;

/** The submenu of a menu item; its items are performed through the root menu. */
public final class SubMenuBuilder extends MenuModel {
   /** The item whose submenu this is. */
   public final ActionItem mItem;

   public SubMenuBuilder(ActionItem item) {
      super(item.item.getSubMenu());
      mItem = item;
   }
}
