/*
 * A mutable holder of a clip and a source whose build wraps itself in a ContentPayload.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Below API 31: the payload itself, holding the clip and its source.
 */
public final class LegacyDragAndDropBuilder implements DragAndDropBuilder {
   public ClipData clip;

   public int source;

   @Override
   public ContentPayload build() {
      return new ContentPayload(this);
   }

   @Override
   public ContentInfo toContentInfo() {
      // This path creates no platform ContentInfo and always returns null.
      return null;
   }
}
