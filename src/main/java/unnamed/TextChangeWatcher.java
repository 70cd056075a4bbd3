package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Replays a stored change on the owner after each edit; only afterTextChanged does anything.
 */
public final class TextChangeWatcher implements TextWatcher {
	
	public final int action;
	public final TextEditor owner;
	public final String originalText;
	public final String newText;
	public final int start;
	public final int end;
	
	/**
	 * type is stored as action; start and end are kept from here, not taken from the watcher
	 * callbacks.
	 */
	public TextChangeWatcher(TextEditor owner, String originalText, String newText, int start, int end, int type) {
		this.action = type;
		this.owner = owner;
		this.originalText = originalText;
		this.newText = newText;
		this.start = start;
		this.end = end;
	}
	
	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
		// Reads action but acts on nothing, so edits are untouched before the change.
		int action = this.action;
	}
	
	@Override
	public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
		int action = this.action;
	}
	
	private void beforeTextChangedAction0(int start, int before, int count, CharSequence sequence) {}
	
	private void onTextChangedAction0(int start, int before, int count, CharSequence sequence) {}
	
	private void beforeTextChangedAction1(int start, int before, int count, CharSequence sequence) {}
	
	private void onTextChangedAction1(int start, int before, int count, CharSequence sequence) {}
	
	private void beforeTextChangedAction2(int start, int before, int count, CharSequence sequence) {}
	
	private void onTextChangedAction2(int start, int before, int count, CharSequence sequence) {}
	
	@Override
	public final void afterTextChanged(Editable editable) {
		// Every action value, including unknown ones, passes the same stored range and strings to
		// handleTextChange.
		switch (action) {
			case 0: {
				TextEditor textEditor = owner;
				String str = originalText;
				String str2 = newText;
				textEditor.handleTextChange(start, end, str, str2);
				break;
			}
			case 1: {
				TextEditor textEditor2 = owner;
				String str3 = originalText;
				String str4 = newText;
				textEditor2.handleTextChange(start, end, str3, str4);
				break;
			}
			default: {
				TextEditor textEditor3 = owner;
				String str5 = originalText;
				String str6 = newText;
				textEditor3.handleTextChange(start, end, str5, str6);
			}
		}
	}
}
