package unnamed;

/** Static helpers. */
public final class ProxyFactory {
   private ProxyFactory() {
   }

   /** Blends two ARGB colours channel by channel: fraction 0 gives start, 1 gives end. */
   public static int blendColor(int start, float fraction, int end) {
      int result = 0;
      for (int shift = 0; shift < 32; shift += 8) {
         int from = start >>> shift & 0xFF;
         int to = end >>> shift & 0xFF;
         result |= Math.round(from + (to - from) * fraction) << shift;
      }
      return result;
   }
}
