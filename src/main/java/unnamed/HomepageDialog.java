/*
 * Supplies the EditTextDialog base with a title, a Save button, the starting text and the save
 * action for the homepage setting.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

import com.stoutner.privacybrowser.activities.SettingsActivity;
import com.stoutner.privacybrowser.standard.R;

/** Edits the homepage that the drawer's Home loads; Save stores it and shows it on the Settings screen. */
public class HomepageDialog extends EditTextDialog {
   int title() { return R.string.homepage; }
   int positiveText() { return R.string.save; }

   String initialText(Context host) {
      // Starts from the Settings screen's homepage summary, so the host must be a
      // SettingsActivity.
      return ((SettingsActivity) host).homepage.getSummary().toString();
   }

   DialogInterface.OnClickListener positiveListener(Context host) {
      return (dialog, which) -> {
         // apply() writes the preference in the background. The summary is then set to the same
         // text, so the screen matches without reading the preference back.
         PreferenceManager.getDefaultSharedPreferences(host).edit().putString(host.getString(R.string.homepage_key), text()).apply();
         ((SettingsActivity) host).homepage.setSummary(text());
      };
   }
}
