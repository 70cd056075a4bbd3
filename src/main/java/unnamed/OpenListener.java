package unnamed;

/** The activity the open dialog loads into. */
public interface OpenListener {
}
