/*
 * Hands out threads whose number comes from an AtomicInteger, so calls from several threads still
 * get distinct names.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the disk IO threads arch_disk_io_0, arch_disk_io_1 ...
 */
public class NamedThreadFactory implements ThreadFactory {
   private final AtomicInteger count = new AtomicInteger();

   @Override
   public Thread newThread(Runnable r) {
      // getAndIncrement returns the old value, so numbering starts at 0.
      return new Thread(r, "arch_disk_io_" + count.getAndIncrement());
   }
}
