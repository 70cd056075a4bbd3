/*
 * Supplies the EditTextDialog base with a title, an OK button, the starting text and the positive
 * listener for editing a text size.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import com.stoutner.privacybrowser.activities.MainWebViewActivity;
import com.stoutner.privacybrowser.standard.R;

/** Asks for the current page's text size in percent. */
public class FontSizeDialog extends EditTextDialog {
   public UpdateFontSizeListener updateFontSizeListener;

   int title() { return R.string.font_size_percent; }
   int positiveText() { return android.R.string.ok; }

   String initialText(Context host) {
      // Starts from the current tab's WebView text zoom, so 100 is shown as "100"; the host must
      // be a MainWebViewActivity.
      return String.valueOf(((MainWebViewActivity) host).currentWebView.getSettings().getTextZoom());
   }

   DialogInterface.OnClickListener positiveListener(Context host) {
      // The host must also implement UpdateFontSizeListener; it is kept in the field for the click
      // listener built below with code 4.
      updateFontSizeListener = (UpdateFontSizeListener) host;
      return new DialogClickListener(this, 4);
   }
}
