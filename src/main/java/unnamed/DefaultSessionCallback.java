/*
 * Callback over a WindowInsetsCompat that refreshes the insets' impl when constructed, ignores
 * context changes and passes inset setting to the superclass.
 */
package unnamed;

public class DefaultSessionCallback extends SessionCallbackBase {
	
	public DefaultSessionCallback(WindowInsetsCompat insets) {
		super(insets);
		insets.impl.refresh();
	}
	
	@Override
	public void onContextChanged(WindowInsetsCompat context) {}
	
	@Override
	public void setInsets(int typeMask, InsetPair insets) {
		super.setInsets(typeMask, insets);
	}
	
	public DefaultSessionCallback() {}
}
