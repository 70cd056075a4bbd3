package unnamed;

/** Performs a menu item for its view (MenuBuilder.ItemInvoker). */
public interface MenuItemInvoker {
   /** True if the item was handled, for example by opening its submenu. */
   boolean invokeItem(ActionItem item);
}
