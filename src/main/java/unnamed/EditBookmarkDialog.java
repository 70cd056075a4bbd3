/*
 * Sets the shared bookmark dialog's title, Save button and icon kind for editing a bookmark, and
 * sends Save to the Bookmarks activity with this dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.stoutner.privacybrowser.activities.BookmarksActivity;
import com.stoutner.privacybrowser.standard.R;

/** Edits the name, URL and icon of the bookmark databaseId on the Bookmarks screen. */
public class EditBookmarkDialog extends BookmarkDialog {
   int title() { return R.string.edit_bookmark; }
   int positiveText() { return R.string.save; }
   int iconKind() { return 5; }
   boolean folder() { return false; }

   DialogInterface.OnClickListener positiveListener(Context host) {
      // The host must be a BookmarksActivity, or the click throws ClassCastException.
      return (dialog, which) -> ((BookmarksActivity) host).saveBookmark(this);
   }
}
