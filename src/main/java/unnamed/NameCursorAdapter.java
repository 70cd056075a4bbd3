/*
 * Wraps a cursor in a list adapter that binds one named column to the single text view of the
 * platform's activated list row, so a checked row shows highlighted.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.widget.SimpleCursorAdapter;

/** A list adapter over database rows that shows each row's name column (ids are the rows' _id). */
public class NameCursorAdapter extends SimpleCursorAdapter {
   public NameCursorAdapter(Context context, Cursor cursor, String nameColumn) {
      // Flags 0 register no auto-requery content observer on the cursor.
      super(context, android.R.layout.simple_list_item_activated_1, cursor, new String[] {nameColumn}, new int[] {android.R.id.text1}, 0);
   }
}
