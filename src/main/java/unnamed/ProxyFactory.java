/*
 * Gathers three unrelated static helpers: a dynamic proxy maker, a SavedStateHandles installer
 * that writes the fragment's registry map, and a per-channel ARGB blend.
 */
package unnamed;

import android.os.Bundle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Static helpers: reflective proxies and SavedStateHandles support for fragments.
 */
public abstract class ProxyFactory {
   public static final String HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";

   /**
    * An instance of the interface whose calls all go to the handler.
    */
   public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
      // The proxy class is defined in this class's loader, so type must be an interface visible
      // from it; cast checks the result.
      return type.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{type}, handler));
   }

   /**
    * Enables SavedStateHandles for the fragment: registers their provider in its saved-state
    * registry unless one is there. No handle exists yet, so it saves an empty bundle.
    */
   public static void install(androidx.fragment.app.Fragment fragment) {
      // putIfAbsent keeps a provider already under the key, so a second install changes nothing.
      fragment.savedStateRegistryController.savedStateRegistry.providers.putIfAbsent(HANDLES_KEY, Bundle::new);
   }

   /** Blends two ARGB colours channel by channel: fraction 0 gives start, 1 gives end. */
   public static int blendColor(int start, float fraction, int end) {
      int result = 0;
      for (int shift = 0; shift < 32; shift += 8) {
         int from = start >>> shift & 0xFF;
         int to = end >>> shift & 0xFF;
         // Each byte is interpolated and rounded: from 0xFF000000 to 0xFFFFFFFF at 0.5, each
         // colour channel is 127.5, rounded to 128, giving 0xFF808080.
         result |= Math.round(from + (to - from) * fraction) << shift;
      }
      return result;
   }
}
