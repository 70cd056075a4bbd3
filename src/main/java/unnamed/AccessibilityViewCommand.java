package unnamed;

/**
 * The command an accessibility action performs on a view (AccessibilityActionCompat.d); the
 * commands are ViewCommand.
 */
public interface AccessibilityViewCommand {
}
