/*
 * Shows the static resourceRequests list as plain one-line text rows in a ListView that is built
 * in code, with no layout file.
 */
package com.stoutner.privacybrowser.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** Lists the resource requests of the current tab's page. */
public class RequestsActivity extends Activity {
   /** The requests to list, set before the screen starts. */
   public static List resourceRequests;
   public ListView requestsListView;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestsListView = new ListView(this);
      // The list is copied into a new ArrayList, so the adapter never holds the shared static
      // list. A null list gives an empty screen instead of a crash.
      requestsListView.setAdapter(new ArrayAdapter<Object>(this, android.R.layout.simple_list_item_1, resourceRequests == null ? new ArrayList<>() : new ArrayList<Object>(resourceRequests)));
      setContentView(requestsListView);
   }
}
