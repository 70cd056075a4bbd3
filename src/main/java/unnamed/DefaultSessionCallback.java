package unnamed;

public class DefaultSessionCallback extends SessionCallbackBase {
	
	/**
	 * Refreshes the context's impl right away; a null context throws here.
	 */
	public DefaultSessionCallback(ConnectionContext connectionContext) {
		super(connectionContext);
		connectionContext.impl.refresh();
	}
	
	@Override
	public void onContextChanged(ConnectionContext context) {}
	
	@Override
	public void setInsets(int typeMask, InsetPair insets) {
		super.setInsets(typeMask, insets);
	}
	
	/**
	 * This constructor skips the refresh.
	 */
	public DefaultSessionCallback() {}
}
