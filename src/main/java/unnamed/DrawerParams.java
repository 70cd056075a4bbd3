/*
 * Margin layout params with per-child drawer fields. Both constructors only pass through, leaving
 * gravity 0, onScreen 0, not peeking and unlocked until set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/** Layout parameters of a DrawerLayout child: its gravity and how far a drawer is on screen. */
public class DrawerParams extends ViewGroup.MarginLayoutParams {
   public int gravity;
   public float onScreen;
   public boolean isPeeking;
   /** 0 unlocked, 1 locked closed, 2 locked open. */
   public int lockMode;

   public DrawerParams(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public DrawerParams(int width, int height) {
      super(width, height);
   }
}
