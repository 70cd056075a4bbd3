/*
 * Wraps the platform ContentInfo for API 31 and up, either as a builder from a clip and source or
 * as a finished ContentInfo.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * API 31 and up: built from a clip and source it builds a payload; built from a ContentInfo it is
 * the payload's wrapper of it.
 */
public final class ContentInfoWrapper implements DragAndDropBuilder {
   /**
    * Exactly one of builder and info is non-null, set by whichever constructor was used.
    */
   private final ContentInfo.Builder builder;

   private final ContentInfo info;

   public ContentInfoWrapper(ClipData clip, int source) {
      builder = new ContentInfo.Builder(clip, source);
      info = null;
   }

   public ContentInfoWrapper(ContentInfo info) {
      builder = null;
      this.info = info;
   }

   @Override
   public ContentPayload build() {
      // Valid only on the clip-and-source form; builds the ContentInfo and returns it wrapped in a
      // payload.
      return new ContentPayload(new ContentInfoWrapper(builder.build()));
   }

   @Override
   public ContentInfo toContentInfo() {
      return info;
   }
}
