package unnamed;

/** The create-bookmark dialog under the name the icon picker uses (kind 1); CreateBookmarkDialog holds it. */
public abstract class NewBookmarkDialog extends BookmarkDialog {
}
