/*
 * Sets the shared bookmark dialog up for a new folder: URL hidden, picked icons of kind 2, and the
 * positive button reported as click kind 2.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.stoutner.privacybrowser.standard.R;

/** Creates a folder in the host's current folder. */
public class CreateBookmarkFolderDialog extends BookmarkDialog {
   public CreateBookmarkFolderListener createBookmarkFolderListener;

   int title() { return R.string.create_folder; }
   int positiveText() { return R.string.create; }
   int iconKind() { return 2; }
   boolean folder() { return true; }

   DialogInterface.OnClickListener positiveListener(Context host) {
      // The host must implement CreateBookmarkFolderListener, or building the dialog throws
      // ClassCastException.
      createBookmarkFolderListener = (CreateBookmarkFolderListener) host;
      return new DialogClickListener(this, 2);
   }
}
