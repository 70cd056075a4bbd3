package unnamed;

/** The create-folder dialog under the name the icon picker uses (kind 2); CreateBookmarkFolderDialog holds it. */
public abstract class NewFolderDialog extends BookmarkDialog {
}
