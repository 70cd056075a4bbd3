// Stand-in for Material's NavigationView: a drawer panel with a header and a vertical list of a
// menu resource's items; tapping an item performs it through the menu's callback (a
// DrawerNavigationListener), which also pads the list clear of the window insets.
package com.google.android.material.navigation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.WindowInsetsCompat;
import unnamed.DrawerNavigationListener;
import unnamed.MenuModel;
import unnamed.NavigationListener;
import unnamed.PresenterHolder;

public class NavigationView extends FrameLayout {
   /** The foreground drawn over the inset areas, or null. */
   public Drawable insetForeground;
   /** The insets, once given. */
   public Rect insets;
   /** The header and menu views. */
   public final PresenterHolder presenter = new PresenterHolder();
   /** Who the items act on. */
   public NavigationListener listener;
   public final LinearLayout menuView;
   private final MenuModel menuModel;

   public NavigationView(Context context, AttributeSet attrs) {
      super(context, attrs);
      LinearLayout column = new LinearLayout(context);
      column.setOrientation(LinearLayout.VERTICAL);
      presenter.headerLayout = new LinearLayout(context);
      menuView = new LinearLayout(context);
      menuView.setOrientation(LinearLayout.VERTICAL);
      presenter.menuView = menuView;
      column.addView(presenter.headerLayout);
      column.addView(menuView);
      addView(column);
      menuModel = new MenuModel(context);
      DrawerNavigationListener menuCallback = new DrawerNavigationListener(this);
      menuModel.callback = menuCallback;
      setOnApplyWindowInsetsListener((view, insets) -> menuCallback.onApplyWindowInsets(view, new WindowInsetsCompat(insets)).toWindowInsets());
   }

   public void inflateMenu(int menuResource) {
      Menu menu = menuModel.menu;
      menu.clear();
      new android.view.MenuInflater(getContext()).inflate(menuResource, menu);
      menuView.removeAllViews();
      // Each item becomes a plain TextView row showing its title only, while Material lists items
      // in a RecyclerView with icons, check marks and group headers.
      for (int index = 0; index < menu.size(); index++) {
         MenuItem item = menu.getItem(index);
         TextView row = new TextView(getContext());
         row.setText(item.getTitle());
         row.setPadding(32, 24, 32, 24);
         // A tap only performs the item by its id, while Material also checks a checkable item it
         // performs.
         row.setOnClickListener(view -> menu.performIdentifierAction(item.getItemId(), 0));
         menuView.addView(row);
      }
   }

   public Menu getMenu() {
      return menuModel.menu;
   }

   /** The rows show the items' current titles each time the drawer shows. */
   @Override
   protected void onVisibilityChanged(android.view.View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);
      // Rows are retitled here by position alone, while Material's list refreshes from the menu's
      // own change notices.
      for (int index = 0; menuView != null && index < menuView.getChildCount(); index++) {
         ((TextView) menuView.getChildAt(index)).setText(menuModel.menu.getItem(index).getTitle());
      }
   }

   @Override
   public void draw(Canvas canvas) {
      super.draw(canvas);
      if (insetForeground != null && insets != null) {
         insetForeground.setBounds(0, 0, getWidth(), insets.top);
         insetForeground.draw(canvas);
         insetForeground.setBounds(0, getHeight() - insets.bottom, getWidth(), getHeight());
         insetForeground.draw(canvas);
      }
   }
}
