package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.preference.Preference;

import com.stoutner.privacybrowser.standard.R;

public final class PreferenceCopyMenuHandler implements View.OnCreateContextMenuListener, MenuItem.OnMenuItemClickListener {
    public final Preference preference;

    public PreferenceCopyMenuHandler(Preference preference) {
        this.preference = preference;
    }

    /**
     * Offers the copy item only when copying is enabled and the summary is not empty. Otherwise the menu
     * gets neither a header nor an item.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu contextMenu, View view, ContextMenu.ContextMenuInfo contextMenuInfo) {
        Preference preference = this.preference;
        CharSequence text = preference.getSummary();
        if (preference.copyingEnabled && !TextUtils.isEmpty(text)) {
            contextMenu.setHeaderTitle(text);
            contextMenu.add(Menu.NONE, Menu.NONE, Menu.NONE, R.string.copy).setOnMenuItemClickListener(this);
        }
    }

    /**
     * Reads the summary again at click time, so the clipboard gets the current text. Returns true to mark
     * the click consumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Preference preference = this.preference;
        Context context = preference.context;
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = preference.getSummary();
        clipboardManager.setPrimaryClip(ClipData.newPlainText("Preference", text));
        Toast.makeText(context, context.getString(R.string.preference_copied, new Object[]{text}), Toast.LENGTH_SHORT).show();
        return true;
    }
}
