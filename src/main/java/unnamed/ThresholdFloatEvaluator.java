/*
 * Interpolates floats as `FloatEvaluator` does but returns 0 for any result below 0.1. For
 * example, fraction 0.05 from 0 to 1 gives 0.05, which becomes 0, and negative results also become
 * 0.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public final class ThresholdFloatEvaluator implements TypeEvaluator {
    public final FloatEvaluator floatEvaluator = new FloatEvaluator();

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Float value1 = (Float) startValue;
        Float value2 = (Float) endValue;
        float result = floatEvaluator.evaluate(fraction, value1, value2);
        return result < 0.1f ? 0.0f : result;
    }
}
