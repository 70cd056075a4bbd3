/*
 * Keeps providers in insertion order in a LinkedHashMap; attach only sets a flag and throws
 * IllegalStateException on a second call, while the map can change before or after attaching.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * A fragment's saved-state registry: the providers of its saved state by key. It is attached
 * once, just before its fragment is.
 */
public class SavedStateRegistry {
   public final Map<String, Supplier<Bundle>> providers = new LinkedHashMap<>();
   public boolean attached;

   public void attach() {
      if (attached) {
         throw new IllegalStateException("SavedStateRegistry was already attached.");
      }
      attached = true;
   }
}
