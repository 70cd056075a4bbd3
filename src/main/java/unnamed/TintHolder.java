package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable filling its bounds with a fill colour (MaterialShapeDrawable). */
public class TintHolder extends Drawable {
   public final State drawableState = new State();
   private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

   public void setFillColor(ColorStateList fillColor) {
      drawableState.fillColor = fillColor;
      invalidateSelf();
   }

   @Override
   public void draw(Canvas canvas) {
      ColorStateList fillColor = drawableState.fillColor;
      if (fillColor != null) {
         paint.setColor(fillColor.getColorForState(getState(), fillColor.getDefaultColor()));
         canvas.drawRect(getBounds(), paint);
      }
   }

   @Override
   public void setAlpha(int alpha) {
      paint.setAlpha(alpha);
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
      paint.setColorFilter(colorFilter);
   }

   @Override
   public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
   }

   /** The drawable's state: its fill colour, or null. */
   public static final class State {
      public ColorStateList fillColor;
   }
}
