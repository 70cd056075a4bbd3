/*
 * Robolectric test of bookmark import. An HTML bookmarks file is picked on the Import/Export
 * screen; it holds one folder with a bookmark inside and one top-level bookmark. The home level is
 * then read back from the database. Imported items follow the existing bookmark in display order,
 * nesting is kept, and icons come from the ICON data URI or a default.
 */
package com.stoutner.privacybrowser.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.Uri;
import android.util.Base64;

import com.stoutner.privacybrowser.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import unnamed.BookmarkDialog;
import unnamed.BookmarksDatabaseHelper;

/** Import/Export screen: a bookmarks HTML file becomes folders and bookmarks after the home items. */
@RunWith(RobolectricTestRunner.class)
public class ImportBookmarksTest {
   @Test
   public void importsInOrderWithNesting() throws Exception {
      ImportExportActivity activity = Robolectric.buildActivity(ImportExportActivity.class).setup().get();
      BookmarksDatabaseHelper database = new BookmarksDatabaseHelper(activity);
      database.createBookmark("Existing", "https://existing.example/", 0, 0, null);
      File html = File.createTempFile("bookmarks", ".html");
      Files.writeString(html.toPath(), String.join("\n", "<DL><p>",
            "    <DT><H3 ADD_DATE=\"1\">Folder</H3>",
            "    <DL><p>",
            "        <DT><A HREF=\"https://inner.example/\" ICON=\"data:image/png;base64,AQID\">Inner</A>",
            "    </DL><p>",
            "    <DT><A HREF=\"https://outer.example/\">Outer</A>",
            "</DL><p>"));
      activity.findViewById(R.id.import_bookmarks_button).performClick();
      BookmarksTest.pick(activity, Uri.fromFile(html));

      Cursor home = database.getFolderContents(0);
      assertEquals(3, home.getCount());
      String[] names = {"Existing", "Folder", "Outer"};
      // Expected home rows are Existing, Folder and Outer at display orders 0, 1 and 2, so
      // imported items are appended after the existing one.
      for (int i = 0; home.moveToNext(); i++) {
         assertEquals(names[i], home.getString(home.getColumnIndexOrThrow("bookmarkname")));
         assertEquals(i, home.getInt(home.getColumnIndexOrThrow("displayorder")));
      }
      // Outer has no ICON attribute and gets the default icon, while Inner stores the bytes
      // decoded from its data URI.
      assertArrayEquals(BookmarkDialog.defaultIcon(), blob(home, 2));
      // Row 2 is the imported folder, the second row created; getFolderId gives the id under which
      // its contents, Inner, are listed.
      Cursor inner = database.getFolderContents(database.getFolderId(2));
      inner.moveToFirst();
      assertEquals("https://inner.example/", inner.getString(inner.getColumnIndexOrThrow("bookmarkurl")));
      assertArrayEquals(Base64.decode("AQID", 0), blob(inner, 0));
   }

   /**
    * Moves to the given row before reading, so callers need not position the cursor.
    */
   private static byte[] blob(Cursor cursor, int position) {
      cursor.moveToPosition(position);
      return cursor.getBlob(cursor.getColumnIndexOrThrow("favoriteicon"));
   }
}
