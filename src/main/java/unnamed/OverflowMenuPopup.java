package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.stoutner.privacybrowser.standard.R;

/**
 * The constructor taking SubMenuBuilder sets mode 0, and the one taking MenuModel sets mode 1.
 * onDismiss() uses mode to decide which owner fields to clear.
 */
public final class OverflowMenuPopup extends MenuPopupHelper {
    public final int mode;
    public final ActionMenuPresenter owner;

    public OverflowMenuPopup(ActionMenuPresenter owner, Context context, SubMenuBuilder subMenu, View view) {
        this.mode = 0;
        this.owner = owner;
        super(context, subMenu, view, false, R.attr.actionOverflowMenuStyle, 0);
        // When subMenu.mItem.mFlags lacks IS_ACTION, the anchor mAnchorView is replaced by
        // owner.mOverflowButton, or by owner.mMenuView when mOverflowButton is null.
        if ((subMenu.mItem.mFlags & ActionItem.IS_ACTION) != ActionItem.IS_ACTION) {
            view = owner.mOverflowButton;
            if (view == null) {
                view = owner.mMenuView;
            }
            this.mAnchorView = view;
        }
        // owner.mPopupPresenterCallback is stored in mPresenterCallback and is also passed to
        // mPopup when mPopup is non-null.
        final MenuPresenterCallback callback = this.mPresenterCallback = this.owner.mPopupPresenterCallback;
        final MenuPopup popup = this.mPopup;
        if (popup != null) {
            popup.setPresenterCallback(callback);
        }
    }

    public OverflowMenuPopup(ActionMenuPresenter owner, final Context context, final MenuModel menu, final View view) {
        this.mode = 1;
        this.owner = owner;
        super(context, menu, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.mDropDownGravity = Gravity.END;
        final MenuPresenterCallback callback = this.mPresenterCallback = this.owner.mPopupPresenterCallback;
        final MenuPopup popup = this.mPopup;
        if (popup != null) {
            popup.setPresenterCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        final ActionMenuPresenter owner = this.owner;
        // Mode 0 clears owner.mActionButtonPopup and owner.mOpenSubMenuId. Mode 1 calls close(true)
        // on owner.mMenu when it is present and clears owner.mOverflowPopup. Both modes then run
        // super.onDismiss().
        switch (this.mode) {
            case 0:
                owner.mActionButtonPopup = null;
                owner.mOpenSubMenuId = 0;
                super.onDismiss();
                break;
            default:
                final MenuModel menu = owner.mMenu;
                if (menu != null) {
                    menu.close(true);
                }
                owner.mOverflowPopup = null;
                super.onDismiss();
                break;
        }
    }
}
