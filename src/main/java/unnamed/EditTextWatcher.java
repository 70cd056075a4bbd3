/*
 * Forwards only the after-change event, to whichever end-icon mode the controller holds at that
 * moment, so switching modes needs no new watcher.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Lets the current end icon react to each edit of the text field's edit text.
 */
public final class EditTextWatcher implements TextWatcher {
   public final EndIconController endLayout;

   public EditTextWatcher(EndIconController endLayout) {
      this.endLayout = endLayout;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      endLayout.getEndIconApi().afterEditTextChanged(s);
   }
}
