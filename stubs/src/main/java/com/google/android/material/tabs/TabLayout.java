// Stand-in for Material's TabLayout: a horizontal strip with one label for each tab; a tapped or
// selected tab is marked selected.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.Tab;

public class TabLayout extends LinearLayout {
   private final List<Tab> tabs = new ArrayList<>();
   private Tab selectedTab;

   public TabLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(HORIZONTAL);
   }

   public void addTab(CharSequence text) {
      TextView label = new TextView(getContext());
      label.setText(text);
      label.setPadding(24, 12, 24, 12);
      Tab tab = new Tab(this, label);
      label.setOnClickListener(view -> selectTab(tab, true));
      tabs.add(tab);
      addView(label);
      if (selectedTab == null) {
         selectTab(tab, true);
      }
   }

   /** The tab at the position, or null. */
   public Tab getTabAt(int position) {
      return position >= 0 && position < tabs.size() ? tabs.get(position) : null;
   }

   public int getSelectedTabPosition() {
      return tabs.indexOf(selectedTab);
   }

   /** Marks the tab selected and every other tab not. */
   public void selectTab(Tab tab, boolean updateIndicator) {
      // updateIndicator is ignored and no tab-selected listeners are told, unlike Material, which
      // moves the indicator and notifies them.
      selectedTab = tab;
      for (Tab each : tabs) {
         each.view.setSelected(each == tab);
      }
   }
}
