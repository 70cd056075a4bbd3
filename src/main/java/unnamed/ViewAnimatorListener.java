/*
 * Listener for an action mode view whose effect depends on type. Types 0 and 1 make the view
 * visible at start and restore full alpha at end; they reach the ActionModeHost through a
 * ViewHolderAnimation or take the target as the host directly. Any other type hides the view at
 * end and closes the mode. Every end branch detaches this listener and clears the host's fadeAnim.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class ViewAnimatorListener extends ViewPropertyAnimatorListenerAdapter {

    /**
     * 0 reaches the host through ViewHolderAnimation.host, 1 uses the target itself, and any other
     * value uses HostReference.value.
     */
    public final int type;

    public final Object target;

    public ViewAnimatorListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.type) {
            case 0:
                ActionModeHost host = ((ViewHolderAnimation) this.target).host;
                host.actionModeView.setAlpha(1.0f);
                // Detaching the listener and nulling fadeAnim leaves the host with no current
                // animation.
                host.fadeAnim.setListener(null);
                host.fadeAnim = null;
                return;
            case 1:
                ActionModeHost actionModeHost = (ActionModeHost) this.target;
                actionModeHost.actionModeView.setAlpha(1.0f);
                actionModeHost.fadeAnim.setListener(null);
                actionModeHost.fadeAnim = null;
                return;
            default:
                ActionModeHost referencedHost = (ActionModeHost) ((HostReference) this.target).value;
                referencedHost.actionModeView.setVisibility(View.GONE);
                PopupWindow popupWindow = referencedHost.actionModePopup;
                // If a popup holds the view it is dismissed; otherwise the parent view, when it is
                // a View, is asked to reapply insets.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (referencedHost.actionModeView.getParent() instanceof View) {
                    ((View) referencedHost.actionModeView.getParent()).requestApplyInsets();
                }
                // killMode runs after the view is hidden, and subDecor reapplies insets last, once
                // fadeAnim is cleared.
                referencedHost.actionModeView.killMode();
                referencedHost.fadeAnim.setListener(null);
                referencedHost.fadeAnim = null;
                referencedHost.subDecor.requestApplyInsets();
                return;
        }
    }

    @Override
    public void onAnimationStart() {
        switch (this.type) {
            case 0:
                ((ViewHolderAnimation) this.target).host.actionModeView.setVisibility(View.VISIBLE);
                return;
            case 1:
                ActionModeHost actionModeHost = (ActionModeHost) this.target;
                actionModeHost.actionModeView.setVisibility(View.VISIBLE);
                if (actionModeHost.actionModeView.getParent() instanceof View) {
                    ((View) actionModeHost.actionModeView.getParent()).requestApplyInsets();
                    return;
                }
                return;
            // Any other type does nothing when the animation starts.
            default:
                return;
        }
    }
}
