/*
 * These tests cover MainWebViewActivity's URL bar and a few of its UI tasks. URL colouring is
 * checked by moving focus from the URL bar to the find-on-page field, since colours are applied
 * only once the bar loses focus and removed when it regains focus. Keyboard visibility is read
 * from the shadow InputMethodManager. ActivityTask is run directly on the test thread with an
 * integer argument, and its effects are asserted on tabs and on WebView storage files. Each test
 * starts its own activity through start().
 */
package com.stoutner.privacybrowser.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.text.Spanned;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.stoutner.privacybrowser.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import unnamed.ActivityTask;

/** The URL bar's colours and the main screen's UI tasks. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
   private static MainWebViewActivity start() {
      return Robolectric.buildActivity(MainWebViewActivity.class).setup().get();
   }

   /**
    * This reads the soft keyboard state recorded by Robolectric's shadow, not any real on-screen
    * state.
    */
   private static boolean keyboardShown() {
      return shadowOf(RuntimeEnvironment.getApplication().getSystemService(InputMethodManager.class)).isSoftInputVisible();
   }

   /** Focuses the find-on-page field. */
   private static void leaveUrlBar(MainWebViewActivity activity) {
      // A view that is not visible cannot take focus, so the field is made visible before focus is
      // requested.
      activity.findOnPageEditText.setVisibility(View.VISIBLE);
      activity.findOnPageEditText.requestFocus();
   }

   @Test
   public void urlBarIsPlainWhileEditedAndColouredAfter() {
      MainWebViewActivity activity = start();
      activity.urlEditText.setText("http://example.com/path");
      activity.urlEditText.requestFocus();
      leaveUrlBar(activity);
      Spanned text = activity.urlEditText.getText();
      // Leaving the bar moves the cursor back to the start.
      assertEquals(0, activity.urlEditText.getSelectionStart());
      assertEquals(0, text.getSpanStart(activity.redColorSpan));
      assertEquals(7, text.getSpanEnd(activity.redColorSpan));
      assertEquals(18, text.getSpanStart(activity.finalGrayColorSpan));
      assertEquals(-1, text.getSpanStart(activity.initialGrayColorSpan));
      activity.urlEditText.requestFocus();
      // Focusing the bar again removes every foreground colour span, so the text is plain while it
      // is edited.
      assertArrayEquals(new Object[0], text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class));
      activity.urlEditText.setText("https://example.com");
      leaveUrlBar(activity);
      text = activity.urlEditText.getText();
      assertEquals(8, text.getSpanEnd(activity.initialGrayColorSpan));
      assertEquals(-1, text.getSpanStart(activity.redColorSpan));
      assertEquals(-1, text.getSpanStart(activity.finalGrayColorSpan));
   }

   @Test
   public void enterLoadsTheUrlBarsTextUnlessBlank() {
      MainWebViewActivity activity = start();
      for (String entry : new String[] {"example.com", " "}) {
         activity.urlEditText.setText(entry);
         activity.urlEditText.onEditorAction(EditorInfo.IME_ACTION_GO);
         assertEquals("https://example.com", shadowOf(activity.currentWebView).getLastLoadedUrl());
      }
   }

   @Test
   public void blankHomepageOpensTheKeyboardForTheUrlBar() {
      // The empty homepage is written before the activity starts, so startup reads it.
      PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("homepage", "").apply();
      MainWebViewActivity activity = start();
      assertFalse(keyboardShown());
      // Focus and the keyboard come from a delayed post, so they are absent right after start and
      // present once 300 ms of looper time has passed.
      ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
      assertTrue(activity.urlEditText.hasFocus());
      assertTrue(keyboardShown());
   }

   @Test
   public void findOnPageFocusesItsFieldWithKeyboard() {
      MainWebViewActivity activity = start();
      // Find on page also shows its keyboard after a delay, which is why the looper is advanced
      // before the checks.
      activity.onOptionsItemSelected(new RoboMenuItem(R.id.find_on_page));
      ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
      assertEquals(View.VISIBLE, activity.findOnPageEditText.getVisibility());
      assertTrue(activity.findOnPageEditText.hasFocus());
      assertTrue(keyboardShown());
   }

   @Test
   public void loadedPageShowsItsUrlAndTabIsSelected() {
      MainWebViewActivity activity = start();
      activity.tabLayout.addTab("Second");
      // The position is set by hand before the task runs, and the task with argument 3 is expected
      // to select only the tab at that position.
      activity.tabPosition = 1;
      new ActivityTask(activity, 3).run();
      assertTrue(activity.tabLayout.getTabAt(1).view.isSelected());
      assertFalse(activity.tabLayout.getTabAt(0).view.isSelected());
      // Focus is moved off the URL bar first, so the bar is not being edited when the page
      // finishes.
      leaveUrlBar(activity);
      activity.currentWebView.loadUrl("view-source:https://example.com/");
      // onPageFinished is called directly on the client. The bar must keep the full view-source
      // URL, and wide viewport must stay off.
      shadowOf(activity.currentWebView).getWebViewClient().onPageFinished(activity.currentWebView, "view-source:https://example.com/");
      assertEquals("view-source:https://example.com/", activity.urlEditText.getText().toString());
      assertFalse(activity.currentWebView.getSettings().getUseWideViewPort());
   }

   @Test
   public void clearingDeletesWebViewStorage() throws Exception {
      MainWebViewActivity activity = start();
      // This builds an imitation WebView storage layout under the app's data directory.
      File storage = new File(activity.getApplicationInfo().dataDir, "app_webview/Default");
      File local = new File(storage, "Local Storage/leveldb");
      File indexed = new File(storage, "IndexedDB");
      // The && short-circuits, so the assertion fails if any of the three entries could not be
      // created, for example one left over from an earlier run.
      assertTrue(local.mkdirs() && indexed.mkdirs() && new File(storage, "Web Data").createNewFile());
      // The task with argument 4 is expected to delete the whole "Local Storage" directory, not
      // only its leveldb child, as well as IndexedDB and the "Web Data" file.
      new ActivityTask(activity, 4).run();
      assertFalse(new File(storage, "Local Storage").exists());
      assertFalse(indexed.exists());
      assertFalse(new File(storage, "Web Data").exists());
   }
}
