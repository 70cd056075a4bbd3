package unnamed;

/** The main screen, which opens the open dialog's file or URL. */
public interface OpenListener {
}
