/*
 * Loads a URL's request and response headers off the main thread and publishes them as text.
 * updateHeaders queues a RunnableTask on the executor, and loadHeaders runs there. It opens the
 * connection through the model's proxy, formats both header sets, and posts the headers and error
 * strings to the main looper. The headers and error fields are written only inside that posted
 * block, and the observers registered by observe are called there with each pair.
 */
package com.stoutner.privacybrowser.viewmodels;

import android.app.Application;
import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;

import com.stoutner.privacybrowser.standard.R;

import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import unnamed.AllowAllHostnameVerifier;
import unnamed.HeaderLoadData;
import unnamed.RunnableTask;
import unnamed.SingleArgFunction;
import unnamed.ViewModelBase;

/**
 * The view headers screen's data: the request and response headers of a URL, loaded on the
 * executor through the proxy, and the error text of the last load ("" on success).
 */
public class HeadersViewModel extends ViewModelBase {
   public final Application application;
   public final String userAgent;
   public final Proxy proxy;
   public final ExecutorService executorService;

   /**
    * Both texts start empty, so observe has something to report before any load finishes; an empty
    * error means the last load succeeded.
    */
   public String headers = "";
   public String error = "";
   private SingleArgFunction headersObserver;
   private SingleArgFunction errorObserver;

   /** Created through ViewModelFactory; starts loading baseUrl when there is one. */
   public HeadersViewModel(Application application, String userAgent, String baseUrl, String cacheDir,
                           Proxy proxy, ContentResolver contentResolver, ExecutorService executorService) {
      this.application = application;
      this.userAgent = userAgent;
      this.proxy = proxy;
      this.executorService = executorService;
      // A null or empty URL starts no load, leaving both texts empty until updateHeaders is
      // called.
      if (baseUrl != null && !baseUrl.isEmpty()) {
         updateHeaders(baseUrl, false);
      }
   }

   /** The observers get each new headers text and error text on the main thread, starting with the current ones. */
   public void observe(SingleArgFunction headersObserver, SingleArgFunction errorObserver) {
      // Only one pair of observers is kept; a later call replaces the earlier pair.
      this.headersObserver = headersObserver;
      this.errorObserver = errorObserver;
      headersObserver.invoke(headers);
      errorObserver.invoke(error);
   }

   /** Loads url's headers again; ignoreSslErrors skips the certificate checks (after the user accepted the certificate). */
   public void updateHeaders(String url, boolean ignoreSslErrors) {
      // Each call queues a new load and none is cancelled. If the executor runs loads in parallel,
      // the texts shown are from whichever load finishes last.
      executorService.execute(new RunnableTask(this, new HeaderLoadData(url, ignoreSslErrors), application, 1));
   }

   /** Runs on the executor: fetches the headers and hands the texts to the main thread. */
   public static void loadHeaders(final HeadersViewModel model, HeaderLoadData data, Application application) {
      // Both start empty, so a failure leaves headers empty and a success leaves error empty.
      String headers = "";
      String error = "";
      try {
         // The model's proxy is SOCKS when the Tor setting was on and Proxy.NO_PROXY otherwise. A
         // URL that is not HTTP fails this cast, and the exception becomes the error text.
         HttpURLConnection connection = (HttpURLConnection) new URL(data.url).openConnection(model.proxy);
         try {
            if (data.ignoreSslErrors && connection instanceof HttpsURLConnection https) {
               SSLContext sslContext = SSLContext.getInstance("TLS");
               sslContext.init(null, new TrustManager[]{new X509TrustManager() {
                  public void checkClientTrusted(X509Certificate[] chain, String authType) {
                  }

                  public void checkServerTrusted(X509Certificate[] chain, String authType) {
                  }

                  public X509Certificate[] getAcceptedIssuers() {
                     return new X509Certificate[0];
                  }
               }}, new SecureRandom());
               https.setSSLSocketFactory(sslContext.getSocketFactory());
               https.setHostnameVerifier(new AllowAllHostnameVerifier());
            }
            // The user agent is set before getRequestProperties is read, so it is listed in the
            // request section.
            if (model.userAgent != null) {
               connection.setRequestProperty("User-Agent", model.userAgent);
            }
            StringBuilder text = new StringBuilder(application.getString(R.string.request_headers)).append('\n');
            // Lists the properties set on this connection, joining several values for one key with
            // commas. Example: User-Agent: followed by the agent string.
            for (Map.Entry<String, List<String>> header : connection.getRequestProperties().entrySet()) {
               text.append(header.getKey()).append(": ").append(String.join(", ", header.getValue())).append('\n');
            }
            text.append('\n').append(application.getString(R.string.response_headers)).append('\n');
            // Sends the request and reads the status, so the response header fields below can be
            // read; the code itself is not used.
            connection.getResponseCode();
            // Index 0 is the status line, whose key is null, so it is written without a prefix,
            // and the loop stops at the first index with no field. Example: "HTTP/1.1 200 OK",
            // then "Content-Type: text/html".
            for (int i = 0; connection.getHeaderField(i) != null; i++) {
               String key = connection.getHeaderFieldKey(i);
               text.append(key == null ? "" : key + ": ").append(connection.getHeaderField(i)).append('\n');
            }
            headers = text.toString();
         } finally {
            // Runs whether reading succeeded or threw, and the exception still reaches the outer
            // catch.
            connection.disconnect();
         }
      } catch (Exception exception) {
         // Any failure, such as a malformed URL or an unknown host, becomes its toString text, for
         // example "java.net.UnknownHostException: " followed by the host.
         error = exception.toString();
      }
      final String finalHeaders = headers;
      final String finalError = error;
      // Fields and observers are touched only on the main thread, so the observers can update
      // views directly.
      new Handler(Looper.getMainLooper()).post(() -> {
         model.headers = finalHeaders;
         model.error = finalError;
         // Without observers the results are still stored, and a later observe reports them.
         if (model.headersObserver != null) {
            model.headersObserver.invoke(finalHeaders);
            model.errorObserver.invoke(finalError);
         }
      });
   }
}
