/*
 * The constructor stores the context insets and then calls onContextChanged, so a subclass
 * override runs before that subclass's own field initializers.
 */
package unnamed;

/**
 * Base of the insets builders that start from existing insets (DefaultSessionCallback): keeps
 * those insets and the insets set for each type.
 */
public abstract class SessionCallbackBase {
   public final WindowInsetsCompat context;
   /** The insets set for each type bit, 1 to 512. */
   public final InsetPair[] typeInsets = new InsetPair[10];

   public SessionCallbackBase() {
      this(new WindowInsetsCompat());
   }

   public SessionCallbackBase(WindowInsetsCompat context) {
      this.context = context;
      onContextChanged(context);
   }

   public abstract void onContextChanged(WindowInsetsCompat context);

   /** Sets the insets of every type in the mask. */
   public void setInsets(int typeMask, InsetPair insets) {
      // Bit i of the mask fills slot i: mask 0b101 sets slots 0 and 2, and bits above 9 are
      // ignored.
      for (int bit = 0; bit < typeInsets.length; bit++) {
         if ((typeMask & 1 << bit) != 0) {
            typeInsets[bit] = insets;
         }
      }
   }
}
