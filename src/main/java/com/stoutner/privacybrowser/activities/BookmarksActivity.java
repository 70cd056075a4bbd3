/*
 * Shows one folder's bookmarks and subfolders at a time from the bookmarks database, with the
 * static currentFolderId tracking which folder is open. Tapping a folder row or pressing back
 * changes currentFolderId and then calls refresh, which swaps a fresh cursor into the shared
 * adapter. The create and edit dialogs call back into create and saveBookmark, which write through
 * bookmarksDatabaseHelper and refresh the same way. The multi-select action mode stores itself in
 * actionMode so that a finished edit can close it. Activity results are handed on to
 * PendingResult.
 */
package com.stoutner.privacybrowser.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.AbsListView;
import android.widget.ListView;

import com.stoutner.privacybrowser.standard.R;

import unnamed.BookmarkDialog;
import unnamed.BookmarksCursorAdapter;
import unnamed.BookmarksDatabaseHelper;
import unnamed.CreateBookmarkDialog;
import unnamed.CreateBookmarkFolderDialog;
import unnamed.CreateBookmarkFolderListener;
import unnamed.CreateBookmarkListener;
import unnamed.EditBookmarkDialog;
import unnamed.EditFolderDialog;
import unnamed.FragmentManager;
import unnamed.MoveToFolderDialog;
import unnamed.PendingResult;

/**
 * The bookmarks of the current folder (0 = home). Tapping a folder opens it, back goes to its
 * parent. Long-pressing starts a multi-select action mode with move to folder and edit.
 */
public class BookmarksActivity extends Activity implements CreateBookmarkListener, CreateBookmarkFolderListener {
   /**
    * Static, so one value is shared across instances. onCreate resets it to 0, so a newly created
    * screen always opens at home.
    */
   public static long currentFolderId;
   public BookmarksDatabaseHelper bookmarksDatabaseHelper;
   public ListView bookmarksListView;
   /**
    * When true, refresh queries getAlternateBookmarksCursor instead of getBookmarksCursor. It
    * defaults to false.
    */
   public boolean alternateListMode;
   public Cursor bookmarksCursor;
   public BookmarksCursorAdapter bookmarksCursorAdapter;
   /**
    * Holds the multi-select action mode while it is showing and is null otherwise, so saveBookmark
    * can finish it after an edit.
    */
   public ActionMode actionMode;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.bookmarks_activity);
      currentFolderId = 0;
      bookmarksDatabaseHelper = new BookmarksDatabaseHelper(this);
      bookmarksListView = findViewById(R.id.bookmarks_listview);
      // Starts on the home folder, matching the currentFolderId set just above.
      bookmarksCursor = bookmarksDatabaseHelper.getBookmarksCursor(0);
      bookmarksCursorAdapter = new BookmarksCursorAdapter(this, bookmarksCursor);
      bookmarksListView.setAdapter(bookmarksCursorAdapter);
      bookmarksListView.setOnItemClickListener((parent, view, position, id) -> {
         // The item is the adapter's cursor positioned at the tapped row, so the column reads
         // below come from that row.
         Cursor cursor = (Cursor) bookmarksCursorAdapter.getItem(position);
         // Only folder rows react to a tap; a bookmark row does nothing here. If the tapped
         // folder's folder_id is 7, currentFolderId becomes 7 and refresh lists that folder's
         // children.
         if (cursor.getInt(cursor.getColumnIndexOrThrow("isfolder")) == 1) {
            currentFolderId = cursor.getLong(cursor.getColumnIndexOrThrow("folder_id"));
            refresh();
         }
      });
      // In multiple-modal mode a long press starts the action mode below, and while that mode is
      // open, taps check or uncheck rows instead of opening folders.
      bookmarksListView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE_MODAL);
      bookmarksListView.setMultiChoiceModeListener(new AbsListView.MultiChoiceModeListener() {
         public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            actionMode = mode;
            mode.getMenuInflater().inflate(R.menu.bookmarks_context_menu, menu);
            return true;
         }

         public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
         }

         public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            // The checked rows' adapter ids are used as database ids in the lookup below.
            long[] ids = bookmarksListView.getCheckedItemIds();
            // Move to folder applies however many rows are checked. The edit dialog opens only
            // when exactly one row is checked; with two or more, nothing happens but the click is
            // still reported as handled.
            if (item.getItemId() == R.id.move_to_folder) {
               new MoveToFolderDialog().show(getSupportFragmentManager(), getString(R.string.move_to_folder));
            } else if (ids.length == 1) {
               // The single checked id is narrowed to int for the lookup. Only the isfolder flag
               // is read to choose the dialog, so the cursor is closed before the dialog is shown.
               Cursor cursor = bookmarksDatabaseHelper.getBookmark((int) ids[0]);
               cursor.moveToFirst();
               BookmarkDialog dialog = cursor.getInt(cursor.getColumnIndexOrThrow("isfolder")) == 1 ? new EditFolderDialog() : new EditBookmarkDialog();
               cursor.close();
               // Records which row the dialog edits; saveBookmark later writes to this databaseId.
               dialog.databaseId = (int) ids[0];
               dialog.show(getSupportFragmentManager(), getString(R.string.edit));
            }
            return true;
         }

         public void onItemCheckedStateChanged(ActionMode mode, int position, long id, boolean checked) {
         }

         public void onDestroyActionMode(ActionMode mode) {
            // Cleared so that saveBookmark does not try to finish a mode that has already ended.
            actionMode = null;
         }
      });
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      super.onCreateOptionsMenu(menu);
      getMenuInflater().inflate(R.menu.bookmarks_options_menu, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      // Each menu entry opens its dialog or the database view. Any other item is still reported as
      // handled, because the method always returns true.
      if (id == R.id.create_bookmark) {
         new CreateBookmarkDialog().show(getSupportFragmentManager(), getString(R.string.create_bookmark));
      } else if (id == R.id.create_folder) {
         new CreateBookmarkFolderDialog().show(getSupportFragmentManager(), getString(R.string.create_folder));
      } else if (id == R.id.bookmarks_database_view) {
         startActivity(new Intent(this, BookmarksDatabaseViewActivity.class));
      }
      return true;
   }

   @Override
   public void onBackPressed() {
      // At home, back leaves the screen as usual. Inside a folder, back moves up to the parent id
      // the helper reports and stays on this screen.
      if (currentFolderId == 0) {
         super.onBackPressed();
      } else {
         currentFolderId = bookmarksDatabaseHelper.getParentFolderId(currentFolderId);
         refresh();
      }
   }

   /**
    * Builds a new wrapper around the platform fragment manager on every call.
    */
   public FragmentManager getSupportFragmentManager() {
      return new FragmentManager(getFragmentManager());
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // The request code is ignored; only the result code and the data go on to PendingResult.
      PendingResult.deliver(resultCode, data);
   }

   /** Shows the current folder's items again. */
   public void refresh() {
      // Queries the current folder again rather than reusing the old cursor, so the list shows
      // writes that were just made.
      bookmarksCursor = alternateListMode ? bookmarksDatabaseHelper.getAlternateBookmarksCursor(currentFolderId) : bookmarksDatabaseHelper.getBookmarksCursor(currentFolderId);
      bookmarksCursorAdapter.changeCursor(bookmarksCursor);
   }

   @Override
   public void createBookmark(CreateBookmarkDialog dialog) {
      create(dialog, false);
   }

   @Override
   public void createBookmarkFolder(CreateBookmarkFolderDialog dialog) {
      create(dialog, true);
   }

   /** Adds the dialog's bookmark or folder after the current folder's last item. */
   private void create(BookmarkDialog dialog, boolean folder) {
      // The number of items currently shown becomes the new row's display order, placing it after
      // the last item. For example, with 4 items shown the new row gets order 4.
      int order = bookmarksListView.getCount();
      if (folder) {
         // Folders are created without a URL.
         bookmarksDatabaseHelper.createFolder(dialog.name(), currentFolderId, order, dialog.icon());
      } else {
         bookmarksDatabaseHelper.createBookmark(dialog.name(), dialog.url(), currentFolderId, order, dialog.icon());
      }
      refresh();
   }

   /** Writes an edited bookmark or folder. */
   public void saveBookmark(BookmarkDialog dialog) {
      // The row id is the one set when the dialog was opened; the other values are the dialog's
      // edited ones.
      bookmarksDatabaseHelper.updateBookmark(dialog.databaseId, dialog.name(), dialog.url(), dialog.displayOrder(), dialog.icon());
      refresh();
      // Closes the multi-select mode the edit was started from, if it is still open.
      if (actionMode != null) {
         actionMode.finish();
      }
   }
}
