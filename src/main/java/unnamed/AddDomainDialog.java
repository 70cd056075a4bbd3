package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.stoutner.privacybrowser.activities.DomainsActivity;
import com.stoutner.privacybrowser.standard.R;

/** Asks for a domain name; Add adds it to the domains list. */
public class AddDomainDialog extends EditTextDialog {
   public DomainsActivity addDomainListener;

   int title() { return R.string.add_domain; }
   int positiveText() { return R.string.add_domain; }

   DialogInterface.OnClickListener positiveListener(Context host) {
      addDomainListener = (DomainsActivity) host;
      return new DialogClickListener(this, 0);
   }
}
