package unnamed;

/** Gives an action item's view access to the popup its item opens (ActionMenuItemView.PopupCallback). */
public abstract class PopupCallback {
}
