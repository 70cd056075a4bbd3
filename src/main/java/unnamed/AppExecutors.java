/*
 * Builds Handler objects for a Looper and prefers asynchronous ones. API 28 and later go through
 * HandlerApi28.createAsync. Older releases reach the hidden three-argument Handler constructor by
 * reflection, and any reflective failure ends in an ordinary Handler. Instances also carry a
 * volatile main handler field and a lock object.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class AppExecutors extends BaseExecutor {
	
	/**
	 * Being volatile, a handler written here by one thread is seen by reads on other threads.
	 */
	public volatile Handler mainHandler;
	public final Object lock = new Object();
	
	public AppExecutors() {
		// The created pool is not kept
		Executors.newFixedThreadPool(4, new NamedThreadFactory());
	}
	
	/**
	 * Falls back to a plain handler when the hidden constructor can't be used
	 */
	public static Handler createHandler(Looper looper) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			return HandlerApi28.createAsync(looper);
		} else {
			try {
				Constructor constructor = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE);
				// The third argument TRUE requests an asynchronous handler, and the callback is
				// left null.
				return (Handler) constructor.newInstance(looper, null, Boolean.TRUE);
			} catch (IllegalAccessException ignored) {
			} catch (InstantiationException ignored) {
			} catch (NoSuchMethodException ignored) {
			} catch (InvocationTargetException e) {
				return new Handler(looper);
			}
			return new Handler(looper);
		}
	}
}
