package unnamed;

import android.content.Context;

/** A request for the emoji font; the lookup queries the installed providers through query. */
public final class FontRequest {
   public final Context query;

   public FontRequest(Context query) {
      this.query = query;
   }
}
