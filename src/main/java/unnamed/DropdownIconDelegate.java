/*
 * Drives the dropdown arrow's look: activated while the field has focus, selected while the
 * dropdown is checked. Its focus listener is built with kind 1 around this delegate, and the
 * controller installs it on the edit text.
 */
package unnamed;

import android.view.View;

/**
 * The dropdown end icon of a text field: an arrow, checked while the dropdown is open.
 */
public class DropdownIconDelegate extends EndIconApi {
   public View iconView;
   public boolean editTextHasFocus;
   public boolean dropdownDirty;
   private final FocusListener focusListener = new FocusListener(1, this);

   public DropdownIconDelegate(EndIconController endLayout) {
      super(endLayout);
      // Copied once from the controller; both state methods do nothing if it is null.
      iconView = endLayout.endIconView;
   }

   @Override
   public View.OnFocusChangeListener getFocusChangeListener() {
      return focusListener;
   }

   /** The arrow is active while the field has focus. */
   public void refreshIconState() {
      if (iconView != null) {
         iconView.setActivated(editTextHasFocus);
      }
   }

   public void setIconChecked(boolean checked) {
      if (iconView != null) {
         iconView.setSelected(checked);
      }
   }
}
