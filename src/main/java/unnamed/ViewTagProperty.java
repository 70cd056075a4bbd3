/*
 * Each call picks either the platform accessor or the tag fallback by comparing the running SDK
 * with minSdk, so get and set follow the same path.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

/**
 * An accessibility property of a view: from minSdk on the platform holds it, below that the view's
 * tag tagKey holds it and a change is announced with an event of contentChangeType.
 */
public abstract class ViewTagProperty {
   public int tagKey;

   public Class valueType;

   public int contentChangeType;

   public int minSdk;

   /**
    * The argument is not stored. tagKey, valueType, contentChangeType and minSdk must be set
    * before get or set.
    */
   public ViewTagProperty(int ignored) {
   }

   public abstract Object getValue(View view);

   public abstract void setValue(View view, Object value);

   public abstract boolean hasChanged(Object first, Object second);

   public final Object get(View view) {
      if (Build.VERSION.SDK_INT >= minSdk) {
         return getValue(view);
      }
      Object tag = view.getTag(tagKey);
      // A tag of another type under the same key reads as null.
      return valueType.isInstance(tag) ? tag : null;
   }

   public final void set(View view, Object value) {
      if (Build.VERSION.SDK_INT >= minSdk) {
         setValue(view, value);
      } else if (hasChanged(get(view), value)) {
         view.setTag(tagKey, value);
         AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService(AccessibilityManager.class);
         // sendAccessibilityEventUnchecked does not check whether accessibility is on, hence this
         // manager test.
         if (manager != null && manager.isEnabled()) {
            AccessibilityEvent event = new AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
            event.setContentChangeTypes(contentChangeType);
            view.sendAccessibilityEventUnchecked(event);
         }
      }
   }
}
