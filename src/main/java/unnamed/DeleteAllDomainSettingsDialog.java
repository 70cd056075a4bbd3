/*
 * Asks to confirm deleting every domain's settings; the positive button reports click kind 3 to
 * the host.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import com.stoutner.privacybrowser.activities.DomainsActivity;
import com.stoutner.privacybrowser.standard.R;

/** Asks before deleting every domain's settings. */
public class DeleteAllDomainSettingsDialog extends BaseDialogFragment {
   public DomainsActivity deleteAllDomainSettingsListener;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      // The host must be DomainsActivity; any other host throws ClassCastException when the dialog
      // is built.
      deleteAllDomainSettingsListener = (DomainsActivity) requireContext();
      DialogBuilderHolder builder = new DialogBuilderHolder(requireContext());
      builder.setTitle(R.string.delete_all);
      builder.setMessage(R.string.delete_all_domain_settings);
      builder.setNegativeButton(R.string.cancel, null);
      builder.setPositiveButton(R.string.delete_all, new DialogClickListener(this, 3));
      return builder.create();
   }
}
