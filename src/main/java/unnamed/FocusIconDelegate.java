/*
 * Keeps an end icon's visibility in step with its text field. The icon shows only while an
 * attached field has focus and at least one character, and is gone otherwise. Attaching a field
 * and every text change recompute this, and focus changes are reported through a FocusListener
 * built with this delegate.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field: shown while the field has focus and text.
 */
public class FocusIconDelegate extends EndIconApi {
   public EditText editText;
   public View iconView;
   private final FocusListener focusListener = new FocusListener(0, this);

   public FocusIconDelegate(EndIconController endLayout) {
      super(endLayout);
      // The icon view is taken from the controller once, at construction; if it is null,
      // updateIcon does nothing.
      iconView = endLayout.endIconView;
   }

   @Override
   public View.OnFocusChangeListener getFocusChangeListener() {
      return focusListener;
   }

   @Override
   public void onEditTextAttached(EditText editText) {
      this.editText = editText;
      updateIcon(shouldShowIcon());
   }

   @Override
   public void afterEditTextChanged(Editable text) {
      updateIcon(shouldShowIcon());
   }

   public boolean shouldShowIcon() {
      // This is false before any field is attached, so a null editText never reaches hasFocus.
      return editText != null && editText.hasFocus() && editText.length() > 0;
   }

   public void updateIcon(boolean visible) {
      if (iconView != null) {
         // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
         iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
   }
}
