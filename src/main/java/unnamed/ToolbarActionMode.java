/*
 * Action mode shown in the host action bar's context view. Title, subtitle and custom view are
 * forwarded to that view, and the menu model reports item selections and mode changes back here
 * for the callback. The host's `currentMode` marks the live mode, and `finish` and `invalidate`
 * return early for any other. `finish` either destroys the callback now or hands it to the host
 * when the bar is hidden, then clears it so later menu events are ignored.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements ActionModeCallback {
    public final Context context;
    public final MenuModel menu;
    public final DecorActionBar host;
    /**
     * Weak, so the mode does not keep the custom view alive; `getCustomView` returns null once the
     * view is collected.
     */
    public WeakReference customViewRef;
    /**
     * Null after `finish`.
     */
    public HostReference callback;

    @Override
    public final void finish() {
        DecorActionBar actionBar = this.host;
        // A stale or already finished mode does nothing.
        if (actionBar.currentMode != this) {
            return;
        }
        // While the bar is hidden by the app or the system, destruction is deferred: the host
        // keeps this mode and its callback.
        if (!actionBar.hiddenByApp && !actionBar.hiddenBySystem) {
            this.callback.onDestroy(this);
        } else {
            actionBar.deferredMode = this;
            actionBar.deferredCallback = this.callback;
        }

        // With the callback cleared, item selection and onMenuModeChange do nothing after
        // finish.
        this.callback = null;
        // Animates the bar back out of action mode.
        actionBar.animateToMode(false);

        ActionBarContextView actionBarContextView = actionBar.contextView;
        // When the context view has no close view, the mode is killed there directly.
        if (actionBarContextView.mClose == null) {
            actionBarContextView.killMode();
        }
        actionBar.overlayLayout.setHideOnContentScrollEnabled(actionBar.hideOnContentScroll);

        // With this cleared, later `finish` or `invalidate` calls on this instance return early.
        actionBar.currentMode = null;
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.customViewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final MenuModel getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new ModeMenuInflater(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.host.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.host.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.host.currentMode != this) {
            return;
        }
        MenuModel menu = this.menu;
        // Updates are suspended while `onPrepare` edits the menu; the finally block resumes them
        // even if the callback throws.
        menu.suspendUpdates();
        try {
            this.callback.onPrepare(this, menu);
        } finally {
            menu.resumeUpdates();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.host.contextView.mTitleOptional;
    }

    @Override
    public final void setCustomView(View view) {
        this.host.contextView.setCustomView(view);
        this.customViewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // The resource id is resolved with the host's context, and the same holds in `setTitle`.
        setSubtitle(this.host.context.getResources().getString(resId));
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        HostReference callback = this.callback;
        if (callback != null) {
            // Selection goes to the callback's delegate; after `finish` it returns false.
            return ((SharedContainer) callback.delegate).onActionItemClicked(this, menuItem);
        }
        return false;
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.host.contextView.setSubtitle(charSequence);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.host.context.getResources().getString(resId));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.host.contextView.setTitle(charSequence);
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
        if (this.callback != null) {
            // Re-prepares the menu, then reopens the overflow if there is a presenter.
            invalidate();
            OverflowPresenter presenter = this.host.contextView.mActionMenuPresenter;
            if (presenter != null) {
                presenter.showOverflowMenu();
            }
        }
    }

    @Override
    public final void setTitleOptionalHint(boolean titleOptional) {
        this.titleOptionalHint = titleOptional;
        this.host.contextView.setTitleOptional(titleOptional);
    }

    public ToolbarActionMode(DecorActionBar host, Context context, HostReference callback) {
        this.host = host;
        this.context = context;
        this.callback = callback;

        MenuModel menu = new MenuModel(context);
        // Items default to showing in the bar when there is room.
        menu.showAsActionDefault = MenuItem.SHOW_AS_ACTION_IF_ROOM;
        this.menu = menu;

        // Links the menu back so selections and mode changes reach this instance.
        this.menu.callback = this;
    }
}
