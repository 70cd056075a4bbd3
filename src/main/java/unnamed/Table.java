/*
 * Reads field offsets from a flatbuffer table.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * A flatbuffer table: a position in a little-endian buffer whose vtable says where each field lies.
 */
public class Table {
   public ByteBuffer buffer;

   public int position;

   /**
    * Returns the offset of the field at vtableOffset from position, or 0 when the table does not
    * hold that field.
    */
   public int offset(int vtableOffset) {
      int vtable = position - buffer.getInt(position);
      // The vtable's first short is its size in bytes. With a size of 8, vtableOffset 4 or 6 is
      // read, and 8 or more gives 0.
      return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
   }
}
