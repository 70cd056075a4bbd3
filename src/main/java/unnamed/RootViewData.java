package unnamed;

/** What the insets know of their root view. */
public class RootViewData {
}
