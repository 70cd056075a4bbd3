/*
 * Mutable touch state: parent group, down coordinates, an index and a dragging flag.
 */
package unnamed;

import android.view.ViewGroup;

public final class SwipeState {
	
	public ViewGroup parent;
	
	public float downX, downY;
	public int index;
	
	public boolean dragging;
}
