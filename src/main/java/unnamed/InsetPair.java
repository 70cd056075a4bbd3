/*
 * An immutable four-side inset value with a shared zero instance, a per-side maximum and value
 * equality.
 */
package unnamed;

/**
 * Insets of the four sides, compared by value.
 */
public class InsetPair {
   public static final InsetPair NONE = new InsetPair(0, 0, 0, 0);
   public final int left;
   public final int top;
   public final int right;
   public final int bottom;

   public InsetPair(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /** The larger of the two on each side. */
   public static InsetPair create(InsetPair a, InsetPair b) {
      // Takes the larger value on each side, so (10,0,5,0) and (4,8,5,0) give (10,8,5,0).
      return new InsetPair(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
   }

   @Override
   public boolean equals(Object object) {
      // Pattern-matching instanceof lets an instance of a subclass with the same sides compare
      // equal.
      return object instanceof InsetPair other && left == other.left && top == other.top && right == other.right && bottom == other.bottom;
   }

   @Override
   public int hashCode() {
      // Combines the sides in the same order equals compares them, so equal insets hash equally.
      return ((left * 31 + top) * 31 + right) * 31 + bottom;
   }
}
