/*
 * Robolectric test that the filter lists screen shows five lists by name and keeps its scroll
 * position when recreated. The h120dp qualifier gives a short screen, so the list cannot show
 * every row and the scroll position matters.
 */
package com.stoutner.privacybrowser.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h120dp")
public class FilterListsActivityTest {
   /** The screen lists the filter lists by name and returns to the scrolled-to list after being recreated. */
   @Test
   public void listsFilterListsAndKeepsPositionWhenRecreated() {
      ActivityController<FilterListsActivity> controller = Robolectric.buildActivity(FilterListsActivity.class).setup();
      assertEquals(5, controller.get().filterListListView.getCount());
      assertEquals("EasyPrivacy", controller.get().filterListListView.getAdapter().getItem(2));
      // setSelection takes effect only after layout, which idling the looper runs; position 3 must
      // come back after recreate.
      controller.get().filterListListView.setSelection(3);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(3, controller.get().filterListListView.getFirstVisiblePosition());
      controller.recreate();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(3, controller.get().filterListListView.getFirstVisiblePosition());
   }
}
