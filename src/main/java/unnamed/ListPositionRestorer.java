/*
 * Restores the filter list's scroll position from a saved Bundle in two passes. Kind 0 posts a
 * kind 1 copy of itself to the list view. Any other kind calls setSelection with the position
 * stored under "listview_position".
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.stoutner.privacybrowser.activities.FilterListsActivity;

public final class ListPositionRestorer implements Runnable {
    public final FilterListsActivity activity;
    public final Bundle state;
    public final int kind;

    public ListPositionRestorer(FilterListsActivity activity, Bundle state, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final void run() {
        final FilterListsActivity activity = this.activity;
        final Bundle state = this.state;
        switch (kind) {
            case 0:
                // Defer the restore until the list view has been laid out.
                final View filterListListView = activity.filterListListView;
                if (filterListListView == null) {
                    BaseExecutor.throwUninitialized("filterListListView");
                    // If throwUninitialized returns, throw null raises a NullPointerException, so
                    // run never continues with a null list.
                    throw null;
                }
                filterListListView.post(new ListPositionRestorer(activity, state, 1));
                return;
            default:
                final ListView listView2 = activity.filterListListView;
                if (listView2 == null) {
                    BaseExecutor.throwUninitialized("filterListListView");
                    throw null;
                }
                // Bundle.getInt yields 0 when the key is absent, which selects the first row.
                listView2.setSelection(state.getInt("listview_position"));
                return;
        }
    }
}
