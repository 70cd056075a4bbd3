package unnamed;

/**
 * A callback for the back button, see OnBackPressedCallbackInfo.
 */
public interface BackCallback {
}
