/*
 * Click listener that checks the first radio button and unchecks the second. Index 0 and every
 * other index run the same statements, so the stored index does not change the outcome.
 */
package unnamed;

import android.view.View;
import android.widget.RadioButton;

public final class RadioSwitchListener implements View.OnClickListener {
	
	public final int index;
	public final RadioButton firstButton, secondButton;
	
	public RadioSwitchListener(RadioButton firstButton, RadioButton secondButton, int index) {
		this.index = index;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}
	
	@Override
	public final void onClick(View view) {
		switch (index) {
			case 0 -> {
				firstButton.setChecked(true);
				secondButton.setChecked(false);
			}
			default -> {
				firstButton.setChecked(true);
				secondButton.setChecked(false);
			}
		}
	}
}
