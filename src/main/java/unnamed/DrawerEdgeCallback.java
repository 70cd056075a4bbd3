/*
 * Drives drag handling for a drawer layout: it decides which drawer child may be captured, from an
 * edge drag or a direct touch, keeps it within horizontal bounds, turns each new position into an
 * open fraction, and on release settles it fully open or fully shut. Capture needs an unlocked
 * drawer and, for direct touch, one matching edgeGravity; capturing clears peeking and closes the
 * opposite drawer. Drag state changes go to the layout together with dragHelper's captured view.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerEdgeCallback extends BaseExecutor {

    public final PeekRunnable peekRunnable;
    public final DrawerLayout drawerLayout;
    public final int edgeGravity;

    /**
     * Assigned after construction; onEdgeDragStarted, onViewDragStateChanged and onViewReleased
     * dereference it, so it must be set before any drag arrives.
     */
    public DragHelper dragHelper;
    
    public DrawerEdgeCallback(DrawerLayout drawerLayout, int edgeGravity) {
        this.drawerLayout = drawerLayout;
        this.peekRunnable = new PeekRunnable(7, this);
        this.edgeGravity = edgeGravity;
    } // End of constructor.
    
    @Override
    public final int getViewHorizontalDragRange(View view) {
        // Only drawer children get a nonzero range, equal to their full width.
        if (DrawerLayout.isDrawerView(view)) {
            return view.getWidth();
        }
        return 0;
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        DrawerLayout layout = this.drawerLayout;
        View captureView;

        // Edge flag 1 is the left edge; 3 and 5 are the left and right gravities.
        if ((edgeFlags & 1) == 1) {
            captureView = layout.findDrawerWithGravity(Gravity.LEFT);
        } else {
            // Any flags without bit 1 select the right drawer.
            captureView = layout.findDrawerWithGravity(Gravity.RIGHT);
        }

        // This is the same getDrawerLockMode(...) == 0 condition that tryCaptureView requires.
        if (captureView != null && layout.getDrawerLockMode(captureView) == 0) {
            dragHelper.captureChildView(captureView, pointerId);
        }

    }

    @Override
    public final void postCloseDelayed() {
        PeekRunnable runnable = this.peekRunnable;
        // Queues peekRunnable on the layout to run after 160 ms.
        drawerLayout.postDelayed(runnable, 160L);
    }

    @Override
    public final void onViewCaptured(View capturedChild, int activePointerId) {
        DrawerParams params = (DrawerParams) capturedChild.getLayoutParams();
        params.isPeeking = false;

        int otherGravity;
	// Gravities LEFT and RIGHT are opposite sides; the drawer on the other side, if any, goes to closeDrawer.
	if (edgeGravity == Gravity.LEFT) {
            otherGravity = Gravity.RIGHT;
        } else {
            otherGravity = Gravity.LEFT;
        }

	DrawerLayout layout = drawerLayout;
        View toClose = layout.findDrawerWithGravity(otherGravity);

        if (toClose != null) {
            layout.closeDrawer(toClose, true);
        }

    }

    @Override
    public final void onViewDragStateChanged(int state) {
        View capturedView = dragHelper.capturedView;
        this.drawerLayout.updateDrawerState(capturedView, state);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        int childWidth = changedView.getWidth();
        float offset;

        if (drawerLayout.checkDrawerViewAbsoluteGravity(changedView, Gravity.LEFT)) {
            // Fraction shown for a left drawer: width 300 at left -150 gives (300 - 150) / 300 =
            // 0.5.
            offset = (float) (childWidth + left) / childWidth;
        } else {
	    // For a right drawer, layout width 1080, child width 300 and left 930 give (1080 - 930) /
	    // 300 = 0.5.
	    offset = (float)(drawerLayout.getWidth() - left) / childWidth;
        }

        drawerLayout.setDrawerViewOffset(changedView, offset);

        // A drawer at offset 0 is fully hidden and becomes invisible; any visible part makes it
        // visible again.
        if (offset == 0.0F) {
            changedView.setVisibility(View.INVISIBLE);
        } else {
            changedView.setVisibility(View.VISIBLE);
        }

        drawerLayout.invalidate();
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
	float startXPosition = ((DrawerParams) 
				releasedChild.getLayoutParams())
                                                                  .onScreen;
        int childWidth = releasedChild.getWidth();
        int startYPosition;
 
        if (drawerLayout.checkDrawerViewAbsoluteGravity(releasedChild, Gravity.LEFT)) {

            // Opens to left 0 on a rightward fling, or with zero horizontal speed when more than
            // half is on screen; otherwise it slides fully off to -childWidth.
            if (xvel > 0.0F || xvel == 0.0F && startXPosition > 0.5F) {
                startYPosition = 0;
            } else {
                startYPosition = -childWidth; 
            }
        } else {
	    // startYPosition holds the target left x: the layout width hides the right drawer, and
	    // subtracting childWidth shows it fully, under the mirrored velocity rule.
	    startYPosition = drawerLayout.getWidth();
            if (xvel < 0.0F || xvel == 0.0F && startXPosition > 0.5F) {
                startYPosition -= childWidth;
            }
        }

        dragHelper.settleCapturedViewAt(startYPosition, releasedChild.getTop());
        drawerLayout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        return DrawerLayout.isDrawerView(child) 
            && drawerLayout.checkDrawerViewAbsoluteGravity(child, this.edgeGravity) 
            && drawerLayout.getDrawerLockMode(child) == 0;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int newLeft) {
	if (drawerLayout.checkDrawerViewAbsoluteGravity(child, Gravity.LEFT)) {
            // A left drawer of width 300 stays between -300, fully hidden, and 0, flush with the
            // edge.
            return Math.max(-child.getWidth(), Math.min(newLeft, 0));
        }
        int width = drawerLayout.getWidth();
        // With layout width 1080 and child width 300, left stays within 780 to 1080.
        return Math.max(width - child.getWidth(), Math.min(newLeft, width));
    }

    @Override
    public final int clampViewPositionVertical(View child, int newTop) {
        // Returning the current top pins the drawer vertically.
        return child.getTop();
    }

    
}
