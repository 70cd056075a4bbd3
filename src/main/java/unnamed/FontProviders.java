package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/** Finds the installed emoji font provider. */
public final class FontProviders {
   private FontProviders() {
   }

   /** The first content provider answering androidx.content.action.LOAD_EMOJI_FONT, or null when none is installed. */
   public static ProviderHolder findProvider(Context context) {
      for (ResolveInfo info : context.getPackageManager()
            .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
         if (info.providerInfo != null) {
            return new ProviderHolder(new EmojiCompatState(context, info.providerInfo.authority));
         }
      }
      return null;
   }
}
