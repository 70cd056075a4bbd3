/*
 * Lists every row of the bookmarks database in one flat list, reusing the bookmarks layout, and
 * opens an edit dialog for the tapped row. The two save methods are how the dialogs report back:
 * each writes through bookmarksDatabaseHelper and then swaps in a fresh cursor over all rows so
 * the change appears. Activity results are passed to PendingResult.
 */
package com.stoutner.privacybrowser.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import com.stoutner.privacybrowser.standard.R;

import unnamed.BookmarkDialog;
import unnamed.BookmarksCursorAdapter;
import unnamed.BookmarksDatabaseHelper;
import unnamed.EditBookmarkFolderDialog;
import unnamed.FragmentManager;
import unnamed.PendingResult;
import unnamed.EditBookmarkDatabaseViewDialog;

/** Every row of the bookmarks database; tapping one edits it (folders and bookmarks each their own dialog). */
public class BookmarksDatabaseViewActivity extends Activity {
   public BookmarksDatabaseHelper bookmarksDatabaseHelper;
   public BookmarksCursorAdapter bookmarksCursorAdapter;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.bookmarks_activity);
      bookmarksDatabaseHelper = new BookmarksDatabaseHelper(this);
      // The cursor covers every row regardless of folder, so folders and their contents appear
      // side by side in the list.
      bookmarksCursorAdapter = new BookmarksCursorAdapter(this, bookmarksDatabaseHelper.getAllBookmarks());
      ListView listView = findViewById(R.id.bookmarks_listview);
      listView.setAdapter(bookmarksCursorAdapter);
      listView.setOnItemClickListener((parent, view, position, id) -> {
         Cursor cursor = (Cursor) bookmarksCursorAdapter.getItem(position);
         // Rows with isfolder equal to 1 get the folder dialog; every other row gets the bookmark
         // dialog.
         BookmarkDialog dialog = cursor.getInt(cursor.getColumnIndexOrThrow("isfolder")) == 1 ? new EditBookmarkFolderDialog() : new EditBookmarkDatabaseViewDialog();
         // The row id comes from the click's id argument, which is the adapter's id for that row,
         // not from a cursor column.
         dialog.databaseId = (int) id;
         dialog.show(getSupportFragmentManager(), getString(R.string.edit));
      });
   }

   public FragmentManager getSupportFragmentManager() {
      return new FragmentManager(getFragmentManager());
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      PendingResult.deliver(resultCode, data);
   }

   /** Writes the edited folder databaseId and shows the list again. */
   public void saveBookmarkFolder(EditBookmarkFolderDialog dialog, int databaseId) {
      // Folders have no URL, so null is written in its place. The row id comes from the argument,
      // not from dialog.databaseId.
      bookmarksDatabaseHelper.updateBookmark(databaseId, dialog.name(), null, dialog.displayOrder(), dialog.icon());
      bookmarksCursorAdapter.changeCursor(bookmarksDatabaseHelper.getAllBookmarks());
   }

   /** Writes the edited bookmark and shows the list again. */
   public void saveBookmark(BookmarkDialog dialog) {
      bookmarksDatabaseHelper.updateBookmark(dialog.databaseId, dialog.name(), dialog.url(), dialog.displayOrder(), dialog.icon());
      // Querying all rows again makes the edit visible; changeCursor puts the new cursor in place
      // of the old one.
      bookmarksCursorAdapter.changeCursor(bookmarksDatabaseHelper.getAllBookmarks());
   }
}
