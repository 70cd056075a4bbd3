package unnamed;

/**
 * The command an accessibility action performs on a view (AccessibilityActionCompat.command); the
 * commands are ViewCommand.
 */
public interface AccessibilityViewCommand {
}
