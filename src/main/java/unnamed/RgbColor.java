/*
 * Mutable holder of three int colour channels with no range checks.
 */
package unnamed;

public final class RgbColor {
	
	public int red;
	public int green;
	public int blue;
}
