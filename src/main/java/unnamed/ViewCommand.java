package unnamed;

import android.view.View;

/**
 * An action on a view that tells whether it was handled; also the command of an accessibility
 * action (c1).
 */
public interface ViewCommand extends c1 {
   boolean onClick(View view);
}
