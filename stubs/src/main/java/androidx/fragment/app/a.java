// Stand-in for AndroidX's Fragment, on the platform Fragment: x is its tag, E its view while it has one.
package androidx.fragment.app;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.savedstate.SavedStateRegistryController;

import unnamed.FragmentCommitRunnable;
import unnamed.PendingAction;

public class a extends Fragment {
   /** The tag it was added under. */
   public String x;
   /** Its root view, null while it has none. */
   public View E;
   /** Its saved-state registry controller. */
   public final SavedStateRegistryController Q = new SavedStateRegistryController();
   /** Runs once, just before its first attach: sets up its saved state. */
   private PendingAction preAttach = new FragmentCommitRunnable(this);

   /** setArguments. */
   public void Q(Bundle arguments) {
      setArguments(arguments);
   }

   /** Its host's context; it must be attached. */
   public Context requireContext() {
      Context context = getContext();
      if (context == null) {
         throw new IllegalStateException("Fragment " + this + " not attached to a context.");
      }
      return context;
   }

   /** requireView: its root view, which must exist. */
   public View O() {
      if (E == null) {
         throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView");
      }
      return E;
   }

   @Override
   public void onAttach(Context context) {
      if (preAttach != null) {
         preAttach.perform();
         preAttach = null;
      }
      super.onAttach(context);
      x = getTag();
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      E = view;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      E = null;
   }
}
