/*
 * Decides what happens to a deletion of all domains when its bar goes away. Undo rebuilds the list
 * from the database, so the rows must still be present while the bar shows; any other dismissal
 * deletes them for good.
 */
package unnamed;

import com.stoutner.privacybrowser.activities.DomainsActivity;

/**
 * The "all domains deleted" bar's callback: Undo shows every domain again, with the list scrolled
 * and the current domain as before; any other end deletes them all from the database.
 */
public final class DomainsSnackbarCallback extends SnackbarCallback {
   public final DomainsActivity activity;
   public final int currentDomainId;
   public final int firstVisiblePosition;
   public final DomainsActivity listener;

   public DomainsSnackbarCallback(DomainsActivity activity, int currentDomainId, int firstVisiblePosition, DomainsActivity listener) {
      this.activity = activity;
      this.currentDomainId = currentDomainId;
      this.firstVisiblePosition = firstVisiblePosition;
      this.listener = listener;
   }

   @Override
   public void onDismissed(SnackbarMessage snackbar, int event) {
      // The activity's reference is cleared only if it still points at this bar, so a newer bar
      // shown since then keeps its reference.
      if (listener.undoDeleteSnackbar == snackbar) {
         listener.undoDeleteSnackbar = null;
      }
      if (event == SnackbarMessage.DISMISS_EVENT_ACTION) {
         // Rebuilds the adapter from a fresh database cursor, then restores the scroll position,
         // the current domain id and the delete menu item.
         activity.domainsListView.setAdapter(activity.getDomainsCursorAdapter(activity.domainsDatabaseHelper.getDomainNameCursorOrderedByDomain()));
         activity.domainsListView.setSelection(firstVisiblePosition);
         DomainsActivity.currentDomainDatabaseId = currentDomainId;
         activity.deleteMenuItemEnabled = true;
         activity.invalidateOptionsMenu();
      } else {
         // A null where clause deletes every row of the domains table.
         activity.domainsDatabaseHelper.getWritableDatabase().delete("domains", null, null);
      }
   }
}
