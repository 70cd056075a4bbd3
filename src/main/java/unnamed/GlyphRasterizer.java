/*
 * Finds one emoji's metadata table in the repository's byte buffer by following offsets stored
 * relative to where each one sits.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * One emoji of the metadata repository: index selects both its metadata item and its two chars in
 * the repository's charData.
 */
public final class GlyphRasterizer {
   public final SharedContainer metadataRepo;

   public final int index;

   public GlyphRasterizer(SharedContainer metadataRepo, int index) {
      this.metadataRepo = metadataRepo;
      this.index = index;
   }

   /**
    * Returns the metadata item of this glyph: entry index of the list (field 6) of the root table.
    */
   public Table metadataItem() {
      ByteBuffer buffer = (ByteBuffer) metadataRepo.metadataList;
      Table list = new ContentView();
      list.buffer = buffer;
      // The root table sits at the buffer's position plus the int stored there.
      list.position = buffer.position() + buffer.getInt(buffer.position());
      int vector = list.position + list.offset(6);
      // The slot for field 6 holds an offset relative to itself; adding it gives the start of the
      // vector.
      vector += buffer.getInt(vector);
      // Skips the vector's 4-byte length, then 4 bytes per entry, so index 3 is at vector + 16.
      int entry = vector + 4 + index * 4;
      ContentView item = new ContentView();
      item.buffer = buffer;
      // Each entry is itself an offset relative to where it is stored.
      item.position = entry + buffer.getInt(entry);
      return item;
   }
}
