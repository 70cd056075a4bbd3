/*
 * Completes a drop on a TextView or a plain View. It asks the activity for drag-and-drop
 * permissions for the event, then passes the clip data to ViewCompat.performReceiveContent with
 * source SOURCE_DRAG_AND_DROP. On Android S and later the payload is built with
 * ContentInfoWrapper, on older versions with LegacyDragAndDropBuilder. Both methods always return
 * true.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.ContentInfo;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleTextDrop(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // The caret is placed at the character offset under the drop coordinates before the
        // content is received.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch edit groups the selection change with the content receipt, and finally closes
        // it even if receiving throws.
        textView.beginBatchEdit();
        try {
            // The cast expects the TextView's text to be Spannable, and throws ClassCastException
            // otherwise.
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            // Source 3 marks the content as coming from drag and drop.
            DragAndDropBuilder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder = new ContentInfoWrapper(clipData, ContentInfo.SOURCE_DRAG_AND_DROP);
            } else {
                LegacyDragAndDropBuilder legacyBuilder = new LegacyDragAndDropBuilder();
                builder = legacyBuilder;
                legacyBuilder.clip = clipData;
                legacyBuilder.source = ContentInfo.SOURCE_DRAG_AND_DROP;
            }
            ViewCompat.performReceiveContent(textView, builder.build());
        } finally {
            textView.endBatchEdit();
        }
        return true;
    }

    /**
     * Does the same as handleTextDrop, but places no caret and batches no edits.
     */
    public static boolean handleViewDrop(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        DragAndDropBuilder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = new ContentInfoWrapper(clipData, ContentInfo.SOURCE_DRAG_AND_DROP);
        } else {
            LegacyDragAndDropBuilder legacyBuilder = new LegacyDragAndDropBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = ContentInfo.SOURCE_DRAG_AND_DROP;
        }
        ViewCompat.performReceiveContent(view, builder.build());
        return true;
    }
}
