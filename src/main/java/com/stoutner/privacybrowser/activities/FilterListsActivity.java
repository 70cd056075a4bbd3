/*
 * Builds the whole screen in code as a plain list of the five filter list names, with no layout
 * file. When the activity is recreated, it saves the first visible row under "listview_position"
 * and passes the saved state to ListPositionRestorer to scroll back.
 */
package com.stoutner.privacybrowser.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.stoutner.privacybrowser.standard.R;

import unnamed.ListPositionRestorer;

/** Lists the filter lists by name; keeps the scroll position when recreated. */
public class FilterListsActivity extends Activity {
   public ListView filterListListView;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setTitle(R.string.filterlists);
      // Because the list view is created in code and its adapter is rebuilt every time, the scroll
      // position is the only state carried across recreation.
      filterListListView = new ListView(this);
      filterListListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new String[]{
            getString(R.string.ultraprivacy), getString(R.string.ultralist), getString(R.string.easyprivacy),
            getString(R.string.easylist), getString(R.string.fanboys_annoyance_list)}));
      setContentView(filterListListView);
      if (savedInstanceState != null) {
         // Runs only after a recreation; on a first start there is no saved position.
         new ListPositionRestorer(this, savedInstanceState, 0).run();
      }
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      // Stores the index of the row at the top of the list; for example 2 when the EasyPrivacy row
      // is the topmost visible one.
      outState.putInt("listview_position", filterListListView.getFirstVisiblePosition());
   }
}
