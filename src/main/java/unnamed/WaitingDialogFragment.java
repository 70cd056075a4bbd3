/*
 * A title-and-message dialog with no buttons that the user cannot dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.stoutner.privacybrowser.standard.R;

/** Shown while loads wait for the proxy (Tor) to connect; it can't be cancelled, it closes when the proxy is on. */
public class WaitingDialogFragment extends BaseDialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      DialogBuilderHolder builder = new DialogBuilderHolder(requireContext());
      builder.setTitle(R.string.waiting_for_proxy_title);
      builder.setMessage(R.string.waiting_for_proxy_message);
      Dialog dialog = builder.create();
      // setCancelable(false) blocks the back press and outside touches, so only code can close it.
      dialog.setCancelable(false);
      return dialog;
   }
}
