/*
 * Robolectric tests that tap each item of the main screen's navigation drawer and check what
 * follows. The checks cover page loads and history moves in the web view, dialogs shown as
 * fragments, activities started with their intents and extras, the bar shown when no file manager
 * resolves, and the menu padding taken from window insets. JUnit makes a new instance for each
 * test, so the fields give every test a freshly set up main activity and the shadow of its current
 * web view. Several tests build the next screen from the intent the drawer started, carrying state
 * across activities as the app would.
 */
package com.stoutner.privacybrowser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.webkit.WebResourceRequest;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.stoutner.privacybrowser.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.HistoryEntry;
import unnamed.HistoryFragment;
import unnamed.OpenDialog;
import unnamed.SimpleAlertDialog;
import unnamed.SnackbarCallback;
import unnamed.SnackbarMessage;

/** The drawer's items, tapped as a user would, and the drawer's insets. */
@RunWith(RobolectricTestRunner.class)
public class DrawerTest {
   /**
    * Kept as a controller so a test can drive the activity's lifecycle later, as the restart test
    * does.
    */
   private final ActivityController<MainWebViewActivity> controller = Robolectric.buildActivity(MainWebViewActivity.class).setup();
   private final MainWebViewActivity activity = controller.get();
   private final ShadowWebView webView = shadowOf(activity.currentWebView);

   /** Opens the drawer and taps the item; the drawer must close. */
   private void tap(int id) {
      activity.drawerLayout.openDrawer(Gravity.START);
      for (int i = 0; i < activity.navigationView.getMenu().size(); i++) {
         if (activity.navigationView.getMenu().getItem(i).getItemId() == id) {
            activity.navigationView.menuView.getChildAt(i).performClick();
         }
      }
      ShadowLooper.idleMainLooper();
      assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
   }

   private Intent started() {
      return shadowOf(activity).getNextStartedActivity();
   }

   @Test
   public void homeBackForwardAndScroll() {
      activity.sharedPreferences.edit().putString("homepage", "http://127.0.0.1/home").apply();
      tap(R.id.home);
      assertEquals("http://127.0.0.1/home", webView.getLastLoadedUrl());
      webView.pushEntryToHistory("http://127.0.0.1/home");
      webView.pushEntryToHistory("http://127.0.0.1/next");
      // With two history entries, back moves to the first; a second back has nowhere to go and
      // stays there, and forward returns to next.
      tap(R.id.back);
      assertEquals("http://127.0.0.1/home", activity.currentWebView.getUrl());
      tap(R.id.back);
      assertEquals("http://127.0.0.1/home", activity.currentWebView.getUrl());
      tap(R.id.forward);
      assertEquals("http://127.0.0.1/next", activity.currentWebView.getUrl());
      // Scroll to bottom toggles: the first tap scrolls down, the second returns to the top.
      tap(R.id.scroll_to_bottom);
      assertTrue(activity.currentWebView.getScrollY() > 0);
      tap(R.id.scroll_to_bottom);
      assertEquals(0, activity.currentWebView.getScrollY());
   }

   @Test
   public void historyListsEntriesAndMovesThere() {
      webView.pushEntryToHistory("http://127.0.0.1/a");
      webView.pushEntryToHistory("http://127.0.0.1/b");
      tap(R.id.history);
      // The history dialog is a fragment tagged History, and its argument A carries the current
      // web view's fragment id; it lists the newest entry first.
      HistoryFragment fragment = (HistoryFragment) activity.getSupportFragmentManager().getFragments().get(0);
      assertEquals("History", fragment.tag);
      assertEquals(activity.currentWebView.getWebViewFragmentId(), fragment.getArguments().getLong("A"));
      assertTrue(fragment.dialog.isShowing());
      ListView list = ((SimpleAlertDialog) fragment.dialog).controller.listView;
      assertEquals(2, list.getAdapter().getCount());
      assertEquals("http://127.0.0.1/b", ((HistoryEntry) list.getAdapter().getItem(0)).url);
      assertEquals("http://127.0.0.1/a", ((HistoryEntry) list.getAdapter().getItem(1)).url);
      // Clicking position 1, the older entry, navigates there and dismisses the dialog, which also
      // removes its fragment.
      list.performItemClick(list.getChildAt(1), 1, 1);
      ShadowLooper.idleMainLooper();
      assertEquals("http://127.0.0.1/a", activity.currentWebView.getUrl());
      assertFalse(fragment.dialog.isShowing());
      assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
   }

   @Test
   public void openShowsTheOpenDialog() {
      tap(R.id.open);
      OpenDialog fragment = (OpenDialog) activity.getSupportFragmentManager().getFragments().get(0);
      assertEquals("Open", fragment.tag);
      assertTrue(fragment.dialog.isShowing());
      assertNotNull(fragment.fileNameEditText);
      assertNotNull(fragment.dialog.findViewById(R.id.mht_checkbox));
      assertEquals(activity, fragment.openListener);
   }

   @Test
   public void requestsAreRecordedAndListed() {
      // A dynamic proxy implements WebResourceRequest with only getUrl answered, returning a local
      // script URL, and every other method returning null.
      WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("http://127.0.0.1/a.js") : null);
      webView.getWebViewClient().shouldInterceptRequest(activity.currentWebView, request);
      ShadowLooper.idleMainLooper();
      assertEquals(1, activity.currentWebView.getRequestCount(0));
      tap(R.id.requests);
      Intent intent = started();
      assertEquals(RequestsActivity.class.getName(), intent.getComponent().getClassName());
      // Reading with a default of true means a missing extra fails the assertion, so the activity
      // must send false itself.
      assertFalse(intent.getBooleanExtra("blockallthirdpartyrequests", true));
      RequestsActivity requests = Robolectric.buildActivity(RequestsActivity.class, intent).setup().get();
      assertEquals("http://127.0.0.1/a.js", requests.requestsListView.getAdapter().getItem(0));
   }

   @Test
   public void downloadsWithoutFileManagerSaySo() {
      // With checkActivities on, only registered activities resolve, so no file manager is found.
      shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
      tap(R.id.downloads);
      ViewGroup content = activity.findViewById(android.R.id.content);
      // The bar is the last child added to the content view; after ten idle seconds it is still
      // attached, so unlike the bar tested below it does not time out.
      View bar = content.getChildAt(content.getChildCount() - 1);
      assertEquals("No file manager was detected.", ((TextView) ((ViewGroup) bar).getChildAt(0)).getText().toString());
      ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
      assertNotNull(bar.getParent());
   }

   @Test
   public void snackbarTellsHowItWent() {
      // A one-element array lets the anonymous callback record the dismiss reason; it starts at -1
      // so a callback that never runs fails the check.
      int[] event = {-1};
      SnackbarMessage bar = SnackbarMessage.make(activity.currentWebView, "Deleted", 0).setAction(android.R.string.cancel, view -> { }).addCallback(new SnackbarCallback() {
         @Override
         public void onDismissed(SnackbarMessage snackbar, int how) {
            event[0] = how;
         }
      });
      bar.show();
      // Clicking the action dismisses with DISMISS_EVENT_ACTION; shown again and left alone, the
      // same bar times out within three seconds with DISMISS_EVENT_TIMEOUT.
      bar.actionView.performClick();
      assertEquals(SnackbarMessage.DISMISS_EVENT_ACTION, event[0]);
      assertFalse(bar.isShown());
      bar.show();
      ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
      assertEquals(SnackbarMessage.DISMISS_EVENT_TIMEOUT, event[0]);
      assertFalse(bar.isShown());
   }

   @Test
   public void domainsGetTheAddresses() {
      activity.currentWebView.setCurrentIpAddresses("127.0.0.1");
      tap(R.id.domains);
      Intent intent = started();
      assertEquals(DomainsActivity.class.getName(), intent.getComponent().getClassName());
      assertEquals("127.0.0.1", intent.getStringExtra("current_ip_addresses"));
      // Only the addresses are sent: with no certificate there is no ssl_issued_to_cname extra,
      // and the activity marks domain settings to be reapplied on return.
      assertFalse(intent.hasExtra("ssl_issued_to_cname"));
      assertTrue(activity.reapplyDomainSettingsOnRestart);
   }

   /** Loads a page of localhost and waits for its addresses, then opens Domains from the drawer and adds localhost there. */
   private DomainsActivity addPageHostOnDomainsScreen() throws InterruptedException {
      // Client callbacks are turned on before loading so the page-finished work runs; the
      // addresses arrive from another thread, so waitFor polls until they are set.
      webView.performSuccessfulPageLoadClientCallbacks();
      activity.loadUrl(activity.currentWebView, "http://localhost/");
      ViewHeadersActivityTest.waitFor(() -> !activity.currentWebView.getCurrentIpAddresses().isEmpty());
      tap(R.id.domains);
      // The Domains screen is built from the intent the drawer started, so it has the page's
      // addresses when localhost is added.
      DomainsActivity domains = Robolectric.buildActivity(DomainsActivity.class, started()).setup().get();
      DomainsTest.add(domains, "localhost");
      return domains;
   }

   @Test
   public void domainAddedOnDomainsScreenAppliesOnReturn() throws Exception {
      addPageHostOnDomainsScreen();
      // Adding the domain leaves the web view's id at -1; the restart cycle applies the new
      // domain's settings and clears the flag.
      assertEquals(-1, activity.currentWebView.getDomainSettingsDatabaseId());
      controller.pause().stop().restart().resume();
      assertEquals(DomainsActivity.currentDomainDatabaseId, activity.currentWebView.getDomainSettingsDatabaseId());
      assertFalse(activity.reapplyDomainSettingsOnRestart);
   }

   /** Taps the first domain on the Domains screen: its settings dialog. */
   private static AlertDialog firstDomainSettings(DomainsActivity domains) {
      // Clicks position 0 with its item id and no view, then returns the dialog that click shows.
      domains.domainsListView.performItemClick(null, 0, domains.domainsListView.getItemIdAtPosition(0));
      return DomainsTest.dialog();
   }

   @Test
   @Config(shadows = MainScreenDialogsTest.CertificateShadow.class)
   public void domainSettingsPinTheCurrentCertificateAndAddresses() throws Exception {
      DomainsActivity domains = addPageHostOnDomainsScreen();
      AlertDialog settings = firstDomainSettings(domains);
      String addresses = activity.currentWebView.getCurrentIpAddresses();
      // With the certificate shadow, the dialog shows the current addresses and the certificate's
      // common name, site.
      assertTrue(ViewHeadersActivityTest.shows(settings.getWindow().getDecorView(), addresses));
      assertTrue(ViewHeadersActivityTest.shows(settings.getWindow().getDecorView(), "site"));
      // Each pass clicks both pin boxes: the first pass stores 1 and the addresses, the second
      // stores 0 and an empty string, while the name and end date 2000 stay stored both times.
      for (boolean pin : new boolean[] {true, false}) {
         settings.findViewById(R.id.pin_ssl_certificate_checkbox).performClick();
         settings.findViewById(R.id.pin_ip_addresses_checkbox).performClick();
         Cursor row = domains.domainsDatabaseHelper.getCursorForHost("localhost");
         row.moveToFirst();
         assertEquals(pin ? 1 : 0, row.getInt(row.getColumnIndexOrThrow("pinnedsslcertificate")));
         assertEquals("site", row.getString(row.getColumnIndexOrThrow("sslissuedtocommonname")));
         assertEquals(2000, row.getLong(row.getColumnIndexOrThrow("sslenddate")));
         assertEquals(pin ? addresses : "", row.getString(row.getColumnIndexOrThrow("ipaddresses")));
      }
      // A Domains screen built with no intent has no current certificate or addresses, so both pin
      // boxes are disabled.
      AlertDialog withoutValues = firstDomainSettings(Robolectric.buildActivity(DomainsActivity.class).setup().get());
      assertFalse(withoutValues.findViewById(R.id.pin_ssl_certificate_checkbox).isEnabled());
      assertFalse(withoutValues.findViewById(R.id.pin_ip_addresses_checkbox).isEnabled());
   }

   @Test
   public void homepageSetInSettingsLoadsFromHome() {
      tap(R.id.settings);
      SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started()).setup().get();
      // The first preference row is reached through the content view's first child; its edit
      // dialog starts at about:blank.
      View row = ((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
      row.performClick();
      AlertDialog edit = DomainsTest.dialog();
      EditText homepage = edit.findViewById(R.id.dialog_edittext);
      assertEquals("about:blank", homepage.getText().toString());
      homepage.setText("http://127.0.0.1/home");
      DomainsTest.press(edit, AlertDialog.BUTTON_POSITIVE);
      assertTrue(ViewHeadersActivityTest.shows(row, "http://127.0.0.1/home"));
      tap(R.id.home);
      assertEquals("http://127.0.0.1/home", webView.getLastLoadedUrl());
   }

   @Test
   public void screensOpenTitled() {
      // Map.of has no fixed iteration order, so each pass reads the intent its own tap started,
      // and the expected title is chosen by the tapped id.
      Map<Integer, Class<? extends Activity>> screens = Map.of(R.id.settings, SettingsActivity.class, R.id.import_export, ImportExportActivity.class,
            R.id.logcat, LogcatActivity.class, R.id.guide, GuideActivity.class, R.id.about, AboutActivity.class);
      for (Map.Entry<Integer, Class<? extends Activity>> screen : screens.entrySet()) {
         tap(screen.getKey());
         Intent intent = started();
         assertEquals(screen.getValue().getName(), intent.getComponent().getClassName());
         Activity opened = Robolectric.buildActivity(screen.getValue(), intent).setup().get();
         assertEquals(activity.getString(screen.getKey() == R.id.import_export ? R.string.import_export : screen.getKey() == R.id.settings ? R.string.settings
               : screen.getKey() == R.id.logcat ? R.string.logcat : screen.getKey() == R.id.guide ? R.string.guide : R.string.about), opened.getTitle().toString());
      }
      // Visiting these screens marks the app settings to be reapplied when the main screen
      // restarts.
      assertTrue(activity.reapplyAppSettingsOnRestart);
      tap(R.id.webview_devtools);
      assertEquals("com.android.webview.SHOW_DEV_UI", started().getAction());
   }

   @Test
   public void insetsPadTheMenu() {
      // System window insets of 24 at the top and 48 at the bottom are kept in the view's insets
      // rect and applied as the menu's top and bottom padding.
      WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build();
      activity.navigationView.dispatchApplyWindowInsets(insets);
      assertEquals(new Rect(0, 24, 0, 48), activity.navigationView.insets);
      assertEquals(24, activity.navigationView.menuView.getPaddingTop());
      assertEquals(48, activity.navigationView.menuView.getPaddingBottom());
   }
}
