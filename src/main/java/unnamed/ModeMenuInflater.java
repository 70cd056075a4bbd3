/*
 * Gives action modes a MenuInflater bound to the given context; it adds nothing to the platform
 * inflater it extends.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;

/** Inflates menu resources into an action mode's menu (SupportMenuInflater). */
public final class ModeMenuInflater extends MenuInflater {
   public ModeMenuInflater(Context context) {
      super(context);
   }
}
