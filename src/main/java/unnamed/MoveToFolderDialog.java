/*
 * Builds the move-to-folder dialog over the bookmarks activity and fills its folder list only once
 * the dialog is shown. The list merges a one-row home cursor with the helper's folder query for
 * the currently checked bookmark ids, shown through NameCursorAdapter. The positive button starts
 * disabled and any row tap enables it, so Move can't be pressed with no folder picked; the press
 * itself goes to DialogClickListener kind 5 with this dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.os.Bundle;
import android.widget.ListView;

import com.stoutner.privacybrowser.activities.BookmarksActivity;
import com.stoutner.privacybrowser.standard.R;

/**
 * Lists the home folder (id -1) and every folder (id = its _id) but the checked ones and those under them; Move, enabled
 * once a folder is picked, puts the checked bookmarks in the chosen one.
 */
public class MoveToFolderDialog extends BaseDialogFragment {
   public BookmarksActivity moveToFolderListener;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The cast throws unless the host is BookmarksActivity; its database helper and list view
      // are read later, when the dialog shows.
      moveToFolderListener = (BookmarksActivity) requireContext();
      DialogBuilderHolder builder = new DialogBuilderHolder(requireContext());
      builder.setTitle(R.string.move_to_folder);
      builder.setView(R.layout.move_to_folder_dialog);
      builder.setNegativeButton(R.string.cancel, null);
      builder.setPositiveButton(R.string.move, new DialogClickListener(this, 5));
      AlertDialog dialog = builder.create();
      dialog.setOnShowListener(d -> {
         MatrixCursor home = new MatrixCursor(new String[] {"_id", "bookmarkname"});
         // The home folder comes first, with id -1, ahead of every row the folder query returns.
         home.addRow(new Object[] {-1, getString(R.string.home_folder)});
         MergeCursor folders = new MergeCursor(new android.database.Cursor[] {home,
               moveToFolderListener.bookmarksDatabaseHelper.getFolders(moveToFolderListener.bookmarksListView.getCheckedItemIds())});
         ListView list = dialog.findViewById(R.id.move_to_folder_listview);
         list.setAdapter(new NameCursorAdapter(requireContext(), folders, "bookmarkname"));
         // getButton is called inside the show listener, after the dialog is created, so the
         // button exists here; a row click turns it back on.
         dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
         list.setOnItemClickListener((parent, view, position, id) -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true));
      });
      return dialog;
   }
}
