/*
 * Base for single-field dialogs: subclasses pick the title, button text and click handling, and
 * may supply starting text. The field is found and filled only when the dialog shows, so text()
 * works only after that. A click handler can read it because clicks come after showing.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;

import com.stoutner.privacybrowser.standard.R;

/** A dialog with one text field (editText) and a positive button. */
public abstract class EditTextDialog extends BaseDialogFragment {
   public EditText editText;

   abstract int title();

   abstract int positiveText();

   /** The field's starting text. */
   String initialText(Context host) {
      return "";
   }

   abstract DialogInterface.OnClickListener positiveListener(Context host);

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Context host = requireContext();
      DialogBuilderHolder builder = new DialogBuilderHolder(host);
      builder.setTitle(title());
      builder.setView(R.layout.edittext_dialog);
      builder.setNegativeButton(R.string.cancel, null);
      // positiveListener receives the host now, before the field exists.
      builder.setPositiveButton(positiveText(), positiveListener(host));
      AlertDialog dialog = builder.create();
      dialog.setOnShowListener(d -> {
         editText = dialog.findViewById(R.id.dialog_edittext);
         // Runs on every show, so showing the dialog again resets the field to the starting text.
         editText.setText(initialText(host));
      });
      return dialog;
   }

   public String text() {
      return editText.getText().toString();
   }
}
