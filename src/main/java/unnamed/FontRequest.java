/*
 * Wraps only a Context, stored once at construction and never replaced.
 */
package unnamed;

import android.content.Context;

/** A request for the emoji font; the lookup queries the installed providers through context. */
public final class FontRequest {
   public final Context context;

   public FontRequest(Context context) {
      this.context = context;
   }
}
