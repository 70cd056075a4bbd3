/*
 * Makes the overflow image button: the platform more icon with a content description, touches
 * passed to ActionMenuItemForwardingListener, and clicks routed to the presenter.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The overflow button of a menu bar: a tap, or a press dragged off it, opens the overflow menu. */
public final class OverflowMenuButton extends ImageView {
   public final ActionMenuPresenter presenter;

   public OverflowMenuButton(Context context, ActionMenuPresenter presenter) {
      super(context);
      this.presenter = presenter;
      setImageResource(android.R.drawable.ic_menu_more);
      setContentDescription(context.getString(com.stoutner.privacybrowser.standard.R.string.more_options));
      setClickable(true);
      setOnTouchListener(new ActionMenuItemForwardingListener(this, this));
   }

   @Override
   public boolean performClick() {
      // super.performClick is true only when an OnClickListener was set and ran; otherwise the
      // presenter opens the overflow menu.
      if (!super.performClick()) {
         presenter.showOverflowMenu();
      }
      return true;
   }
}
