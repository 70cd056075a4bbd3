/*
 * Gathers everything a dialog builder collects before creating the dialog: title, icon, message,
 * three buttons, list items with their choice mode and listeners, custom view and key listener; it
 * inherits the checked flags of multi-choice lists.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * What DialogBuilderHolder gathers for the dialog it creates.
 */
public class DialogParams extends CheckedItemController {
   public final ContextThemeWrapper context;
   public final LayoutInflater inflater;
   public View customTitleView;
   public CharSequence title;
   public Drawable icon;
   public int iconId;
   public CharSequence message;
   public CharSequence positiveButtonText;
   public DialogInterface.OnClickListener positiveButtonListener;
   public CharSequence negativeButtonText;
   public DialogInterface.OnClickListener negativeButtonListener;
   public CharSequence neutralButtonText;
   public DialogInterface.OnClickListener neutralButtonListener;
   public CharSequence[] items;
   public ListAdapter adapter;
   public boolean isMultiChoice;
   public boolean isSingleChoice;
   /**
    * -1 means no row starts checked in a single-choice list.
    */
   public int checkedItem = -1;
   public DialogInterface.OnClickListener onClickListener;
   public DialogInterface.OnMultiChoiceClickListener onCheckboxClickListener;
   public View view;
   public int viewLayoutResId;
   public DialogKeyListener onKeyListener;

   public DialogParams(ContextThemeWrapper context) {
      this.context = context;
      // The inflater comes from the themed context, so the views it inflates take the dialog's
      // theme.
      this.inflater = LayoutInflater.from(context);
   }
}
