/*
 * On Enter, saves the bitmap through the image dialog and dismisses the alert, but only while the
 * given button is enabled. Both `variant` branches do the same.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

public final class DismissOnEnterListener implements View.OnKeyListener {
    public final int variant;
    public final Button button;
    public final ImageSaveDialog dialog;
    public final Bitmap bitmap;
    public final ConfirmDialog alertDialog;

    public DismissOnEnterListener(Button button, ImageSaveDialog dialog, Bitmap bitmap, ConfirmDialog alertDialog, int variant) {
        this.variant = variant;
        this.button = button;
        this.dialog = dialog;
        this.bitmap = bitmap;
        this.alertDialog = alertDialog;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (this.variant) {
            case 0:
                event.getClass();
                // Only key-down counts, so a single press saves once; returning true consumes the
                // key, and a disabled button leaves Enter unhandled.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER && this.button.isEnabled()) {
                    this.dialog.saveImage(this.bitmap);
                    this.alertDialog.dismiss();
                    return true;
                }
                return false;
            default:
                event.getClass();
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER && this.button.isEnabled()) {
                    this.dialog.saveImage(this.bitmap);
                    this.alertDialog.dismiss();
                    return true;
                }
                return false;
        }
    }
}
