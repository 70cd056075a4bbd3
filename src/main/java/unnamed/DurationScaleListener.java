/*
 * Keeps durationScale on the ViewConfig held in the host reference equal to the animator duration
 * scale each time ValueAnimator reports a change.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {

    public final HostReference host;

    public DurationScaleListener(HostReference host) {
        this.host = host;
    }

    @Override // android.animation.ValueAnimator.DurationScaleChangeListener
    public final void onChanged(float scale) {
        ((ViewConfig) this.host.value).durationScale = scale;
    }
}
