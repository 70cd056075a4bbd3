/*
 * Each end-icon mode subclasses this and overrides the hooks it needs. When a mode is set, the
 * controller calls onEditTextAttached and installs getFocusChangeListener; the watcher calls
 * afterEditTextChanged on each edit.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

/**
 * The behaviour of one end-icon mode of a text field; this base is the mode without an icon.
 */
public abstract class EndIconApi {
   public final EndIconController endLayout;

   public EndIconApi(EndIconController endLayout) {
      this.endLayout = endLayout;
   }

   /**
    * The listener this mode keeps on the edit text, or null.
    */
   public View.OnFocusChangeListener getFocusChangeListener() {
      return null;
   }

   /**
    * Called when the text field gets its edit text (null when it has none).
    */
   public void onEditTextAttached(EditText editText) {
   }

   /**
    * Called after each edit of the edit text.
    */
   public void afterEditTextChanged(Editable text) {
   }
}
