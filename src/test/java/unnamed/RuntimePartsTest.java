/*
 * Checks small runtime helpers one at a time: handler creation, service and factory selection,
 * back-invoked registration, value classes, an object pool, an iterator, sun times, a float
 * evaluator, fragment saved-state setup and an insets callback. Each test builds the part
 * directly, calls it a few times and reads its fields or return values, so no state passes between
 * tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RuntimePartsTest {

   @Test
   public void createHandlerGivesAsyncHandler() {
      Handler handler = AppExecutors.createHandler(Looper.getMainLooper());
      Message message = handler.obtainMessage(1);
      // The 10 s delay keeps the message queued while its flag is checked; removeMessages then
      // clears it so nothing runs later.
      handler.sendMessageDelayed(message, 10000);
      assertTrue(message.isAsynchronous());
      handler.removeMessages(1);
   }

   @Test
   public void servicesHoldOnePlatformHandler() {
      assertEquals(1, Services.services.size());
      assertTrue(Services.services.get(0) instanceof PlatformHandler);
   }

   @Test
   public void providerLoaderFallsBackWithoutGlue() throws Exception {
      // WebViewProviderLoader.FACTORY is a FallbackFactory of kind 3, and createProviderHandler
      // declares the four reflection failures it can throw.
      assertEquals(3, ((FallbackFactory) WebViewProviderLoader.FACTORY).kind);
      assertArrayEquals(new Class[]{IllegalAccessException.class, java.lang.reflect.InvocationTargetException.class, NoSuchMethodException.class, ClassNotFoundException.class},
            ReflectionHandlerFactory.class.getMethod("createProviderHandler").getExceptionTypes());
   }

   @Test
   public void animatorFactoryFollowsSdk() {
      assertEquals(35, ReflectSdkVersion.sdkVersion.intValue());
      assertTrue(AnimatorProvider.factory instanceof AnimatorFactoryApi36);
   }

   @Test
   public void durationScaleReachesHost() {
      ViewConfig config = new ViewConfig();
      // The listener reaches the config only through HostReference, so the scale lands on the
      // referenced object.
      DurationScaleListener listener = new DurationScaleListener(new HostReference(config));
      listener.onChanged(0.5f);
      assertEquals(0.5f, config.durationScale, 0f);
   }

   @Test
   public void backInvokedRegistersAtOverlayPriority() {
      List<Object> registered = new ArrayList<>();
      OnBackInvokedDispatcher dispatcher = new OnBackInvokedDispatcher() {
         @Override
         public void registerOnBackInvokedCallback(int priority, OnBackInvokedCallback callback) {
            registered.add(priority);
            registered.add(callback);
         }

         @Override
         public void unregisterOnBackInvokedCallback(OnBackInvokedCallback callback) {
         }
      };
      int[] backs = {0};
      BackInvokedCompat.registerOnBackInvokedCallback(dispatcher, new BackInvokedCallbackAdapter(() -> backs[0]++));
      // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY.
      assertEquals(1000000, registered.get(0));
      // The registered platform callback is converted back and invoked, which runs the adapter's
      // runnable once.
      BackInvokedCompat.asOnBackInvokedCallback(registered.get(1)).onBackInvoked();
      assertEquals(1, backs[0]);
   }

   @Test
   public void backCallbackInfoComparesCallbackAndOwner() {
      BackCallback callback = new BackCallback() {
         @Override
         public String toString() {
            return "cb";
         }
      };
      DataSourceProvider owner = () -> null;
      OnBackPressedCallbackInfo info = new OnBackPressedCallbackInfo(callback, owner);
      assertEquals(info, new OnBackPressedCallbackInfo(callback, owner));
      // Equality needs the same callback and the same owner; a new anonymous callback or a new
      // lambda owner breaks it.
      assertNotEquals(info, new OnBackPressedCallbackInfo(new BackCallback() {}, owner));
      assertNotEquals(info, new OnBackPressedCallbackInfo(callback, () -> null));
      // The hash is the owner's hash plus 31 times the callback's hash.
      assertEquals(owner.hashCode() + 31 * callback.hashCode(), info.hashCode());
      assertEquals("OnBackPressedCallbackInfo(callback=cb, owner=" + owner + ")", info.toString());
      assertThrows(NullPointerException.class, () -> new OnBackPressedCallbackInfo(null, owner));
   }

   @Test
   public void lifecycleEventsMapToCases() {
      // The seven lifecycle events map, in order, to switch cases 1 through 7.
      assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7}, EventSwitchMap.eventIndices);
   }

   @Test
   public void poolIsLifoAndRefusesDuplicatesAndOverflow() {
      ObjectPool pool = new ObjectPool(2);
      Object x = new Object();
      Object y = new Object();
      assertTrue(pool.tryRelease(x));
      assertTrue(pool.tryRelease(y));
      // With x and y already in a pool of two, a third object is refused with false.
      assertFalse(pool.tryRelease(new Object()));
      // Releasing x again throws even though the pool is full, so the duplicate check runs before
      // the capacity check.
      assertEquals("Already in the pool!", assertThrows(IllegalStateException.class, () -> pool.tryRelease(x)).getMessage());
      // Acquire is last in, first out: y, then x, then null once the pool is empty.
      assertSame(y, pool.acquire());
      assertSame(x, pool.acquire());
      assertNull(pool.acquire());
      PoolItem item = new PoolItem() {};
      pool.release(item);
      pool.release(new PoolItem() {});
      // release drops this third item without error, leaving size 2.
      pool.release(new PoolItem() {});
      assertEquals(2, pool.size);
      pool.acquire();
      // The second acquire returns the first item released, again last in, first out.
      assertSame(item, pool.acquire());
      assertEquals("The max pool size must be > 0", assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0)).getMessage());
   }

   @Test
   public void readOnlyIteratorWalksArrayAndCollection() {
      Iterator array = new ReadOnlyIterator(new Object[]{"a", "b"});
      assertEquals("a", array.next());
      assertEquals("b", array.next());
      assertFalse(array.hasNext());
      assertThrows(NoSuchElementException.class, array::next);
      // Once exhausted, next keeps throwing rather than wrapping around.
      assertThrows(NoSuchElementException.class, array::next);
      Iterator list = new ReadOnlyIterator(new IndexedCollection() {
         @Override
         public int getSize() {
            return 1;
         }

         @Override
         public Object get(int position) {
            // A collection of size 1 yields only get(0).
            return "c" + position;
         }
      });
      assertEquals("c0", list.next());
      assertThrows(NoSuchElementException.class, list::next);
      // The iterator is read-only, so remove throws.
      assertThrows(UnsupportedOperationException.class, list::remove);
   }

   @Test
   public void solarTimesFindCrossingsOrPolarDayAndNight() {
      SolarTimes times = new SolarTimes();
      times.calculate(51.5, -0.13, Instant.parse("2024-06-21T12:00:00Z").toEpochMilli());
      assertEquals(0, times.status);
      // At a mid latitude in summer both crossings exist, status is 0, and the times fall within a
      // second of the expected instants.
      assertEquals(Instant.parse("2024-06-21T02:56:44Z").toEpochMilli(), times.sunrise, 1000);
      assertEquals(Instant.parse("2024-06-21T21:10:44Z").toEpochMilli(), times.sunset, 1000);
      times.calculate(80, 0, Instant.parse("2024-06-21T12:00:00Z").toEpochMilli());
      // At latitude 80 in northern summer there is no crossing, so both times are -1 while status
      // stays 0.
      assertEquals(List.of(0, -1L, -1L), List.of(times.status, times.sunrise, times.sunset));
      times.calculate(80, 0, Instant.parse("2000-01-01T12:00:00Z").toEpochMilli());
      // The same latitude in northern winter also gives -1 times, but status 1 tells the two polar
      // cases apart.
      assertEquals(List.of(1, -1L, -1L), List.of(times.status, times.sunrise, times.sunset));
   }

   @Test
   public void thresholdEvaluatorFlattensSmallResults() {
      ThresholdFloatEvaluator evaluator = new ThresholdFloatEvaluator();
      // Plain interpolation gives 0.05 here and in the reversed case below, and both flatten to 0,
      // while 0.1 passes through unchanged.
      assertEquals(0f, evaluator.evaluate(0.05f, 0f, 1f));
      assertEquals(0.1f, evaluator.evaluate(0.1f, 0f, 1f));
      assertEquals(0f, evaluator.evaluate(0.95f, 1f, 0f));
   }

   @Test
   public void attachingFragmentSetsUpItsSavedState() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      androidx.fragment.app.Fragment fragment = new androidx.fragment.app.Fragment();
      activity.getFragmentManager().beginTransaction().add(fragment, "tag").commitNow();
      SavedStateRegistry registry = fragment.savedStateRegistryController.savedStateRegistry;
      assertTrue(registry.attached);
      // Attaching registers a provider under ProxyFactory.HANDLES_KEY whose result starts empty.
      assertTrue(registry.providers.get(ProxyFactory.HANDLES_KEY).get().isEmpty());
      assertThrows(IllegalStateException.class, () -> new FragmentCommitRunnable(fragment).perform());
      FragmentTransactionException error = new FragmentTransactionException(fragment, "bad");
      assertSame(fragment, error.fragment);
      assertEquals("bad", error.getMessage());
      // A null fragment is rejected at construction.
      assertThrows(NullPointerException.class, () -> new FragmentTransactionException(null, "bad"));
   }

   @Test
   public void sessionCallbackRefreshesOnlyGivenInsets() {
      int[] refreshes = {0};
      WindowInsetsCompat insets = new WindowInsetsCompat();
      insets.impl = new WindowInsetsImpl(insets) {
         @Override
         public void refresh() {
            refreshes[0]++;
         }
      };
      // Only the constructor that is given insets refreshes them, so the count stays 1.
      new DefaultSessionCallback(insets);
      new DefaultSessionCallback();
      assertEquals(1, refreshes[0]);
   }
}
