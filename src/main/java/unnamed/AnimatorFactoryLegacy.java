package unnamed;

/**
 * The factory for SDKs before 34.
 */
public class AnimatorFactoryLegacy extends AnimatorFactory {
}
