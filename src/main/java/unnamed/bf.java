package unnamed;

import android.content.Context;
import android.database.Cursor;

/** The bookmarks list adapter: one row per bookmark or folder, by name. */
public class bf extends s8 {
   public bf(Context context, Cursor cursor) {
      super(context, cursor, "bookmarkname");
   }

   /** Shows the new cursor and closes the old one. */
   public void b(Cursor cursor) {
      changeCursor(cursor);
   }
}
