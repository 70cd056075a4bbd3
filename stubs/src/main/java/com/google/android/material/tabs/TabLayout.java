// Stand-in for Material's TabLayout: a horizontal strip with one label for each tab.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TabLayout extends LinearLayout {
   public TabLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      setOrientation(HORIZONTAL);
   }

   public void addTab(CharSequence text) {
      TextView label = new TextView(getContext());
      label.setText(text);
      label.setPadding(24, 12, 24, 12);
      addView(label);
   }
}
