// Stand-in for AppCompat's AlertController.RecycleListView: the list an alert dialog shows its items in.
package androidx.appcompat.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Ignores the no-title and no-buttons padding attributes that AppCompat's RecycleListView reads.
 */
public class AlertController$RecycleListView extends ListView {
   public AlertController$RecycleListView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
