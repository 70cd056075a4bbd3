/*
 * A RecyclerView with only a context constructor, so it can be built in code but not inflated from
 * layout XML.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The list inside a ViewPager2 that holds its pages. */
public final class PagerRecyclerView extends RecyclerView {
   public PagerRecyclerView(Context context) {
      super(context);
   }
}
