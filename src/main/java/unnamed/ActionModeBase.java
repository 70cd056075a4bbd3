/*
 * Declares what a contextual action mode must supply: its bar's title, subtitle and custom view,
 * its menu and inflater, finish to end the mode and invalidate to refresh the menu. Only the
 * title-optional hint is stored here, while isTitleOptional is left to each subclass.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

/** A contextual action mode (ActionMode): a temporary bar with a title, a custom view and a menu. */
public abstract class ActionModeBase {
   public boolean titleOptionalHint;

   public abstract void finish();

   public abstract View getCustomView();

   public abstract MenuModel getMenu();

   public abstract MenuInflater getMenuInflater();

   public abstract CharSequence getSubtitle();

   public abstract CharSequence getTitle();

   /** Lets the callback prepare the menu again. */
   public abstract void invalidate();

   public abstract boolean isTitleOptional();

   public abstract void setCustomView(View view);

   public abstract void setSubtitle(int resId);

   public abstract void setSubtitle(CharSequence subtitle);

   public abstract void setTitle(int resId);

   public abstract void setTitle(CharSequence title);

   /** A hint that the title may be left out when space is short. */
   public void setTitleOptionalHint(boolean titleOptional) {
      titleOptionalHint = titleOptional;
   }
}
