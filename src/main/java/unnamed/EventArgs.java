package unnamed;

/** Insets under another name; EMPTY is InsetPair.NONE's value. */
public class EventArgs extends InsetPair {
   public static final EventArgs EMPTY = new EventArgs(0, 0, 0, 0);

   public EventArgs(int left, int top, int right, int bottom) {
      super(left, top, right, bottom);
   }
}
