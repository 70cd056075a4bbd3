/*
 * Gives EditTextDialog the add_domain title and button text, and takes the host as a
 * DomainsActivity to receive the entered name through DialogClickListener kind 0. In onStart,
 * while editText is null, the Add button starts disabled and a watcher on the dialog's text field
 * controls it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import com.stoutner.privacybrowser.activities.DomainsActivity;
import com.stoutner.privacybrowser.standard.R;

/** Asks for a domain name; Add, enabled while a name is entered, adds it to the domains list. */
public class AddDomainDialog extends EditTextDialog {
   public DomainsActivity addDomainListener;

   int title() { return R.string.add_domain; }
   int positiveText() { return R.string.add_domain; }

   DialogInterface.OnClickListener positiveListener(Context host) {
      // The cast throws ClassCastException when the host is not a DomainsActivity.
      addDomainListener = (DomainsActivity) host;
      return new DialogClickListener(this, 0);
   }

   @Override
   public void onStart() {
      super.onStart();
      if (editText == null) {
         final Button addButton = ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE);
         // Disabled first so an empty name cannot be added before the watcher has seen any text.
         addButton.setEnabled(false);
         ((EditText) dialog.findViewById(R.id.dialog_edittext)).addTextChangedListener(new ButtonEnabledWhileTextWatcher(addButton));
      }
   }
}
