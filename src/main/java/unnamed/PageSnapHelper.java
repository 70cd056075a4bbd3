/*
 * Snaps a pager's RecyclerView so the child nearest the middle of the scroll axis centers in it.
 * `snapToTarget` finds that child with `findSnapView`, gets per-axis offsets from
 * `calculateDistanceToFinalSnap` and smooth-scrolls when either is nonzero. Axis helpers are
 * cached and rebuilt whenever the layout manager changes.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PageSnapHelper extends SnapHelperBase {
    public final SnapScrollListener scrollListener = new SnapScrollListener(this);
    public final ViewPager2 viewPager;
    public OrientedAxisHelper verticalHelper;
    public OrientedAxisHelper horizontalHelper;
    public PagerRecyclerView recyclerView;

    public PageSnapHelper(ViewPager2 viewPager2) {
        this.viewPager = viewPager2;
    }

    /**
     * Picks the child whose center is nearest the container center. With start 0 and space 1000
     * the center is 500, and a child at 300 of size 400 (center 500) wins with diff 0. Ties keep
     * the earlier child, and no children yields null.
     */
    public static View findCenterView(ItemLayoutManager layoutManager, AxisHelper helper) {
        View centerView = null;
        int childCount = layoutManager.childCount();
        if (childCount == 0) {
            return centerView;
        }

        int start = helper.startAfterPadding();
        int end = helper.totalSpace();
        int center = start + (end / 2);

        int minDiff = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            View aView = layoutManager.childAt(i);
            int aStart = helper.decoratedStart(aView);
            int aEnd = helper.decoratedSize(aView);
            int aCenter = aStart + (aEnd / 2);
            int diff = Math.abs(aCenter - center);

            if (diff < minDiff) {
                minDiff = diff;
                centerView = aView;
            }
        }

        return centerView;
    }

    /**
     * Positive when the child's center lies past the container's: a child at 600 of size 400
     * (center 800) against center 500 gives 300.
     */
    public static int distanceToCenter(View targetView, AxisHelper helper) {
        int childStart = helper.decoratedStart(targetView);
        int childEnd = helper.decoratedSize(targetView);
        int childCenter = childStart + (childEnd / 2);
        int containerStart = helper.startAfterPadding();
        int containerEnd = helper.totalSpace();
        int containerCenter = containerStart + (containerEnd / 2);
        return childCenter - containerCenter;
    }

    /**
     * Slot 0 comes from the vertical helper and slot 1 from the horizontal one; an axis that
     * cannot scroll gets 0.
     */
    public final int[] calculateDistanceToFinalSnap(ItemLayoutManager layoutManager, View targetView) {
        int[] out = new int[2];

        if (layoutManager.canScrollVertically()) {
            out[0] = distanceToCenter(targetView, getVerticalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollHorizontally()) {
            out[1] = distanceToCenter(targetView, getHorizontalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    public final View findSnapView(ItemLayoutManager layoutManager) {
        Object pagerState = this.viewPager.fakeDragger.scrollEventAdapter;
        // The horizontal axis is checked first; a manager that scrolls neither way has no snap
        // view.
        if (layoutManager.canScrollHorizontally()) return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        if (layoutManager.canScrollVertically()) return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        return null;
    }

    /**
     * Reuses the cached helper only while it belongs to this same layout manager.
     */
    public final AxisHelper getVerticalHelper(ItemLayoutManager layoutManager) {
        AxisHelper helper = this.verticalHelper;
        if (helper == null || helper.layoutManager != layoutManager) {
            verticalHelper = new OrientedAxisHelper(layoutManager, 0);
        }
        return verticalHelper;
    }

    public final AxisHelper getHorizontalHelper(ItemLayoutManager layoutManager) {
        AxisHelper helper = this.horizontalHelper;
        if (helper == null || helper.layoutManager != layoutManager) {
            horizontalHelper = new OrientedAxisHelper(layoutManager, 1);
        }
        return horizontalHelper;
    }

    /**
     * Returns quietly when no RecyclerView is set, it has no layout manager, or there is no snap
     * view.
     */
    public final void snapToTarget() {
        RecyclerView recycler = recyclerView;
        if (recycler == null) {
            return;
        }

        ItemLayoutManager layoutManager = recycler.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        View snapView = findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }

        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);

        // Skips scrolling when the view is already centered on both axes.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recycler.smoothScrollBy(snapDistance[0], snapDistance[1], false);
        }
    }
}
