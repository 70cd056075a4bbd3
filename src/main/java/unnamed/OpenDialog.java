/*
 * Builds the open dialog and ties it to the host, which must implement OpenListener or onAttach
 * throws ClassCastException. The file-name field and Browse button are looked up in the show
 * listener, once the layout exists; the field stays public so other code can read or fill it.
 * Browse launches the system document picker for any openable type through PendingResult, whose
 * picked Uri goes to UriResultHandler kind 12 holding this dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.stoutner.privacybrowser.standard.R;

/**
 * The open dialog: a file name or URL to open, optionally as an MHT archive; Browse picks a file.
 */
public class OpenDialog extends BaseDialogFragment {
   public OpenListener openListener;
   public EditText fileNameEditText;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // onAttach runs before onCreateDialog, so the listener is set before the dialog is built.
      openListener = (OpenListener) context;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      DialogBuilderHolder builder = new DialogBuilderHolder(requireContext());
      builder.setTitle(R.string.open);
      builder.setView(R.layout.open_dialog);
      builder.setNegativeButton(R.string.cancel, null);
      builder.setPositiveButton(R.string.open, new DialogClickListener(this, 6));
      SimpleAlertDialog dialog = builder.create();
      dialog.setOnShowListener(shown -> {
         fileNameEditText = dialog.findViewById(R.id.file_name_edittext);
         dialog.findViewById(R.id.browse_button).setOnClickListener(button -> PendingResult.start((Activity) requireContext(),
               new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), new UriResultHandler(12, this)));
      });
      return dialog;
   }
}
