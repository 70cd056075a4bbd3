/*
 * Adapts a Runnable to the platform's back-gesture callback: each onBackInvoked runs the stored
 * Runnable on the calling thread.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Passes a back gesture on to its callback.
 */
public class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
   public final Runnable callback;

   public BackInvokedCallbackAdapter(Runnable callback) {
      this.callback = callback;
   }

   @Override
   public void onBackInvoked() {
      callback.run();
   }
}
