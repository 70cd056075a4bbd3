package unnamed;

/** The "no value" result that functions return (Kotlin's Unit). */
public class FallbackFactory {
   public static final Object INSTANCE = new FallbackFactory();
}
