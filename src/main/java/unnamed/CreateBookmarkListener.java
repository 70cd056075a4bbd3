/*
 * Implemented by the host that creates bookmarks from the dialog's fields.
 */
package unnamed;

/** Creates a bookmark from the create-bookmark dialog's fields. */
public interface CreateBookmarkListener {
   void createBookmark(CreateBookmarkDialog dialog);
}
