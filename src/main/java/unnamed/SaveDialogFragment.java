/*
 * Builds the save dialog in onCreateDialog and fills its views in onStart, the first time only,
 * from the fragment arguments. Network work runs on DispatcherProvider.dispatcher through
 * DownloadHelper.launch, and each job then launches a second block on DispatcherProvider.main to
 * touch views, so views are never set from the worker. Lookup and save share the connection
 * arguments D and E. Save reads the URL and name fields when pressed, before launching, so later
 * edits don't change a running job.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.stoutner.privacybrowser.standard.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * The save dialog of a URL: arguments A (URL), C (file name), B (size), D (user agent, may be null)
 * and E (cookies enabled). Pressing Enter in the URL field looks the name and size up again; Save
 * writes the URL's body to the app's Downloads folder under the entered file name.
 */
public class SaveDialogFragment extends BaseDialogFragment {
   public EditText urlEditText;
   public EditText fileNameEditText;
   public TextView fileSizeTextView;

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      DialogBuilderHolder builder = new DialogBuilderHolder(requireContext());
      builder.setTitle(R.string.save_url);
      builder.setView(R.layout.save_dialog);
      builder.setNegativeButton(android.R.string.cancel, null);
      builder.setPositiveButton(R.string.save, (dialog, which) -> save());
      return builder.create();
   }

   @Override
   public void onStart() {
      super.onStart();
      // onStart runs on every start; the null check makes the lookups and argument copies happen
      // once, so text the user typed isn't overwritten when the dialog returns.
      if (urlEditText == null) {
         Bundle arguments = getArguments();
         // The views are found here rather than in onCreateDialog because an AlertDialog sets up
         // its content only when it is first shown.
         urlEditText = dialog.findViewById(R.id.url_edittext);
         fileNameEditText = dialog.findViewById(R.id.file_name_edittext);
         fileSizeTextView = dialog.findViewById(R.id.file_size_textview);
         urlEditText.setText(arguments.getString("A"));
         fileNameEditText.setText(arguments.getString("C"));
         fileSizeTextView.setText(arguments.getString("B"));
         // Any editor action starts a lookup, and returning true marks the action handled so the
         // keyboard does nothing more.
         urlEditText.setOnEditorActionListener((view, actionId, event) -> {
            refresh(urlEditText.getText().toString(), arguments.getString("D"), arguments.getBoolean("E"));
            return true;
         });
      }
   }

   /** Looks the URL's name and size up off the main thread (SaveDialogCoroutine type 1), then shows them. */
   private void refresh(final String url, final String userAgent, final boolean cookiesEnabled) {
      // The holders let the worker block write the URL info and file name for the main-thread
      // block to read.
      final ResultHolder urlInfo = new ResultHolder();
      final ResultHolder fileName = new ResultHolder();
      DownloadHelper.launch(BaseExecutor.createScope(DispatcherProvider.dispatcher), (scope, continuation) -> {
         new SaveDialogCoroutine(urlInfo, this, url, userAgent, cookiesEnabled, fileName, null).invoke(scope, continuation);
         // Launched from inside the worker block after invoke, so the main-thread update follows
         // the lookup.
         DownloadHelper.launch(BaseExecutor.createScope(DispatcherProvider.main), (mainScope, mainContinuation) -> {
            fileNameEditText.setText((String) fileName.value);
            // Expects urlInfo to hold a SaveDialogArgs by now; its second value is the size text.
            fileSizeTextView.setText((String) ((SaveDialogArgs) urlInfo.value).second);
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      });
   }

   /** Fetches the URL off the main thread into the Downloads file, then a snackbar says it is saved or shows the error. */
   private void save() {
      final Bundle arguments = getArguments();
      final String url = urlEditText.getText().toString();
      final String fileName = fileNameEditText.getText().toString();
      // The file lands in the app's own Downloads directory; a file of the same name is
      // overwritten, and an empty name points at the directory itself, so opening it fails and the
      // error text is shown.
      final File file = new File(requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
      final View content = ((Activity) requireContext()).findViewById(android.R.id.content);
      DownloadHelper.launch(BaseExecutor.createScope(DispatcherProvider.dispatcher), (scope, continuation) -> {
         // Starts as the success text and is replaced only if connecting, reading or writing
         // throws.
         String message = content.getContext().getString(R.string.saved, fileName);
         // try-with-resources closes both streams even on failure; a partly written file stays in
         // place.
         try (InputStream in = DownloadHelper.connect(url, arguments.getString("D"), arguments.getBoolean("E")).getInputStream();
              FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
         } catch (Exception exception) {
            // Any exception, a malformed URL included, goes into the snackbar text through
            // toString.
            message = content.getContext().getString(R.string.error_saving_file, fileName, exception.toString());
         }
         // Copied to a final local so the nested lambda can capture it.
         final String text = message;
         DownloadHelper.launch(BaseExecutor.createScope(DispatcherProvider.main), (mainScope, mainContinuation) -> {
            SnackbarMessage.make(content, text, 0).show();
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      });
   }
}
