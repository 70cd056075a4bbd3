/*
 * Reports an error string in the headers activity. An empty string means no error. An SSL
 * handshake failure opens the untrusted-certificate dialog, and any other error appears as a
 * snackbar on the swipe refresh layout.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.stoutner.privacybrowser.activities.ViewHeadersActivity;
import com.stoutner.privacybrowser.standard.R;

public final class ShowErrorCallback implements SingleArgFunction {
    public final ViewHeadersActivity activity;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public ShowErrorCallback(ViewHeadersActivity activity, SwipeRefreshLayout swipeRefreshLayout) {
        this.activity = activity;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final Object invoke(Object value) {
        String error = (String) value;
        error.getClass();
        if (!error.equals("")) {
            // Prefix match on the exception class name, so any message text after it does not
            // matter.
            if (error.startsWith("javax.net.ssl.SSLHandshakeException")) {
                BaseDialogFragment dialog = new UntrustedSslCertificateDialog();
                ViewHeadersActivity viewHeadersActivity = this.activity;
                // The dialog is tagged with a string resource from the activity.
                dialog.show(viewHeadersActivity.getSupportFragmentManager(), viewHeadersActivity.getString(R.string.invalid_certificate));
            } else {
                SnackbarMessage.make(this.swipeRefreshLayout, error, 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
