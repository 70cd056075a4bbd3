// Stand-in for the AndroidX ViewPager2 widget: its pages sit in a horizontal list, and when a scroll
// of that list ends, a PageSnapHelper centres the page nearest the middle.
package androidx.viewpager2.widget;

import android.content.Context;
import android.widget.FrameLayout;

import unnamed.ItemLayoutManager;
import unnamed.PageSnapHelper;
import unnamed.PagerRecyclerView;

/**
 * Offers no adapter or page-change callbacks, unlike AndroidX's ViewPager2.
 */
public class ViewPager2 extends FrameLayout {
   /** The fake-drag state, read by the snap helper. */
   public final FakeDrag fakeDragger = new FakeDrag();
   /** The list holding the pages. */
   public final PagerRecyclerView recyclerView;

   public ViewPager2(Context context) {
      super(context);
      recyclerView = new PagerRecyclerView(context);
      recyclerView.setLayoutManager(new ItemLayoutManager(true));
      PageSnapHelper snapHelper = new PageSnapHelper(this);
      snapHelper.recyclerView = recyclerView;
      recyclerView.addOnScrollListener(snapHelper.scrollListener);
      addView(recyclerView);
   }

   /** Fake dragging (FakeDrag); its scroll-event adapter is absent as fake drags are not offered. */
   public static final class FakeDrag {
      public Object scrollEventAdapter;
   }
}
