/*
 * Gives default answers for the four action-mode callbacks: create accepts the mode, prepare
 * reports no menu change, clicks go unhandled and destroy does nothing. The three untyped fields
 * hold the emoji repository data, and no method here reads them.
 */
package unnamed;

import android.view.MenuItem;

/**
 * The app's action-mode callback (ActionMode.Callback; a subclass overrides what it handles), and
 * the emoji metadata repository: the emoji typeface, the flatbuffer metadata list (a little-endian
 * ByteBuffer) and charData, two chars per glyph.
 */
public class SharedContainer {
   public Object typeface;

   public Object metadataList;

   public Object charData;

   /** The mode starts: fill its menu; false cancels the mode. */
   public boolean onCreateActionMode(ActionModeBase mode, MenuModel menu) {
      return true;
   }

   public boolean onPrepareActionMode(ActionModeBase mode, MenuModel menu) {
      // false tells the mode its menu wasn't changed, so nothing is refreshed.
      return false;
   }

   /** An item was tapped; true if handled. */
   public boolean onActionItemClicked(ActionModeBase mode, MenuItem item) {
      return false;
   }

   public void onDestroyActionMode(ActionModeBase mode) {
   }
}
