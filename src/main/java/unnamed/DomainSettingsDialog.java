/*
 * Shows the pin settings of the domain whose id is in DomainsActivity.currentDomainDatabaseId and
 * writes each checkbox change straight to the domains database. The views are filled only once the
 * dialog is shown, using the domain's row and the extras of the hosting activity's intent. bindPin
 * ties each checkbox to a store callback that either saves the intent's current value or clears
 * the pin.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.stoutner.privacybrowser.activities.DomainsActivity;
import com.stoutner.privacybrowser.standard.R;

import java.util.function.Consumer;

/**
 * The settings of the domain DomainsActivity.currentDomainDatabaseId: whether it pins an SSL
 * certificate and IP addresses. Checking a box pins the current value the domains screen was handed
 * (the page's certificate, its IP addresses); unchecking it clears the pin.
 */
public class DomainSettingsDialog extends BaseDialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      DomainsActivity activity = (DomainsActivity) requireContext();
      DialogBuilderHolder builder = new DialogBuilderHolder(activity);
      builder.setTitle(R.string.domain_settings);
      builder.setView(R.layout.domain_settings_dialog);
      builder.setPositiveButton(R.string.close, null);
      SimpleAlertDialog dialog = builder.create();
      // findViewById finds the layout's views only once the dialog is showing, so the row is read
      // and the views are bound here, on every show.
      dialog.setOnShowListener(shown -> {
         Intent intent = activity.getIntent();
         int id = DomainsActivity.currentDomainDatabaseId;
         DomainsDatabaseHelper domains = activity.domainsDatabaseHelper;
         Cursor domain = domains.getCursorForId(id);
         // The row is read by column index in the table's creation order: 1 is domainname, 2 is
         // pinnedsslcertificate and 11 is ipaddresses.
         domain.moveToFirst();
         ((TextView) dialog.findViewById(R.id.domain_name_textview)).setText(domain.getString(1));
         String cName = intent.getStringExtra("ssl_issued_to_cname");
         // The issued-to common name is the value shown for the certificate. Checking the box
         // stores all six name extras and both dates from the intent; a missing date extra becomes
         // 0.
         bindPin(dialog, R.id.pin_ssl_certificate_checkbox, R.id.current_ssl_certificate_textview, domain.getInt(2) == 1, cName, pin -> {
            if (pin) {
               domains.updatePinnedSslCertificate(id, cName, intent.getStringExtra("ssl_issued_to_oname"), intent.getStringExtra("ssl_issued_to_uname"),
                     intent.getStringExtra("ssl_issued_by_cname"), intent.getStringExtra("ssl_issued_by_oname"), intent.getStringExtra("ssl_issued_by_uname"),
                     intent.getLongExtra("ssl_start_date", 0), intent.getLongExtra("ssl_end_date", 0));
            } else {
               domains.clearPinnedSslCertificate(id);
            }
         });
         String addresses = intent.getStringExtra("current_ip_addresses");
         // IP addresses count as pinned when the stored string is not empty. Unchecking stores the
         // empty string, which is the unpinned value.
         bindPin(dialog, R.id.pin_ip_addresses_checkbox, R.id.current_ip_addresses_textview, !domain.getString(11).isEmpty(), addresses,
               pin -> domains.updatePinnedIpAddresses(id, pin ? addresses : ""));
         // The cursor can be closed here because the listeners hold only id, domains and the
         // intent values, never the cursor.
         domain.close();
      });
      return dialog;
   }

   /** Shows whether the pin is set and the current value beside it; without a current value the box can only be unchecked. */
   private static void bindPin(Dialog dialog, int checkBoxId, int currentId, boolean pinned, String current, Consumer<Boolean> store) {
      // Example: a row that is pinned but has no current value gives a checked, enabled box. Once
      // it is unchecked, the listener disables it, because checking it again would have nothing to
      // store.
      boolean handedIn = current != null && !current.isEmpty();
      CheckBox checkBox = dialog.findViewById(checkBoxId);
      ((TextView) dialog.findViewById(currentId)).setText(current);
      checkBox.setChecked(pinned);
      checkBox.setEnabled(pinned || handedIn);
      checkBox.setOnCheckedChangeListener((button, checked) -> {
         // Each toggle writes to the database at once; there is no separate save step.
         store.accept(checked);
         checkBox.setEnabled(checked || handedIn);
      });
   }
}
