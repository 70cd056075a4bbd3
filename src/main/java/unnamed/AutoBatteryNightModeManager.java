/*
 * Tracks whether battery saver is on and stores the matching UiModeManager night mode in
 * nightMode. register adds a receiver for later battery saver changes and then reads the current
 * state, since the receiver fires only on changes. Each register call adds another receiver.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

/**
 * The automatic night mode that follows the battery saver: night (2) while it is on, day (1)
 * otherwise. Registered, it refreshes on each battery saver change (DelegatingReceiver kind 0).
 */
public final class AutoBatteryNightModeManager {
   public final Context context;
   public int nightMode;

   public AutoBatteryNightModeManager(Context context) {
      this.context = context;
   }

   public void register() {
      context.registerReceiver(new DelegatingReceiver(0, this),
            new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED), Context.RECEIVER_NOT_EXPORTED);
      refresh();
   }

   public void refresh() {
      // MODE_NIGHT_YES is 2 and MODE_NIGHT_NO is 1, so nightMode is 2 while battery saver is on.
      nightMode = context.getSystemService(PowerManager.class).isPowerSaveMode() ? UiModeManager.MODE_NIGHT_YES : UiModeManager.MODE_NIGHT_NO;
   }
}
