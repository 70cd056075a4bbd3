/*
 * Static helpers: a null check that throws with the caller's message, and a lookup that wraps the
 * first resolved emoji-font content provider's authority in an EmojiCompatState inside a
 * ProviderHolder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

/**
 * Helpers of the emoji font loading: finding the installed emoji font provider.
 */
public final class FontProviders {
   /**
    * Throws NullPointerException with message when reference is null, else returns it.
    */
   public static <T> T checkNotNull(T reference, String message) {
      // The message is passed on unchanged, so a null message gives an exception without a
      // message.
      if (reference == null) {
         throw new NullPointerException(message);
      }
      return reference;
   }

   /** The first content provider answering androidx.content.action.LOAD_EMOJI_FONT, or null when none is installed. */
   public static ProviderHolder findProvider(Context context) {
      // Flags 0 ask the package manager for no extra match filtering; entries are tried in the
      // order it returns them.
      for (ResolveInfo info : context.getPackageManager()
            .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
         // Entries without providerInfo are skipped rather than ending the search.
         if (info.providerInfo != null) {
            return new ProviderHolder(new EmojiCompatState(context, info.providerInfo.authority));
         }
      }
      return null;
   }
}
