package unnamed;

/** Shows a menu in a popup; MenuPopupHelper does the work. */
public abstract class PopupHelper {
   /** The popup, built on first use. */
   public abstract ShowablePopup getPopup();
}
