/*
 * Stores bookmarks and folders in one SQLite table, where a folder is found by its own folder_id
 * and every item points at its folder through parent_folder_id. Create methods insert rows, query
 * methods return cursors the caller must close, and updateDisplayOrder renumbers a folder after
 * its items change.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;

/**
 * The bookmarks database: table bookmarks holds bookmarks and folders. A folder row has isfolder 1
 * and its own folder_id (never 0); parent_folder_id holds the folder id of the folder an item is
 * in, 0 being the home folder. displayorder numbers the items of one folder.
 */
public class BookmarksDatabaseHelper extends SQLiteOpenHelper {
   public BookmarksDatabaseHelper(Context context) {
      super(context, "bookmarks.db", null, 1);
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      // folder_id stays 0 on bookmark rows, so only folder rows carry a real folder id.
      db.execSQL("CREATE TABLE bookmarks (_id INTEGER PRIMARY KEY, bookmarkname TEXT, bookmarkurl TEXT, parent_folder_id INTEGER, "
            + "displayorder INTEGER, isfolder INTEGER DEFAULT 0, folder_id INTEGER DEFAULT 0, favoriteicon BLOB)");
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
   }

   public long createBookmark(String name, String url, long parentFolderId, int displayOrder, byte[] favicon) {
      ContentValues values = values(name, parentFolderId, displayOrder, favicon);
      values.put("bookmarkurl", url);
      // Returns the new row's _id, or -1 if the insert failed.
      return getWritableDatabase().insert("bookmarks", null, values);
   }

   /** Inserts a folder and returns its new folder id, one past the largest in use. */
   public long createFolder(String name, long parentFolderId, int displayOrder, byte[] icon) {
      // MAX over a table with no folders gives 0 or NULL, which getLong reads as 0, so the first
      // folder gets id 1; with folders 1, 2 and 5 the next is 6.
      Cursor cursor = getReadableDatabase().rawQuery("SELECT MAX(folder_id) FROM bookmarks", null);
      cursor.moveToFirst();
      long folderId = cursor.getLong(0) + 1;
      cursor.close();
      ContentValues values = values(name, parentFolderId, displayOrder, icon);
      values.put("isfolder", 1);
      values.put("folder_id", folderId);
      getWritableDatabase().insert("bookmarks", null, values);
      return folderId;
   }

   private static ContentValues values(String name, long parentFolderId, int displayOrder, byte[] icon) {
      ContentValues values = new ContentValues();
      values.put("bookmarkname", name);
      values.put("parent_folder_id", parentFolderId);
      values.put("displayorder", displayOrder);
      // A null icon is stored as NULL.
      values.put("favoriteicon", icon);
      return values;
   }

   /** The folder id of the folder row databaseId. */
   public long getFolderId(int databaseId) {
      // A bookmark row gives 0, the same as home, and so does a missing row.
      return getLong("SELECT folder_id FROM bookmarks WHERE _id = ?", databaseId);
   }

   /** The folder id of the folder holding the folder folderId (0 for home). */
   public long getParentFolderId(long folderId) {
      return getLong("SELECT parent_folder_id FROM bookmarks WHERE isfolder = 1 AND folder_id = ?", folderId);
   }

   private long getLong(String sql, long argument) {
      Cursor cursor = getReadableDatabase().rawQuery(sql, new String[] {String.valueOf(argument)});
      // No matching row gives 0, which callers cannot tell apart from the home folder.
      long value = cursor.moveToFirst() ? cursor.getLong(0) : 0;
      cursor.close();
      return value;
   }

   /** Every item of the folder, in display order. */
   public Cursor getFolderContents(long folderId) {
      // Rows with equal displayorder come back in no set order.
      return getReadableDatabase().rawQuery("SELECT * FROM bookmarks WHERE parent_folder_id = ? ORDER BY displayorder ASC",
            new String[] {String.valueOf(folderId)});
   }

   public Cursor getBookmarksCursor(long folderId) {
      return getFolderContents(folderId);
   }

   /** The folder's items for the alternate list, which shows names and URLs without icons. */
   public Cursor getAlternateBookmarksCursor(long folderId) {
      // Only the columns that list needs; the icon blob is left out.
      return getReadableDatabase().rawQuery("SELECT _id, bookmarkname, bookmarkurl, isfolder, folder_id FROM bookmarks WHERE parent_folder_id = ? ORDER BY displayorder ASC",
            new String[] {String.valueOf(folderId)});
   }

   /** Every folder but the folder rows databaseIds and the folders under them, sorted by name. */
   public Cursor getFolders(long[] databaseIds) {
      // Each id becomes one bound ? parameter.
      String[] ids = Arrays.stream(databaseIds).mapToObj(String::valueOf).toArray(String[]::new);
      // The recursive query seeds moved with the folder ids of the chosen folder rows, then adds
      // every folder whose parent is already in moved. Example: moving folder row A (folder id 3)
      // that holds folder B (folder id 4) leaves out both, so nothing can be moved into itself or
      // its own subfolder. Bookmark rows among the ids add nothing, and home is never listed since
      // it has no row.
      return getReadableDatabase().rawQuery("WITH RECURSIVE moved(id) AS (SELECT folder_id FROM bookmarks WHERE isfolder = 1 AND _id IN ("
            + String.join(", ", Collections.nCopies(ids.length, "?")) + ") UNION SELECT folder_id FROM bookmarks, moved WHERE isfolder = 1 AND parent_folder_id = id) "
            + "SELECT _id, bookmarkname FROM bookmarks WHERE isfolder = 1 AND folder_id NOT IN (SELECT id FROM moved) ORDER BY bookmarkname ASC", ids);
   }

   /** Every row, in database order. */
   public Cursor getAllBookmarks() {
      return getReadableDatabase().rawQuery("SELECT * FROM bookmarks ORDER BY _id ASC", null);
   }

   public Cursor getBookmark(int databaseId) {
      // The caller must move the cursor to its first row before reading it.
      return getReadableDatabase().rawQuery("SELECT * FROM bookmarks WHERE _id = ?", new String[] {String.valueOf(databaseId)});
   }

   /** Writes the given columns of row databaseId; a null icon keeps the old one. */
   public void updateBookmark(int databaseId, String name, String url, int displayOrder, byte[] icon) {
      ContentValues values = new ContentValues();
      values.put("bookmarkname", name);
      // A null url leaves the stored one, which is how folders are saved; displayorder is always
      // written.
      if (url != null) {
         values.put("bookmarkurl", url);
      }
      values.put("displayorder", displayOrder);
      if (icon != null) {
         values.put("favoriteicon", icon);
      }
      getWritableDatabase().update("bookmarks", values, "_id = ?", new String[] {String.valueOf(databaseId)});
   }

   /** Numbers the folder's items 0, 1, 2 ... in their current order. */
   public void updateDisplayOrder(long folderId) {
      // Reads the folder in its current order and writes each row's position: orders 0, 3, 3, 7
      // become 0, 1, 2, 3, closing gaps and splitting ties.
      Cursor cursor = getFolderContents(folderId);
      SQLiteDatabase db = getWritableDatabase();
      for (int i = 0; cursor.moveToNext(); i++) {
         ContentValues values = new ContentValues();
         values.put("displayorder", i);
         db.update("bookmarks", values, "_id = ?", new String[] {cursor.getString(cursor.getColumnIndexOrThrow("_id"))});
      }
      cursor.close();
   }
}
