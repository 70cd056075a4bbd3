/*
 * A process-wide singleton that init sets and get reads. Calling init again replaces the earlier
 * instance, and the volatile field makes a newly set instance visible to other threads.
 */
package unnamed;

/**
 * The process-wide emoji support, holding the loaded metadata repository once initialised.
 */
public final class GlyphRegistry {
   private static volatile GlyphRegistry instance;

   public final SharedContainer metadataRepo;

   private GlyphRegistry(SharedContainer metadataRepo) {
      this.metadataRepo = metadataRepo;
   }

   public static GlyphRegistry init(SharedContainer metadataRepo) {
      instance = new GlyphRegistry(metadataRepo);
      return instance;
   }

   /**
    * Throws IllegalStateException when emoji support is not initialised.
    */
   public static GlyphRegistry get() {
      // The volatile field is read once, so the null check and the return use the same instance.
      GlyphRegistry registry = instance;
      if (registry == null) {
         throw new IllegalStateException("EmojiCompat is not initialized.");
      }
      return registry;
   }
}
