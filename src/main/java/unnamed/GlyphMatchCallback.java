/*
 * Contract for checking whether a text range has a glyph.
 */
package unnamed;

public interface GlyphMatchCallback {

    Object getMetadata();

    boolean hasGlyph(CharSequence text, int start, int end, GlyphRasterizer rasterizer);
}
