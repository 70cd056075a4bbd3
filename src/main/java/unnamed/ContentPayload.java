/*
 * Carries content handed to a view, all of it held in the wrapped compat object.
 */
package unnamed;

/**
 * Content handed to a view: a clip and its source, held by compat.
 */
public final class ContentPayload {
   public final DragAndDropBuilder compat;

   public ContentPayload(DragAndDropBuilder compat) {
      this.compat = compat;
   }
}
