/*
 * A dialog fragment that saves the bitmap set on it to the app's external Pictures directory.
 * onCreateDialog builds the title, layout and buttons. onStart wires the name field only once the
 * dialog is shown, when its views and buttons exist, and dismisses at once if no bitmap is set.
 * Save calls saveImage, which writes a PNG and reports failures in a snackbar.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.EditText;

import com.stoutner.privacybrowser.standard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picture of the page as a PNG in the app's Pictures folder under the entered file name;
 * Save (and Enter in the name field) works only while a name is entered. Recreated without its
 * picture, it closes itself.
 */
public class ImageSaveDialog extends BaseDialogFragment {
   /** The picture of the page. */
   public Bitmap bitmap;
   public EditText fileNameEditText;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      DialogBuilderHolder builder = new DialogBuilderHolder(requireContext());
      builder.setTitle(R.string.save_as_image);
      builder.setView(R.layout.image_save_dialog);
      builder.setNegativeButton(android.R.string.cancel, null);
      // The lambda reads the bitmap field when Save is tapped, not when the dialog is built.
      builder.setPositiveButton(R.string.save, (dialog, which) -> saveImage(bitmap));
      return builder.create();
   }

   @Override
   public void onStart() {
      super.onStart();
      // With no bitmap there is nothing to save, so the dialog closes right away.
      if (bitmap == null) {
         dialog.dismiss();
      } else if (fileNameEditText == null) {
         final Button saveButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
         fileNameEditText = dialog.findViewById(R.id.file_name_edittext);
         // The watcher is added before setText, so the default name also passes through it and
         // sets Save's enabled state.
         fileNameEditText.addTextChangedListener(new ButtonEnabledWhileTextWatcher(saveButton));
         fileNameEditText.setText(R.string.default_image_name);
         fileNameEditText.setOnKeyListener(new DismissOnEnterListener(saveButton, this, bitmap, (ConfirmDialog) dialog, 0));
      }
   }

   /** Writes the bitmap as a PNG file named as entered. */
   public void saveImage(Bitmap bitmap) {
      // The entered text is used as the file name exactly as typed, with no extension added;
      // FileOutputStream overwrites any existing file of that name.
      File file = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileNameEditText.getText().toString());
      try (FileOutputStream out = new FileOutputStream(file)) {
         // PNG is lossless, so the quality value 100 doesn't change the output.
         bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      } catch (IOException exception) {
         // Only IOException is caught, and its toString text is shown in the activity's content
         // view.
         SnackbarMessage.make(((android.app.Activity) requireContext()).findViewById(android.R.id.content), exception.toString(), 0).show();
      }
   }
}
