/*
 * Handles the positive button of eight different dialogs through one listener class, picking the
 * behaviour by the id given at construction. For ids 0 to 6 it casts target to the dialog type for
 * that id; any other id treats target as an UntrustedSslCertificateDialog. The case then reads a
 * listener field from that dialog and either forwards the dialog to it or does the work directly
 * on the activity. In every case a null required field leads to BaseExecutor.throwUninitialized
 * with the field's name, followed by throw null. The which argument is never read.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.stoutner.privacybrowser.activities.BookmarksActivity;
import com.stoutner.privacybrowser.activities.DomainsActivity;
import com.stoutner.privacybrowser.activities.MainWebViewActivity;
import com.stoutner.privacybrowser.activities.ViewHeadersActivity;
import com.stoutner.privacybrowser.standard.R;
import com.stoutner.privacybrowser.viewmodels.HeadersViewModel;
import com.stoutner.privacybrowser.views.NestedScrollWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Must agree with the runtime type of target; a mismatch fails at the cast with a
     * ClassCastException.
     */
    public final int id;
    public final BaseDialogFragment target;
    public DialogClickListener(BaseDialogFragment target, int id) {
        this.id = id;
        this.target = target;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, final int which) {
        // Ids 0 to 2 just forward the dialog to its listener. Ids 3, 5 and 6 and the default do
        // their work here against the listener activity's fields. Id 4 casts the listener to
        // MainWebViewActivity.
        switch (id) {
            case 0: {
                final AddDomainDialog addDomainDialog = (AddDomainDialog) target;
                // Only a null check: it throws a NullPointerException if the dialog interface is
                // null. Cases 4 to 6 skip this check.
                dialogInterface.getClass();
                final DomainsActivity addDomainListener = addDomainDialog.addDomainListener;
                if (addDomainListener != null) {
                    // The dialog itself is passed, so the listener can read the user's input from
                    // its views.
                    addDomainListener.addDomain(addDomainDialog);
                    break;
                }
                // throwUninitialized is given the name of the null field. If it returns, throw null raises a
                // NullPointerException, so a missing listener never passes silently.
                BaseExecutor.throwUninitialized("addDomainListener");
                throw null;
            }
            case 1: {
                final CreateBookmarkDialog createBookmarkDialog = (CreateBookmarkDialog) target;
                dialogInterface.getClass();
                final CreateBookmarkListener createBookmarkListener = createBookmarkDialog.createBookmarkListener;
                if (createBookmarkListener != null) {
                    createBookmarkListener.createBookmark(createBookmarkDialog);
                    break;
                }
                BaseExecutor.throwUninitialized("createBookmarkListener");
                throw null;
            }
            case 2: {
                final CreateBookmarkFolderDialog createBookmarkFolderDialog = (CreateBookmarkFolderDialog) target;
                dialogInterface.getClass();
                final CreateBookmarkFolderListener createBookmarkFolderListener = createBookmarkFolderDialog.createBookmarkFolderListener;
                if (createBookmarkFolderListener != null) {
                    createBookmarkFolderListener.createBookmarkFolder(createBookmarkFolderDialog);
                    break;
                }
                BaseExecutor.throwUninitialized("createBookmarkFolderListener");
                throw null;
            }
            case 3: {
                final DeleteAllDomainSettingsDialog deleteAllDomainSettingsDialog = (DeleteAllDomainSettingsDialog) target;
                dialogInterface.getClass();
                final DomainsActivity domainsActivity = deleteAllDomainSettingsDialog.deleteAllDomainSettingsListener;
                if (domainsActivity != null) {
                    // For delete-all, the listener is the DomainsActivity itself, and its state is
                    // reset before the list is rebuilt.
                    domainsActivity.domainSettingsChanged = false;
                    // The current domain id and first visible row are captured before the list
                    // view is replaced. They are handed to DomainsSnackbarCallback below, which
                    // therefore sees the state from before the rebuild.
                    final int currentDomainId = DomainsActivity.currentDomainDatabaseId;
                    final AdapterView adapterView = domainsActivity.domainsListView;
                    adapterView.getClass();
                    final int firstVisiblePosition = adapterView.getFirstVisiblePosition();
                    // In two-paned mode the checked row is remembered and the settings pane is
                    // hidden. INVISIBLE keeps its layout space, unlike GONE.
                    if (DomainsActivity.twoPanedMode) {
                        final AbsListView checkedListView = domainsActivity.domainsListView;
                        checkedListView.getClass();
                        domainsActivity.checkedDomainPosition = checkedListView.getCheckedItemPosition();
                        final androidx.fragment.app.Fragment settingsFragment = domainsActivity.getSupportFragmentManager().findFragmentById(R.id.domain_settings_fragment_container);
                        settingsFragment.getClass();
                        settingsFragment.requireView().setVisibility(View.INVISIBLE);
                        domainsActivity.domainSettingsDisplayed = false;
                    }
                    // invalidateOptionsMenu makes the activity rebuild its menu, so the disabled
                    // delete item takes effect at once.
                    domainsActivity.deleteMenuItemEnabled = false;
                    domainsActivity.invalidateOptionsMenu();
                    final SQLiteOpenHelper domainsDatabaseHelper = domainsActivity.domainsDatabaseHelper;
                    if (domainsDatabaseHelper != null) {
                        // The query asks for _id = -1, which only matches a row stored with that
                        // id, so the list normally shows empty. No row is deleted in this method.
                        final Cursor domainsCursor = domainsDatabaseHelper.getReadableDatabase().rawQuery("SELECT * FROM domains WHERE _id = -1", null);
                        domainsCursor.getClass();
                        final NameCursorAdapter domainsAdapter = domainsActivity.getDomainsCursorAdapter(domainsCursor);
                        // The list view is looked up again and stored back into domainsListView
                        // before the new adapter is set.
                        final ListView newListView = domainsActivity.findViewById(R.id.domains_listview);
                        domainsActivity.domainsListView = newListView;
                        newListView.getClass();
                        newListView.setAdapter(domainsAdapter);
                        final View snackbarView = domainsActivity.domainsListView;
                        snackbarView.getClass();
                        final SnackbarMessage snackbar = SnackbarMessage.make(snackbarView, snackbarView.getResources().getText(R.string.all_domains_deleted), 0);
                        // The undo button is wired to a ViewClickListener with id 1.
                        snackbar.setAction(R.string.undo, new ViewClickListener(1));
                        snackbar.addCallback(new DomainsSnackbarCallback(domainsActivity, currentDomainId, firstVisiblePosition, domainsActivity));
                        // The snackbar is stored on the activity so the activity can reach it
                        // after it is shown.
                        domainsActivity.undoDeleteSnackbar = snackbar;
                        snackbar.show();
                        break;
                    }
                    BaseExecutor.throwUninitialized("domainsDatabaseHelper");
                    throw null;
                }
                BaseExecutor.throwUninitialized("deleteAllDomainSettingsListener");
                throw null;
            }
            case 4: {
                final FontSizeDialog fontSizeDialog = (FontSizeDialog)target;
                final UpdateFontSizeListener updateFontSizeListener = fontSizeDialog.updateFontSizeListener;
                if (updateFontSizeListener != null) {
                    ((MainWebViewActivity)updateFontSizeListener).updateFontSize(fontSizeDialog);
                    break;
                }
                BaseExecutor.throwUninitialized("updateFontSizeListener");
                throw null;
            }
            case 5: {
                final MoveToFolderDialog moveToFolderDialog = (MoveToFolderDialog)target;
                final BookmarksActivity bookmarksActivity = moveToFolderDialog.moveToFolderListener;
                if (bookmarksActivity != null) {
                    final Dialog dialog = moveToFolderDialog.dialog;
                    dialog.getClass();
                    // Reads the first checked id in the folder list; an empty selection would
                    // throw ArrayIndexOutOfBoundsException. A value of -1 maps to folder id 0; any
                    // other value is converted by getFolderId.
                    final int selectedFolderDatabaseId = (int) ((ListView)dialog.findViewById(R.id.move_to_folder_listview)).getCheckedItemIds()[0];
                    long newFolderId;
                    if (selectedFolderDatabaseId == -1) {
                        newFolderId = 0L;
                    } else {
                        final BookmarksDatabaseHelper folderHelper = bookmarksActivity.bookmarksDatabaseHelper;
                        if (folderHelper != null) {
                            newFolderId = folderHelper.getFolderId(selectedFolderDatabaseId);
                        } else {
                            BaseExecutor.throwUninitialized("bookmarksDatabaseHelper");
                            throw null;
                        }
                    }
                    final AbsListView bookmarksListView = bookmarksActivity.bookmarksListView;
                    if (bookmarksListView != null) {
                        final long[] checkedItemIds = bookmarksListView.getCheckedItemIds();
                        // Each checked bookmark is appended after the last bookmark of the target
                        // folder.
                        for (int length = checkedItemIds.length, i = 0; i < length; ++i) {
                            final int bookmarkDatabaseId = (int)checkedItemIds[i];
                            final SQLiteOpenHelper databaseHelper = bookmarksActivity.bookmarksDatabaseHelper;
                            if (databaseHelper != null) {
                                final SQLiteDatabase writableDatabase = databaseHelper.getWritableDatabase();
                                // Ordered by displayorder ascending, so moveToLast gives the
                                // largest value and the new order is that plus one, or 0 for an
                                // empty folder. The query runs again for every bookmark. For
                                // example, if the folder holds orders 0 to 2, two moved bookmarks
                                // get 3 and then 4.
                                final StringBuilder sb = new StringBuilder("SELECT displayorder FROM bookmarks WHERE parent_folder_id = ");
                                sb.append(newFolderId);
                                sb.append(" ORDER BY displayorder ASC");
                                final Cursor rawQuery = writableDatabase.rawQuery(sb.toString(), null);
                                rawQuery.getClass();
                                int displayOrder;
                                if (rawQuery.getCount() > 0) {
                                    rawQuery.moveToLast();
                                    displayOrder = rawQuery.getInt(rawQuery.getColumnIndexOrThrow("displayorder")) + 1;
                                }
                                else {
                                    displayOrder = 0;
                                }
                                rawQuery.close();
                                final ContentValues contentValues = new ContentValues();
                                contentValues.put("displayorder", Integer.valueOf(displayOrder));
                                contentValues.put("parent_folder_id", Long.valueOf(newFolderId));
                                // The row is selected by its _id, and its display order and parent
                                // folder are updated together.
                                writableDatabase.update("bookmarks", contentValues, "_id = " + bookmarkDatabaseId, null);
                                // The writable database is opened and closed once per moved
                                // bookmark.
                                writableDatabase.close();
                            }
                            else {
                                BaseExecutor.throwUninitialized("bookmarksDatabaseHelper");
                                throw null;
                            }
                        }
                        final BookmarksDatabaseHelper orderHelper = bookmarksActivity.bookmarksDatabaseHelper;
                        if (orderHelper != null) {
                            // Runs on the folder currently shown,
                            // BookmarksActivity.currentFolderId, after all moves are written.
                            orderHelper.updateDisplayOrder(BookmarksActivity.currentFolderId);
                            final BookmarksDatabaseHelper cursorHelper = bookmarksActivity.bookmarksDatabaseHelper;
                            Cursor bookmarksCursor;
                            // alternateListMode decides which cursor query refreshes the list. The
                            // new cursor is stored on the activity and swapped into the adapter
                            // with changeCursor.
                            if (bookmarksActivity.alternateListMode) {
                                if (cursorHelper != null) {
                                    bookmarksCursor = cursorHelper.getAlternateBookmarksCursor(BookmarksActivity.currentFolderId);
                                }
                                else {
                                    BaseExecutor.throwUninitialized("bookmarksDatabaseHelper");
                                    throw null;
                                }
                            }
                            else {
                                if (cursorHelper != null) {
                                    bookmarksCursor = cursorHelper.getBookmarksCursor(BookmarksActivity.currentFolderId);
                                }
                                else {
                                    BaseExecutor.throwUninitialized("bookmarksDatabaseHelper");
                                    throw null;
                                }
                            }
                            bookmarksActivity.bookmarksCursor = bookmarksCursor;
                            final BookmarksCursorAdapter bookmarksCursorAdapter = bookmarksActivity.bookmarksCursorAdapter;
                            if (bookmarksCursorAdapter != null) {
                                bookmarksCursorAdapter.changeCursor(bookmarksCursor);
                                final ActionMode actionMode = bookmarksActivity.actionMode;
                                actionMode.getClass();
                                // Finishing the action mode ends the multi-selection; a null
                                // actionMode throws first.
                                actionMode.finish();
                                break;
                            }
                            BaseExecutor.throwUninitialized("bookmarksCursorAdapter");
                            throw null;
                        }
                        else {
                            BaseExecutor.throwUninitialized("bookmarksDatabaseHelper");
                            throw null;
                        }
                    }
                    else {
                        BaseExecutor.throwUninitialized("bookmarksListView");
                        throw null;
                    }
                }
                else {
                    BaseExecutor.throwUninitialized("moveToFolderListener");
                    throw null;
                }
            }
            case 6: {
                final OpenDialog openDialog = (OpenDialog)target;
                final OpenListener openListener = openDialog.openListener;
                if (openListener != null) {
                    final MainWebViewActivity activity = (MainWebViewActivity)openListener;
                    final Dialog dialog = openDialog.dialog;
                    dialog.getClass();
                    final EditText fileNameEditText = dialog.findViewById(R.id.file_name_edittext);
                    final CheckBox mhtCheckBox = dialog.findViewById(R.id.mht_checkbox);
                    final String fileName = fileNameEditText.getText().toString();
                    final NestedScrollWebView currentWebView = activity.currentWebView;
                    currentWebView.getClass();
                    // Settings are applied for the typed file name before anything is loaded.
                    activity.applySettingsForUrl(currentWebView, fileName, true, false, false);
                    // When the MHT box is checked, the content is copied through the content
                    // resolver into a new temp file in the cache directory. The web view then
                    // loads that file's path instead of the original name.
                    if (mhtCheckBox.isChecked()) {
                        try (InputStream inputStream = activity.getContentResolver().openInputStream(Uri.parse(fileName))) {
                            final File tempFile = File.createTempFile("temporary_mht_file", ".mht", activity.getCacheDir());
                            try (FileOutputStream fileOutputStream = new FileOutputStream(tempFile)) {
                                // Copies in 1024-byte chunks until read returns 0 or less; a
                                // stream that reports -1 at end stops the loop there.
                                final byte[] buffer = new byte[1024];
                                while (true) {
                                    inputStream.getClass();
                                    final int read = inputStream.read(buffer);
                                    if (read <= 0) {
                                        break;
                                    }
                                    fileOutputStream.write(buffer, 0, read);
                                }
                                fileOutputStream.flush();
                                fileOutputStream.close();
                            }
                            inputStream.close();
                            final WebView webView = activity.currentWebView;
                            webView.getClass();
                            webView.loadUrl(tempFile.toString());
                            break;
                        }
                        catch (Exception ex) {
                            // Any failure while opening, copying or loading is shown in a snackbar
                            // on the current web view, with the exception filled into the error
                            // string; the click itself does not throw.
                            final NestedScrollWebView errorWebView = activity.currentWebView;
                            errorWebView.getClass();
                            SnackbarMessage.make(errorWebView, activity.getString(R.string.error, ex), -2).show();
                        }
                    }
                    else {
                        final WebView webView = activity.currentWebView;
                        webView.getClass();
                        // Without MHT, the text from the file name field is loaded as the URL
                        // unchanged.
                        webView.loadUrl(fileName);
                    }
                    break;
                }
                BaseExecutor.throwUninitialized("openListener");
                throw null;
            }
            default:
                // Any id above 6 lands here. The headers are fetched again for the URL in the
                // activity's urlEditText, with true as the second argument.
                final UntrustedSslCertificateDialog untrustedSslCertificateDialog = (UntrustedSslCertificateDialog)target;
                dialogInterface.getClass();
                final ViewHeadersActivity viewHeadersActivity = untrustedSslCertificateDialog.untrustedSslCertificateListener;
                if (viewHeadersActivity != null) {
                    final HeadersViewModel headersViewModel = viewHeadersActivity.headersViewModel;
                    if (headersViewModel != null) {
                        final EditText urlEditText = viewHeadersActivity.urlEditText;
                        if (urlEditText != null) {
                            headersViewModel.updateHeaders(urlEditText.getText().toString(), true);
                            break;
                        }
                        BaseExecutor.throwUninitialized("urlEditText");
                        throw null;
                    }
                    else {
                        BaseExecutor.throwUninitialized("headersViewModel");
                        throw null;
                    }
                } else {
                    BaseExecutor.throwUninitialized("untrustedSslCertificateListener");
                    throw null;
                }
        }
    }
}
