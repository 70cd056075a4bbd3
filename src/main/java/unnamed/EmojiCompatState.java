/*
 * Loads one provider's emoji font for a registered callback. register stores the callback and
 * queues a query on executor, which must be set before that. The query runs on the executor: the
 * first column of its first row is appended to the provider URI and passed to onLoaded. Any
 * throwable, including an empty or null cursor, goes to onFailure instead.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.concurrent.Executor;

/**
 * The metadata loader of one emoji font provider: registering a callback loads the provider's font
 * on executor (set under lock) and reports the font's URI or the failure to the callback.
 */
public final class EmojiCompatState implements FontCallbackRegistry {
   public final Object lock = new Object();
   public final Context context;
   public final String authority;
   public Executor executor;
   public DownloadHelper callback;

   public EmojiCompatState(Context context, String authority) {
      this.context = context;
      this.authority = authority;
   }

   @Override
   public void register(final DownloadHelper callback) {
      // The lock covers storing the callback and queuing the work, not the query itself.
      synchronized (lock) {
         this.callback = callback;
         executor.execute(() -> {
            Uri uri = Uri.parse("content://" + authority);
            // try-with-resources closes the cursor on both paths; a null cursor is skipped when
            // closing.
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
               if (cursor == null || !cursor.moveToFirst()) {
                  throw new RuntimeException("fetchFonts failed (" + authority + ")");
               }
               callback.onLoaded(uri.buildUpon().appendPath(cursor.getString(0)).build());
            } catch (Throwable throwable) {
               callback.onFailure(throwable);
            }
         });
      }
   }
}
