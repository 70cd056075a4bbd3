/*
 * Callbacks for a selected mode and for views being shown, hidden or updated.
 */
package unnamed;

import android.view.View;

public interface ViewEventListener {
	
	void onStateSelected(int mode);
	
	void onViewShown(View view);
	
	void onViewHidden(View view);
	
	void onViewUpdated(View view);
}
