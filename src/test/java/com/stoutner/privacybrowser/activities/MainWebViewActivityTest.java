/*
 * A smoke test checks that a set-up MainWebViewActivity has its URL bar, find-on-page field, a
 * single tab and the scrolling WebView. It also checks that the navigation drawer, attached at the
 * start edge, holds 16 items.
 */
package com.stoutner.privacybrowser.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.Gravity;

import com.stoutner.privacybrowser.standard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainWebViewActivityTest {
   @Test
   public void startShowsMainScreenWithDrawerMenu() {
      MainWebViewActivity activity = Robolectric.buildActivity(MainWebViewActivity.class).setup().get();
      assertNotNull(activity.findViewById(R.id.url_edittext));
      assertNotNull(activity.findViewById(R.id.find_on_page_edittext));
      assertEquals(1, activity.tabLayout.getChildCount());
      assertNotNull(activity.findViewById(R.id.nestedscroll_webview));
      // The menu and its view must both count 16, so every drawer item has a row view.
      assertEquals(16, activity.navigationView.getMenu().size());
      assertEquals(16, activity.navigationView.menuView.getChildCount());
      assertEquals(activity.navigationView, activity.drawerLayout.findDrawerWithGravity(Gravity.START));
   }
}
