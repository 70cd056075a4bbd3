// Stand-in for AndroidX Preference's Preference: one settings row showing a title and a summary.
package androidx.preference;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.PreferenceCopyMenuHandler;

public class Preference {
   /** The context. */
   public final Context context;
   /** Whether a long press offers to copy the summary. */
   public boolean copyingEnabled;
   public final CharSequence title;
   private CharSequence summary;
   private TextView summaryView;

   public Preference(Context context, CharSequence title) {
      this.context = context;
      this.title = title;
   }

   /** The summary. */
   public CharSequence getSummary() {
      return summary;
   }

   public void setSummary(CharSequence summary) {
      this.summary = summary;
      if (summaryView != null) {
         summaryView.setText(summary);
      }
   }

   /** The row: title over summary; a copy-enabled row gets the copy context menu. */
   public View getView() {
      // Builds a new row on each call and keeps only the latest summary view for setSummary;
      // AndroidX binds rows through PreferenceViewHolder instead.
      LinearLayout row = new LinearLayout(context);
      row.setOrientation(LinearLayout.VERTICAL);
      row.setPadding(32, 24, 32, 24);
      TextView titleView = new TextView(context);
      titleView.setText(title);
      titleView.setTextSize(18);
      summaryView = new TextView(context);
      summaryView.setText(summary);
      row.addView(titleView);
      row.addView(summaryView);
      if (copyingEnabled) {
         row.setOnCreateContextMenuListener(new PreferenceCopyMenuHandler(this));
      }
      return row;
   }
}
