/*
 * On Enter, saves the bookmark folder through the dialog's activity listener and dismisses the
 * alert, but only while the save button is enabled. Both `variant` branches behave the same. The
 * dialog's fields are read at key time, so they must be set before key events arrive.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.stoutner.privacybrowser.activities.BookmarksDatabaseViewActivity;

public final class SaveBookmarkKeyListener implements View.OnKeyListener {
    public final int variant;
    public final EditBookmarkFolderDialog dialog;
    /**
     * Id passed to `saveBookmarkFolder` with the dialog.
     */
    public final int bookmarkId;
    public final ConfirmDialog alertDialog;

    public SaveBookmarkKeyListener(EditBookmarkFolderDialog dialog, int bookmarkId, ConfirmDialog alertDialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
        this.bookmarkId = bookmarkId;
        this.alertDialog = alertDialog;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        final EditBookmarkFolderDialog dialog = this.dialog;
        final int bookmarkId = this.bookmarkId;

        switch (this.variant) {
            case 0:
                event.getClass();
                // Only key-down counts, so one press saves once.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    final View saveButton = dialog.saveButton;
                    // An unset save button raises through `throwUninitialized`.
                    if (saveButton == null) {
                        BaseExecutor.throwUninitialized("saveButton");
                        // `throw null` ends the branch; if the helper returned, it would throw
                        // `NullPointerException`.
                        throw null;
                    }
                    // A disabled save button leaves Enter unhandled and returns false so the event
                    // continues.
                    if (saveButton.isEnabled()) {
                        BookmarksDatabaseViewActivity editBookmarkFolderDatabaseViewListener = dialog.editBookmarkFolderDatabaseViewListener;
                        if (editBookmarkFolderDatabaseViewListener != null) {
                            // Saves first, then dismisses, and returns true to consume the key.
                            editBookmarkFolderDatabaseViewListener.saveBookmarkFolder(dialog, bookmarkId);
                            this.alertDialog.dismiss();
                            return true;
                        } else {
                            // A missing listener also raises instead of dropping the save.
                            BaseExecutor.throwUninitialized("editBookmarkFolderDatabaseViewListener");
                            throw null;
                        }
                    }
                }
                return false;

            default:
                event.getClass();
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    final View saveButton = dialog.saveButton;
                    if (saveButton == null) {
                        BaseExecutor.throwUninitialized("saveButton");
                        throw null;
                    }
                    if (saveButton.isEnabled()) {
                        BookmarksDatabaseViewActivity editBookmarkFolderDatabaseViewListener = dialog.editBookmarkFolderDatabaseViewListener;
                        if (editBookmarkFolderDatabaseViewListener != null) {
                            editBookmarkFolderDatabaseViewListener.saveBookmarkFolder(dialog, bookmarkId);
                            this.alertDialog.dismiss();
                            return true;
                        } else {
                            BaseExecutor.throwUninitialized("editBookmarkFolderDatabaseViewListener");
                            throw null;
                        }
                    }
                }
                return false;
        }
    }
}
