/*
 * Two forms for handing over a built drop: the app's own payload type, or the platform's
 * ContentInfo.
 */
package unnamed;

import android.view.ContentInfo;

/**
 * Builds the payload of a drop, and gives the platform content info a payload wraps (API 31 and
 * up).
 */
public interface DragAndDropBuilder {
   ContentPayload build();

   ContentInfo toContentInfo();
}
