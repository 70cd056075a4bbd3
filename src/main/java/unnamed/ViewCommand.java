package unnamed;

import android.view.View;

/**
 * An action on a view that tells whether it was handled.
 */
public interface ViewCommand {
   boolean onClick(View view);
}
