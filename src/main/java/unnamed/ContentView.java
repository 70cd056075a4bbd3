package unnamed;

/**
 * Declares nothing of its own and behaves exactly as Table.
 */
public final class ContentView extends Table {
}
