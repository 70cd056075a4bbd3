/*
 * Holds the presenter so the callback can reach its menu and popups; beyond that field it adds
 * nothing to PopupCallback.
 */
package unnamed;

/** The PopupCallback of a presenter's action items: the popup is the presenter's submenu popup. */
public final class ActionMenuPopupCallback extends PopupCallback {
   public final ActionMenuPresenter presenter;

   public ActionMenuPopupCallback(ActionMenuPresenter presenter) {
      this.presenter = presenter;
   }
}
