/*
 * Sets up the shared bookmark dialog for editing a bookmark in the database view, and sends Save
 * to that activity's saveBookmark. Once the views exist, it hands each of the three fields a
 * watcher that holds the starting name, URL, id and order, plus its own field index.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.stoutner.privacybrowser.activities.BookmarksDatabaseViewActivity;
import com.stoutner.privacybrowser.standard.R;

/**
 * The database view's bookmark editor: name, URL and display order. Save is enabled only while a
 * field differs from the bookmark's stored value and the name is not empty.
 */
public class EditBookmarkDatabaseViewDialog extends BookmarkDialog {
   int title() { return R.string.edit_bookmark; }
   int positiveText() { return R.string.save; }
   int iconKind() { return 4; }
   boolean folder() { return false; }
   boolean showsDisplayOrder() { return true; }

   DialogInterface.OnClickListener positiveListener(Context host) {
      return (dialog, which) -> ((BookmarksDatabaseViewActivity) host).saveBookmark(this);
   }

   @Override
   void onViewsReady(AlertDialog dialog) {
      String name = name(), url = url();
      int order = displayOrder();
      bookmarkNameEditText.addTextChangedListener(new TextChangeWatcher(this, name, url, databaseId, order, 0));
      bookmarkUrlEditText.addTextChangedListener(new TextChangeWatcher(this, name, url, databaseId, order, 1));
      displayOrderEditText.addTextChangedListener(new TextChangeWatcher(this, name, url, databaseId, order, 2));
      // Save starts disabled because nothing differs yet.
      saveButton.setEnabled(false);
   }

   /** Re-checks the fields of bookmark databaseId against its stored order, name and URL. */
   public void handleTextChange(int databaseId, int originalDisplayOrder, String originalName, String originalUrl) {
      String order = displayOrderEditText.getText().toString();
      // The order is compared as text: "05" against a stored 5 counts as changed.
      boolean changed = !name().equals(originalName) || !url().equals(originalUrl) || !order.equals(String.valueOf(originalDisplayOrder));
      // An empty name or order keeps Save off even when something changed; an empty URL is
      // allowed.
      saveButton.setEnabled(changed && !name().isEmpty() && !order.isEmpty());
   }
}
