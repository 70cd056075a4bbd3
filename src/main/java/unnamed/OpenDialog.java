package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import com.stoutner.privacybrowser.standard.R;

/**
 * The open dialog: a file name or URL to open, optionally as an MHT archive.
 */
public class OpenDialog extends zg {
   public OpenListener openListener;
   public EditText fileNameEditText;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      openListener = (OpenListener) context;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      DialogBuilderHolder builder = new DialogBuilderHolder(requireContext());
      builder.setTitle(R.string.open);
      builder.setView(R.layout.open_dialog);
      SimpleAlertDialog dialog = builder.create();
      dialog.setOnShowListener(shown -> fileNameEditText = dialog.findViewById(R.id.file_name_edittext));
      return dialog;
   }
}
