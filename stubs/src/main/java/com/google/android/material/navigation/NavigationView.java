// Stand-in for Material's NavigationView: a drawer panel that shows a menu resource as a vertical
// list of its items' titles.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends FrameLayout {
   public final LinearLayout menuView;
   private Menu menu;

   public NavigationView(Context context, AttributeSet attrs) {
      super(context, attrs);
      menuView = new LinearLayout(context);
      menuView.setOrientation(LinearLayout.VERTICAL);
      addView(menuView);
   }

   public void inflateMenu(int menuResource) {
      menu = new PopupMenu(getContext(), this).getMenu();
      new android.view.MenuInflater(getContext()).inflate(menuResource, menu);
      menuView.removeAllViews();
      for (int i = 0; i < menu.size(); i++) {
         MenuItem item = menu.getItem(i);
         TextView row = new TextView(getContext());
         row.setText(item.getTitle());
         row.setPadding(32, 24, 32, 24);
         menuView.addView(row);
      }
   }

   public Menu getMenu() {
      return menu;
   }
}
