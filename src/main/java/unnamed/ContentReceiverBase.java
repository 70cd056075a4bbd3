/*
 * Base receiver whose defaults report it inactive and accept no int arrays.
 */
package unnamed;

public abstract class ContentReceiverBase {
	
	public boolean isActive() {
		return false;
	}
	
	public boolean accepts(int[] intArray) {
		return false;
	}
}
