/*
 * Runs one of five jobs against a MainWebViewActivity, chosen by the action code given to the
 * constructor. Actions 0 and 1 show the soft keyboard for the URL field or the find-on-page field.
 * Action 2 copies the current WebView's URL into the URL field, and action 3 selects the tab at
 * the activity's stored position. Any other value deletes the WebView's stored data directories
 * under the app's data dir. A null activity field is reported by name through
 * BaseExecutor.throwUninitialized.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.stoutner.privacybrowser.activities.MainWebViewActivity;

public final class ActivityTask implements Runnable {

    /**
     * Values 0 to 3 pick a specific job, and every other value runs the storage deletion.
     */
    public final int action;

    public final MainWebViewActivity activity;

    public ActivityTask(MainWebViewActivity mainWebViewActivity, int action) {
        this.action = action;
        this.activity = mainWebViewActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                // Each missing field is reported by name, and the throw null after that call ends
                // the branch with a NullPointerException if the call returns.
                InputMethodManager inputMethodManager = this.activity.inputMethodManager;
                if (inputMethodManager != null) {
                    EditText editText = this.activity.urlEditText;
                    if (editText != null) {
                        inputMethodManager.showSoftInput(editText, 0);
                        return;
                    } else {
                        BaseExecutor.throwUninitialized("urlEditText");
                        throw null;
                    }
                }
                BaseExecutor.throwUninitialized("inputMethodManager");
                throw null;
            case 1:
                View view = this.activity.findOnPageEditText;
                if (view == null) {
                    BaseExecutor.throwUninitialized("findOnPageEditText");
                    throw null;
                }
                // showSoftInput acts on the focused view, so the field is focused first.
                view.requestFocus();
                InputMethodManager inputMethodManager2 = this.activity.inputMethodManager;
                if (inputMethodManager2 != null) {
                    EditText editText2 = this.activity.findOnPageEditText;
                    if (editText2 != null) {
                        inputMethodManager2.showSoftInput(editText2, 0);
                        return;
                    } else {
                        BaseExecutor.throwUninitialized("findOnPageEditText");
                        throw null;
                    }
                }
                BaseExecutor.throwUninitialized("inputMethodManager");
                throw null;
            case 2:
                TextView textView = this.activity.urlEditText;
                if (textView != null) {
                    WebView webView = this.activity.currentWebView;
                    // getClass() works as a null check, so a null currentWebView or URL throws
                    // NullPointerException here.
                    webView.getClass();
                    textView.setText(webView.getUrl());
                    WebView webView2 = this.activity.currentWebView;
                    webView2.getClass();
                    String url = webView2.getUrl();
                    url.getClass();
                    // Wide viewport is turned off only for view-source: URLs, and any other URL
                    // leaves the setting as it was.
                    if (url.startsWith("view-source:")) {
                        WebView webView3 = this.activity.currentWebView;
                        webView3.getClass();
                        webView3.getSettings().setUseWideViewPort(false);
                        return;
                    }
                    return;
                }
                BaseExecutor.throwUninitialized("urlEditText");
                throw null;
            case 3:
                TabLayout tabLayout = this.activity.tabLayout;
                if (tabLayout == null) {
                    BaseExecutor.throwUninitialized("tabLayout");
                    throw null;
                }
                // getTabAt returns null for a position out of range, and tab.getClass() then
                // throws NullPointerException.
                Tab tab = tabLayout.getTabAt(this.activity.tabPosition);
                tab.getClass();
                TabLayout tabLayout2 = tab.parent;
                // A tab with no parent TabLayout is logged and not selected.
                if (tabLayout2 != null) {
                    tabLayout2.selectTab(tab, true);
                    return;
                } else {
                    Logger.error("Tab not attached to a TabLayout");
                    return;
                }
            default:
                // Delete the WebView's stored site data.
                try {
                    // The String[] form of exec keeps the spaces in "Local Storage", "Session
                    // Storage" and "Web Data" inside one argument. The single-string form splits
                    // on whitespace, so it is used only for the four paths that have no spaces.
                    Runtime runtime = Runtime.getRuntime();
                    String[] strArr = new String[3];
                    strArr[0] = "rm";
                    strArr[1] = "-rf";
                    String[] strArr2 = new String[3];
                    strArr2[0] = "rm";
                    strArr2[1] = "-rf";
                    String[] strArr3 = new String[3];
                    strArr3[0] = "rm";
                    strArr3[1] = "-rf";
                    String[] strArr4 = new String[3];
                    strArr4[0] = "rm";
                    strArr4[1] = "-rf";
                    String str = this.activity.getApplicationInfo().dataDir;
                    strArr4[2] = str + "/app_webview/Default/Local Storage/";
                    Process exec = runtime.exec(strArr4);
                    strArr3[2] = str + "/app_webview/Default/Session Storage/";
                    Process exec2 = runtime.exec(strArr3);
                    strArr2[2] = str + "/app_webview/Default/Web Data";
                    Process exec3 = runtime.exec(strArr2);
                    strArr[2] = str + "/app_webview/Default/Web Data-journal";
                    Process exec4 = runtime.exec(strArr);
                    Process exec5 = runtime.exec("rm -rf " + str + "/app_webview/Default/IndexedDB");
                    Process exec6 = runtime.exec("rm -rf " + str + "/app_webview/Default/WebStorage");
                    Process exec7 = runtime.exec("rm -rf " + str + "/app_webview/Default/databases");
                    Process exec8 = runtime.exec("rm -rf " + str + "/app_webview/Default/blob_storage");
                    // All eight processes are started before any is awaited, so the deletions run
                    // at the same time and run returns after every one has exited.
                    exec.waitFor();
                    exec2.waitFor();
                    exec3.waitFor();
                    exec4.waitFor();
                    exec5.waitFor();
                    exec6.waitFor();
                    exec7.waitFor();
                    exec8.waitFor();
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }
}
