package unnamed;

/**
 * The emoji metadata repository: the emoji typeface, the flatbuffer metadata list (a little-endian
 * ByteBuffer) and charData, two chars per glyph.
 */
public class SharedContainer {
   public Object typeface;

   public Object metadataList;

   public Object charData;
}
