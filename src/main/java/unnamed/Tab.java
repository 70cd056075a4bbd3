/*
 * Pairs a tab's view with its TabLayout. The parent is mutable so it can be cleared, while the
 * view stays fixed.
 */
package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * One tab of a TabLayout; parent is null once it is detached.
 */
public class Tab {
   public TabLayout parent;
   public final View view;

   public Tab(TabLayout parent, View view) {
      this.parent = parent;
      this.view = view;
   }
}
