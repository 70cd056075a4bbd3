/*
 * Sets the shared bookmark dialog's title, Save button and icon kind for editing a folder, and
 * sends Save to the Bookmarks activity with this dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.stoutner.privacybrowser.activities.BookmarksActivity;
import com.stoutner.privacybrowser.standard.R;

/** Edits the name and icon of the folder databaseId on the Bookmarks screen. */
public class EditFolderDialog extends BookmarkDialog {
   int title() { return R.string.edit_folder; }
   int positiveText() { return R.string.save; }
   int iconKind() { return 6; }
   boolean folder() { return true; }

   DialogInterface.OnClickListener positiveListener(Context host) {
      // The host must be a BookmarksActivity, or the click throws ClassCastException.
      return (dialog, which) -> ((BookmarksActivity) host).saveBookmark(this);
   }
}
