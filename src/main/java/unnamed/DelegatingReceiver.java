/*
 * Broadcast receiver dispatched on kind. In the proxy role it stores the status extra in
 * MainWebViewActivity.orbotStatus. When the status is ON while the activity waits for the proxy,
 * it clears the wait flag, dismisses the waiting dialog and then loads or reloads the web view of
 * every tab that has a view.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.stoutner.privacybrowser.activities.MainWebViewActivity;
import com.stoutner.privacybrowser.standard.R;
import com.stoutner.privacybrowser.views.NestedScrollWebView;

import java.util.List;

/**
 * One receiver class serving two roles, chosen by kind: 0 refreshes an AutoBatteryNightModeManager, and any
 * other value handles proxy status for MainWebViewActivity.
 */
public final class DelegatingReceiver extends BroadcastReceiver {
   public final int kind;
   public final Object target;

   public DelegatingReceiver(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch (this.kind) {
         case 0:
            ((AutoBatteryNightModeManager)this.target).refresh();
            break;
         default:
            MainWebViewActivity activity = (MainWebViewActivity)this.target;
            context.getClass();
            intent.getClass();
            String status = intent.getStringExtra("org.torproject.android.intent.extra.STATUS");
            // getStringExtra gives null when the extra is missing, and getClass then throws, so
            // the intent has to carry the status.
            status.getClass();
            MainWebViewActivity.orbotStatus = status;
            // The wait flag is cleared first, so a later ON broadcast repeats neither the
            // dismissal nor the reloads.
            if (status.equals("ON") && activity.waitingForProxy) {
               int tabIndex = 0;
               activity.waitingForProxy = false;
               List fragments = activity.getSupportFragmentManager().getFragments();
               fragments.getClass();
               int fragmentCount = fragments.size();

               // Dismiss any dialog that is still waiting for the proxy.
               for (int i = 0; i < fragmentCount; i++) {
                  String tag = ((androidx.fragment.app.Fragment)fragments.get(i)).tag;
                  // The dialog is found by its tag, which is compared with the localized
                  // waiting_for_proxy_dialog string, so it must have been shown under that tag.
                  if (tag != null && tag.equals(activity.getString(R.string.waiting_for_proxy_dialog))) {
                     Object fragment = fragments.get(i);
                     fragment.getClass();
                     ((WaitingDialogFragment)fragment).dismissInternal(false, false);
                  }
               }

               TabsManager tabsManager = MainWebViewActivity.tabsManager;
               tabsManager.getClass();
               // The tab count is read once, before the loop, while tabsManager is re-read on each
               // pass.
               int tabCount = tabsManager.fragmentsList.size();

               for (; tabIndex < tabCount; tabIndex++) {
                  TabsManager currentTabsManager = MainWebViewActivity.tabsManager;
                  currentTabsManager.getClass();
                  View tabView = currentTabsManager.getPageFragment(tabIndex).view;
                  // Tabs whose page fragment has no view yet are skipped.
                  if (tabView != null) {
                     NestedScrollWebView webView = tabView.findViewById(R.id.nestedscroll_webview);
                     String waitingForProxyUrlString = webView.getWaitingForProxyUrlString();
                     // A pending URL is loaded and then reset to empty so it is not loaded again.
                     // A tab with no pending URL just reloads its current page.
                     if (waitingForProxyUrlString.length() > 0) {
                        activity.loadUrl(webView, waitingForProxyUrlString);
                        webView.setWaitingForProxyUrlString("");
                     } else {
                        webView.reload();
                     }
                  }
               }
            }
      }
   }
}
