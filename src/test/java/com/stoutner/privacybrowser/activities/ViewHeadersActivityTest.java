/*
 * These tests check ViewHeadersActivity, both when opened from the main screen's menu and when
 * started directly with a "url" extra. The class also provides the helpers serve, waitFor and
 * shows, which other test classes import. serve starts a local HTTP or HTTPS server that answers
 * with fixed headers, waitFor polls while idling the main looper so results posted back from
 * background threads are applied, and shows searches a view tree for text. With ConscryptMode OFF,
 * Robolectric does not install Conscrypt, so TLS uses the JDK's own providers, which the
 * HttpsServer test relies on.
 */
package com.stoutner.privacybrowser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.stoutner.privacybrowser.standard.R;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.ConscryptMode;

import java.io.File;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.function.BooleanSupplier;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import unnamed.UntrustedSslCertificateDialog;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ViewHeadersActivityTest {
   /** Serves a header X-Test on 127.0.0.1 and gives the server's base URL. */
   static String serve(HttpServer server, String scheme) {
      // Every path gets the same handler. The file name is the path without its leading slash plus
      // ".pdf", so "/report" gives "report.pdf". The 2048 length is what MainScreenJobsTest
      // expects the save dialog to report as the size.
      server.createContext("/", exchange -> {
         exchange.getResponseHeaders().add("X-Test", "yes");
         exchange.getResponseHeaders().add("Content-Disposition", "attachment; filename=\"" + exchange.getRequestURI().getPath().substring(1) + ".pdf\"");
         exchange.getResponseHeaders().add("Content-Length", "2048");
         // A length of -1 means no body is sent.
         exchange.sendResponseHeaders(200, -1);
         exchange.close();
      });
      server.start();
      // The server was bound to port 0, so the port the system actually chose is read back. The
      // returned URL ends with "/", so callers append bare paths.
      return scheme + "://127.0.0.1:" + server.getAddress().getPort() + "/";
   }

   /** Runs the main looper until the condition holds (work on other threads posts back to it). */
   static void waitFor(BooleanSupplier condition) throws InterruptedException {
      // This tries at most 2000 times with 10 ms sleeps, about 20 seconds in all, and idles after
      // each sleep so that posted callbacks run.
      for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
         Thread.sleep(10);
         shadowOf(Looper.getMainLooper()).idle();
      }
      // This rechecks the condition, so a timeout fails the test instead of passing silently.
      assertTrue(condition.getAsBoolean());
   }

   /**
    * A depth-first search returns true as soon as any TextView in the tree contains the text as a
    * substring.
    */
   static boolean shows(View view, String text) {
      if (view instanceof TextView textView && textView.getText().toString().contains(text)) {
         return true;
      }
      if (view instanceof ViewGroup group) {
         for (int i = 0; i < group.getChildCount(); i++) {
            if (shows(group.getChildAt(i), text)) {
               return true;
            }
         }
      }
      return false;
   }

   @Test
   public void viewHeadersFromOptionsMenuThenUnreachableUrl() throws Exception {
      String url = serve(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0), "http");
      MainWebViewActivity main = Robolectric.buildActivity(MainWebViewActivity.class).setup().get();
      main.currentWebView.loadUrl(url);
      shadowOf(main).clickMenuItem(R.id.view_headers);
      Intent intent = shadowOf(main).getNextStartedActivity();
      ViewHeadersActivity activity = Robolectric.buildActivity(ViewHeadersActivity.class, intent).setup().get();
      waitFor(() -> activity.getHeadersText().contains("X-test: yes"));
      // The text starts with the request block, with User-Agent first, and then contains the
      // response block, which begins with the status line.
      assertTrue(activity.getHeadersText().startsWith("Request headers\nUser-Agent: "));
      assertTrue(activity.getHeadersText().contains("Response headers\nHTTP/1.1 200 OK\n"));

      // Nothing listens on port 1, so the request is refused. The error is shown, and the headers
      // text is cleared to empty.
      activity.urlEditText.setText("http://127.0.0.1:1/");
      activity.urlEditText.onEditorAction(EditorInfo.IME_ACTION_GO);
      View content = activity.findViewById(android.R.id.content);
      waitFor(() -> shows(content, "java.net.ConnectException"));
      assertEquals("", activity.getHeadersText());
   }

   @Test
   public void untrustedCertificateOpensDialogThenLoadsWithoutChecks() throws Exception {
      File keys = new File("target/headers-test.p12");
      keys.delete();
      new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", keys.getPath(),
            "-storepass", "secret", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "san=ip:127.0.0.1").start().waitFor();
      KeyStore store = KeyStore.getInstance(keys, "secret".toCharArray());
      KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
      keyManagers.init(store, "secret".toCharArray());
      SSLContext context = SSLContext.getInstance("TLS");
      // Passing null for trust managers and randomness keeps the JDK defaults. Only the server key
      // matters.
      context.init(keyManagers.getKeyManagers(), null, null);
      HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      server.setHttpsConfigurator(new HttpsConfigurator(context));
      String url = serve(server, "https");

      ViewHeadersActivity activity = Robolectric.buildActivity(ViewHeadersActivity.class,
            new Intent().putExtra("url", url)).setup().get();
      // The self-signed certificate is not trusted, so the request stops and a dialog appears
      // under the tag "Invalid certificate". No headers are shown until the positive button is
      // pressed.
      waitFor(() -> activity.getSupportFragmentManager().platform.findFragmentByTag("Invalid certificate") != null);
      assertTrue(activity.getSupportFragmentManager().platform.findFragmentByTag("Invalid certificate") instanceof UntrustedSslCertificateDialog);
      assertEquals("", activity.getHeadersText());
      DomainsTest.press((AlertDialog) ShadowDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
      // After the positive button, the same URL loads without certificate checks, and the served
      // header appears.
      waitFor(() -> activity.getHeadersText().contains("X-test: yes"));
   }
}
