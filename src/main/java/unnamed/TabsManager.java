/*
 * Holds page fragments in a raw list indexed by tab position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs' page fragments, in tab order; a page's E is its view holding the tab's web view.
 */
public class TabsManager {
   public final List fragmentsList = new ArrayList();

   public androidx.fragment.app.Fragment getPageFragment(int position) {
      // A position outside the list throws IndexOutOfBoundsException, and a non-Fragment entry
      // throws ClassCastException.
      return (androidx.fragment.app.Fragment) fragmentsList.get(position);
   }
}
