package unnamed;

/**
 * The command an accessibility action performs on a view (AccessibilityActionCompat.d).
 */
public interface c1 {
}
