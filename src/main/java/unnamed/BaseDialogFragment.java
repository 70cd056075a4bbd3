/*
 * Ties a dialog's life to a fragment's: show adds the fragment, onStart builds the dialog once and
 * shows it, onStop hides it, onDestroy dismisses it, and the dialog's own dismissal removes the
 * fragment through dismissInternal.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * A fragment that shows a dialog, built by onCreateDialog, while it is added and started. Closing
 * the dialog removes the fragment.
 */
public class BaseDialogFragment extends androidx.fragment.app.Fragment {
   public Dialog dialog;

   /** Builds the dialog; subclasses build theirs with DialogBuilderHolder. */
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      return new Dialog(requireContext());
   }

   /** Adds this fragment under the tag and shows its dialog; throws IllegalStateException once the host's state is saved. */
   public void show(FragmentManager manager, String tag) {
      this.tag = tag;
      // commitNow adds the fragment at once instead of queueing it, so the fragment is attached
      // when show returns.
      manager.platform.beginTransaction().add(this, tag).commitNow();
   }

   @Override
   public void onStart() {
      super.onStart();
      // Built only once, so a stop and a later start show the same dialog with its state kept.
      if (dialog == null) {
         dialog = onCreateDialog(getArguments());
         // fromOnDismiss true keeps dismissInternal from dismissing again, and allowing state loss
         // lets a dismissal after the host saved its state remove the fragment without throwing.
         dialog.setOnDismissListener(dismissed -> dismissInternal(true, true));
      }
      dialog.show();
   }

   @Override
   public void onStop() {
      super.onStop();
      if (dialog != null) {
         dialog.hide();
      }
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      if (dialog != null) {
         // The listener is dropped first so this dismissal does not run dismissInternal on a
         // fragment that is already being destroyed.
         dialog.setOnDismissListener(null);
         dialog.dismiss();
      }
   }

   /** Closes the dialog (unless it closed itself) and removes this fragment. */
   public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
      if (!fromOnDismiss && dialog != null) {
         dialog.setOnDismissListener(null);
         dialog.dismiss();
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
