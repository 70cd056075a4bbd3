/*
 * Callback for item selection and mode changes on a MenuModel.
 */
package unnamed;

import android.view.MenuItem;

public interface ActionModeCallback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem);

    void onMenuModeChange(MenuModel menu);
}
