package com.stoutner.privacybrowser.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.stoutner.privacybrowser.standard.R;
import com.stoutner.privacybrowser.views.NestedScrollWebView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The browser's main screen: URL bar, tab strip, the current tab's web view and the navigation drawer. */
public class MainWebViewActivity extends Activity {
   public DrawerLayout drawerLayout;
   public NavigationView navigationView;
   public EditText urlEditText;
   public EditText findOnPageEditText;
   public TabLayout tabLayout;
   public NestedScrollWebView currentWebView;
   /** The background executor of the app's blocking work (header loads). */
   public static ExecutorService executorService = Executors.newFixedThreadPool(4, runnable -> {
      Thread thread = new Thread(runnable);
      thread.setDaemon(true);
      return thread;
   });
   public MenuItem navigationRequestsMenuItem;
   public MenuItem optionsFilterListsMenuItem;
   public MenuItem optionsUltraPrivacyMenuItem;
   public MenuItem optionsUltraListMenuItem;
   public MenuItem optionsEasyPrivacyMenuItem;
   public MenuItem optionsEasyListMenuItem;
   public MenuItem optionsFanboysAnnoyanceListMenuItem;
   public MenuItem optionsBlockAllThirdPartyRequestsMenuItem;
   /** Null while no filter list is enabled (none ship). */
   public Object filterListsEnabled;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.main_framelayout);
      drawerLayout = findViewById(R.id.drawerlayout);
      navigationView = findViewById(R.id.navigationview);
      urlEditText = findViewById(R.id.url_edittext);
      findOnPageEditText = findViewById(R.id.find_on_page_edittext);
      tabLayout = findViewById(R.id.tablayout);
      currentWebView = findViewById(R.id.nestedscroll_webview);
      navigationView.inflateMenu(R.menu.webview_navigation_menu);
      tabLayout.addTab(getString(R.string.new_tab));
   }
}
