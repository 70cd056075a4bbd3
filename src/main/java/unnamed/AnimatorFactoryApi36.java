package unnamed;

/**
 * The factory for an unknown SDK or SDK 34 and later.
 */
public class AnimatorFactoryApi36 extends AnimatorFactory {
}
