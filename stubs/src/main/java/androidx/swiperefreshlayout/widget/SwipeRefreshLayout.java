// Stand-in for AndroidX SwipeRefreshLayout: the container of a screen's scrolling content.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * No pull-to-refresh gesture or spinner here.
 */
public class SwipeRefreshLayout extends FrameLayout {
   public SwipeRefreshLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
