/*
 * Serves a NavigationView in two roles. As the window-insets listener it stores the system window
 * insets in the view's insets rect, sets the presenter's menu padding, forwards the insets to the
 * header layout, toggles drawing of the inset foreground and consumes the insets. As the menu
 * callback it sends drawer item selections to MainWebViewActivity actions: the homepage, history
 * navigation, scrolling, dialogs and launching other activities. It then closes the drawer at the
 * start edge. The menu callback does nothing and returns false when the navigation view has no
 * listener.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.stoutner.privacybrowser.activities.AboutActivity;
import com.stoutner.privacybrowser.activities.DomainsActivity;
import com.stoutner.privacybrowser.activities.GuideActivity;
import com.stoutner.privacybrowser.activities.ImportExportActivity;
import com.stoutner.privacybrowser.activities.LogcatActivity;
import com.stoutner.privacybrowser.activities.MainWebViewActivity;
import com.stoutner.privacybrowser.activities.RequestsActivity;
import com.stoutner.privacybrowser.activities.SettingsActivity;
import com.stoutner.privacybrowser.standard.R;
import com.stoutner.privacybrowser.views.NestedScrollWebView;

import java.util.List;

public final class DrawerNavigationListener implements ActionModeCallback, WindowInsetsListener {
   public final NavigationView navigationView;

   public DrawerNavigationListener(NavigationView navigationView) {
      super();
      this.navigationView = navigationView;
   }

   @Override
   public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
      NavigationView navigationView = this.navigationView;
      // The rect is created on the first insets and reused afterwards, and set overwrites all four
      // sides on every call.
      if (navigationView.insets == null) {
         navigationView.insets = new Rect();
      }

      WindowInsetsImpl impl = insets.impl;
      navigationView.insets.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
      PresenterHolder presenter = navigationView.presenter;
      presenter.getClass();
      int topInset = insets.getSystemWindowInsetTop();
      boolean willNotDraw;
      // Top padding is recomputed only when the top inset changes. For example, a top inset of 63
      // with an empty header layout and behindStatusBar set gives the menu 63 px of top padding.
      // With any header child, or without behindStatusBar, the top padding is 0.
      if (presenter.paddingTopDefault != topInset) {
         presenter.paddingTopDefault = topInset;
         int paddingTop;
         if (presenter.headerLayout.getChildCount() <= 0 && presenter.behindStatusBar) {
            paddingTop = presenter.paddingTopDefault;
         } else {
            paddingTop = 0;
         }

         View menuView = presenter.menuView;
         menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
      }

      View menuView = presenter.menuView;
      // The bottom padding follows the bottom inset on every call, while the top padding set above
      // is kept.
      menuView.setPadding(0, menuView.getPaddingTop(), 0, insets.getSystemWindowInsetBottom());
      ViewCompat.dispatchApplyWindowInsets(presenter.headerLayout, insets);
      // Drawing is skipped when there are no insets or insetForeground is null.
      if (!impl.getSystemWindowInsets().equals(InsetPair.NONE) && navigationView.insetForeground != null) {
         willNotDraw = false;
      } else {
         willNotDraw = true;
      }

      navigationView.setWillNotDraw(willNotDraw);
      // A redraw is scheduled for the next animation frame, so the inset foreground reflects the
      // new insets and draw setting.
      navigationView.postInvalidateOnAnimation();
      // The insets are returned with their system window part consumed.
      return impl.consumeSystemWindowInsets();
   }

   @Override
   public void onMenuModeChange(MenuModel menu) {
   }

   @Override
   public boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
      NavigationListener listener = this.navigationView.listener;
      if (listener == null) {
         return false;
      } else {
         // The listener has to be a MainWebViewActivity, since any other type fails this cast.
         MainWebViewActivity activity = (MainWebViewActivity)listener;
         item.getClass();
         int itemId = item.getItemId();
         if (itemId == R.id.clear_and_exit) {
            activity.clearAndExit();
            throw null;
         } else if (itemId == R.id.home) {
            NestedScrollWebView homeWebView = activity.currentWebView;
            homeWebView.getClass();
            SharedPreferences sharedPreferences = activity.sharedPreferences;
            if (sharedPreferences != null) {
               // The homepage comes from preferences and falls back to the homepage_default_value
               // string when the key is unset.
               String homepage = sharedPreferences.getString(activity.getString(R.string.homepage_key), activity.getString(R.string.homepage_default_value));
               homepage.getClass();
               activity.loadUrl(homeWebView, homepage);
            } else {
               BaseExecutor.throwUninitialized("sharedPreferences");
               throw null;
            }
         } else if (itemId == R.id.back) {
            NestedScrollWebView backWebView = activity.currentWebView;
            backWebView.getClass();
            // History moves only when the web view reports an entry in that direction, with -1
            // stepping back and 1 stepping forward.
            if (backWebView.canGoBack()) {
               activity.navigateHistory(-1);
            }
         } else if (itemId == R.id.forward) {
            NestedScrollWebView forwardWebView = activity.currentWebView;
            forwardWebView.getClass();
            if (forwardWebView.canGoForward()) {
               activity.navigateHistory(1);
            }
         } else if (itemId == R.id.scroll_to_bottom) {
            NestedScrollWebView scrollWebView = activity.currentWebView;
            scrollWebView.getClass();
            // Acts as a toggle. At the very top (scrollY 0) it jumps toward the bottom with y
            // 1000000000, and from any other position it returns to the top.
            if (scrollWebView.getScrollY() == 0) {
               NestedScrollWebView bottomWebView = activity.currentWebView;
               bottomWebView.getClass();
               bottomWebView.scrollTo(0, 1000000000);
            } else {
               NestedScrollWebView topWebView = activity.currentWebView;
               topWebView.getClass();
               topWebView.scrollTo(0, 0);
            }
         } else if (itemId == R.id.history) {
            NestedScrollWebView historyWebView = activity.currentWebView;
            historyWebView.getClass();
            long webViewFragmentId = historyWebView.getWebViewFragmentId();
            Bundle arguments = new Bundle();
            // The history fragment learns which web view to show from its fragment id, stored
            // under argument key A.
            arguments.putLong("A", webViewFragmentId);
            HistoryFragment historyFragment = new HistoryFragment();
            historyFragment.setArguments(arguments);
            historyFragment.show(activity.getSupportFragmentManager(), activity.getString(R.string.history));
         } else if (itemId == R.id.open) {
            OpenDialog openDialog = new OpenDialog();
            openDialog.show(activity.getSupportFragmentManager(), activity.getString(R.string.open));
         } else if (itemId == R.id.requests) {
            NestedScrollWebView requestsWebView = activity.currentWebView;
            requestsWebView.getClass();
            List resourceRequests = requestsWebView.getResourceRequestsDataClassList();
            resourceRequests.getClass();
            // The request list is handed over through the static RequestsActivity.resourceRequests
            // field, set before the activity starts. Only the block-all flag travels as an intent
            // extra.
            RequestsActivity.resourceRequests = resourceRequests;
            Intent requestsIntent = new Intent(activity, RequestsActivity.class);
            NestedScrollWebView blockingWebView = activity.currentWebView;
            blockingWebView.getClass();
            requestsIntent.putExtra("blockallthirdpartyrequests", blockingWebView.getBlockAllThirdPartyRequests());
            activity.startActivity(requestsIntent);
         } else if (itemId == R.id.downloads) {
            // Three ways to show downloads are tried in order: the system downloads viewer, then
            // the public Downloads directory as a document-directory URI, then the same path as
            // resource/folder. If each start throws, a snackbar on the web view shows
            // no_file_manager_detected.
            try {
               Intent downloadsIntent = new Intent("android.intent.action.VIEW_DOWNLOADS");
               downloadsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
               activity.startActivity(downloadsIntent);
            } catch (Exception e) {
               try {
                  Intent directoryIntent = new Intent("android.intent.action.VIEW");
                  String downloadsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                  downloadsPath.getClass();
                  directoryIntent.setDataAndType(Uri.parse(downloadsPath), "vnd.android.document/directory");
                  directoryIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                  activity.startActivity(directoryIntent);
               } catch (Exception e1) {
                  try {
                     Intent folderIntent = new Intent("android.intent.action.VIEW");
                     String folderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString();
                     folderPath.getClass();
                     folderIntent.setDataAndType(Uri.parse(folderPath), "resource/folder");
                     folderIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                     activity.startActivity(folderIntent);
                  } catch (Exception e2) {
                     View webView = activity.currentWebView;
                     webView.getClass();
                     CharSequence message = webView.getResources().getText(R.string.no_file_manager_detected);
                     SnackbarMessage.make(webView, message, -2).show();
                  }
               }
            }
         } else if (itemId == R.id.domains) {
            activity.reapplyDomainSettingsOnRestart = true;
            Intent domainsIntent = new Intent(activity, DomainsActivity.class);
            NestedScrollWebView domainsWebView = activity.currentWebView;
            domainsWebView.getClass();
            // IP addresses are always attached, whether or not the page has a certificate.
            domainsIntent.putExtra("current_ip_addresses", domainsWebView.getCurrentIpAddresses());
            NestedScrollWebView certificateWebView = activity.currentWebView;
            certificateWebView.getClass();
            SslCertificate certificate = certificateWebView.getCertificate();
            // Certificate extras are added only when the page has an SSL certificate. The validity
            // dates travel as millisecond values from Date.getTime.
            if (certificate != null) {
               String issuedToCName = certificate.getIssuedTo().getCName();
               String issuedToOName = certificate.getIssuedTo().getOName();
               String issuedToUName = certificate.getIssuedTo().getUName();
               String issuedByCName = certificate.getIssuedBy().getCName();
               String issuedByOName = certificate.getIssuedBy().getOName();
               String issuedByUName = certificate.getIssuedBy().getUName();
               long startDate = certificate.getValidNotBeforeDate().getTime();
               long endDate = certificate.getValidNotAfterDate().getTime();
               domainsIntent.putExtra("ssl_issued_to_cname", issuedToCName);
               domainsIntent.putExtra("ssl_issued_to_oname", issuedToOName);
               domainsIntent.putExtra("ssl_issued_to_uname", issuedToUName);
               domainsIntent.putExtra("ssl_issued_by_cname", issuedByCName);
               domainsIntent.putExtra("ssl_issued_by_oname", issuedByOName);
               domainsIntent.putExtra("ssl_issued_by_uname", issuedByUName);
               domainsIntent.putExtra("ssl_start_date", startDate);
               domainsIntent.putExtra("ssl_end_date", endDate);
            }

            activity.startActivity(domainsIntent);
         } else if (itemId == R.id.settings) {
            activity.reapplyAppSettingsOnRestart = true;
            activity.reapplyDomainSettingsOnRestart = true;
            activity.startActivity(new Intent(activity, SettingsActivity.class));
         } else if (itemId == R.id.import_export) {
            activity.startActivity(new Intent(activity, ImportExportActivity.class));
         } else if (itemId == R.id.logcat) {
            activity.startActivity(new Intent(activity, LogcatActivity.class));
         } else if (itemId == R.id.webview_devtools) {
            Intent devToolsIntent = new Intent("com.android.webview.SHOW_DEV_UI");
            devToolsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(devToolsIntent);
         } else if (itemId == R.id.guide) {
            activity.startActivity(new Intent(activity, GuideActivity.class));
         } else if (itemId == R.id.about) {
            activity.startActivity(new Intent(activity, AboutActivity.class));
         }

         // Item ids with no matching branch still reach here, close the drawer and return true.
         DrawerLayout drawerLayout = activity.drawerLayout;
         if (drawerLayout == null) {
            BaseExecutor.throwUninitialized("drawerLayout");
            throw null;
         } else {
            drawerLayout.closeDrawer(Gravity.START);
            return true;
         }
      }
   }
}
