/*
 * Immutable pair of a dialog fragment and its show tag, both set once by the constructor.
 */
package unnamed;

/** A dialog that couldn't be shown yet, with the tag to show it under later. */
public final class SaveErrorEntry {
   public final BaseDialogFragment dialog;
   public final String tag;

   public SaveErrorEntry(BaseDialogFragment dialog, String tag) {
      this.dialog = dialog;
      this.tag = tag;
   }
}
