package unnamed;

/** The database view's folder dialog under the name the icon picker uses (kind 7); EditBookmarkFolderDialog holds it. */
public abstract class FolderPropertiesDialog extends BookmarkDialog {
}
