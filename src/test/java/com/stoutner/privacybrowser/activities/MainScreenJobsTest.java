/*
 * These Robolectric tests drive MainWebViewActivity through its menu items, its WebView client and
 * the Settings, Domains and View headers screens, then check the results in dialogs, files, the
 * clipboard, toasts and the drawer. Each test gets a freshly set-up activity from the controller
 * field. The dialog helper finds fragments whose tags are string resources. Network-backed tests
 * run a local HttpServer through ViewHeadersActivityTest.serve and poll with waitFor, which idles
 * the main looper so results posted back from background threads become visible. Clicking
 * settingsRow(1) turns the Tor setting on, and clicking it a second time turns it off again.
 */
package com.stoutner.privacybrowser.activities;

import static com.stoutner.privacybrowser.activities.DomainsTest.press;
import static com.stoutner.privacybrowser.activities.ViewHeadersActivityTest.serve;
import static com.stoutner.privacybrowser.activities.ViewHeadersActivityTest.shows;
import static com.stoutner.privacybrowser.activities.ViewHeadersActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;

import com.stoutner.privacybrowser.standard.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import unnamed.ImageSaveDialog;
import unnamed.SaveDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenJobsTest {
   /**
    * JUnit creates a new instance for each test method, so every test gets its own activity that
    * has already been created, started and resumed.
    */
   private final ActivityController<MainWebViewActivity> controller = Robolectric.buildActivity(MainWebViewActivity.class).setup();
   /**
    * This holds the first activity only: after controller.recreate() the controller returns a new
    * instance, while main still points at the old one.
    */
   private final MainWebViewActivity main = controller.get();

   /**
    * Returns null until a fragment with that tag has been committed, which is why tests poll it
    * through waitFor when the dialog opens after background work.
    */
   private Object dialog(int tag) {
      return main.getSupportFragmentManager().platform.findFragmentByTag(main.getString(tag));
   }

   /** The Settings screen's preference row at index. */
   private static View settingsRow(int index) {
      // A new SettingsActivity is built on every call. The index counts into the first child of
      // the content view, the preference list, where row 0 shows the homepage and row 1 is the Tor
      // toggle clicked below.
      SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
      return ((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(index);
   }

   @Test
   public void eachRecordedRequestRetitlesDrawerRequestsItem() {
      WebViewClient client = shadowOf(main.currentWebView).getWebViewClient();
      // The proxy answers getUrl with a fixed script URL and null for every other method. Any
      // interface method with a primitive return type would therefore throw a
      // NullPointerException, so the code under test must use only getUrl or object-returning
      // methods.
      WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse("http://127.0.0.1/a.js") : null);
      // Two interceptions of the same request are expected to count as two requests, not to be
      // merged.
      client.shouldInterceptRequest(main.currentWebView, request);
      client.shouldInterceptRequest(main.currentWebView, request);
      // The drawer title is updated through a post to the main looper, so it only reads "Requests
      // - 2" after idling.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("Requests - 2", main.navigationRequestsMenuItem.getTitle().toString());
   }

   @Test
   public void saveDialogShowsNameAndSizeWaitsWhileStoppedAndRefreshes() throws Exception {
      // Port 0 picks a free port. For the path "report" the handler sends the file name
      // "report.pdf" and a length of 2048, which the dialog arguments must carry: "A" the URL, "B"
      // the formatted size and "C" the name.
      String base = serve(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0), "http");
      main.currentWebView.loadUrl(base + "report");
      shadowOf(main).clickMenuItem(R.id.save);
      waitFor(() -> dialog(R.string.save_dialog) != null);
      SaveDialogFragment save = (SaveDialogFragment) dialog(R.string.save_dialog);
      Bundle arguments = save.getArguments();
      assertEquals(base + "report", arguments.getString("A"));
      assertEquals("report.pdf", arguments.getString("C"));
      assertEquals(Formatter.formatFileSize(main, 2048), arguments.getString("B"));
      assertEquals("report.pdf", save.fileNameEditText.getText().toString());

      // A GO action in the dialog's URL field fetches again: the path "other" gives "other.pdf",
      // and this arrives asynchronously.
      save.urlEditText.setText(base + "other");
      save.urlEditText.onEditorAction(EditorInfo.IME_ACTION_GO);
      waitFor(() -> save.fileNameEditText.getText().toString().equals("other.pdf"));
      // The first dialog is removed so that the final tag lookup can only find the dialog shown
      // after the resume.
      save.dismissInternal(false, false);

      // Once the instance state is saved, fragments can no longer be committed, so the next save
      // request is expected to be parked in the static pendingDialogs list rather than shown.
      controller.pause().saveInstanceState(new Bundle()).stop();
      shadowOf(main).clickMenuItem(R.id.save);
      // The parked entry appears only after the background fetch completes, so the test polls for
      // it.
      waitFor(() -> MainWebViewActivity.pendingDialogs.size() == 1);
      // Resuming drains pendingDialogs and shows the parked dialog. The list is static, so
      // emptying it here also keeps later tests clean.
      controller.start().resume();
      assertTrue(MainWebViewActivity.pendingDialogs.isEmpty());
      assertTrue(dialog(R.string.save_dialog) instanceof SaveDialogFragment);
   }

   @Test
   public void saveAsImageOnEnterOnlyWhileSaveEnabled() {
      // Unlike the save dialog, this one is present right after the click, with no waiting.
      shadowOf(main).clickMenuItem(R.id.save_as_image);
      ImageSaveDialog image = (ImageSaveDialog) dialog(R.string.save_as_image);
      KeyEvent enter = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
      File file = new File(main.getExternalFilesDir("Pictures"), "shot.png");
      // With an empty name, Enter must leave the dialog open and write nothing.
      image.fileNameEditText.setText("");
      image.fileNameEditText.dispatchKeyEvent(enter);
      assertTrue(image.dialog.isShowing());

      image.fileNameEditText.setText("shot.png");
      // dispatchKeyEvent returns true when Enter is consumed. The image is written under the app's
      // external Pictures directory and the dialog closes.
      assertTrue(image.fileNameEditText.dispatchKeyEvent(enter));
      assertTrue(file.length() > 0);
      assertFalse(image.dialog.isShowing());
      // The fragment's removal is posted, so its tag only disappears after idling.
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(dialog(R.string.save_as_image));
   }

   @Test
   public void torSettingMakesLoadsWaitForOrbot() {
      // This turns Tor on, so loads must wait until Orbot reports that it is running.
      settingsRow(1).performClick();

      main.urlEditText.setText("http://127.0.0.1/page");
      main.urlEditText.onEditorAction(EditorInfo.IME_ACTION_GO);
      // Instead of the typed URL, the WebView loads about:blank and shows the waiting dialog while
      // it holds the URL.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(main.waitingForProxy);
      assertTrue(dialog(R.string.waiting_for_proxy_dialog) != null);
      assertEquals("about:blank", shadowOf(main.currentWebView).getLastLoadedUrl());

      // This imitates Orbot's status broadcast. The same Intent is reused, and the second putExtra
      // overwrites the status extra.
      Intent status = new Intent("org.torproject.android.intent.action.STATUS");
      main.sendBroadcast(status.putExtra("org.torproject.android.intent.extra.STATUS", "STARTING"));
      shadowOf(Looper.getMainLooper()).idle();
      // "STARTING" is stored in the static orbotStatus but keeps the load waiting.
      assertEquals("STARTING", MainWebViewActivity.orbotStatus);
      assertTrue(main.waitingForProxy);
      main.sendBroadcast(status.putExtra("org.torproject.android.intent.extra.STATUS", "ON"));
      shadowOf(Looper.getMainLooper()).idle();
      // "ON" ends the wait, closes the dialog, loads the held URL and clears the stored URL to an
      // empty string.
      assertFalse(main.waitingForProxy);
      assertNull(dialog(R.string.waiting_for_proxy_dialog));
      assertEquals("http://127.0.0.1/page", shadowOf(main.currentWebView).getLastLoadedUrl());
      assertEquals("", main.currentWebView.getWaitingForProxyUrlString());
   }

   @Test
   public void settingsHomepageSummaryCopiedOnLongPress() {
      // Row 0 is the homepage preference, and its summary shows the default homepage.
      View homepageRow = settingsRow(0);
      String homepage = main.getString(R.string.homepage_default_value);
      assertTrue(shows(homepageRow, homepage));
      // A long press opens a list dialog whose first entry is "Copy". Picking position 0 puts the
      // summary on the clipboard and shows a toast with the summary followed by " copied.".
      homepageRow.performLongClick();
      AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
      assertEquals("Copy", menu.getListView().getAdapter().getItem(0).toString());
      menu.getListView().performItemClick(null, 0, 0);
      assertEquals(homepage, main.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
      assertEquals(homepage + " copied.", ShadowToast.getTextOfLatestToast());
   }

   /** Opens the save dialog, types the URL and file name, presses Save. */
   private void saveUrl(String url, String name) throws Exception {
      shadowOf(main).clickMenuItem(R.id.save);
      // The dialog may open only after a background fetch, so the helper polls before it reads the
      // fields.
      waitFor(() -> dialog(R.string.save_dialog) != null);
      SaveDialogFragment save = (SaveDialogFragment) dialog(R.string.save_dialog);
      save.urlEditText.setText(url);
      save.fileNameEditText.setText(name);
      // Pressing Save uses whatever is typed in the fields at that moment, not the arguments the
      // dialog opened with.
      press((AlertDialog) save.dialog, AlertDialog.BUTTON_POSITIVE);
   }

   @Test
   public void saveWritesUrlToDownloadsOrShowsError() throws Exception {
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.createContext("/", exchange -> {
         // The body is the five bytes of "bytes", sent with an exact length of 5.
         exchange.sendResponseHeaders(200, 5);
         exchange.getResponseBody().write("bytes".getBytes());
         exchange.close();
      });
      server.start();
      View content = main.findViewById(android.R.id.content);
      // The file is written to the app's external Download directory, and success is shown as text
      // found anywhere in the content view tree.
      saveUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/", "page.txt");
      waitFor(() -> shows(content, "page.txt saved"));
      assertEquals("bytes", Files.readString(new File(main.getExternalFilesDir("Download"), "page.txt").toPath()));
      // Nothing listens on loopback port 1, so the connection is refused. The exception name must
      // be shown, and no file may be left behind.
      saveUrl("http://127.0.0.1:1/", "none.txt");
      waitFor(() -> shows(content, "java.net.ConnectException"));
      assertFalse(new File(main.getExternalFilesDir("Download"), "none.txt").exists());
   }

   @Test
   public void saveAsImageDialogClosesWhenRecreated() {
      shadowOf(main).clickMenuItem(R.id.save_as_image);
      // Recreating destroys the first activity. The image dialog must not be restored in the new
      // one, and the old dialog must close without writing anything.
      controller.recreate();
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(controller.get().getSupportFragmentManager().platform.findFragmentByTag(main.getString(R.string.save_as_image)));
      assertFalse(ShadowDialog.getLatestDialog().isShowing());
      // main is the old activity, but the external Pictures directory belongs to the app, so the
      // check still covers files saved by either instance.
      assertEquals(0, main.getExternalFilesDir("Pictures").list().length);
   }

   @Test
   public void addDomainDisabledWhileNameEmpty() {
      DomainsActivity domains = Robolectric.buildActivity(DomainsActivity.class).setup().get();
      shadowOf(domains).clickMenuItem(R.id.add_domain);
      AlertDialog add = DomainsTest.dialog();
      // Save stays disabled while the name field is empty, and typing a name enables it.
      assertFalse(add.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
      ((EditText) add.findViewById(R.id.dialog_edittext)).setText("a.example");
      press(add, AlertDialog.BUTTON_POSITIVE);
      // Pressing the enabled button adds exactly one domain to the list.
      assertEquals(1, domains.domainsListView.getCount());
   }

   private ViewHeadersActivity viewHeaders() {
      shadowOf(main).clickMenuItem(R.id.view_headers);
      // Robolectric records started activities instead of launching them, so the View headers
      // screen is built from the recorded intent.
      return Robolectric.buildActivity(ViewHeadersActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
   }

   @Test
   public void viewHeadersGoesThroughTorProxyWhileSettingOn() throws Exception {
      main.currentWebView.loadUrl(serve(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0), "http"));
      // With Tor on, the headers request goes through the proxy, which is not listening in the
      // test, so the connection is refused.
      settingsRow(1).performClick();
      ViewHeadersActivity tor = viewHeaders();
      waitFor(() -> shows(tor.findViewById(android.R.id.content), "java.net.SocketException: Connection refused"));
      // The second click turns Tor off, and the request reaches the server directly. HttpServer's
      // Headers normalise names to one leading capital, so "X-Test" is shown as "X-test".
      settingsRow(1).performClick();
      ViewHeadersActivity direct = viewHeaders();
      waitFor(() -> direct.getHeadersText().contains("X-test: yes"));
   }
}
