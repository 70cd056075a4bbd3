/*
 * Implemented by the host that creates folders from the dialog's fields.
 */
package unnamed;

/** Creates a folder from the create-folder dialog's fields. */
public interface CreateBookmarkFolderListener {
   void createBookmarkFolder(CreateBookmarkFolderDialog dialog);
}
