package unnamed;

import android.view.ContentInfo;
import android.view.View;

import java.util.Objects;

/**
 * Static helpers around a view's content receiving methods.
 */
public abstract class ViewContentCompat {
	
	public static String[] getReceiveMimeTypes(View view) {
		return view.getReceiveContentMimeTypes();
	}
	
	public static ContentPayload receiveContent(View view, ContentPayload payload) {
		ContentInfo in = payload.compat.toContentInfo();
		// Throws if the conversion gives null.
		ContentInfo out = Objects.requireNonNull(in);
		
		ContentInfo result = view.performReceiveContent(out);
		// The view consumed everything, so nothing remains to return.
		if (result == null) {
			return null;
		}
		// The same object back means the payload is unchanged
		return (result == in) ? payload : new ContentPayload(new ContentInfoWrapper(result));
	}
}
