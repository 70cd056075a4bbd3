/*
 * Lets a drag started on one of two kinds of view open and drive a popup, with the constructor
 * deciding the kind: an action menu item view (type 0) or an overflow menu button (type 1). Each
 * overridden hook switches on type and reaches the popup through the view's presenter. Type 0
 * opens its popup by invoking the menu item, while type 1 shows and hides the overflow menu
 * directly.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;

/**
 * Type 0 forwards drags on an action menu item view; type 1 forwards drags to an overflow menu
 * button.
 */
public final class ActionMenuItemForwardingListener extends ForwardingListener {

    /**
     * The ActionMenuItemView constructor sets 0 and the OverflowMenuButton constructor sets 1;
     * getPopup and onForwardingStarted treat any value other than 0 as 1.
     */
    public final int type;

    /**
     * Cast back to ActionMenuItemView or OverflowMenuButton according to type, so a mismatch
     * throws ClassCastException.
     */
    public final View view;

    public ActionMenuItemForwardingListener(ActionMenuItemView actionMenuItemView) {
        super(actionMenuItemView);
        this.type = 0;
        this.view = actionMenuItemView;
    }

    @Override
    public final ShowablePopup getPopup() {
        // Returns null when the item has no popup callback, when the presenter has no popup for
        // the action button, or when there is no overflow popup.
        switch (this.type) {
            case 0:
                PopupCallback popupCallback = ((ActionMenuItemView) this.view).mPopupCallback;
                if (popupCallback != null) {
                    PopupHelper actionButtonPopup = ((ActionMenuPopupCallback) popupCallback).presenter.mActionButtonPopup;
                    if (actionButtonPopup != null) {
                        return actionButtonPopup.getPopup();
                    }
                    return null;
                }
                return null;
            default:
                PopupHelper overflowPopup = ((OverflowMenuButton) this.view).presenter.mOverflowPopup;
                if (overflowPopup != null) {
                    return overflowPopup.getPopup();
                }
                return null;
        }
    }

    @Override
    public final boolean onForwardingStarted() {
        switch (this.type) {
            case 0:
                ActionMenuItemView actionMenuItemView = (ActionMenuItemView) this.view;
                MenuItemInvoker itemInvoker = actionMenuItemView.mItemInvoker;
                // Forwarding starts only if invoking the item succeeds and a popup is then
                // showing.
                if (itemInvoker == null || !itemInvoker.invokeItem(actionMenuItemView.mItemData)) {
                    return false;
                }
                ShowablePopup popup = getPopup();
                return popup != null && popup.isShowing();
            default:
                ((OverflowMenuButton) this.view).presenter.showOverflowMenu();
                return true;
        }
    }

    @Override
    public boolean onForwardingStopped() {
        switch (this.type) {
            case 1:
                ActionMenuPresenter actionMenuPresenter = ((OverflowMenuButton) this.view).presenter;
                // While an open runnable is still posted, the menu is left open and false is
                // returned.
                if (actionMenuPresenter.mPostedOpenRunnable != null) {
                    return false;
                }
                actionMenuPresenter.hideOverflowMenu();
                return true;
            default:
                return super.onForwardingStopped();
        }
    }

    /**
     * The presenter is read from holder, while anchor goes to the base class.
     */
    public ActionMenuItemForwardingListener(OverflowMenuButton holder, OverflowMenuButton anchor) {
        super(anchor);
        this.type = 1;
        this.view = holder;
    }
}
