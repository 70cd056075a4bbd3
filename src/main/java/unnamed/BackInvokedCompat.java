/*
 * Static helpers for Android's predictive back API: one casts an object to OnBackInvokedCallback,
 * the other registers an adapter with a dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedCompat {
    public static OnBackInvokedCallback asOnBackInvokedCallback(Object callback) {
        // Throws ClassCastException if callback is not an OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerOnBackInvokedCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackInvokedCallbackAdapter backInvokedCallbackAdapter) {
        // PRIORITY_OVERLAY puts this callback ahead of callbacks registered at the default
        // priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backInvokedCallbackAdapter);
    }
}
