/*
 * Draws one glyph from the rasterizer's metadata in place of the spanned text. `getSize` scales
 * the glyph's stored width to the paint's font height and keeps it in `glyphWidth`, which `draw`
 * then uses as the width of the background box. `draw` layers any other character styles on the
 * span over a reused paint and fills the background. It then draws two chars of the metadata's
 * char data in its typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

public final class GlyphSpan extends ReplacementSpan {
    /**
     * Scratch paint, created on first use and reused on later draws.
     */
    public TextPaint textPaint;

    public final GlyphRasterizer rasterizer;

    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();

    /**
     * -1 until `getSize` runs.
     */
    public short glyphWidth = -1;

    public float scale = 1f;

    public GlyphSpan(GlyphRasterizer rasterizer) {
        FontProviders.checkNotNull(rasterizer, "rasterizer cannot be null");
        this.rasterizer = rasterizer;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint p) {
        CharacterStyle[] spans;
        TextPaint wp = null;
        // Other styles exist only when the span list is more than this span alone; the caller's
        // paint is copied and each style's draw state is applied to the copy.
        if (text instanceof Spanned && (spans = ((Spanned) text).getSpans(start, end, CharacterStyle.class)).length != 0 && (spans.length != 1 || spans[0] != this)) {
            TextPaint wp2 = this.textPaint;
            wp = wp2;
            if (wp2 == null) {
                wp = new TextPaint();
                this.textPaint = wp;
            }
            wp.set(p);
            for (int i = 0; i < spans.length; i++) {
                spans[i].updateDrawState(wp);
            }
        } else if (p instanceof TextPaint) {
            wp = (TextPaint) p;
        }
        TextPaint wp3 = wp;
        // A `bgColor` of 0 means no background is painted.
        if (wp3 != null && wp3.bgColor != 0) {
            // With x = 10 and `glyphWidth` = 24, the box spans 10 to 34 between top and bottom.
            float right = ((float) this.glyphWidth) + x;
            int color = wp3.getColor();
            Paint.Style style = wp3.getStyle();
            wp3.setColor(wp3.bgColor);
            wp3.setStyle(Paint.Style.FILL);
            canvas.drawRect(x, (float) top, right, (float) bottom, wp3);
            // Restores style and color, since the paint may be the caller's own.
            wp3.setStyle(style);
            wp3.setColor(color);
        }
        // fails fast when the registry is not available
        GlyphRegistry.get().getClass();
        float drawY = (float) baseline;
        Paint paintToUse = wp3 != null ? wp3 : p;
        GlyphRasterizer rasterizer = this.rasterizer;
        SharedContainer metadata = rasterizer.metadataRepo;
        Typeface oldTypeface = paintToUse.getTypeface();
        paintToUse.setTypeface((Typeface) metadata.typeface);
        // Draws the two chars starting at index × 2; index 3 reads chars 6 and 7.
        canvas.drawText((char[]) metadata.charData, rasterizer.index * 2, 2, x, drawY, paintToUse);
        // Restores the typeface so later text on this paint is unaffected.
        paintToUse.setTypeface(oldTypeface);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Paint.FontMetricsInt fmi = this.fontMetrics;
        paint.getFontMetricsInt(fmi);

        // Ascent is negative, so ascent -40 and descent 10 give a height of 50.
        float height = Math.abs(fmi.descent - fmi.ascent) * 1.0f;

        GlyphRasterizer rasterizer = this.rasterizer;
        Table heightItem = rasterizer.metadataItem();
        // A field offset of 0 means the field is absent, and it then reads as 0.
        int i = heightItem.offset(14);
        // With height 50 and a stored height of 100, scale is 0.5.
        this.scale = height / (i != 0 ? heightItem.buffer.getShort(i + heightItem.position) : (short) 0);

        // the height field is read again; the value is not used
        Table checkItem = rasterizer.metadataItem();
        int i2 = checkItem.offset(14);
        if (i2 != 0) {
            checkItem.buffer.getShort(i2 + checkItem.position);
        }

        Table widthItem = rasterizer.metadataItem();
        int i3 = widthItem.offset(12);
        // A stored width of 48 at scale 0.5 gives 24, truncated to a short.
        this.glyphWidth = (short) (int) ((i3 != 0 ? widthItem.buffer.getShort(i3 + widthItem.position) : (short) 0) * this.scale);

        // Reports the paint's own metrics so the line keeps the height of the surrounding text.
        if (fm != null) {
            fm.ascent = fmi.ascent;
            fm.descent = fmi.descent;
            fm.top = fmi.top;
            fm.bottom = fmi.bottom;
        }

        return this.glyphWidth;
    }
}
