package unnamed;

/** The submenu of a menu item (SubMenuBuilder); its items are performed through the root menu. */
public final class ia0 extends MenuModel {
   /** The item whose submenu this is. */
   public final ActionItem A;

   public ia0(ActionItem item) {
      super(item.item.getSubMenu());
      A = item;
   }
}
