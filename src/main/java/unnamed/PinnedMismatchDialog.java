/*
 * Builds the pinned-mismatch alert on MainWebViewActivity, which must be the host or the cast
 * throws. Both buttons get a CertificateDialogClickListener over the activity's current WebView
 * and this dialog; kind 1 for Back and kind 0 for Update tell it what to do.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.stoutner.privacybrowser.activities.MainWebViewActivity;
import com.stoutner.privacybrowser.standard.R;

/** Shown when a page's certificate or IP addresses differ from its domain's pins: update the pins, or go back. */
public class PinnedMismatchDialog extends BaseDialogFragment {
   public PinnedMismatchListener pinnedMismatchListener;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      MainWebViewActivity activity = (MainWebViewActivity) requireContext();
      pinnedMismatchListener = activity;
      DialogBuilderHolder builder = new DialogBuilderHolder(activity);
      builder.setTitle(R.string.pinned_mismatch);
      builder.setMessage(R.string.pinned_mismatch_message);
      // currentWebView is read when the dialog is built, so the buttons act on the tab that was
      // current at that moment.
      builder.setNegativeButton(R.string.back, new CertificateDialogClickListener(activity.currentWebView, this, 1));
      builder.setPositiveButton(R.string.update, new CertificateDialogClickListener(activity.currentWebView, this, 0));
      return builder.create();
   }
}
