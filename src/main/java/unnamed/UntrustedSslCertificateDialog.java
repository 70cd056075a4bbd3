/*
 * Dialog fragment bound to ViewHeadersActivity. onAttach stores the host, and onCreateDialog
 * builds a two-button dialog. Its proceed button hands this fragment to DialogClickListener with
 * kind 7.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.stoutner.privacybrowser.activities.ViewHeadersActivity;
import com.stoutner.privacybrowser.standard.R;

/** Tells that the headers' server has an untrusted certificate and offers to load them anyway. */
public class UntrustedSslCertificateDialog extends BaseDialogFragment {
   /** The view headers screen it was shown on. */
   public ViewHeadersActivity untrustedSslCertificateListener;

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      // Throws ClassCastException when attached to any other context. This runs before
      // onCreateDialog, so the field is already set when the dialog is built.
      untrustedSslCertificateListener = (ViewHeadersActivity) context;
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      DialogBuilderHolder builder = new DialogBuilderHolder(requireContext());
      builder.setTitle(R.string.untrusted_ssl_certificate);
      builder.setMessage(R.string.untrusted_ssl_certificate_message);
      // With a null listener, cancel only closes the dialog.
      builder.setNegativeButton(android.R.string.cancel, null);
      builder.setPositiveButton(R.string.proceed, new DialogClickListener(this, 7));
      return builder.create();
   }
}
