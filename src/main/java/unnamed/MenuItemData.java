package unnamed;

/** The PopupCallback of a presenter's action items: the popup is the presenter's submenu popup. */
public final class MenuItemData extends PopupCallback {
   public final u1 presenter;

   public MenuItemData(u1 presenter) {
      this.presenter = presenter;
   }
}
