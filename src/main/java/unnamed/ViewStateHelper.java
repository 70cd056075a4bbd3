/*
 * Direct calls to View's API 30 state-description methods; callers must check the SDK level first.
 */
package unnamed;

import android.view.View;

/**
 * The state description a view holds from API 30 on.
 */
public final class ViewStateHelper {
   public static CharSequence getStateDescription(View view) {
      return view.getStateDescription();
   }

   public static void setStateDescription(View view, CharSequence description) {
      view.setStateDescription(description);
   }
}
