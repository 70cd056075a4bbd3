/*
 * Builds the settings screen in code as a vertical LinearLayout of two Preference rows that read
 * and write the default SharedPreferences. The homepage row shows the stored homepage, or the
 * default string, and opens a new HomepageDialog on each tap. The Tor row shows the on or off
 * string and flips the stored PROXY_TOR boolean each time it is tapped.
 */
package com.stoutner.privacybrowser.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import androidx.preference.Preference;

import com.stoutner.privacybrowser.standard.R;

import unnamed.FragmentManager;
import unnamed.HomepageDialog;

/** The Settings screen: the homepage (a tap edits it, its summary can be copied) and the Tor proxy switch, toggled by a tap. */
public class SettingsActivity extends Activity {
   /** The proxy setting's key: true loads pages through Tor (Orbot). */
   public static final String PROXY_TOR = "proxy_tor";
   /** The homepage row; its summary shows the homepage. */
   public Preference homepage;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
      homepage = new Preference(this, getString(R.string.homepage));
      homepage.copyingEnabled = true;
      // Falls back to the homepage_default_value string when the key has never been written.
      homepage.setSummary(preferences.getString(getString(R.string.homepage_key), getString(R.string.homepage_default_value)));
      View homepageRow = homepage.getView();
      // Each tap makes a new dialog and wraps the platform fragment manager in FragmentManager for
      // it.
      homepageRow.setOnClickListener(view -> new HomepageDialog().show(new FragmentManager(getFragmentManager()), getString(R.string.homepage)));
      final Preference tor = new Preference(this, getString(R.string.proxy_tor));
      tor.setSummary(getString(preferences.getBoolean(PROXY_TOR, false) ? R.string.on : R.string.off));
      View torRow = tor.getView();
      torRow.setOnClickListener(view -> {
         // The stored value is read again at each tap rather than kept in a field, so the toggle
         // starts from whatever is saved now. For example, stored false becomes true and the
         // summary becomes the on string.
         boolean on = !preferences.getBoolean(PROXY_TOR, false);
         // apply saves in the background, so the summary below is set from the local value on
         // rather than from a second read.
         preferences.edit().putBoolean(PROXY_TOR, on).apply();
         tor.setSummary(getString(on ? R.string.on : R.string.off));
      });
      LinearLayout list = new LinearLayout(this);
      list.setOrientation(LinearLayout.VERTICAL);
      list.addView(homepageRow);
      list.addView(torRow);
      setContentView(list);
   }
}
