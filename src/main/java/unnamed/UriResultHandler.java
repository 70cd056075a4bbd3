/*
 * Handles a Uri result by kind, casting target to the screen that kind expects. Kinds 1, 2, 4, 5,
 * 6 and 7 load a picked image as a custom bookmark or folder icon, kind 12 copies the Uri into a
 * file name field, and any other kind writes view-headers text to the Uri. The same class also
 * serves as a click command on a DrawerLayout target. Checked exceptions from the content resolver
 * leave onUriResult unwrapped through rethrow.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.stoutner.privacybrowser.activities.ViewHeadersActivity;
import com.stoutner.privacybrowser.standard.R;

import java.io.InputStream;
import java.io.OutputStream;

public final class UriResultHandler implements ResultCallback, ViewCommand {
    /**
     * Selects the branch in onUriResult; it is never reassigned, so one instance always takes the
     * same path.
     */
    public final int kind;
    /**
     * The object a branch works on: a view-headers activity, one of the bookmark or folder
     * dialogs, an open dialog or a DrawerLayout, cast by each branch to its expected type.
     */
    public final Object target;

    /**
     * Nothing here ties kind to the type of target; a mismatch surfaces as a ClassCastException
     * when the branch casts.
     */
    public UriResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A null result means nothing was chosen, and each branch then just returns.
     */
    @Override // unnamed.ResultCallback
    public void onUriResult(Object result) {
        try {
            switch (this.kind) {
                // Any kind not listed below, such as 0, 3 or 8, lands here, and target must then
                // be a ViewHeadersActivity.
                default: {
                    ViewHeadersActivity viewHeadersActivity = (ViewHeadersActivity) this.target;
                    final Uri uri = (Uri) result;
                    if (uri != null) {
                        String text;
                        // The display name is read first, outside the inner try, so a failing
                        // query or a missing column skips the save and leaves through the outer
                        // catch instead of the error snackbar.
                        Cursor cursor = viewHeadersActivity.getContentResolver().query(uri, null, null, null);
                        cursor.moveToFirst();
                        // getColumnIndexOrThrow throws IllegalArgumentException when the provider
                        // has no _display_name column.
                        final String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        // The cursor is closed before writing, since only the name is needed from
                        // it.
                        cursor.close();
                        try {
                            text = viewHeadersActivity.getHeadersText();
                            OutputStream openOutputStream = viewHeadersActivity.getContentResolver().openOutputStream(uri);
                            // The output stream and headers text are handed to a StreamWriteTask,
                            // started through DownloadHelper.launch on a scope built from the
                            // shared dispatcher.
                            DownloadHelper.launch(BaseExecutor.createScope(DispatcherProvider.dispatcher), new StreamWriteTask(openOutputStream, text, null, 1));
                            EditText urlEditText = viewHeadersActivity.urlEditText;
                            if (urlEditText == null) {
                                // While the view is still null, throwUninitializedProperty is
                                // called with the field name, and the throw after it ends the path
                                // either way, so no snackbar is shown.
                                BaseExecutor.throwUninitializedProperty("urlEditText");
                                throw null;
                            }
                            // The success message names the file by its display name, not its Uri.
                            text = viewHeadersActivity.getString(R.string.saved, new Object[]{displayName});
                            SnackbarMessage.make(urlEditText, text, -1).show();
                            return;
                        } catch (Exception e) {
                            EditText urlEditText = viewHeadersActivity.urlEditText;
                            if (urlEditText == null) {
                                BaseExecutor.throwUninitializedProperty("urlEditText");
                                throw null;
                            }
                            text = viewHeadersActivity.getString(R.string.error_saving_file, new Object[]{displayName, e.toString()});
                            SnackbarMessage.make(urlEditText, text, -2).show();
                            return;
                        }
                    }
                    return;
                }
                // Target must be a CreateBookmarkDialog; its bookmark name field anchors the SVG
                // warning.
                case 1: {
                    CreateBookmarkDialog dialog = (CreateBookmarkDialog) this.target;
                    final Uri uri = (Uri) result;
                    if (uri != null) {
                        final ContentResolver contentResolver = dialog.requireContext().getContentResolver();
                        Bitmap decodeStream;
                        // SVG is rejected by its MIME type before any decoding, since
                        // BitmapFactory does not decode vector files; the warning is shown and the
                        // method returns.
                        if (BaseExecutor.areEqual(contentResolver.getType(uri), "image/svg+xml")) {
                            EditText editText = dialog.bookmarkNameEditText;
                            if (editText != null) {
                                SnackbarMessage.make(editText, dialog.getString(R.string.cannot_use_svg), 0).show();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("bookmarkNameEditText");
                                throw null;
                            }
                        }
                        // try-with-resources closes the stream even if decoding throws;
                        // decodeStream returns null for data it cannot decode.
                        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                            decodeStream = BitmapFactory.decodeStream(inputStream);
                        }
                        // Images over 128 pixels on either side are scaled to exactly 128 by 128
                        // with filtering, ignoring the aspect ratio: 256 by 64 becomes 128 by 128,
                        // while 100 by 128 is kept as is. A null bitmap skips this step.
                        if (decodeStream != null && (decodeStream.getHeight() > 128 || decodeStream.getWidth() > 128)) {
                            decodeStream = Bitmap.createScaledBitmap(decodeStream, 128, 128, true);
                        }
                        ImageView imageView = dialog.customIconImageView;
                        if (imageView != null) {
                            // A null bitmap here clears the image view.
                            imageView.setImageBitmap(decodeStream);
                            View view = dialog.customIconLinearLayout;
                            if (view != null) {
                                // Clicks the custom-icon layout in code, running whatever click
                                // listener that layout has, as if the user had tapped it.
                                view.performClick();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("customIconLinearLayout");
                                throw null;
                            }
                        } else {
                            BaseExecutor.throwUninitializedProperty("customIconImageView");
                            throw null;
                        }
                    }
                    return;
                }
                // Target must be a CreateBookmarkFolderDialog; no name field is read here, so the
                // icon image view anchors the SVG warning.
                case 2: {
                    CreateBookmarkFolderDialog dialog = (CreateBookmarkFolderDialog) this.target;
                    final Uri uri = (Uri) result;
                    if (uri != null) {
                        final ContentResolver contentResolver = dialog.requireContext().getContentResolver();
                        Bitmap decodeStream;
                        if (BaseExecutor.areEqual(contentResolver.getType(uri), "image/svg+xml")) {
                            ImageView imageView = dialog.customIconImageView;
                            if (imageView != null) {
                                SnackbarMessage.make(imageView, dialog.getString(R.string.cannot_use_svg), 0).show();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("customIconImageView");
                                throw null;
                            }
                        }
                        // Same decoding and 128-pixel cap as kind 1.
                        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                            decodeStream = BitmapFactory.decodeStream(inputStream);
                        }
                        if (decodeStream != null && (decodeStream.getHeight() > 128 || decodeStream.getWidth() > 128)) {
                            decodeStream = Bitmap.createScaledBitmap(decodeStream, 128, 128, true);
                        }
                        // The image view is read again after decoding, because the SVG check above
                        // reads it only when the type matches.
                        ImageView imageView = dialog.customIconImageView;
                        if (imageView != null) {
                            imageView.setImageBitmap(decodeStream);
                            View view = dialog.customIconLinearLayout;
                            if (view != null) {
                                view.performClick();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("customIconLinearLayout");
                                throw null;
                            }
                        } else {
                            BaseExecutor.throwUninitializedProperty("customIconImageView");
                            throw null;
                        }
                    }
                    return;
                }
                // Same steps as kind 1, so an EditBookmarkDatabaseViewDialog target must carry the same name, icon and
                // layout fields.
                case 4: {
                    EditBookmarkDatabaseViewDialog textEditor = (EditBookmarkDatabaseViewDialog) this.target;
                    final Uri uri = (Uri) result;
                    if (uri != null) {
                        final ContentResolver contentResolver = textEditor.requireContext().getContentResolver();
                        Bitmap decodeStream;
                        if (BaseExecutor.areEqual(contentResolver.getType(uri), "image/svg+xml")) {
                            EditText editText = textEditor.bookmarkNameEditText;
                            if (editText != null) {
                                SnackbarMessage.make(editText, textEditor.getString(R.string.cannot_use_svg), 0).show();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("bookmarkNameEditText");
                                throw null;
                            }
                        }
                        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                            decodeStream = BitmapFactory.decodeStream(inputStream);
                        }
                        // A 300 by 300 image becomes 128 by 128, while one of exactly 128 by 128
                        // passes unchanged because the test is strictly greater.
                        if (decodeStream != null && (decodeStream.getHeight() > 128 || decodeStream.getWidth() > 128)) {
                            decodeStream = Bitmap.createScaledBitmap(decodeStream, 128, 128, true);
                        }
                        ImageView imageView = textEditor.customIconImageView;
                        if (imageView != null) {
                            imageView.setImageBitmap(decodeStream);
                            View view = textEditor.customIconLinearLayout;
                            if (view != null) {
                                view.performClick();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("customIconLinearLayout");
                                throw null;
                            }
                        } else {
                            BaseExecutor.throwUninitializedProperty("customIconImageView");
                            throw null;
                        }
                    }
                    return;
                }
                // Target must be an EditBookmarkDialog, with the same SVG anchor, decoding,
                // 128-pixel cap and click as kind 1.
                case 5: {
                    EditBookmarkDialog dialog = (EditBookmarkDialog) this.target;
                    final Uri uri = (Uri) result;
                    if (uri != null) {
                        final ContentResolver contentResolver = dialog.requireContext().getContentResolver();
                        Bitmap decodeStream;
                        if (BaseExecutor.areEqual(contentResolver.getType(uri), "image/svg+xml")) {
                            EditText editText = dialog.bookmarkNameEditText;
                            if (editText != null) {
                                SnackbarMessage.make(editText, dialog.getString(R.string.cannot_use_svg), 0).show();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("bookmarkNameEditText");
                                throw null;
                            }
                        }
                        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                            decodeStream = BitmapFactory.decodeStream(inputStream);
                        }
                        if (decodeStream != null && (decodeStream.getHeight() > 128 || decodeStream.getWidth() > 128)) {
                            decodeStream = Bitmap.createScaledBitmap(decodeStream, 128, 128, true);
                        }
                        ImageView imageView = dialog.customIconImageView;
                        if (imageView != null) {
                            imageView.setImageBitmap(decodeStream);
                            View view = dialog.customIconLinearLayout;
                            if (view != null) {
                                // The click runs only after the new bitmap is set, so any listener
                                // it triggers finds the new image already in the view.
                                view.performClick();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("customIconLinearLayout");
                                throw null;
                            }
                        } else {
                            BaseExecutor.throwUninitializedProperty("customIconImageView");
                            throw null;
                        }
                    }
                    return;
                }
                // Target must be an EditFolderDialog; like kind 2, it anchors the SVG warning on
                // the icon image view.
                case 6: {
                    EditFolderDialog dialog = (EditFolderDialog) this.target;
                    final Uri uri = (Uri) result;
                    if (uri != null) {
                        final ContentResolver contentResolver = dialog.requireContext().getContentResolver();
                        Bitmap decodeStream;
                        if (BaseExecutor.areEqual(contentResolver.getType(uri), "image/svg+xml")) {
                            ImageView imageView = dialog.customIconImageView;
                            if (imageView != null) {
                                SnackbarMessage.make(imageView, dialog.getString(R.string.cannot_use_svg), 0).show();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("customIconImageView");
                                throw null;
                            }
                        }
                        // If openInputStream throws, for example FileNotFoundException for a Uri
                        // that cannot be opened, the exception escapes through the outer catch.
                        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                            decodeStream = BitmapFactory.decodeStream(inputStream);
                        }
                        if (decodeStream != null && (decodeStream.getHeight() > 128 || decodeStream.getWidth() > 128)) {
                            decodeStream = Bitmap.createScaledBitmap(decodeStream, 128, 128, true);
                        }
                        ImageView imageView = dialog.customIconImageView;
                        if (imageView != null) {
                            imageView.setImageBitmap(decodeStream);
                            View view = dialog.customIconLinearLayout;
                            if (view != null) {
                                view.performClick();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("customIconLinearLayout");
                                throw null;
                            }
                        } else {
                            BaseExecutor.throwUninitializedProperty("customIconImageView");
                            throw null;
                        }
                    }
                    return;
                }
                // Same steps as kind 2, on an EditBookmarkFolderDialog.
                case 7: {
                    EditBookmarkFolderDialog dialog = (EditBookmarkFolderDialog) this.target;
                    final Uri uri = (Uri) result;
                    if (uri != null) {
                        final ContentResolver contentResolver = dialog.requireContext().getContentResolver();
                        Bitmap decodeStream;
                        if (BaseExecutor.areEqual(contentResolver.getType(uri), "image/svg+xml")) {
                            ImageView imageView = dialog.customIconImageView;
                            if (imageView != null) {
                                SnackbarMessage.make(imageView, dialog.getString(R.string.cannot_use_svg), 0).show();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("customIconImageView");
                                throw null;
                            }
                        }
                        try (InputStream inputStream = contentResolver.openInputStream(uri)) {
                            decodeStream = BitmapFactory.decodeStream(inputStream);
                        }
                        // A smaller image keeps its own size: 64 by 48 stays 64 by 48.
                        if (decodeStream != null && (decodeStream.getHeight() > 128 || decodeStream.getWidth() > 128)) {
                            decodeStream = Bitmap.createScaledBitmap(decodeStream, 128, 128, true);
                        }
                        ImageView imageView = dialog.customIconImageView;
                        if (imageView != null) {
                            imageView.setImageBitmap(decodeStream);
                            View view = dialog.customIconLinearLayout;
                            if (view != null) {
                                view.performClick();
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("customIconLinearLayout");
                                throw null;
                            }
                        } else {
                            BaseExecutor.throwUninitializedProperty("customIconImageView");
                            throw null;
                        }
                    }
                    return;
                }
                // Target must be an OpenDialog; no file is read, and only the Uri text is shown.
                case 12: {
                    OpenDialog dialog = (OpenDialog) this.target;
                    Uri uri = (Uri) result;
                    if (uri != null) {
                        String uriString = uri.toString();
                        // The field is read as a TextView for setText and again as an EditText for
                        // setSelection; both reads check it for null.
                        TextView textView = dialog.fileNameEditText;
                        if (textView != null) {
                            textView.setText(uriString);
                            EditText editText = dialog.fileNameEditText;
                            if (editText != null) {
                                // Puts the cursor after the last character: a 30-character Uri
                                // string gives selection index 30.
                                editText.setSelection(uriString.length());
                                return;
                            } else {
                                BaseExecutor.throwUninitializedProperty("fileNameEditText");
                                throw null;
                            }
                        } else {
                            BaseExecutor.throwUninitializedProperty("fileNameEditText");
                            throw null;
                        }
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached and only lets the catch end
            // without a return. Unchecked exceptions and errors leave unchanged, and checked ones,
            // such as an IOException from closing a stream, leave without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns false and leaves the event unhandled unless both drawer checks pass. Only then is closeDrawer
     * called with true.
     */
    @Override // unnamed.ViewCommand
    public boolean onClick(View view) {
        DrawerLayout drawerLayout = (DrawerLayout) this.target;
        // Lock mode 2 is DrawerLayout's LOCK_MODE_LOCKED_OPEN, so a drawer locked open stays open.
        if (!DrawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
            return false;
        }
        // Target must be a DrawerLayout; passing true animates the closing.
        drawerLayout.closeDrawer(view, true);
        return true;
    }

    // Passes checked exceptions from the content resolver on without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the Throwable passes through with its own type and stack
        // trace.
        throw (T) thrown;
    }
}
