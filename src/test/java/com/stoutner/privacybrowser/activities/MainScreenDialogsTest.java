/*
 * Robolectric tests of dialogs over the main screen: the pinned-mismatch dialog after a page load,
 * the font size dialog, and the open dialog for URLs and MHT archives. The mismatch tests store
 * pins for localhost that differ from what the load finds. They then wait for the check that runs
 * after the page finishes. CertificateShadow supplies a fixed page certificate, and openDialog
 * opens the dialog through the drawer for reuse.
 */
package com.stoutner.privacybrowser.activities;

import static com.stoutner.privacybrowser.activities.DomainsTest.dialog;
import static com.stoutner.privacybrowser.activities.DomainsTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.net.http.SslCertificate;
import android.os.Looper;
import android.webkit.WebView;
import android.net.Uri;
import android.widget.CheckBox;
import android.widget.EditText;

import com.stoutner.privacybrowser.standard.R;
import com.stoutner.privacybrowser.views.NestedScrollWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Date;

import unnamed.DomainsDatabaseHelper;

/** Main screen: the pinned mismatch, font size and open dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenDialogsTest {
   /** The page's certificate, which the web view shadow doesn't provide. */
   @Implements(WebView.class)
   public static class CertificateShadow extends ShadowWebView {
      /**
       * Issued to CN site and valid from 1000 to 2000 milliseconds after the epoch; tests expect
       * these values stored when pins are taken from the page.
       */
      static final SslCertificate CERTIFICATE = new SslCertificate("CN=site,O=Org,OU=Unit", "CN=ca,O=CA Org,OU=CA Unit", new Date(1000), new Date(2000));

      @Implementation
      protected SslCertificate getCertificate() {
         return CERTIFICATE;
      }
   }

   /** Waits for the page-finished check (it resolves the host on another thread) to show a new dialog. */
   static AlertDialog awaitDialog(Dialog previous) throws InterruptedException {
      // Polls up to 500 rounds of 10 ms, about five seconds, idling the main looper each round so
      // a dialog posted from the other thread gets shown; if none appears, the previous dialog, or
      // null, comes back.
      for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == previous; i++) {
         Thread.sleep(10);
         shadowOf(Looper.getMainLooper()).idle();
      }
      return (AlertDialog) ShadowDialog.getLatestDialog();
   }

   @Test
   @Config(shadows = CertificateShadow.class)
   public void pinnedMismatchUpdatesPinsOrGoesBack() throws Exception {
      MainWebViewActivity activity = Robolectric.buildActivity(MainWebViewActivity.class).setup().get();
      DomainsDatabaseHelper domains = new DomainsDatabaseHelper(activity);
      int id = domains.addDomain("localhost");
      domains.updatePinnedIpAddresses(id, "10.9.8.7");
      domains.updatePinnedSslCertificate(id, "old", "Org", "Unit", "ca", "CA Org", "CA Unit", 1000, 2000);
      NestedScrollWebView webView = activity.currentWebView;
      shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
      activity.loadUrl(webView, "http://localhost/");
      assertEquals(id, webView.getDomainSettingsDatabaseId());
      AlertDialog mismatch = awaitDialog(null);
      // The positive button replaces both pins with the current values: the resolved addresses in
      // the web view and the database, and the common name site.
      press(mismatch, AlertDialog.BUTTON_POSITIVE);
      String current = webView.getCurrentIpAddresses();
      assertFalse(current.isEmpty());
      assertEquals(current, webView.getPinnedIpAddresses());
      Cursor row = domains.getCursorForHost("localhost");
      row.moveToFirst();
      assertEquals(current, row.getString(row.getColumnIndexOrThrow("ipaddresses")));
      assertEquals("site", row.getString(row.getColumnIndexOrThrow("sslissuedtocommonname")));
      assertFalse(webView.pinsMismatch());

      // Restoring the old address pin and reloading brings a second dialog, found by waiting for
      // one other than the first; its negative button leaves an empty last loaded URL.
      domains.updatePinnedIpAddresses(id, "10.9.8.7");
      activity.loadUrl(webView, "http://localhost/");
      press(awaitDialog(mismatch), AlertDialog.BUTTON_NEGATIVE);
      assertEquals("", shadowOf(webView).getLastLoadedUrl());
   }

   @Test
   public void noMismatchDialogWithoutCertificate() throws Exception {
      MainWebViewActivity activity = Robolectric.buildActivity(MainWebViewActivity.class).setup().get();
      DomainsDatabaseHelper domains = new DomainsDatabaseHelper(activity);
      // Without CertificateShadow there is no page certificate, so no dialog is shown even though
      // the addresses do not match the pin.
      domains.updatePinnedIpAddresses(domains.addDomain("localhost"), "10.9.8.7");
      NestedScrollWebView webView = activity.currentWebView;
      shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
      activity.loadUrl(webView, "http://localhost/");
      ViewHeadersActivityTest.waitFor(() -> !webView.getCurrentIpAddresses().isEmpty());
      assertTrue(webView.pinsMismatch());
      assertNull(ShadowDialog.getLatestDialog());
   }

   @Test
   public void fontSizeChangesTextZoom() {
      MainWebViewActivity activity = Robolectric.buildActivity(MainWebViewActivity.class).setup().get();
      shadowOf(activity).clickMenuItem(R.id.font_size);
      AlertDialog fontSize = dialog();
      EditText size = fontSize.findViewById(R.id.dialog_edittext);
      // The field starts at the current text zoom, 100, and 150 entered there becomes the web
      // view's text zoom.
      assertEquals("100", size.getText().toString());
      size.setText("150");
      press(fontSize, AlertDialog.BUTTON_POSITIVE);
      assertEquals(150, activity.currentWebView.getSettings().getTextZoom());
   }

   static AlertDialog openDialog(MainWebViewActivity activity, String fileName, boolean mht) {
      // Clicks Open in the drawer's menu view without opening the drawer, then fills the name and
      // MHT box but leaves the dialog open for the caller.
      for (int i = 0; i < activity.navigationView.getMenu().size(); i++) {
         if (activity.navigationView.getMenu().getItem(i).getItemId() == R.id.open) {
            activity.navigationView.menuView.getChildAt(i).performClick();
         }
      }
      AlertDialog open = dialog();
      ((EditText) open.findViewById(R.id.file_name_edittext)).setText(fileName);
      ((CheckBox) open.findViewById(R.id.mht_checkbox)).setChecked(mht);
      return open;
   }

   @Test
   public void openLoadsUrlOrCopiedMht() throws Exception {
      MainWebViewActivity activity = Robolectric.buildActivity(MainWebViewActivity.class).setup().get();
      press(openDialog(activity, "https://example.com/", false), AlertDialog.BUTTON_POSITIVE);
      assertEquals("https://example.com/", shadowOf(activity.currentWebView).getLastLoadedUrl());

      File mht = File.createTempFile("page", ".mht");
      Files.writeString(mht.toPath(), "archive");
      AlertDialog open = openDialog(activity, "", true);
      open.findViewById(R.id.browse_button).performClick();
      // Browsing puts the picked file URI into the name field; confirming copies the archive into
      // the cache directory and loads the copy's path, which holds the same content.
      BookmarksTest.pick(activity, Uri.fromFile(mht));
      assertEquals(Uri.fromFile(mht).toString(), ((EditText) open.findViewById(R.id.file_name_edittext)).getText().toString());
      press(open, AlertDialog.BUTTON_POSITIVE);
      Path copy = Path.of(shadowOf(activity.currentWebView).getLastLoadedUrl());
      assertEquals(activity.getCacheDir().toPath(), copy.getParent());
      assertEquals("archive", Files.readString(copy));

      // A file URI that does not exist ends in a message starting with Error:
      // java.io.FileNotFoundException.
      press(openDialog(activity, Uri.fromFile(new File(mht.getPath() + ".missing")).toString(), true), AlertDialog.BUTTON_POSITIVE);
      assertNotNull(DomainsTest.findText(activity.getWindow().getDecorView(), "Error: java.io.FileNotFoundException"));
   }
}
