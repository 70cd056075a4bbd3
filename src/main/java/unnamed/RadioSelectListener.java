/*
 * Handles a click on a pair of radio choices: it checks activeRadio, unchecks inactiveRadio, gives
 * activeContainer a translucent background and clears inactiveContainer's background to
 * transparent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.stoutner.privacybrowser.standard.R;

public final class RadioSelectListener implements View.OnClickListener {

    // Every mode selects the same way.
    public final int mode;
    public final RadioButton activeRadio;
    public final RadioButton inactiveRadio;
    public final LinearLayout activeContainer;
    public final LinearLayout inactiveContainer;

    /**
     * Containers are passed inactive first and then active, the reverse of the radios' order;
     * swapping them inverts the highlight.
     */
    public RadioSelectListener(RadioButton activeRadio, RadioButton inactiveRadio,
                               LinearLayout inactiveContainer, LinearLayout activeContainer,
                               int mode) {
        this.activeRadio = activeRadio;
        this.inactiveRadio = inactiveRadio;
        this.inactiveContainer = inactiveContainer;
        this.activeContainer = activeContainer;
        this.mode = mode;
    } // End of constructor.

    @Override
    public void onClick(View view) {
        View active = this.activeContainer;
        View inactive = this.inactiveContainer;

        // Repeated clicks are harmless, since each one reapplies the same checked states and
        // backgrounds.
        this.activeRadio.setChecked(true);
        this.inactiveRadio.setChecked(false);
        inactive.setBackgroundResource(R.color.transparent);
        active.setBackgroundResource(R.color.translucent_background);

    }
    
}
