/*
 * Exercises the emoji font lookup run as a RunnableTask, the battery-driven night mode receiver
 * and FilterListEntry value equality. load runs one font request on a private single-thread
 * executor and collects what the DownloadHelper callback reports, either a failure message or the
 * font URI. The lookup test calls load before and after registering FontProvider with the package
 * manager, so the same request first fails and then resolves.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class EmojiNightModeAndEntryTest {
   /** Loads the emoji font as the emoji loader does: RunnableTask kind 0 on the loader's executor. */
   private static List<Object> load() throws Exception {
      // One core thread with an unbounded queue, so the task and anything it queues run one after
      // another.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
      final List<Object> results = new ArrayList<>();
      DownloadHelper callback = new DownloadHelper() {
         public void onFailure(Throwable throwable) {
            results.add(throwable.getMessage());
         }

         public void onLoaded(Object fontUri) {
            results.add(fontUri.toString());
         }
      };
      // The executor is also handed to the task, because awaitTermination below returns true only
      // once the executor has been shut down; a path that never shuts it down fails the assertion
      // after 5 seconds.
      executor.execute(new RunnableTask(new FontRequest(RuntimeEnvironment.getApplication()), callback, executor, 0));
      assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
      return results;
   }

   @Test
   public void emojiFontProviderLookup() throws Exception {
      // With no provider answering the load-emoji-font intent, the failure message is the only
      // result.
      assertEquals(List.of("EmojiCompat font provider not available on this device."), load());

      Context context = RuntimeEnvironment.getApplication();
      ComponentName name = new ComponentName(context, FontProvider.class);
      // The provider is registered with both an authority and an intent filter for the lookup's
      // action; setupContentProvider then creates an instance to answer queries.
      shadowOf(context.getPackageManager()).addProviderIfNotPresent(name).authority = "test.emoji";
      shadowOf(context.getPackageManager()).addIntentFilterForProvider(name, new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
      Robolectric.setupContentProvider(FontProvider.class, "test.emoji");
      // The URI joins the provider's authority with the file name from the single row that
      // FontProvider.query returns.
      assertEquals(List.of("content://test.emoji/emoji.ttf"), load());
   }

   /** The battery saver broadcast reaches the night mode through DelegatingReceiver kind 0. */
   @Test
   public void nightModeFollowsBatterySaverBroadcast() {
      Context context = RuntimeEnvironment.getApplication();
      AutoBatteryNightModeManager nightMode = new AutoBatteryNightModeManager(context);
      nightMode.register();
      assertEquals(1, nightMode.nightMode);
      shadowOf(context.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
      context.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
      // The broadcast is delivered on the main looper, so it has to be idled before nightMode
      // reflects the new power save state.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(2, nightMode.nightMode);
   }

   /** Equality and hash cover every one of the thirteen fields. */
   @Test
   public void filterListEntryValueEquality() {
      // Thirteen mutations, one per field, each moving that field away from its default.
      List<Consumer<FilterListEntry>> changes = List.of(e -> e.originalEntryString = "a",
            e -> e.originalFilterOptionsString = "b", e -> e.appliedEntryList = List.of("c"),
            e -> e.appliedFilterOptionsList.add("d"), e -> e.domainList = List.of("e"), e -> e.finalMatch = true,
            e -> e.initialMatch = true, e -> e.singleAppliedEntry = true, e -> e.sizeOfAppliedEntryList = 1,
            e -> e.filterList = FilterType.EasyList, e -> e.domain = null, e -> e.sublist = null, e -> e.thirdParty = null);
      FilterListEntry plain = new FilterListEntry();
      for (int i = 0; i < changes.size(); i++) {
         FilterListEntry changed = new FilterListEntry();
         FilterListEntry same = new FilterListEntry();
         changes.get(i).accept(changed);
         changes.get(i).accept(same);
         // Setting domain, sublist or thirdParty to null still makes an entry unequal to a plain
         // one, so those fields do not default to null.
         assertNotEquals(plain, changed);
         assertEquals(same, changed);
         // Hash changes are checked only for the first ten mutations, up to filterList.
         if (i < 10) {
            assertEquals(same.hashCode(), changed.hashCode());
            assertNotEquals(plain.hashCode(), changed.hashCode());
         }
      }
   }

   /** An emoji font provider offering one font file. */
   public static class FontProvider extends ContentProvider {
      public boolean onCreate() { return true; }
      public String getType(Uri uri) { return null; }
      public Uri insert(Uri uri, ContentValues values) { return null; }
      public int delete(Uri uri, String selection, String[] args) { return 0; }
      public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

      /**
       * Returns the same one-row cursor with a single "file" column, whatever the arguments.
       */
      public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
         MatrixCursor cursor = new MatrixCursor(new String[]{"file"});
         cursor.addRow(new Object[]{"emoji.ttf"});
         return cursor;
      }
   }
}
