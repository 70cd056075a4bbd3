/*
 * Holds the result callbacks of a font load, plus two static helpers. launch hands a block to a
 * scope's dispatcher. getUrlInfo probes a URL with a HEAD request built by connect to fill a save
 * dialog's name and size. getUrlInfo does network I/O on the calling thread, so it has to run off
 * the main thread.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.format.Formatter;
import android.webkit.CookieManager;

import com.stoutner.privacybrowser.standard.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The callback of an emoji font load (onFailure), and the helpers that launch coroutine blocks and
 * look up what a URL would download.
 */
public abstract class DownloadHelper {
   public abstract void onFailure(Throwable throwable);

   /** A font load gave the font at fontUri. */
   public void onLoaded(Object fontUri) {
   }

   /** Runs block on the scope's dispatcher with the scope and no continuation. */
   public static void launch(final CoroutineScope scope, final Function2 block) {
      // The block receives the scope as its first argument and null as its second, and runs
      // whenever the scope's dispatcher runs it.
      scope.dispatcher.dispatch(scope, () -> block.invoke(scope, null));
   }

   /**
    * Asks the server (HEAD, sending the user agent and, when enabled, the cookies) for the file name and
    * size of url; blocks. Gives the name (Content-Disposition, else the URL's last segment) and the
    * size text, unknown_size when the server doesn't say or can't be reached.
    */
   public static SaveDialogArgs getUrlInfo(Context context, String url, String userAgent, boolean cookiesEnabled) {
      // The URL's last path segment is the fallback name: a path ending in /docs/report.pdf gives
      // report.pdf. A URL without a path gives null, which becomes index.html at the end.
      String fileName = Uri.parse(url).getLastPathSegment();
      String size = context.getString(R.string.unknown_size);
      try {
         HttpURLConnection connection = connect(url, userAgent, cookiesEnabled);
         try {
            connection.setRequestMethod("HEAD");
            String disposition = connection.getHeaderField("Content-Disposition");
            if (disposition != null && disposition.contains("filename=")) {
               // Takes everything after "filename=" (9 characters) and drops the quotes:
               // attachment; filename="a b.zip" gives a b.zip.
               fileName = disposition.substring(disposition.indexOf("filename=") + 9).replace("\"", "").trim();
            }
            long length = connection.getContentLengthLong();
            // getContentLengthLong returns -1 when no length is sent, which keeps unknown_size;
            // any other length is formatted in the device's locale and units.
            if (length >= 0) {
               size = Formatter.formatFileSize(context, length);
            }
         } finally {
            // disconnect runs even when reading the headers throws, so the connection is released
            // either way.
            connection.disconnect();
         }
      } catch (Exception e) {
         // Unreachable or not HTTP: the name comes from the URL and the size stays unknown.
      }
      return new SaveDialogArgs(fileName == null ? "index.html" : fileName, size);
   }

   /** A connection to url that sends the user agent and, when enabled, the cookies. */
   static HttpURLConnection connect(String url, String userAgent, boolean cookiesEnabled) throws IOException {
      HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
      if (userAgent != null) {
         connection.setRequestProperty("User-Agent", userAgent);
      }
      // When cookies are off, or CookieManager has none for the URL, no Cookie header is sent.
      String cookies = cookiesEnabled ? CookieManager.getInstance().getCookie(url) : null;
      if (cookies != null) {
         connection.setRequestProperty("Cookie", cookies);
      }
      return connection;
   }
}
