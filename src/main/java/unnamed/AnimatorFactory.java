package unnamed;

/**
 * Base of the SDK-specific factories AnimatorProvider chooses from.
 */
public abstract class AnimatorFactory {
}
