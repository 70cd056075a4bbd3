/*
 * Builds the shared bookmark and folder alert dialog from the subclass's title, button and kind,
 * fills its fields once the dialog is shown, and reads them back through icon, name, url and
 * displayOrder for the host's listener. databaseId must be set before show to edit a row: editing
 * loads that row, creating starts with the grey default icon. A custom icon arrives from the image
 * picker through UriResultHandler.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.stoutner.privacybrowser.standard.R;

import java.io.ByteArrayOutputStream;

/**
 * The bookmark and folder dialogs: a name, a URL (bookmarks only), a display order (database view
 * only) and the icon choice, the current icon or a custom one picked with Browse. databaseId is the
 * row being edited, or -1 when creating.
 */
public abstract class BookmarkDialog extends BaseDialogFragment {
   /**
    * Set before show; any value 0 or above makes findViews load that row and makes icon() keep the
    * stored icon.
    */
   public int databaseId = -1;
   public EditText bookmarkNameEditText;
   public EditText bookmarkUrlEditText;
   public EditText displayOrderEditText;
   public ImageView customIconImageView;
   public View customIconLinearLayout;
   public RadioButton customIconRadioButton;
   public Button saveButton;

   /** The title string, the positive button's string and its listener. */
   abstract int title();

   abstract int positiveText();

   abstract DialogInterface.OnClickListener positiveListener(Context host);

   /** The UriResultHandler kind that puts a picked icon into this dialog. */
   abstract int iconKind();

   /** Whether the dialog edits a folder (no URL) and shows the display order. */
   abstract boolean folder();

   /**
    * Subclasses that edit the display order override this to show its field.
    */
   boolean showsDisplayOrder() {
      return false;
   }

   /** Hook run once the dialog's views are found (key listeners, watchers). */
   void onViewsReady(AlertDialog dialog) {
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      DialogBuilderHolder builder = new DialogBuilderHolder(requireContext());
      builder.setTitle(title());
      builder.setView(R.layout.bookmark_dialog);
      builder.setNegativeButton(R.string.cancel, null);
      // positiveListener runs here, while the dialog is built, and subclasses cast the host to
      // their listener then, so a host without it fails at creation.
      builder.setPositiveButton(positiveText(), positiveListener(requireContext()));
      AlertDialog dialog = builder.create();
      // The views exist only once the dialog is shown, so they are looked up in the show listener;
      // before that every view field is null and the accessors would throw.
      dialog.setOnShowListener(d -> findViews(dialog));
      return dialog;
   }

   private void findViews(AlertDialog dialog) {
      bookmarkNameEditText = dialog.findViewById(R.id.bookmark_name_edittext);
      bookmarkUrlEditText = dialog.findViewById(R.id.bookmark_url_edittext);
      displayOrderEditText = dialog.findViewById(R.id.display_order_edittext);
      customIconImageView = dialog.findViewById(R.id.custom_icon_imageview);
      customIconLinearLayout = dialog.findViewById(R.id.custom_icon_linearlayout);
      customIconRadioButton = dialog.findViewById(R.id.custom_icon_radiobutton);
      saveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
      LinearLayout currentLayout = dialog.findViewById(R.id.current_icon_linearlayout);
      RadioButton currentRadioButton = dialog.findViewById(R.id.current_icon_radiobutton);
      LinearLayout customLayout = (LinearLayout) customIconLinearLayout;
      // Each icon row and each radio button gets a listener, 0 marking the current-icon pair and 1
      // the custom-icon pair.
      currentLayout.setOnClickListener(new RadioSelectListener(currentRadioButton, customIconRadioButton, customLayout, currentLayout, 0));
      customLayout.setOnClickListener(new RadioSelectListener(customIconRadioButton, currentRadioButton, currentLayout, customLayout, 1));
      currentRadioButton.setOnClickListener(new RadioSwitchListener(currentRadioButton, customIconRadioButton, 0));
      customIconRadioButton.setOnClickListener(new RadioSwitchListener(customIconRadioButton, currentRadioButton, 1));
      // Browse asks for any image; the host must be an Activity, and the result goes to
      // UriResultHandler with iconKind and this dialog.
      dialog.findViewById(R.id.browse_button).setOnClickListener(v -> PendingResult.start((Activity) requireContext(),
            new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), new UriResultHandler(iconKind(), this)));
      // Folders hide the URL field, and url() returns null for them.
      bookmarkUrlEditText.setVisibility(folder() ? View.GONE : View.VISIBLE);
      displayOrderEditText.setVisibility(showsDisplayOrder() ? View.VISIBLE : View.GONE);
      ImageView currentIcon = dialog.findViewById(R.id.current_icon_imageview);
      byte[] icon = defaultIcon();
      // Editing fills the fields and the current icon from the stored row; the row is expected to
      // exist.
      if (databaseId >= 0) {
         BookmarksDatabaseHelper database = new BookmarksDatabaseHelper(requireContext());
         Cursor cursor = database.getBookmark(databaseId);
         cursor.moveToFirst();
         bookmarkNameEditText.setText(cursor.getString(cursor.getColumnIndexOrThrow("bookmarkname")));
         bookmarkUrlEditText.setText(cursor.getString(cursor.getColumnIndexOrThrow("bookmarkurl")));
         displayOrderEditText.setText(cursor.getString(cursor.getColumnIndexOrThrow("displayorder")));
         icon = cursor.getBlob(cursor.getColumnIndexOrThrow("favoriteicon"));
         cursor.close();
         database.close();
      }
      // A row stored without an icon leaves the layout's own image in place.
      if (icon != null) {
         currentIcon.setImageBitmap(BitmapFactory.decodeByteArray(icon, 0, icon.length));
      }
      onViewsReady(dialog);
   }

   /** The chosen icon as PNG: the custom one when chosen, else null when editing (keep it), else the default. */
   public byte[] icon() {
      // The custom icon is used only when its radio button is checked and the image view holds a
      // bitmap; checked with nothing picked falls through.
      if (customIconRadioButton.isChecked() && customIconImageView.getDrawable() instanceof BitmapDrawable drawable) {
         return png(drawable.getBitmap());
      }
      // Example: editing row 7 with the current icon gives null, which updateBookmark takes as
      // keeping the old icon.
      return databaseId >= 0 ? null : defaultIcon();
   }

   public String name() {
      return bookmarkNameEditText.getText().toString();
   }

   public String url() {
      return folder() ? null : bookmarkUrlEditText.getText().toString();
   }

   public int displayOrder() {
      String order = displayOrderEditText.getText().toString();
      // An empty field gives 0; text that is not an integer throws NumberFormatException.
      return order.isEmpty() ? 0 : Integer.parseInt(order);
   }

   /** The icon of bookmarks and folders that have none of their own: a plain grey square. */
   public static byte[] defaultIcon() {
      // 32 by 32 pixels, filled grey, then encoded like any other icon.
      Bitmap bitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(Color.GRAY);
      return png(bitmap);
   }

   static byte[] png(Bitmap bitmap) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      // PNG is lossless, so the quality of 100 has no effect; these bytes are what the database
      // stores.
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      return out.toByteArray();
   }
}
