/*
 * Sets up the browser's single tab: a NestedScrollWebView inside the tab strip's only page
 * fragment, plus the URL bar, the find-on-page field and the navigation drawer. Every page load
 * goes through loadUrl. While the Tor proxy setting is on and the proxy status is not "ON",
 * loadUrl holds the URL back; otherwise it applies the matching domains row's pins and then loads.
 * TabWebViewClient records each resource request. When a page finishes, checkPins resolves the
 * host off the main thread and compares the addresses and the certificate with the pins. Activity
 * results go to PendingResult.
 */
package com.stoutner.privacybrowser.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.stoutner.privacybrowser.standard.R;
import com.stoutner.privacybrowser.views.NestedScrollWebView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActivityTask;
import unnamed.BaseExecutor;
import unnamed.DomainsDatabaseHelper;
import unnamed.DelegatingReceiver;
import unnamed.DispatcherProvider;
import unnamed.DownloadHelper;
import unnamed.FocusListener;
import unnamed.FontSizeDialog;
import unnamed.FragmentManager;
import unnamed.ImageSaveDialog;
import unnamed.NavigationListener;
import unnamed.OpenListener;
import unnamed.PendingResult;
import unnamed.PinnedMismatchDialog;
import unnamed.PinnedMismatchListener;
import unnamed.RunnableTask;
import unnamed.SaveDialogArgs;
import unnamed.SaveDialogCoroutine;
import unnamed.SaveErrorEntry;
import unnamed.TabsManager;
import unnamed.Unit;
import unnamed.UpdateFontSizeListener;
import unnamed.UrlHelper;
import unnamed.WaitingDialogFragment;

/** The browser's main screen: URL bar, tab strip, the current tab's web view and the navigation drawer. */
public class MainWebViewActivity extends Activity implements NavigationListener, PinnedMismatchListener, UpdateFontSizeListener, OpenListener {
   /**
    * Shared by every instance for the life of the process; at most four of its tasks run at once.
    */
   public static ExecutorService executorService = Executors.newFixedThreadPool(4);
   /**
    * The last reported proxy status, starting as "unknown". loadUrl treats any value other than
    * "ON" as not ready.
    */
   public static String orbotStatus = "unknown";
   /**
    * Static, so the tab fragments can be reached from elsewhere. onCreate replaces it with a new
    * manager each time.
    */
   public static TabsManager tabsManager;
   /** Dialogs that could not be shown while the state was saved, shown on resume. */
   public static List pendingDialogs = new ArrayList();

   public DrawerLayout drawerLayout;
   public NavigationView navigationView;
   public EditText urlEditText;
   public EditText findOnPageEditText;
   public TabLayout tabLayout;
   public int tabPosition;
   public NestedScrollWebView currentWebView;
   public SharedPreferences sharedPreferences;
   public InputMethodManager inputMethodManager;
   /**
    * When set, the next onRestart reapplies the current page's domain settings with a reload and
    * then clears the flag.
    */
   public boolean reapplyDomainSettingsOnRestart;
   /**
    * Cleared on every restart; nothing else here reads it.
    */
   public boolean reapplyAppSettingsOnRestart;
   /**
    * Set by loadUrl once the waiting dialog has been shown, so further held loads do not open a
    * second dialog.
    */
   public boolean waitingForProxy;
   /**
    * These spans are handed to setDomainColors after a page loads. There are two separate gray
    * span objects because setting the same span object twice on a text moves it instead of adding
    * a second one.
    */
   public ForegroundColorSpan redColorSpan;
   public ForegroundColorSpan initialGrayColorSpan;
   public ForegroundColorSpan finalGrayColorSpan;
   public MenuItem navigationRequestsMenuItem;
   public MenuItem optionsFilterListsMenuItem;
   public MenuItem optionsUltraPrivacyMenuItem;
   public MenuItem optionsUltraListMenuItem;
   public MenuItem optionsEasyPrivacyMenuItem;
   public MenuItem optionsEasyListMenuItem;
   public MenuItem optionsFanboysAnnoyanceListMenuItem;
   public MenuItem optionsBlockAllThirdPartyRequestsMenuItem;
   /** Null while no filter list is enabled (none ship). */
   public Object filterListsEnabled;
   /**
    * Created lazily by getSupportFragmentManager and reused after that.
    */
   private FragmentManager fragmentManager;
   /**
    * Registered in onCreate and unregistered in onDestroy, so its lifetime matches the activity's.
    */
   private DelegatingReceiver orbotStatusReceiver;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.main_framelayout);
      // Preferences are loaded first because both the homepage and the proxy check in loadUrl read
      // them.
      sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
      inputMethodManager = getSystemService(InputMethodManager.class);
      redColorSpan = new ForegroundColorSpan(getColor(R.color.red_text));
      initialGrayColorSpan = new ForegroundColorSpan(getColor(R.color.gray_500));
      finalGrayColorSpan = new ForegroundColorSpan(getColor(R.color.gray_500));
      drawerLayout = findViewById(R.id.drawerlayout);
      navigationView = findViewById(R.id.navigationview);
      urlEditText = findViewById(R.id.url_edittext);
      findOnPageEditText = findViewById(R.id.find_on_page_edittext);
      tabLayout = findViewById(R.id.tablayout);
      currentWebView = findViewById(R.id.nestedscroll_webview);
      navigationView.inflateMenu(R.menu.webview_navigation_menu);
      // The drawer reports item choices back through this activity's NavigationListener methods.
      navigationView.listener = this;
      navigationRequestsMenuItem = navigationView.getMenu().findItem(R.id.requests);
      tabLayout.addTab(getString(R.string.new_tab));
      // Posted, so the task runs on the main thread after the current setup pass finishes.
      tabLayout.post(new ActivityTask(this, 3));
      urlEditText.setOnFocusChangeListener(new FocusListener(2, this));
      urlEditText.setOnEditorActionListener((view, actionId, event) -> {
         // Key events other than an Enter key-down are passed on. A null event, as sent for an
         // editor action from the keyboard, is accepted.
         if (event != null && (event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
         }
         String url = urlEditText.getText().toString().trim();
         if (!url.isEmpty()) {
            loadUrl(currentWebView, url.contains(":") ? url : "https://" + url);
         }
         // Focus moves to the page even when the text was empty.
         currentWebView.requestFocus();
         return true;
      });

      // The one tab's page fragment holds its page view; the web view knows the page's id.
      androidx.fragment.app.Fragment page = new androidx.fragment.app.Fragment();
      page.view = findViewById(R.id.tab_page);
      tabsManager = new TabsManager();
      tabsManager.fragmentsList.add(page);
      // The id outlives a recreation, so the tab's open dialogs still find their web view.
      currentWebView.setWebViewFragmentId(savedInstanceState == null ? System.nanoTime() : savedInstanceState.getLong("webview_fragment_id"));
      // From here on, every page in this web view reports through TabWebViewClient.
      currentWebView.setWebViewClient(new TabWebViewClient());

      // Orbot broadcasts its status; an ON ends the wait for the proxy.
      orbotStatusReceiver = new DelegatingReceiver(1, this);
      // Registered as exported so that a broadcast from another app can reach it.
      registerReceiver(orbotStatusReceiver, new IntentFilter("org.torproject.android.intent.action.STATUS"), RECEIVER_EXPORTED);

      // A blank homepage starts with the URL bar focused and the keyboard up.
      String homepage = sharedPreferences.getString(getString(R.string.homepage_key), getString(R.string.homepage_default_value));
      if (homepage.isEmpty()) {
         urlEditText.requestFocus();
         urlEditText.postDelayed(new ActivityTask(this, 0), 200);
      } else {
         // The homepage also goes through loadUrl, so it too waits for the proxy when needed.
         loadUrl(currentWebView, homepage);
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Shows the dialogs that could not be shown while the state was saved.
      for (Object entry : pendingDialogs) {
         ((SaveErrorEntry) entry).dialog.show(getSupportFragmentManager(), ((SaveErrorEntry) entry).tag);
      }
      // Cleared after the loop so each dialog is shown only once. Because the list is static,
      // dialogs queued by an earlier instance are shown by this one.
      pendingDialogs.clear();
   }

   /** Back from the domains or settings screen: the current page's domain settings are applied again, with a reload. */
   @Override
   protected void onRestart() {
      super.onRestart();
      reapplyAppSettingsOnRestart = false;
      if (reapplyDomainSettingsOnRestart) {
         reapplyDomainSettingsOnRestart = false;
         // A null URL becomes "", which has no host, so the lookup uses an empty host. reset drops
         // the old pins first, and reload reloads the page afterwards.
         applySettingsForUrl(currentWebView, currentWebView.getUrl() == null ? "" : currentWebView.getUrl(), true, true, false);
      }
   }

   @Override
   protected void onDestroy() {
      // Matches the registration in onCreate and must happen before the activity is destroyed.
      unregisterReceiver(orbotStatusReceiver);
      super.onDestroy();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      super.onCreateOptionsMenu(menu);
      getMenuInflater().inflate(R.menu.webview_options_menu, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      int id = item.getItemId();
      // A tab that has not loaded a page gives a null URL; it is replaced with "" so the menu
      // actions always receive a string.
      String url = currentWebView.getUrl() == null ? "" : currentWebView.getUrl();
      if (id == R.id.find_on_page) {
         findOnPageEditText.setVisibility(View.VISIBLE);
         findOnPageEditText.postDelayed(new ActivityTask(this, 1), 200);
      } else if (id == R.id.bookmarks) {
         startActivity(new Intent(this, BookmarksActivity.class));
      } else if (id == R.id.font_size) {
         new FontSizeDialog().show(getSupportFragmentManager(), getString(R.string.font_size));
      } else if (id == R.id.view_headers) {
         startActivity(new Intent(this, ViewHeadersActivity.class).putExtra("url", url));
      } else if (id == R.id.filterlists) {
         startActivity(new Intent(this, FilterListsActivity.class));
      } else if (id == R.id.save) {
         saveUrl(url);
      } else if (id == R.id.save_as_image) {
         ImageSaveDialog dialog = new ImageSaveDialog();
         // Math.max keeps both dimensions at least 1, because createBitmap rejects a zero width or
         // height, which the view can report before it is laid out.
         dialog.bitmap = Bitmap.createBitmap(Math.max(1, currentWebView.getWidth()), Math.max(1, currentWebView.getHeight()), Bitmap.Config.ARGB_8888);
         // Draws the view as it currently stands into the bitmap the dialog will save.
         currentWebView.draw(new Canvas(dialog.bitmap));
         dialog.show(getSupportFragmentManager(), getString(R.string.save_as_image));
      } else {
         // Items not handled here go to the base class, and its result is returned instead of
         // true.
         return super.onOptionsItemSelected(item);
      }
      return true;
   }

   /** Looks the URL's file name and size up off the main thread, then shows the save dialog with them on it. */
   private void saveUrl(final String url) {
      // The user agent and cookie setting are read here on the calling main thread, before the
      // work moves off it.
      final String userAgent = currentWebView.getSettings().getUserAgentString();
      final boolean cookiesEnabled = CookieManager.getInstance().acceptCookie();
      // The outer block runs in the DispatcherProvider.dispatcher scope, where the URL lookup
      // happens. The dialog is then launched in the main scope, because showing it touches the UI.
      DownloadHelper.launch(BaseExecutor.createScope(DispatcherProvider.dispatcher), (scope, continuation) -> {
         SaveDialogArgs urlInfo = DownloadHelper.getUrlInfo(this, url, userAgent, cookiesEnabled);
         DownloadHelper.launch(BaseExecutor.createScope(DispatcherProvider.main),
               new SaveDialogCoroutine(url, urlInfo, userAgent, cookiesEnabled, getSupportFragmentManager(), this, null));
         return Unit.INSTANCE;
      });
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      outState.putLong("webview_fragment_id", currentWebView.getWebViewFragmentId());
   }

   /** The fragment manager of this screen. */
   public FragmentManager getSupportFragmentManager() {
      // Created on the first call and reused afterwards, so all callers share one wrapper.
      if (fragmentManager == null) {
         fragmentManager = new FragmentManager(getFragmentManager());
      }
      return fragmentManager;
   }

   /** Loads the URL in that tab; while the Tor setting is on and Orbot isn't, the URL waits on the tab. */
   public void loadUrl(NestedScrollWebView webView, String url) {
      // With the Tor setting on and a status other than "ON", the URL is stored on the web view
      // instead of being loaded.
      if (sharedPreferences.getBoolean(SettingsActivity.PROXY_TOR, false) && !"ON".equals(orbotStatus)) {
         webView.setWaitingForProxyUrlString(url);
         // Only the first held load opens the waiting dialog; later ones just store their URL.
         if (!waitingForProxy) {
            waitingForProxy = true;
            new WaitingDialogFragment().show(getSupportFragmentManager(), getString(R.string.waiting_for_proxy_dialog));
         }
         return;
      }
      // The tab's request log is emptied before the new page's requests arrive. Pins are then
      // reset and reapplied without a reload or load, because the load follows directly.
      webView.clearResourceRequests();
      applySettingsForUrl(webView, url, true, false, false);
      webView.loadUrl(url);
   }

   /** Moves the current tab that many steps through its history. */
   public void navigateHistory(int steps) {
      // Negative steps go back and positive steps go forward.
      currentWebView.goBackOrForward(steps);
   }

   /** Clears the browser's data and ends the process; it never returns. */
   public void clearAndExit() {
      // Cookies and web storage are cleared first. The thread then runs the rest of the clearing
      // and is joined, so the exit waits for it; an interrupt only ends the wait early.
      CookieManager.getInstance().removeAllCookies(null);
      WebStorage.getInstance().deleteAllData();
      Thread clearer = new Thread(new ActivityTask(this, 4));
      clearer.start();
      try {
         clearer.join();
      } catch (InterruptedException ignored) {
      }
      // The task is removed before System.exit ends the process, so nothing after that call runs.
      finishAndRemoveTask();
      System.exit(0);
   }

   /** Records each resource request of the tab's pages and shows each loaded page's URL. */
   private class TabWebViewClient extends WebViewClient {
      @Override
      public void onPageFinished(WebView view, String url) {
         // Pins are checked for every web view that uses this client, whether or not it is the
         // current one.
         checkPins((NestedScrollWebView) view, url);
         // The URL bar is updated only for the current tab, and never while the user is typing in
         // it.
         if (view == currentWebView && !urlEditText.hasFocus()) {
            runOnUiThread(new ActivityTask(MainWebViewActivity.this, 2));
            UrlHelper.setDomainColors(urlEditText, initialGrayColorSpan, finalGrayColorSpan, redColorSpan);
         }
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
         NestedScrollWebView webView = (NestedScrollWebView) view;
         String url = request.getUrl().toString();
         // shouldInterceptRequest is called off the main thread, so both the recording and the
         // RunnableTask are posted to the UI thread. Returning null lets the WebView load the
         // resource normally.
         runOnUiThread(() -> webView.addResourceRequest(url));
         runOnUiThread(new RunnableTask(MainWebViewActivity.this, webView, null, 2));
         return null;
      }
   }

   /** Sets the current page's text size from the font size dialog (percent). */
   public void updateFontSize(FontSizeDialog dialog) {
      try {
         // The dialog's text is read as a percentage, so "150" sets text zoom to 150. Text that is
         // not an integer changes nothing.
         currentWebView.getSettings().setTextZoom(Integer.parseInt(dialog.text()));
      } catch (NumberFormatException notANumber) {
         // Nothing to apply.
      }
   }

   /**
    * Applies the settings of url's domain to the web view: the domains row's id (-1 for none), its
    * pinned certificate and its pinned IP addresses. With reset the previous pins go first; then the
    * page is reloaded or url loaded when asked. Returns whether a domain's settings apply.
    */
   public boolean applySettingsForUrl(NestedScrollWebView webView, String url, boolean reset, boolean reload, boolean load) {
      // reset clears the certificate flag and the pinned IP addresses and sets the id to -1, so a
      // host with no matching row leaves no old pins behind.
      if (reset) {
         webView.hasPinnedSslCertificate = false;
         webView.setPinnedIpAddresses("");
         webView.setDomainSettingsDatabaseId(-1);
      }
      // A URL with no host, such as "", is looked up as an empty host.
      String host = Uri.parse(url).getHost();
      DomainsDatabaseHelper domains = new DomainsDatabaseHelper(this);
      Cursor domain = domains.getCursorForHost(host == null ? "" : host);
      // Only the first matching row is used.
      boolean found = domain.moveToFirst();
      if (found) {
         webView.setDomainSettingsDatabaseId(domain.getInt(0));
         // When column 2 is 1, the certificate is pinned from columns 3 to 10. The last two
         // columns are turned into Dates from millisecond values.
         if (domain.getInt(2) == 1) {
            webView.setPinnedSslCertificate(domain.getString(3), domain.getString(4), domain.getString(5), domain.getString(6), domain.getString(7),
                  domain.getString(8), new Date(domain.getLong(9)), new Date(domain.getLong(10)));
         }
         // The IP addresses from column 11 are set whenever a row matches, even when no
         // certificate is pinned.
         webView.setPinnedIpAddresses(domain.getString(11));
      }
      // Both the cursor and the helper are closed before any reload or load, since neither needs
      // them.
      domain.close();
      domains.close();
      // When both reload and load are true, reload takes precedence.
      if (reload) {
         webView.reload();
      } else if (load) {
         webView.loadUrl(url);
      }
      return found;
   }

   /**
    * After a page loads, resolves its host off the main thread, then shows the pinned mismatch
    * dialog when the page has a certificate and it or the IP addresses differ from the pinned ones.
    */
   void checkPins(NestedScrollWebView webView, String url) {
      String host = Uri.parse(url).getHost();
      // URLs without a host, such as "about:blank", skip the check entirely.
      if (host == null) {
         return;
      }
      // Name resolution can block on the network, so it runs on a new thread, and the results are
      // handed back to the UI thread.
      new Thread(() -> {
         StringBuilder addresses = new StringBuilder();
         try {
            for (InetAddress address : InetAddress.getAllByName(host)) {
               addresses.append(addresses.length() == 0 ? "" : ", ").append(address.getHostAddress());
            }
         } catch (UnknownHostException unknown) {
            // No addresses.
         }
         runOnUiThread(() -> {
            webView.setCurrentIpAddresses(addresses.toString());
            // The dialog is shown only when the page has a certificate and pinsMismatch reports a
            // difference.
            if (webView.getCertificate() != null && webView.pinsMismatch()) {
               new PinnedMismatchDialog().show(getSupportFragmentManager(), getString(R.string.pinned_mismatch));
            }
         });
      }).start();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      PendingResult.deliver(resultCode, data);
   }
}
