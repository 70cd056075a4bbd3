/*
 * A thin wrapper over the platform fragment manager that exposes its current fragment list and
 * finds fragments by container id.
 */
package unnamed;

import java.util.List;

/**
 * An activity's fragment manager, over the platform one.
 */
public class FragmentManager {
   public final android.app.FragmentManager platform;

   public FragmentManager(android.app.FragmentManager platform) {
      this.platform = platform;
   }

   /** The fragments added now, each an androidx.fragment.app.Fragment. */
   public List getFragments() {
      return platform.getFragments();
   }

   /** The fragment in the container with this id, or null. */
   public androidx.fragment.app.Fragment findFragmentById(int id) {
      // Every fragment found here must be an androidx Fragment, or the cast throws
      // ClassCastException.
      return (androidx.fragment.app.Fragment) platform.findFragmentById(id);
   }
}
