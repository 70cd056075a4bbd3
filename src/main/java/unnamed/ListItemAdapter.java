/*
 * An array adapter over char sequences that reports stable ids equal to each row's position.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The rows of a plain or single-choice alert list; each row's id is its position.
 */
public class ListItemAdapter extends ArrayAdapter<CharSequence> {
   public ListItemAdapter(Context context, int resource, int textViewId, CharSequence[] items) {
      super(context, resource, textViewId, items);
   }

   @Override
   public boolean hasStableIds() {
      // Ids can stay stable because each one is simply its position in the fixed items array.
      return true;
   }

   @Override
   public long getItemId(int position) {
      return position;
   }
}
