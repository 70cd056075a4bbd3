/*
 * Shows the stored domains by name, sorted by domain, and opens a settings dialog for the one
 * tapped. The tapped row's id is recorded in the static currentDomainDatabaseId, where the dialog
 * can read it. The options menu opens the add and delete-all dialogs. addDomain is how the add
 * dialog reports back: it inserts the row and rebuilds the list adapter. onStop dismisses any
 * pending undo snackbar.
 */
package com.stoutner.privacybrowser.activities;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import com.stoutner.privacybrowser.standard.R;

import unnamed.AddDomainDialog;
import unnamed.DomainsDatabaseHelper;
import unnamed.DeleteAllDomainSettingsDialog;
import unnamed.DomainSettingsDialog;
import unnamed.FragmentManager;
import unnamed.NameCursorAdapter;
import unnamed.SnackbarMessage;

/**
 * The domains list (table domains); the options menu adds a domain or deletes them all (with undo).
 * Tapping a domain opens its settings, which can pin the page's certificate and IP addresses handed in.
 */
public class DomainsActivity extends Activity {
   /**
    * Static, so dialogs can read the chosen domain's row id without holding a reference to this
    * screen. It is set both on tap and on add.
    */
   public static int currentDomainDatabaseId;
   public static boolean twoPanedMode;
   public boolean domainSettingsChanged;
   public boolean domainSettingsDisplayed;
   /**
    * Read only when the options menu is built, so a change takes effect the next time the menu is
    * created.
    */
   public boolean deleteMenuItemEnabled = true;
   public int checkedDomainPosition;
   public ListView domainsListView;
   public DomainsDatabaseHelper domainsDatabaseHelper;
   /**
    * onStop acts on this only when it is non-null.
    */
   public SnackbarMessage undoDeleteSnackbar;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.domains_activity);
      domainsDatabaseHelper = new DomainsDatabaseHelper(this);
      domainsListView = findViewById(R.id.domains_listview);
      // Rows arrive ordered by domain name. The click listener below gets each row's id from the
      // adapter.
      domainsListView.setAdapter(getDomainsCursorAdapter(domainsDatabaseHelper.getDomainNameCursorOrderedByDomain()));
      domainsListView.setOnItemClickListener((parent, view, position, id) -> {
         // The adapter's row id is narrowed to int and stored before the dialog opens, so the
         // dialog sees the new id.
         currentDomainDatabaseId = (int) id;
         new DomainSettingsDialog().show(getSupportFragmentManager(), getString(R.string.domain_settings));
      });
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      super.onCreateOptionsMenu(menu);
      getMenuInflater().inflate(R.menu.domains_options_menu, menu);
      // The enabled state copies the field's value at the moment the menu is inflated.
      menu.findItem(R.id.delete_all).setEnabled(deleteMenuItemEnabled);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == R.id.add_domain) {
         new AddDomainDialog().show(getSupportFragmentManager(), getString(R.string.add_domain));
      } else if (item.getItemId() == R.id.delete_all) {
         new DeleteAllDomainSettingsDialog().show(getSupportFragmentManager(), getString(R.string.delete_all));
      }
      return true;
   }

   /** Leaving the screen ends the undo time: the domains are deleted for good. */
   @Override
   protected void onStop() {
      super.onStop();
      if (undoDeleteSnackbar != null) {
         // Dispatches a manual dismiss event rather than waiting for the snackbar to time out, so
         // its dismiss handling runs now, before the screen goes away.
         undoDeleteSnackbar.dispatchDismiss(SnackbarMessage.DISMISS_EVENT_MANUAL);
      }
   }

   public FragmentManager getSupportFragmentManager() {
      return new FragmentManager(getFragmentManager());
   }

   /** A list adapter showing the domains' names. */
   public NameCursorAdapter getDomainsCursorAdapter(Cursor cursor) {
      // "domainname" is the column whose text each row shows.
      return new NameCursorAdapter(this, cursor, "domainname");
   }

   /** Adds the dialog's domain and shows the list with it. */
   public void addDomain(AddDomainDialog dialog) {
      // The new row's id becomes the current id. The list is then rebuilt with a fresh adapter, so
      // the new domain appears in its sorted place.
      currentDomainDatabaseId = domainsDatabaseHelper.addDomain(dialog.text());
      domainsListView.setAdapter(getDomainsCursorAdapter(domainsDatabaseHelper.getDomainNameCursorOrderedByDomain()));
   }
}
