package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * A fragment that shows a dialog, built by onCreateDialog, while it is added and started. Closing
 * the dialog removes the fragment.
 */
public class BaseDialogFragment extends androidx.fragment.app.Fragment {
   public Dialog g0;

   /** Builds the dialog; subclasses build theirs with DialogBuilderHolder. */
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new Dialog(requireContext());
   }

   /** Adds this fragment under the tag and shows its dialog; throws IllegalStateException once the host's state is saved. */
   public void show(FragmentManager manager, String tag) {
      this.tag = tag;
      manager.platform.beginTransaction().add(this, tag).commitNow();
   }

   @Override
   public void onStart() {
      super.onStart();
      if (g0 == null) {
         g0 = onCreateDialog(getArguments());
         g0.setOnDismissListener(dialog -> dismissInternal(true, true));
      }
      g0.show();
   }

   @Override
   public void onStop() {
      super.onStop();
      if (g0 != null) {
         g0.hide();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (g0 != null) {
         g0.setOnDismissListener(null);
         g0.dismiss();
      }
   }

   /** Closes the dialog (unless it closed itself) and removes this fragment. */
   public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
      if (!fromOnDismiss && g0 != null) {
         g0.setOnDismissListener(null);
         g0.dismiss();
      }
      if (isAdded()) {
         if (allowStateLoss) {
            getFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
         } else {
            getFragmentManager().beginTransaction().remove(this).commitNow();
         }
      }
   }
}
