/*
 * Copies the DialogController's settings onto the platform AlertDialog in onCreate, just before
 * the platform builds its layout, so settings changed on the controller after that aren't shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;

/**
 * The alert dialog DialogBuilderHolder creates: the platform AlertDialog showing what its
 * controller holds.
 */
public class SimpleAlertDialog extends AlertDialog implements ConfirmDialog {
   public final DialogController controller;

   public SimpleAlertDialog(Context context, int theme) {
      super(context, resolveTheme(context, theme));
      controller = new DialogController(this);
   }

   /** A theme resource id is kept; anything else gives the context theme's alert dialog theme. */
   public static int resolveTheme(Context context, int theme) {
      // A resource id carries its package in the top byte, so 0x7f0b0012 is kept; 0 gives the
      // context theme's alertDialogTheme.
      if (((theme >>> 24) & 0xff) >= 1) {
         return theme;
      }
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
      return value.resourceId;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      DialogController c = controller;
      // A custom title replaces both title and icon.
      if (c.customTitleView != null) {
         setCustomTitle(c.customTitleView);
      } else {
         setTitle(c.title);
         // An icon resource wins over a Drawable.
         if (c.iconId != 0) {
            setIcon(c.iconId);
         } else if (c.icon != null) {
            setIcon(c.icon);
         }
      }
      if (c.message != null) {
         setMessage(c.message);
      }
      if (c.listView != null) {
         c.listView.setAdapter(c.adapter);
         // -1 means no item is checked.
         if (c.checkedItem > -1) {
            c.listView.setItemChecked(c.checkedItem, true);
            c.listView.setSelection(c.checkedItem);
         }
      }
      if (c.view == null && c.viewLayoutResId != 0) {
         // Inflated with no parent, so the root's layout params are dropped.
         c.view = LayoutInflater.from(getContext()).inflate(c.viewLayoutResId, null);
      }
      // A custom view takes the list's place when both are set.
      if (c.view != null) {
         setView(c.view);
      } else if (c.listView != null) {
         setView(c.listView);
      }
      // Called last because the platform builds the dialog from everything set above.
      super.onCreate(savedInstanceState);
   }
}
