/*
 * Packs three unrelated jobs into one Runnable, chosen by kind, with arguments passed as untyped
 * objects and cast per branch. Kind 0 finds the emoji font provider, hands it the executor under
 * its lock and registers a callback wrapper. Any failure goes to the download helper and ends the
 * executor. Kind 1 delegates to HeadersViewModel.loadHeaders. Every other kind rewrites the
 * activity's menu titles with the web view's current request counts.
 */
package unnamed;

import android.app.Application;
import android.view.MenuItem;

import com.stoutner.privacybrowser.activities.MainWebViewActivity;
import com.stoutner.privacybrowser.standard.R;
import com.stoutner.privacybrowser.viewmodels.HeadersViewModel;
import com.stoutner.privacybrowser.views.NestedScrollWebView;

import java.util.concurrent.ThreadPoolExecutor;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind picks the branch in run, and the three objects must match the casts that branch makes,
     * or run throws ClassCastException.
     */
    public RunnableTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                final FontRequest request = (FontRequest) this.first;
                final DownloadHelper downloadHelper = (DownloadHelper) this.second;
                final ThreadPoolExecutor executor = ((ThreadPoolExecutor) this.third);

                try {
                    // A missing provider is turned into an exception so it reaches the same catch
                    // path as other failures.
                    final ProviderHolder providerHolder = FontProviders.findProvider(request.context);
                    if (providerHolder == null) {
                        throw new RuntimeException("EmojiCompat font provider not "
                                + "available on this device.");
                    }
                    // The executor is stored while holding the state's lock, so code that reads it
                    // under that lock sees the new value.
                    synchronized (((EmojiCompatState) providerHolder.callback).lock) {
                        ((EmojiCompatState) providerHolder.callback).executor = executor;
                    }
                    ((FontCallbackRegistry) providerHolder.callback)
                            .register(new InitCallbackWrapper(downloadHelper, executor));
                } catch (final Throwable t) {
                    // Any failure here, including a bad cast, is reported to the helper, and the
                    // executor is shut down so it accepts no new tasks.
                    downloadHelper.onFailure(t);
                    executor.shutdown();
                }
                return;
            case 1:
                HeadersViewModel.loadHeaders((HeadersViewModel) this.first, (HeaderLoadData) this.second, (Application) this.third);
                return;
            default:
                final MainWebViewActivity mainWebViewActivity = (MainWebViewActivity) first;
                final NestedScrollWebView nestedScrollWebView = (NestedScrollWebView) second;
                final FilterListKind filterListKind = (FilterListKind) third;
                // The requests item shows the count at index 0 after the string resource, for
                // example the resource text followed by " - 12".
                mainWebViewActivity.navigationRequestsMenuItem.setTitle(mainWebViewActivity.getString(R.string.requests)+" - "+nestedScrollWebView.getRequestCount(0));

                // Per-list titles are refreshed only while filterListsEnabled is non-null; the
                // filter lists item reuses the index 0 count.
                if (mainWebViewActivity.filterListsEnabled != null) {
                    mainWebViewActivity.optionsFilterListsMenuItem.setTitle(mainWebViewActivity.getString(R.string.filterlists)+" - "+nestedScrollWebView.getRequestCount(0));
                    // Only the menu item of the list that matched this request gets its count refreshed.
                    switch (filterListKind.type.ordinal()) {
                        // Ordinals 0 to 5 map to count indexes 1, 2, 4, 3, 5 and 6 in that order,
                        // not by position. Ordinal 2 with a count of 7 at index 4 gives "7 - "
                        // plus the EasyPrivacy text. Any other ordinal changes no title.
                        case 0:
                            mainWebViewActivity.optionsUltraPrivacyMenuItem.setTitle(nestedScrollWebView.getRequestCount(1) + " - " + mainWebViewActivity.getString(R.string.ultraprivacy));
                            break;
                        case 1:
                            mainWebViewActivity.optionsUltraListMenuItem.setTitle(nestedScrollWebView.getRequestCount(2) + " - " + mainWebViewActivity.getString(R.string.ultralist));
                            break;
                        case 2:
                            mainWebViewActivity.optionsEasyPrivacyMenuItem.setTitle(nestedScrollWebView.getRequestCount(4) + " - " + mainWebViewActivity.getString(R.string.easyprivacy));
                            break;
                        case 3:
                            mainWebViewActivity.optionsEasyListMenuItem.setTitle(nestedScrollWebView.getRequestCount(3) + " - " + mainWebViewActivity.getString(R.string.easylist));
                            break;
                        case 4:
                            mainWebViewActivity.optionsFanboysAnnoyanceListMenuItem.setTitle(nestedScrollWebView.getRequestCount(5) + " - " + mainWebViewActivity.getString(R.string.fanboys_annoyance_list));
                            break;
                        case 5:
                            mainWebViewActivity.optionsBlockAllThirdPartyRequestsMenuItem.setTitle(nestedScrollWebView.getRequestCount(6) + " - " + mainWebViewActivity.getString(R.string.block_all_third_party_requests));
                            break;
                    }
                }
        }
    }
}
