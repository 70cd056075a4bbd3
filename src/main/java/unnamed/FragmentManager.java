package unnamed;

import java.util.List;

/**
 * An activity's fragment manager, over the platform one.
 */
public class FragmentManager {
   public final android.app.FragmentManager platform;
   /** The store of added fragments; here the manager itself. */
   public final FragmentManager c = this;

   public FragmentManager(android.app.FragmentManager platform) {
      this.platform = platform;
   }

   /** The fragments added now, each an androidx.fragment.app.Fragment. */
   public List f() {
      return platform.getFragments();
   }

   /** The fragment in the container with this id, or null. */
   public androidx.fragment.app.Fragment B(int id) {
      return (androidx.fragment.app.Fragment) platform.findFragmentById(id);
   }
}
