/*
 * Lets callers dismiss a popup, ask whether it shows, and reach its list.
 */
package unnamed;

import android.widget.ListView;

/** A popup showing a list (ShowableListMenu). */
public interface ShowablePopup {
   void dismiss();

   boolean isShowing();

   /** The popup's list, or null while it is not shown. */
   ListView getListView();
}
