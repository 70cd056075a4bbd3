/*
 * Holds a float duration multiplier, 1 by default, which means unscaled timing.
 */
package unnamed;

/**
 * Animation settings of a host; durationScale follows the system animator duration scale.
 */
public class ViewConfig {
   public float durationScale = 1f;
}
