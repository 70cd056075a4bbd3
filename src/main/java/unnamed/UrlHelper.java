/*
 * Recolours the URL bar text in place, using three span objects that the caller owns.
 */
package unnamed;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;

/**
 * Colours a URL in the URL bar so its host stands out.
 */
public final class UrlHelper {
   /**
    * Grays the secure scheme (initialGray) and everything after the host (finalGray); an
    * insecure http:// scheme goes red instead.
    */
   public static void setDomainColors(EditText urlEditText, ForegroundColorSpan initialGray, ForegroundColorSpan finalGray, ForegroundColorSpan red) {
      Editable text = urlEditText.getText();
      text.removeSpan(initialGray);
      text.removeSpan(finalGray);
      text.removeSpan(red);
      String url = text.toString();
      int schemeEnd = url.indexOf("://");
      int hostStart = schemeEnd < 0 ? 0 : schemeEnd + 3;
      if (url.startsWith("http://")) {
         text.setSpan(red, 0, hostStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      } else if (hostStart > 0) {
         text.setSpan(initialGray, 0, hostStart, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      }
      int hostEnd = url.indexOf('/', hostStart);
      // For the same text, hostEnd is 6, so characters 6 to 8 are grayed. A first slash at index 0
      // grays nothing.
      if (hostEnd > 0) {
         text.setSpan(finalGray, hostEnd, url.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
      }
   }
}
