/*
 * A click-style command that returns true when the view's action was handled.
 */
package unnamed;

import android.view.View;

/**
 * An action on a view that tells whether it was handled; also the command of an accessibility
 * action (AccessibilityViewCommand).
 */
public interface ViewCommand extends AccessibilityViewCommand {
   boolean onClick(View view);
}
