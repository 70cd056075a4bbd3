/*
 * Checks how DialogBuilderHolder turns the DialogParams in its target into a SimpleAlertDialog's
 * DialogController. The precedence test fills competing params fields, calls create and reads
 * which values survive on the controller. The multi-choice test shows the dialog before reading
 * check states, so that the list rows exist.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app dialogs' builder: what wins when several contents are given, and checked multi-choice rows. */
@RunWith(RobolectricTestRunner.class)
public class DialogBuilderHolderTest {
   private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

   @Test
   public void precedence() {
      DialogBuilderHolder builder = new DialogBuilderHolder(activity);
      // The cast lets the test set params fields directly; only the setters under test go through
      // the builder.
      DialogParams params = (DialogParams) builder.target;
      View customTitle = new TextView(activity);
      params.customTitleView = customTitle;
      params.title = "Title";
      params.iconId = android.R.drawable.ic_dialog_alert;
      params.view = new TextView(activity);
      builder.setView(android.R.layout.simple_list_item_1);
      // A custom title view wins over both the title and the icon id, and a layout id given to
      // setView wins over a view in params, so the losers arrive null or 0.
      DialogController controller = builder.create().controller;
      assertSame(customTitle, controller.customTitleView);
      assertNull(controller.title);
      assertEquals(0, controller.iconId);
      assertNull(controller.view);
      assertEquals(android.R.layout.simple_list_item_1, controller.viewLayoutResId);

      builder = new DialogBuilderHolder(activity);
      params = (DialogParams) builder.target;
      params.icon = new ColorDrawable();
      params.iconId = android.R.drawable.ic_dialog_alert;
      View view = new TextView(activity);
      params.viewLayoutResId = android.R.layout.simple_list_item_1;
      params.view = view;
      builder.setTitle(android.R.string.ok);
      // Here the view wins over the layout id, and an icon id wins over an icon drawable, which is
      // dropped.
      controller = builder.create().controller;
      // The string id resolves through the activity's resources, so the controller holds the text
      // rather than the id.
      assertEquals("OK", controller.title.toString());
      assertNull(controller.icon);
      assertEquals(android.R.drawable.ic_dialog_alert, controller.iconId);
      assertSame(view, controller.view);
      assertEquals(0, controller.viewLayoutResId);
   }

   @Test
   public void multiChoiceMarksFlaggedRows() {
      DialogBuilderHolder builder = new DialogBuilderHolder(activity);
      DialogParams params = (DialogParams) builder.target;
      params.items = new CharSequence[] {"a", "b", "c"};
      params.isMultiChoice = true;
      params.checkedItems = new boolean[] {false, true, false};
      SimpleAlertDialog dialog = builder.create();
      // Rows exist only once the shown dialog's list is laid out on the main looper, hence the
      // idle before counting children.
      dialog.show();
      ShadowLooper.idleMainLooper();
      ListView list = dialog.controller.listView;
      assertEquals(3, list.getChildCount());
      // Each row's checked state mirrors the same index of checkedItems, where only index 1 is
      // true.
      assertFalse(list.isItemChecked(0));
      assertTrue(list.isItemChecked(1));
   }
}
