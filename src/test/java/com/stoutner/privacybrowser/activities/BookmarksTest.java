/*
 * Robolectric tests that drive the bookmarks screen through its menus and dialogs as a user would,
 * then read the bookmarks database to check what was stored. open follows the main screen's
 * Bookmarks menu item into a built BookmarksActivity. create fills and confirms the name and URL
 * dialog. pick answers the picker that the activity last started for a result. The dialog, press
 * and findText helpers come from DomainsTest and idle the main looper, so each step's posted work
 * finishes before the next assertion.
 */
package com.stoutner.privacybrowser.activities;

import static com.stoutner.privacybrowser.activities.DomainsTest.dialog;
import static com.stoutner.privacybrowser.activities.DomainsTest.findText;
import static com.stoutner.privacybrowser.activities.DomainsTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.stoutner.privacybrowser.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.BookmarksDatabaseHelper;

/** Bookmarks screen, its dialogs' custom icons and the bookmarks database view. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksTest {
   /** Documents: a .svg path is an SVG image; a query gives the display name. */
   public static class Documents extends ContentProvider {
      public boolean onCreate() { return true; }
      public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
         MatrixCursor cursor = new MatrixCursor(new String[] {"_display_name"});
         cursor.addRow(new Object[] {u.getLastPathSegment()});
         return cursor;
      }
      /**
       * Only paths ending in .svg get a MIME type, image/svg+xml, and the SVG refusal in
       * customIconIsScaledAndSvgRefused relies on it; any other path yields null.
       */
      public String getType(Uri uri) { return uri.getPath().endsWith(".svg") ? "image/svg+xml" : null; }
      public Uri insert(Uri uri, ContentValues values) { return null; }
      public int delete(Uri uri, String s, String[] a) { return 0; }
      public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
   }

   /**
    * The main activity is set up first so its options menu exists; getNextStartedActivity takes
    * the intent queued by the Bookmarks click, so the new screen is built with the extras the main
    * screen put there.
    */
   static BookmarksActivity open() {
      MainWebViewActivity main = Robolectric.buildActivity(MainWebViewActivity.class).setup().get();
      shadowOf(main).clickMenuItem(R.id.bookmarks);
      return Robolectric.buildActivity(BookmarksActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
   }

   /**
    * Folders use the same name and URL dialog, so a folder is made by passing its menu item with
    * an empty URL.
    */
   static void create(BookmarksActivity activity, int menuItem, String name, String url) {
      shadowOf(activity).clickMenuItem(menuItem);
      AlertDialog create = dialog();
      ((EditText) create.findViewById(R.id.bookmark_name_edittext)).setText(name);
      ((EditText) create.findViewById(R.id.bookmark_url_edittext)).setText(url);
      press(create, AlertDialog.BUTTON_POSITIVE);
   }

   /**
    * Must follow a click that started an activity for a result; that request is answered with
    * RESULT_OK and the URI as data, as if a file picker had returned it.
    */
   static void pick(Activity activity, Uri uri) {
      Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
      shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
   }

   @Test
   public void createAndMoveToFolder() {
      BookmarksActivity activity = open();
      // One folder and two bookmarks at the home level give three rows with display orders 0, 1
      // and 2.
      create(activity, R.id.create_folder, "Folder", "");
      create(activity, R.id.create_bookmark, "Site", "https://site.example/");
      create(activity, R.id.create_bookmark, "Other", "https://other.example/");
      ListView list = activity.bookmarksListView;
      assertEquals(3, list.getCount());
      list.setItemChecked(1, true);
      activity.actionMode.getMenu().performIdentifierAction(R.id.move_to_folder, 0);
      AlertDialog move = dialog();
      ListView folders = move.findViewById(R.id.move_to_folder_listview);
      // The dialog offers two targets; choosing position 1 moves the checked bookmark Site into
      // the folder, ends the action mode and drops the home count from 3 to 2.
      assertEquals(2, folders.getCount());
      shadowOf(folders).performItemClick(1);
      press(move, AlertDialog.BUTTON_POSITIVE);
      assertNull(activity.actionMode);
      assertEquals(2, list.getCount());
      Cursor moved = activity.bookmarksDatabaseHelper.getFolderContents(1);
      assertTrue(moved.moveToFirst());
      assertEquals("Site", moved.getString(moved.getColumnIndexOrThrow("bookmarkname")));
      // The remaining home rows are renumbered, so Other goes from display order 2 to 1 and no gap
      // is left where Site was.
      Cursor home = activity.bookmarksDatabaseHelper.getFolderContents(0);
      home.moveToLast();
      assertEquals(1, home.getInt(home.getColumnIndexOrThrow("displayorder")));
   }

   @Test
   public void moveToFolderLeavesOutMovedFoldersAndWaitsForPick() {
      BookmarksActivity activity = open();
      // Opening the folder at position 0 and creating inside it gives A the child B; back then
      // returns to the home level.
      create(activity, R.id.create_folder, "A", "");
      create(activity, R.id.create_folder, "C", "");
      shadowOf(activity.bookmarksListView).performItemClick(0);
      create(activity, R.id.create_folder, "B", "");
      activity.onBackPressed();
      // Moving A offers neither A nor its subfolder B as a destination, leaving two choices, and
      // the positive button stays disabled until one is picked.
      activity.bookmarksListView.setItemChecked(0, true);
      activity.actionMode.getMenu().performIdentifierAction(R.id.move_to_folder, 0);
      AlertDialog move = dialog();
      ListView folders = move.findViewById(R.id.move_to_folder_listview);
      assertEquals(2, folders.getCount());
      assertFalse(move.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
      shadowOf(folders).performItemClick(1);
      press(move, AlertDialog.BUTTON_POSITIVE);
      // Picking position 1 puts A in folder 2, while folder 1 still has exactly one entry.
      Cursor moved = activity.bookmarksDatabaseHelper.getFolderContents(2);
      assertTrue(moved.moveToFirst());
      assertEquals("A", moved.getString(moved.getColumnIndexOrThrow("bookmarkname")));
      assertEquals(1, activity.bookmarksDatabaseHelper.getFolderContents(1).getCount());
   }

   @Test
   public void customIconIsScaledAndSvgRefused() throws Exception {
      BookmarksActivity activity = open();
      shadowOf(activity).clickMenuItem(R.id.create_bookmark);
      AlertDialog create = dialog();
      // A 256 by 64 PNG is written to a temp file so the picker can return a real file URI.
      File png = File.createTempFile("icon", ".png");
      try (FileOutputStream out = new FileOutputStream(png)) {
         Bitmap.createBitmap(256, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      create.findViewById(R.id.browse_button).performClick();
      pick(activity, Uri.fromFile(png));
      // The picked image is scaled into a 128 by 128 square whatever its aspect ratio, and picking
      // it selects the custom icon radio button instead of the current one.
      Bitmap icon = ((BitmapDrawable) ((ImageView) create.findViewById(R.id.custom_icon_imageview)).getDrawable()).getBitmap();
      assertEquals(128, icon.getWidth());
      assertEquals(128, icon.getHeight());
      assertTrue(((RadioButton) create.findViewById(R.id.custom_icon_radiobutton)).isChecked());
      assertFalse(((RadioButton) create.findViewById(R.id.current_icon_radiobutton)).isChecked());

      // Registering Documents under the authority svg lets the content URI below resolve; its SVG
      // type makes the dialog show a message starting with Cannot use SVG.
      Robolectric.setupContentProvider(Documents.class, "svg");
      create.findViewById(R.id.browse_button).performClick();
      pick(activity, Uri.parse("content://svg/icon.svg"));
      assertNotNull(findText(create.getWindow().getDecorView(), "Cannot use SVG"));
   }

   @Test
   public void databaseViewEditing() {
      BookmarksActivity bookmarks = open();
      BookmarksDatabaseHelper database = bookmarks.bookmarksDatabaseHelper;
      // Rows go straight into the database, folder first, so the database view lists the folder at
      // position 0 and the bookmark at position 1.
      database.createFolder("Folder", 0, 0, null);
      database.createBookmark("Site", "https://site.example/", 0, 1, null);
      shadowOf(bookmarks).clickMenuItem(R.id.bookmarks_database_view);
      BookmarksDatabaseViewActivity view = Robolectric.buildActivity(BookmarksDatabaseViewActivity.class, shadowOf(bookmarks).getNextStartedActivity()).setup().get();
      ListView list = view.findViewById(R.id.bookmarks_listview);

      // Enter saves the folder only with a non-empty name: while the field is empty the dialog
      // stays open, and with Renamed it closes and row 1 is updated.
      shadowOf(list).performItemClick(0);
      AlertDialog folder = dialog();
      EditText name = folder.findViewById(R.id.bookmark_name_edittext);
      name.setText("");
      name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
      assertTrue(folder.isShowing());
      name.setText("Renamed");
      name.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
      assertFalse(folder.isShowing());
      Cursor row = database.getBookmark(1);
      row.moveToFirst();
      assertEquals("Renamed", row.getString(row.getColumnIndexOrThrow("bookmarkname")));

      shadowOf(list).performItemClick(1);
      AlertDialog bookmark = dialog();
      EditText url = bookmark.findViewById(R.id.bookmark_url_edittext);
      // The save button is enabled only while the URL differs from the stored one, so it turns on
      // for a new URL and off again when the original is typed back.
      assertFalse(bookmark.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
      url.setText("https://new.example/");
      assertTrue(bookmark.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
      url.setText("https://site.example/");
      assertFalse(bookmark.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled());
   }
}
