package unnamed;

public class DefaultSessionCallback extends SessionCallbackBase {
	
	/**
	 * Refreshes the context's impl right away; a null context throws here.
	 */
	public DefaultSessionCallback(WindowInsetsCompat connectionContext) {
		super(connectionContext);
		WindowInsetsCompat connectionContext2 = connectionContext;
		connectionContext2.impl.refresh();
	}
	
	@Override
	public void onContextChanged(WindowInsetsCompat context) {}
	
	@Override
	public void onEvent(int i, EventArgs eventArgs) {
		super.onEvent(i, eventArgs);
	}
	
	/**
	 * This constructor skips the refresh.
	 */
	public DefaultSessionCallback() {}
}
