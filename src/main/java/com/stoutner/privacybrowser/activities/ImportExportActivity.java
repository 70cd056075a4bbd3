/*
 * Lets the user pick an HTML file through the system document picker and feeds it line by line to
 * a BookmarkHtmlParser that writes into the bookmarks database. The picker's result comes back
 * through onActivityResult to PendingResult, which passes the picked Uri to the callback given to
 * PendingResult.start. A snackbar anchored on the import button reports either success or the
 * exception.
 */
package com.stoutner.privacybrowser.activities;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.stoutner.privacybrowser.standard.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import unnamed.BookmarkDialog;
import unnamed.BookmarkHtmlParser;
import unnamed.BookmarksDatabaseHelper;
import unnamed.PendingResult;
import unnamed.SerializableInt;
import unnamed.SerializableLong;
import unnamed.SnackbarMessage;

/** Imports bookmarks from a bookmarks HTML file the user picks, after the home folder's items. */
public class ImportExportActivity extends Activity {
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.import_export_activity);
      // The tapped button is passed along as the snackbar anchor, so the messages appear on this
      // screen.
      findViewById(R.id.import_bookmarks_button).setOnClickListener(button -> PendingResult.start(this,
            new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("text/html"), uri -> {
               // Nothing happens when no Uri comes back.
               if (uri != null) {
                  importBookmarks((Uri) uri, button);
               }
            }));
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      PendingResult.deliver(resultCode, data);
   }

   /** Feeds every line of the file to a BookmarkHtmlParser, starting in the home folder. */
   private void importBookmarks(Uri uri, View anchor) {
      BookmarksDatabaseHelper database = new BookmarksDatabaseHelper(this);
      // The display order starts at the home folder's current item count, so imported items land
      // after the existing ones. For example, with 5 home items the first import gets order 5. The
      // home cursor is closed once counted.
      SerializableInt displayOrder = new SerializableInt();
      Cursor home = database.getFolderContents(0);
      displayOrder.value = home.getCount();
      home.close();
      // One default icon is used for both of the parser's icon arguments.
      byte[] icon = BookmarkDialog.defaultIcon();
      BookmarkHtmlParser parser = new BookmarkHtmlParser(icon, database, new SerializableLong(), displayOrder, icon);
      // Try-with-resources closes the reader however the loop ends. Any exception, including one
      // from opening the stream, ends the import with an error snackbar.
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(getContentResolver().openInputStream(uri)))) {
         for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            parser.invoke(line);
         }
         // The success message is shown only after every line has been parsed.
         SnackbarMessage.make(anchor, getString(R.string.bookmarks_imported), -1).show();
      } catch (Exception exception) {
         SnackbarMessage.make(anchor, getString(R.string.error, exception), -2).show();
      }
   }
}
