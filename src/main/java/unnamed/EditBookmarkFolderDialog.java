/*
 * Sets up the shared bookmark dialog for editing a folder in the database view, and sends Save to
 * the activity's saveBookmarkFolder with databaseId. When the views are ready, both fields get key
 * listeners bound to the dialog, and a watcher on the name ties the Save button to it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.stoutner.privacybrowser.activities.BookmarksDatabaseViewActivity;
import com.stoutner.privacybrowser.standard.R;

/**
 * The database view's folder editor: name and display order. Save is enabled while the name is not
 * empty; Enter in either field saves like the button.
 */
public class EditBookmarkFolderDialog extends BookmarkDialog {
   public BookmarksDatabaseViewActivity editBookmarkFolderDatabaseViewListener;

   int title() { return R.string.edit_folder; }
   int positiveText() { return R.string.save; }
   int iconKind() { return 7; }
   boolean folder() { return true; }
   boolean showsDisplayOrder() { return true; }

   DialogInterface.OnClickListener positiveListener(Context host) {
      // The host is stored in the field when the listener is built, and the click uses it later.
      editBookmarkFolderDatabaseViewListener = (BookmarksDatabaseViewActivity) host;
      return (dialog, which) -> editBookmarkFolderDatabaseViewListener.saveBookmarkFolder(this, databaseId);
   }

   @Override
   void onViewsReady(AlertDialog dialog) {
      // The built dialog must be a ConfirmDialog, or this cast throws.
      ConfirmDialog confirmDialog = (ConfirmDialog) dialog;
      // Kind 0 goes to the name field and kind 1 to the order field.
      bookmarkNameEditText.setOnKeyListener(new SaveBookmarkKeyListener(this, databaseId, confirmDialog, 0));
      displayOrderEditText.setOnKeyListener(new SaveBookmarkKeyListener(this, databaseId, confirmDialog, 1));
      bookmarkNameEditText.addTextChangedListener(new ButtonEnabledWhileTextWatcher(saveButton));
   }
}
