/*
 * Moves an EndIconController's text watcher and focus listener from its current edit text to the
 * edit text of a given TextInputLayout. It then lets the controller's end-icon API attach to the
 * new field and reapplies that API to the controller.
 */
package unnamed;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Attach this <code>EndIconController</code> to the provided <code>TextInputLayout</code>
 */
public final class TextInputAttacher {
	
	public final EndIconController endLayout;
	
	public TextInputAttacher(EndIconController endIconController) {
		this.endLayout = endIconController;
	}
	
	/**
	 * Set the provided <code>TextInputLayout</code> to this <code>EndIconController</code>
	 */
	public final void setTextInputLayout(TextInputLayout textInputLayout) {
		EndIconController textInputLayout2 = endLayout;
		
		EditTextWatcher editTextWatcher = textInputLayout2.editTextWatcher;
		// When the edit text is unchanged it returns early, so the watcher is not registered a
		// second time.
		if (textInputLayout2.editText == textInputLayout.getEditText()) {
			return;
		}
		TextView editText = textInputLayout2.editText;
		
		if (editText != null) {
			editText.removeTextChangedListener(editTextWatcher);
			// The focus listener is cleared only if it is the one the end-icon API supplied, so a
			// listener set elsewhere stays in place.
			if (textInputLayout2.editText.getOnFocusChangeListener() == textInputLayout2.getEndIconApi().getFocusChangeListener()) {
				// Remove the focus listener left on the previous edit text
				textInputLayout2.editText.setOnFocusChangeListener(null);
			}
		}
		EditText editText2 = textInputLayout.getEditText();
		// Stored before the null check, so a layout without an edit text leaves the controller
		// holding null.
		textInputLayout2.editText = editText2;
		
		if (editText2 != null) {
			editText2.addTextChangedListener(editTextWatcher);
		}
		EndIconApi endIconApi = textInputLayout2.getEndIconApi();
		EditText editText3 = textInputLayout2.editText;
		// Called even when the new edit text is null.
		endIconApi.onEditTextAttached(editText3);
		textInputLayout2.applyEndIconApi(textInputLayout2.getEndIconApi());
	}
}
