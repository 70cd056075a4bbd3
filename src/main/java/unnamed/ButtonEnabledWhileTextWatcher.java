/*
 * Keeps a button enabled only while the watched text is non-empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

/** Enables the button while the watched text is not empty. */
public final class ButtonEnabledWhileTextWatcher implements TextWatcher {
   public final Button button;

   public ButtonEnabledWhileTextWatcher(Button button) {
      this.button = button;
   }

   @Override
   public void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence s, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable s) {
      // Runs only after a change, so before the first edit the button keeps whatever state it was
      // given.
      button.setEnabled(s.length() > 0);
   }
}
