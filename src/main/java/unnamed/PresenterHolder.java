/*
 * Plain mutable holder; behindStatusBar starts true, the padding 0 and the views null until set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The drawer's header and menu views, and how the menu is padded.
 */
public class PresenterHolder {
   public int paddingTopDefault;
   public ViewGroup headerLayout;
   public View menuView;
   public boolean behindStatusBar = true;
}
