package com.stoutner.privacybrowser.activities;

import static com.stoutner.privacybrowser.activities.DomainsTest.dialog;
import static com.stoutner.privacybrowser.activities.DomainsTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.database.Cursor;
import android.net.http.SslCertificate;
import android.os.Looper;
import android.webkit.WebView;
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

import java.util.Date;

import unnamed.CertificateLogger;

/** Main screen: the pinned mismatch dialog and the font size dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenDialogsTest {
   /** The page's certificate, which the web view shadow doesn't provide. */
   @Implements(WebView.class)
   public static class CertificateShadow extends ShadowWebView {
      static final SslCertificate CERTIFICATE = new SslCertificate("CN=site,O=Org,OU=Unit", "CN=ca,O=CA Org,OU=CA Unit", new Date(1000), new Date(2000));

      @Implementation
      protected SslCertificate getCertificate() {
         return CERTIFICATE;
      }
   }

   /** Waits for the page-finished check (it resolves the host on another thread) to show a new dialog. */
   static AlertDialog awaitDialog(Dialog previous) throws InterruptedException {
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
      CertificateLogger domains = new CertificateLogger(activity);
      int id = domains.addDomain("localhost");
      domains.updatePinnedIpAddresses(id, "10.9.8.7");
      domains.updatePinnedSslCertificate(id, "old", "Org", "Unit", "ca", "CA Org", "CA Unit", 1000, 2000);
      NestedScrollWebView webView = activity.currentWebView;
      shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
      activity.loadUrl(webView, "http://localhost/");
      assertEquals(id, webView.getDomainSettingsDatabaseId());
      AlertDialog mismatch = awaitDialog(null);
      press(mismatch, AlertDialog.BUTTON_POSITIVE);
      String current = webView.getCurrentIpAddresses();
      assertFalse(current.isEmpty());
      assertEquals(current, webView.getPinnedIpAddresses());
      Cursor row = domains.getCursorForHost("localhost");
      row.moveToFirst();
      assertEquals(current, row.getString(row.getColumnIndexOrThrow("ipaddresses")));
      assertEquals("site", row.getString(row.getColumnIndexOrThrow("sslissuedtocommonname")));
      assertFalse(webView.pinsMismatch());

      domains.updatePinnedIpAddresses(id, "10.9.8.7");
      activity.loadUrl(webView, "http://localhost/");
      press(awaitDialog(mismatch), AlertDialog.BUTTON_NEGATIVE);
      assertEquals("", shadowOf(webView).getLastLoadedUrl());
   }

   @Test
   public void fontSizeChangesTextZoom() {
      MainWebViewActivity activity = Robolectric.buildActivity(MainWebViewActivity.class).setup().get();
      shadowOf(activity).clickMenuItem(R.id.font_size);
      AlertDialog fontSize = dialog();
      EditText size = fontSize.findViewById(R.id.dialog_edittext);
      assertEquals("100", size.getText().toString());
      size.setText("150");
      press(fontSize, AlertDialog.BUTTON_POSITIVE);
      assertEquals(150, activity.currentWebView.getSettings().getTextZoom());
   }
}
