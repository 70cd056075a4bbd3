package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * The clear-text end icon of a text field: shown while the field has focus and text.
 */
public class FocusIconDelegate {
   public EditText editText;
   public View iconView;

   public boolean shouldShowIcon() {
      return editText != null && editText.hasFocus() && editText.length() > 0;
   }

   public void updateIcon(boolean visible) {
      if (iconView != null) {
         iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
      }
   }
}
