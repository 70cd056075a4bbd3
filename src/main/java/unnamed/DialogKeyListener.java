/*
 * A dialog key listener type that adds nothing to the platform's one.
 */
package unnamed;

import android.content.DialogInterface;

public interface DialogKeyListener extends DialogInterface.OnKeyListener {
}
