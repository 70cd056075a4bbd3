// Stand-in for AndroidX's Fragment, on the platform Fragment: tag is its tag, view its view while it has one.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.savedstate.SavedStateRegistryController;

import unnamed.FragmentCommitRunnable;
import unnamed.PendingAction;

/**
 * Extends the platform Fragment, unlike AndroidX's Fragment, which has its own lifecycle and no
 * android.app.Fragment parent.
 */
public class Fragment extends android.app.Fragment {
   /** The tag it was added under. */
   public String tag;
   /** Its root view, null while it has none. */
   public View view;
   /** Its saved-state registry controller. */
   public final SavedStateRegistryController savedStateRegistryController = new SavedStateRegistryController();
   /** Runs once, just before its first attach: sets up its saved state. */
   private PendingAction preAttach = new FragmentCommitRunnable(this);

   /** Its host's context; it must be attached. */
   public Context requireContext() {
      Context context = getContext();
      if (context == null) {
         throw new IllegalStateException("Fragment " + this + " not attached to a context.");
      }
      return context;
   }

   /** Its root view, which must exist. */
   public View requireView() {
      if (view == null) {
         throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView");
      }
      return view;
   }

   @Override
   public void onAttach(Context context) {
      if (preAttach != null) {
         preAttach.perform();
         preAttach = null;
      }
      super.onAttach(context);
      tag = getTag();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.view = view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      view = null;
   }
}
