/*
 * Builds an alert dialog listing one tab's back-forward history. It finds the tab's
 * NestedScrollWebView by fragment id and copies its back-forward list. It then fills an adapter
 * from the last entry back to the first, so the newest entry is row 0. A row tap turns the row
 * back into a list index and asks the activity to move that many steps.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stoutner.privacybrowser.activities.MainWebViewActivity;
import com.stoutner.privacybrowser.standard.R;
import com.stoutner.privacybrowser.views.NestedScrollWebView;

/**
 * The history dialog: the back and forward entries of the tab whose fragment id is argument "A",
 * newest first; tapping one moves the tab there.
 */
public class HistoryFragment extends BaseDialogFragment {
   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      Context context = requireContext();
      MainWebViewActivity activity = (MainWebViewActivity) context;
      NestedScrollWebView webView = findWebView(getArguments().getLong("A"));
      // A copy is used, so later navigation in the tab doesn't shift the indexes that the rows and
      // the click handler rely on.
      WebBackForwardList list = webView.copyBackForwardList();
      // This is the index of the newest entry; for an empty list it is -1 and no rows are added.
      int last = list.getSize() - 1;
      // A blank 32x32 bitmap is shared by every entry that has no favicon.
      Bitmap defaultIcon = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
      ArrayAdapter<HistoryEntry> adapter = new ArrayAdapter<HistoryEntry>(context, 0) {
         @Override
         public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout row = new LinearLayout(context);
            ImageView icon = new ImageView(context);
            icon.setImageBitmap(getItem(position).favoriteIcon);
            TextView url = new TextView(context);
            url.setText(getItem(position).url);
            url.setPadding(16, 16, 16, 16);
            // Row position maps back to list index as last - position, and the row at the current
            // index is marked selected.
            url.setSelected(last - position == list.getCurrentIndex());
            row.addView(icon, 48, 48);
            row.addView(url);
            return row;
         }
      };
      // Walks from newest to oldest, so row position p holds list index last - p.
      for (int index = last; index >= 0; index--) {
         WebHistoryItem item = list.getItemAtIndex(index);
         Bitmap favicon = item.getFavicon();
         adapter.add(new HistoryEntry(favicon == null ? defaultIcon : favicon, item.getUrl()));
      }
      DialogBuilderHolder builder = new DialogBuilderHolder(context);
      builder.setTitle(R.string.history);
      DialogParams params = (DialogParams) builder.target;
      params.adapter = adapter;
      params.onClickListener = (dialog, position) -> {
         // Counts steps from the current entry. With 5 entries and current index 2, row 0 (index
         // 4) gives 4 - 0 - 2 = 2 forward, and row 4 (index 0) gives -2 back.
         int steps = last - position - list.getCurrentIndex();
         // Tapping the current entry does nothing.
         if (steps != 0) {
            activity.navigateHistory(steps);
         }
      };
      return builder.create();
   }

   /** The tab's web view with that fragment id. */
   private static NestedScrollWebView findWebView(long fragmentId) {
      // Scans every tab fragment, skipping fragments that have no view yet.
      for (Object page : MainWebViewActivity.tabsManager.fragmentsList) {
         View view = ((androidx.fragment.app.Fragment) page).view;
         NestedScrollWebView webView = view == null ? null : view.findViewById(R.id.nestedscroll_webview);
         if (webView != null && webView.getWebViewFragmentId() == fragmentId) {
            return webView;
         }
      }
      // No open tab has this id, so creating the dialog fails with this exception.
      throw new IllegalStateException("No tab with fragment id " + fragmentId);
   }
}
