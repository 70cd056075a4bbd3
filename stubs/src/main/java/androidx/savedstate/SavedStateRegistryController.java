// Stand-in for AndroidX's SavedStateRegistryController: savedStateRegistry is the registry it controls.
package androidx.savedstate;

import unnamed.SavedStateRegistry;

/**
 * Made with new and bound to no owner, unlike AndroidX's controller, which is made through
 * create(owner).
 */
public class SavedStateRegistryController {
   /** The saved-state registry. */
   public final SavedStateRegistry savedStateRegistry = new SavedStateRegistry();
}
