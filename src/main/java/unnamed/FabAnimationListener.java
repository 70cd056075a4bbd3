/*
 * Sets a final visibility when a visibility animation on a FloatingActionButton or
 * ActionBarContextView ends. The view is made visible at start and set to finalVisibility at end,
 * unless the animation was cancelled. For an ActionBarContextView it also clears mVisibilityAnim.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabAnimationListener implements ViewPropertyAnimatorListener {

    public final View view;

    /**
     * Both constructors leave this at View.VISIBLE, which is 0, until a caller sets it.
     */
    public int finalVisibility;

    public boolean cancelled;

    @Override
    public final void onAnimationCancel() {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        // After a cancel, the visibility set at start stays in place.
        if (this.cancelled) {
            return;
        }
        if (this.view instanceof FloatingActionButton) {
            this.view.setVisibility(this.finalVisibility);
            return;
        }
        ActionBarContextView actionBarContextView = (ActionBarContextView) this.view;
        actionBarContextView.mVisibilityAnim = null;
        actionBarContextView.setVisibility(this.finalVisibility);
    }

    @Override
    public final void onAnimationStart() {
        this.view.setVisibility(View.VISIBLE);
        this.cancelled = false;
    }

    public FabAnimationListener(FloatingActionButton floatingActionButton) {
        this.finalVisibility = View.VISIBLE;
        this.cancelled = false;
        this.view = floatingActionButton;
    }

    public FabAnimationListener(ActionBarContextView actionBarContextView) {
        this.view = actionBarContextView;
        this.cancelled = false;
    }
}
