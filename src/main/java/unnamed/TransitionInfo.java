/*
 * Holds, as plain mutable fields, a view, its transition name, values, window, transition and
 * animator that belong together.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class TransitionInfo {
    public View view;
    public String transitionName;
    public TransitionValueSet transitionValues;
    public WindowId windowId;
    public ViewTransition transition;
    public Animator animator;
}
