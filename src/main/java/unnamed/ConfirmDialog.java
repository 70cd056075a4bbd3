package unnamed;

import android.content.DialogInterface;

/**
 * A dialog its key listeners can dismiss: SimpleAlertDialog.
 */
public interface ConfirmDialog extends DialogInterface {
}
