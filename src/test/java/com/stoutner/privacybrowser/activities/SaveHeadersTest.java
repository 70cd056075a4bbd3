/*
 * This test covers saving from ViewHeadersActivity. It loads headers from a local server,
 * registers the "docs" authority with BookmarksTest.Documents, and gives one URI an in-memory
 * output stream through the shadow ContentResolver. Picking that URI must write exactly the
 * displayed header text and report the file as saved.
 */
package com.stoutner.privacybrowser.activities;

import static com.stoutner.privacybrowser.activities.ViewHeadersActivityTest.shows;
import static com.stoutner.privacybrowser.activities.ViewHeadersActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.stoutner.privacybrowser.standard.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

/** View headers: Save writes the headers to the picked file, or tells why it couldn't. */
@RunWith(RobolectricTestRunner.class)
public class SaveHeadersTest {
   @Test
   public void saveWritesHeadersOrShowsError() throws Exception {
      String url = ViewHeadersActivityTest.serve(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0), "http");
      ViewHeadersActivity activity = Robolectric.buildActivity(ViewHeadersActivity.class, new Intent().putExtra("url", url)).setup().get();
      waitFor(() -> activity.getHeadersText().contains("X-test: yes"));
      Robolectric.setupContentProvider(BookmarksTest.Documents.class, "docs");
      Uri saved = Uri.parse("content://docs/saved.txt");
      ByteArrayOutputStream file = new ByteArrayOutputStream();
      // Only this URI has a stream, so writes to it land in the byte buffer.
      shadowOf(activity.getContentResolver()).registerOutputStream(saved, file);
      View content = activity.findViewById(android.R.id.content);

      shadowOf(activity).clickMenuItem(R.id.save);
      BookmarksTest.pick(activity, saved);
      waitFor(() -> file.toString().equals(activity.getHeadersText()));
      waitFor(() -> shows(content, "saved.txt saved"));

      shadowOf(activity).clickMenuItem(R.id.save);
      // No stream is registered for other.txt, so opening it fails, and the error message must
      // name the file and the FileNotFoundException.
      BookmarksTest.pick(activity, Uri.parse("content://docs/other.txt"));
      waitFor(() -> shows(content, "Error saving other.txt: java.io.FileNotFoundException"));
   }
}
