/*
 * Watches an edit field for a bookmark edit dialog. After each text change it calls the owner's
 * handleTextChange with the database id, display order, name and URL captured at construction. The
 * before-change and on-change callbacks read the action code but take no further step, so all work
 * happens in afterTextChanged. Because the values are fixed at construction, the owner receives
 * the same four arguments on every edit, and the Editable passed in is not forwarded.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
	
	/**
	 * Set from the constructor's type argument and read by all three TextWatcher callbacks.
	 */
	public final int action;
	public final EditBookmarkDatabaseViewDialog owner;
	public final String originalName;
	public final String originalUrl;
	/**
	 * Record id handed back to the owner unchanged on each edit, together with
	 * originalDisplayOrder.
	 */
	public final int databaseId;
	public final int originalDisplayOrder;
	
	/**
	 * type is stored as action; the id and display order are kept from here, not taken from the watcher
	 * callbacks.
	 */
	public TextChangeWatcher(EditBookmarkDatabaseViewDialog owner, String originalName, String originalUrl, int databaseId, int originalDisplayOrder, int type) {
		// Every field is final, so a watcher stays tied to one record and its starting values.
		// Editing another bookmark needs a new watcher.
		this.action = type;
		this.owner = owner;
		this.originalName = originalName;
		this.originalUrl = originalUrl;
		this.databaseId = databaseId;
		this.originalDisplayOrder = originalDisplayOrder;
	}
	
	@Override
	public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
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
		// Every action value, including unknown ones, passes the same stored id, order and strings to
		// handleTextChange.
		switch (action) {
			case 0: {
				// The owner gets the snapshot taken at construction, not the editable's current
				// contents.
				owner.handleTextChange(databaseId, originalDisplayOrder, originalName, originalUrl);
				break;
			}
			case 1: {
				owner.handleTextChange(databaseId, originalDisplayOrder, originalName, originalUrl);
				break;
			}
			default: {
				owner.handleTextChange(databaseId, originalDisplayOrder, originalName, originalUrl);
			}
		}
	}
}
