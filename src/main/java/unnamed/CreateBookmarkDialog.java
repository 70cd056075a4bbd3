/*
 * Sets the shared bookmark dialog up for a new bookmark: URL shown, picked icons of kind 1, and
 * the positive button reported as click kind 1.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.stoutner.privacybrowser.standard.R;

/** Creates a bookmark in the host's current folder. */
public class CreateBookmarkDialog extends BookmarkDialog {
   public CreateBookmarkListener createBookmarkListener;

   int title() { return R.string.create_bookmark; }
   int positiveText() { return R.string.create; }
   int iconKind() { return 1; }
   boolean folder() { return false; }

   DialogInterface.OnClickListener positiveListener(Context host) {
      // The host must implement CreateBookmarkListener, or building the dialog throws
      // ClassCastException.
      createBookmarkListener = (CreateBookmarkListener) host;
      return new DialogClickListener(this, 1);
   }
}
