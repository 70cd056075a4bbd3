package unnamed;

/** A menu presenter with an overflow menu. */
public interface OverflowPresenter {
   /** Opens the overflow menu; false if there is nothing to open. */
   boolean showOverflowMenu();
}
