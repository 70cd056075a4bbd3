/*
 * Holds an alert dialog's title, icon, message, list and custom view settings, with the list row
 * layouts defaulting to the platform's select-dialog layouts; buttons are passed straight to the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.stoutner.privacybrowser.standard.R;

/**
 * What an alert dialog shows; SimpleAlertDialog installs it when the dialog is created. The views
 * stay null: the platform dialog owns them.
 */
public class DialogController {
   public final SimpleAlertDialog dialog;
   public View customTitleView;
   public CharSequence title;
   public TextView titleView;
   public Drawable icon;
   public int iconId;
   public ImageView iconView;
   public CharSequence message;
   public TextView messageView;
   /**
    * The list layout is this app's own; the three row layouts are the platform's.
    */
   public int listLayout = R.layout.alert_list;
   public int multiChoiceItemLayout = android.R.layout.select_dialog_multichoice;
   public int singleChoiceItemLayout = android.R.layout.select_dialog_singlechoice;
   public int listItemLayout = android.R.layout.select_dialog_item;
   public ListAdapter adapter;
   /**
    * -1 means no row is checked.
    */
   public int checkedItem = -1;
   public ListView listView;
   public View view;
   public int viewLayoutResId;
   public boolean viewSpacingSpecified;

   public DialogController(SimpleAlertDialog dialog) {
      this.dialog = dialog;
   }

   /** Sets the button in slot which (-1 positive, -2 negative, -3 neutral); a click calls the listener, then closes the dialog. */
   public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
      // Delegates to the dialog itself, which keeps the button text and listener.
      dialog.setButton(which, text, listener);
   }
}
