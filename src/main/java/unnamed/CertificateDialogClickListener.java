/*
 * Handles the buttons of a pinned-certificate mismatch dialog for a NestedScrollWebView, with the
 * action code choosing what happens. Action 0 replaces the pins with what the site presents now.
 * It writes the current certificate's issued-to and issued-by names and its validity dates, and
 * the current IP addresses, both to the domain settings database through DomainsDatabaseHelper and
 * to the WebView. Any other action leaves the page: it steps back through the activity's history
 * when the WebView can go back, and loads an empty URL otherwise.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.http.SslCertificate;
import android.webkit.WebView;

import com.stoutner.privacybrowser.activities.MainWebViewActivity;
import com.stoutner.privacybrowser.views.NestedScrollWebView;

import java.util.Date;

public final class CertificateDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * 0 re-pins the current certificate and IP addresses, and any other value navigates away.
     */
    public final int action;

    public final PinnedMismatchDialog owner;

    public final NestedScrollWebView webView;

    public CertificateDialogClickListener(NestedScrollWebView nestedScrollWebView, PinnedMismatchDialog pinnedMismatchDialog, int action) {
        this.action = action;
        this.webView = nestedScrollWebView;
        this.owner = pinnedMismatchDialog;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                NestedScrollWebView nestedScrollWebView = this.webView;
                SslCertificate certificate = nestedScrollWebView.getCertificate();
                // Throws NullPointerException if the WebView holds no certificate.
                certificate.getClass();
                Date validNotBeforeDate = certificate.getValidNotBeforeDate();
                Date validNotAfterDate = certificate.getValidNotAfterDate();
                // A missing validity date is passed to the database as 0 milliseconds.
                long time = validNotBeforeDate != null ? validNotBeforeDate.getTime() : 0L;
                long time2 = validNotAfterDate != null ? validNotAfterDate.getTime() : 0L;
                DomainsDatabaseHelper certificateLogger = new DomainsDatabaseHelper(this.owner.requireContext());
                // The certificate pin is refreshed only when the WebView already has one, and the
                // row updated is the WebView's domain settings id.
                if (nestedScrollWebView.hasPinnedSslCertificate) {
                    int domainSettingsDatabaseId = nestedScrollWebView.getDomainSettingsDatabaseId();
                    // Every name is checked with getClass(), so a certificate that lacks any of
                    // the six name fields throws NullPointerException.
                    String cName = certificate.getIssuedTo().getCName();
                    cName.getClass();
                    String oName = certificate.getIssuedTo().getOName();
                    oName.getClass();
                    String uName = certificate.getIssuedTo().getUName();
                    uName.getClass();
                    String cName2 = certificate.getIssuedBy().getCName();
                    cName2.getClass();
                    String oName2 = certificate.getIssuedBy().getOName();
                    oName2.getClass();
                    String uName2 = certificate.getIssuedBy().getUName();
                    uName2.getClass();
                    certificateLogger.updatePinnedSslCertificate(domainSettingsDatabaseId, cName, oName, uName, cName2, oName2, uName2, time, time2);
                    // The six names are read again for the WebView setter, which takes the Date
                    // objects rather than the millisecond values.
                    String cName3 = certificate.getIssuedTo().getCName();
                    cName3.getClass();
                    String oName3 = certificate.getIssuedTo().getOName();
                    oName3.getClass();
                    String uName3 = certificate.getIssuedTo().getUName();
                    uName3.getClass();
                    String cName4 = certificate.getIssuedBy().getCName();
                    cName4.getClass();
                    String oName4 = certificate.getIssuedBy().getOName();
                    oName4.getClass();
                    String uName4 = certificate.getIssuedBy().getUName();
                    uName4.getClass();
                    validNotBeforeDate.getClass();
                    validNotAfterDate.getClass();
                    nestedScrollWebView.setPinnedSslCertificate(cName3, oName3, uName3, cName4, oName4, uName4, validNotBeforeDate, validNotAfterDate);
                }
                // IP addresses are re-pinned only when the WebView's pinned address string is not
                // empty, and then both the database and the WebView get the current addresses.
                if (!BaseExecutor.areEqual(nestedScrollWebView.getPinnedIpAddresses(), "")) {
                    certificateLogger.updatePinnedIpAddresses(nestedScrollWebView.getDomainSettingsDatabaseId(), nestedScrollWebView.getCurrentIpAddresses());
                    nestedScrollWebView.setPinnedIpAddresses(nestedScrollWebView.getCurrentIpAddresses());
                    return;
                }
                return;
            default:
                WebView webView = this.webView;
                // When history exists, the activity's navigateHistory(-1) steps back one entry,
                // and pinnedMismatchListener must be set or the uninitialized-field error is
                // raised.
                if (webView.canGoBack()) {
                    PinnedMismatchListener pinnedMismatchListener = this.owner.pinnedMismatchListener;
                    if (pinnedMismatchListener != null) {
                        ((MainWebViewActivity) pinnedMismatchListener).navigateHistory(-1);
                        return;
                    } else {
                        BaseExecutor.throwUninitialized("pinnedMismatchListener");
                        throw null;
                    }
                }
                // With no history to go back to, an empty URL is loaded instead.
                webView.loadUrl("");
                return;
        }
    }
}
