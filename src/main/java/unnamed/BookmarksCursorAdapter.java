/*
 * Lists bookmarks and folders one row each, the name taken from the bookmarkname column of the
 * given cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

/** The bookmarks list adapter: one row per bookmark or folder, by name. */
public class BookmarksCursorAdapter extends NameCursorAdapter {
   public BookmarksCursorAdapter(Context context, Cursor cursor) {
      super(context, cursor, "bookmarkname");
   }
}
