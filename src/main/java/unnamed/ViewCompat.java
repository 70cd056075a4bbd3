/*
 * Static view helpers for window insets and received content, with a manual path below API 31.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.view.View;
import android.widget.TextView;

/**
 * Static helpers for views across platform versions.
 */
public final class ViewCompat {
   /** Dispatches the insets to the view and returns what it leaves. */
   public static WindowInsetsCompat dispatchApplyWindowInsets(View view, WindowInsetsCompat insets) {
      // Insets without platform insets go out as WindowInsets.CONSUMED. The platform's result is
      // wrapped again.
      return new WindowInsetsCompat(view.dispatchApplyWindowInsets(insets.toWindowInsets()));
   }

   /**
    * Hands payload to the view and returns what it did not consume (null when all was consumed).
    * Below API 31 an editable text view inserts the clip's text at its selection.
    */
   public static ContentPayload performReceiveContent(View view, ContentPayload payload) {
      if (Build.VERSION.SDK_INT >= 31) {
         return ViewContentCompat.receiveContent(view, payload);
      }
      if (!(view instanceof TextView) || !(((TextView) view).getText() instanceof Editable)) {
         // A view that is not editable text consumes nothing, so the whole payload comes back.
         return payload;
      }
      Editable text = (Editable) ((TextView) view).getText();
      // Below API 31, payload.compat must be a LegacyDragAndDropBuilder or this cast throws.
      ClipData clip = ((LegacyDragAndDropBuilder) payload.compat).clip;
      for (int i = 0; i < clip.getItemCount(); i++) {
         int start = Math.max(0, Selection.getSelectionStart(text));
         int end = Math.max(0, Selection.getSelectionEnd(text));
         // The selection is re-read for each item, and -1 (no selection) clamps to 0. min and max
         // put a backwards selection in order, so 3..1 replaces 1..3.
         text.replace(Math.min(start, end), Math.max(start, end), clip.getItemAt(i).coerceToText(view.getContext()));
      }
      return null;
   }
}
