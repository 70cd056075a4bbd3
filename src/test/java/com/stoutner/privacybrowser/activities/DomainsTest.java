/*
 * Robolectric test of the Domains screen: domains are added through the menu dialog, all of them
 * are deleted, the delete is undone from the bar, and then the bar is left to time out so the
 * delete is kept. Its dialog, press and findText helpers are shared by the other screen tests.
 */
package com.stoutner.privacybrowser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.stoutner.privacybrowser.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Domains screen: add a domain, delete all with undo, and the delete that follows the bar's timeout. */
@RunWith(RobolectricTestRunner.class)
public class DomainsTest {
   /**
    * Idling the main looper first runs the work posted by the preceding click, so the dialog it
    * shows is the latest one; the cast fails if that dialog is not an AlertDialog.
    */
   static AlertDialog dialog() {
      shadowOf(Looper.getMainLooper()).idle();
      return (AlertDialog) ShadowDialog.getLatestDialog();
   }

   static void press(AlertDialog dialog, int which) {
      dialog.getButton(which).performClick();
      // Idling after the click lets the button's handler and anything it posts finish before the
      // caller asserts.
      shadowOf(Looper.getMainLooper()).idle();
   }

   /** The view whose text starts with the prefix, or null. */
   static TextView findText(View view, String prefix) {
      if (view instanceof TextView text && text.getText().toString().startsWith(prefix)) {
         return text;
      }
      // Searches depth-first in child order and returns the first match; the pattern match in the
      // loop condition means views that are not groups are never searched below.
      for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
         TextView found = findText(group.getChildAt(i), prefix);
         if (found != null) {
            return found;
         }
      }
      return null;
   }

   /** Adds the domain through the options menu's Add domain. */
   static void add(DomainsActivity activity, String domain) {
      shadowOf(activity).clickMenuItem(R.id.add_domain);
      AlertDialog add = dialog();
      ((EditText) add.findViewById(R.id.dialog_edittext)).setText(domain);
      press(add, AlertDialog.BUTTON_POSITIVE);
   }

   @Test
   public void addDeleteUndoAndTimeout() {
      DomainsActivity activity = Robolectric.buildActivity(DomainsActivity.class).setup().get();
      add(activity, "b.example");
      add(activity, "a.example");
      assertEquals(2, activity.domainsListView.getCount());
      // The list is sorted by name, so a.example comes first though it was added second.
      assertEquals("a.example", ((TextView) activity.domainsListView.getAdapter().getView(0, null, activity.domainsListView)).getText().toString());

      shadowOf(activity).clickMenuItem(R.id.delete_all);
      press(dialog(), AlertDialog.BUTTON_POSITIVE);
      View root = activity.getWindow().getDecorView();
      assertEquals(0, activity.domainsListView.getCount());
      assertTrue(findText(root, "All domains deleted") != null);
      findText(root, "Undo").performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(2, activity.domainsListView.getCount());
      assertTrue(findText(root, "All domains deleted") == null);

      shadowOf(activity).clickMenuItem(R.id.delete_all);
      press(dialog(), AlertDialog.BUTTON_POSITIVE);
      // Five idle seconds let the bar time out without Undo, after which the delete is checked in
      // the database rather than in the list.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
      assertEquals(0, activity.domainsDatabaseHelper.getDomainNameCursorOrderedByDomain().getCount());
   }
}
