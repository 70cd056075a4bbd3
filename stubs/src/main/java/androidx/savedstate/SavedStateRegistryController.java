// Stand-in for AndroidX's SavedStateRegistryController: b is the registry it controls.
package androidx.savedstate;

import unnamed.RegistryOwner;

public class SavedStateRegistryController {
   /** The saved-state registry (a RegistryOwner). */
   public final Object b = new RegistryOwner();
}
