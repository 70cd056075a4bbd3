/*
 * Fixed-capacity LIFO pool backed by an array whose first size slots hold the pooled items.
 * acquire pops the most recently stored item, or returns null when the pool is empty. release and
 * tryRelease push onto the top and drop the item once the array is full. tryRelease first rejects
 * an item that is already pooled by identity and returns whether the item was stored.
 */
package unnamed;

public class ObjectPool {
   public int size;
   public final Object[] items;

   public ObjectPool(int maxPoolSize) {
      super();
      if (maxPoolSize <= 0) {
         Logger.illegalArgument("The max pool size must be > 0");
         throw null;
      } else {
         this.items = new Object[maxPoolSize];
      }
   }

   public ObjectPool() {
      this.items = new Object[256];
   }

   public Object acquire() {
      int count = this.size;
      if (count > 0) {
         Object[] items = this.items;
         --count;
         Object item = items[count];
         item.getClass();
         // The slot is nulled so the pool keeps no reference to an item it has handed out.
         items[count] = null;
         --this.size;
         return item;
      } else {
         return null;
      }
   }

   public void release(PoolItem item) {
      int count = this.size;
      Object[] items = this.items;
      if (count < items.length) {
         items[count] = item;
         ++count;
         this.size = count;
      }

   }

   public boolean tryRelease(Object item) {
      item.getClass();
      int count = this.size;

      for(int i = 0; i < count; i++) {
         if (this.items[i] == item) {
            Logger.illegalState("Already in the pool!");
            return false;
         }
      }

      int currentSize = this.size;
      Object[] items = this.items;
      if (currentSize < items.length) {
         items[currentSize] = item;
         this.size = currentSize + 1;
         return true;
      } else {
         return false;
      }
   }
}
