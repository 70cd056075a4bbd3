/*
 * Wires the view headers layout to a HeadersViewModel. The intent's URL fills the field and is
 * passed to the model, which starts the first load. The model's observers put each headers text
 * into the text view and each error text into ShowErrorCallback. The proxy is chosen once in
 * onCreate from the Tor preference, so changing that setting affects this screen only when it is
 * created again. Save starts a create-document picker through PendingResult, and onActivityResult
 * passes the picker's result back to PendingResult.
 */
package com.stoutner.privacybrowser.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.widget.EditText;
import android.widget.TextView;

import com.stoutner.privacybrowser.standard.R;
import com.stoutner.privacybrowser.viewmodels.HeadersViewModel;

import java.net.InetSocketAddress;
import java.net.Proxy;

import unnamed.FragmentManager;
import unnamed.PendingResult;
import unnamed.ShowErrorCallback;
import unnamed.Unit;
import unnamed.UriResultHandler;
import unnamed.ViewModelFactory;

/**
 * The view headers screen: the request and response headers of the URL in its URL field (extra
 * "url" at the start; Enter loads the typed one), fetched through Orbot's SOCKS port while the Tor
 * setting is on. Errors show through ShowErrorCallback. Save writes the headers to a file the user picks.
 */
public class ViewHeadersActivity extends Activity {
   public HeadersViewModel headersViewModel;
   public EditText urlEditText;
   public TextView headersTextView;
   private FragmentManager fragmentManager;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.view_headers);
      urlEditText = findViewById(R.id.url_edittext);
      headersTextView = findViewById(R.id.headers_textview);
      String url = getIntent().getStringExtra("url");
      urlEditText.setText(url);
      // Reads the same PROXY_TOR key that SettingsActivity toggles; when it is off, connections
      // are direct through Proxy.NO_PROXY.
      Proxy proxy = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(SettingsActivity.PROXY_TOR, false)
            ? new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", 9050)) : Proxy.NO_PROXY;
      // The factory gets the intent URL, so the model starts loading it while it is being built
      // whenever the URL is non-empty. The load runs on MainWebViewActivity's shared executor.
      headersViewModel = (HeadersViewModel) new ViewModelFactory(getApplication(), WebSettings.getDefaultUserAgent(this),
            url, getCacheDir().getPath(), proxy, getContentResolver(), MainWebViewActivity.executorService)
            .create(HeadersViewModel.class);
      // observe calls both observers at once with the current texts and again after each load. The
      // headers observer returns Unit.INSTANCE because SingleArgFunction expects a result.
      headersViewModel.observe(headers -> {
         headersTextView.setText((String) headers);
         return Unit.INSTANCE;
      }, new ShowErrorCallback(this, findViewById(R.id.swiperefreshlayout)));
      // Any editor action reloads from the field's current text with ignoreSslErrors false, and
      // returning true consumes the action.
      urlEditText.setOnEditorActionListener((view, actionId, event) -> {
         headersViewModel.updateHeaders(urlEditText.getText().toString(), false);
         return true;
      });
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      super.onCreateOptionsMenu(menu);
      // Save is the only item, which is why onOptionsItemSelected does not check the item id.
      menu.add(Menu.NONE, R.id.save, Menu.NONE, R.string.save);
      return true;
   }

   /** Save: the user picks where, then the headers text is written there. */
   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Any selected item starts the picker for a new plain-text document. The title offered is
      // the headers_file_name string, and request code 0 goes to UriResultHandler.
      PendingResult.start(this, new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain")
            .putExtra(Intent.EXTRA_TITLE, getString(R.string.headers_file_name)), new UriResultHandler(0, this));
      return true;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Every result is passed on without checking requestCode; PendingResult receives only the
      // result code and the data.
      PendingResult.deliver(resultCode, data);
   }

   /** The fragment manager of this screen. */
   public FragmentManager getSupportFragmentManager() {
      // Wraps the platform manager on first use and returns the same wrapper on later calls.
      if (fragmentManager == null) {
         fragmentManager = new FragmentManager(getFragmentManager());
      }
      return fragmentManager;
   }

   /** The headers shown. */
   public String getHeadersText() {
      return headersTextView.getText().toString();
   }
}
