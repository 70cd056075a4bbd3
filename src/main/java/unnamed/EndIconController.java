/*
 * Owns a text field's end icon button and the delegate of its current mode. setEndIconMode swaps
 * the delegate and the button's visibility. If the edit text is already set, the new delegate is
 * attached and its focus listener installed at once. The watcher sends each edit to whichever
 * delegate is current.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The end-icon part of a text field (TextInputLayout): the icon button, the delegate of the current
 * icon mode, and the edit text they serve.
 */
public final class EndIconController {
   public final ImageButton endIconView;

   public final EditTextWatcher editTextWatcher = new EditTextWatcher(this);

   public EditText editText;

   /**
    * Starts as a mode without an icon, so the watcher always has a delegate to call.
    */
   private EndIconApi endIconApi = new EndIconApi(this) {
   };

   public EndIconController(TextInputLayout textInputLayout) {
      // The button is created hidden and added to the layout once; modes only change its
      // visibility.
      endIconView = new ImageButton(textInputLayout.getContext());
      endIconView.setVisibility(View.GONE);
      textInputLayout.addView(endIconView);
   }

   public EndIconApi getEndIconApi() {
      return endIconApi;
   }

   /**
    * Selects the icon: TextInputLayout.END_ICON_CLEAR_TEXT (shown by its delegate),
    * END_ICON_DROPDOWN_MENU, or none for any other mode.
    */
   public void setEndIconMode(int mode) {
      endIconApi = mode == TextInputLayout.END_ICON_CLEAR_TEXT ? new FocusIconDelegate(this) : mode == TextInputLayout.END_ICON_DROPDOWN_MENU ? new DropdownIconDelegate(this) : new EndIconApi(this) {
      };
      // Only the dropdown mode shows the button here; clear-text also hides it at this point.
      endIconView.setVisibility(mode == TextInputLayout.END_ICON_DROPDOWN_MENU ? View.VISIBLE : View.GONE);
      if (editText != null) {
         endIconApi.onEditTextAttached(editText);
         applyEndIconApi(endIconApi);
      }
   }

   /**
    * Puts the mode's focus listener, if it has one, on the edit text.
    */
   public void applyEndIconApi(EndIconApi api) {
      // A delegate without a listener leaves whatever focus listener the edit text already had.
      if (editText != null && api.getFocusChangeListener() != null) {
         editText.setOnFocusChangeListener(api.getFocusChangeListener());
      }
   }
}
