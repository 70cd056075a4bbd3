/*
 * Insets base with neutral defaults: no insets, no cutout, not round and not consumed, with
 * consume calls returning the wrapped insets unchanged. Every setter here does nothing, and a
 * subclass may override any method. `equals` and `hashCode` go through the getters, so overridden
 * getters change equality. `inset` returns the shared `CONSUMED` instance.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class WindowInsetsImpl {
    /**
     * Built once when the class loads.
     */
    public static final WindowInsetsCompat CONSUMED;

    public final WindowInsetsCompat insets;

    static {
        // Takes the first builder whose level `SDK_INT` reaches, checking newest first: SDK 33
        // uses the 31 builder and SDK 28 the legacy one. Cutout, stable and system window insets
        // are then consumed in turn.
        int sdk = Build.VERSION.SDK_INT;
        // fully consumed insets, built with the builder matching the platform level
        CONSUMED = (sdk >= 36 ? new InsetsBuilderApi36()
                : sdk >= 35 ? new InsetsBuilderApi35()
                : sdk >= 34 ? new InsetsBuilderApi34()
                : sdk >= 31 ? new InsetsBuilderApi31()
                : sdk >= 30 ? new InsetsBuilderApi30()
                : sdk >= 29 ? new InsetsBuilderApi29()
                : new InsetsBuilderLegacy()).getProvider().impl
                .consumeDisplayCutout().impl.consumeStableInsets().impl.consumeSystemWindowInsets();
    }

    public WindowInsetsImpl(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public WindowInsetsCompat consumeDisplayCutout() {
        return this.insets;
    }

    public WindowInsetsCompat consumeStableInsets() {
        return this.insets;
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return this.insets;
    }

    public void copyRootViewBounds(View view) {
    }

    /**
     * No bounding rects by default.
     */
    public List<Rect> getBoundingRects(int typeMask) {
        return Collections.emptyList();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsImpl)) {
            return false;
        }
        WindowInsetsImpl other = (WindowInsetsImpl) obj;
        // Compares roundness, consumed state, system window insets, stable insets and display
        // cutout only; other inset types do not affect equality.
        return isRound() == other.isRound() && isConsumed() == other.isConsumed() && Objects.equals(getSystemWindowInsets(), other.getSystemWindowInsets()) && Objects.equals(getStableInsets(), other.getStableInsets()) && Objects.equals(getDisplayCutout(), other.getDisplayCutout());
    }

    public List<Rect> getBoundingRectsIgnoringVisibility(int typeMask) {
        return Collections.emptyList();
    }

    public CutoutInfo getDisplayCutout() {
        return null;
    }

    public InsetPair getInsets(int typeMask) {
        return InsetPair.NONE;
    }

    @Override
    public int hashCode() {
        // Hashes the same five values `equals` compares, so equal objects hash alike.
        return Objects.hash(isRound(), isConsumed(), getSystemWindowInsets(), getStableInsets(), getDisplayCutout());
    }

    /**
     * Gesture and tappable insets default to the system window insets, so overriding
     * `getSystemWindowInsets` changes all three.
     */
    public InsetPair getMandatorySystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetPair getStableInsets() {
        return InsetPair.NONE;
    }

    public InsetPair getSystemGestureInsets() {
        return getSystemWindowInsets();
    }

    public InsetPair getSystemWindowInsets() {
        return InsetPair.NONE;
    }

    public InsetPair getTappableElementInsets() {
        return getSystemWindowInsets();
    }

    public void setRootView(View view) {
    }

    public void refresh() {
    }

    /**
     * Ignores the amounts and returns the fully consumed instance.
     */
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        return CONSUMED;
    }

    public boolean isConsumed() {
        return false;
    }

    public boolean isRound() {
        return false;
    }

    public void setRootData(RootViewData data) {
    }

    public void setOverriddenInsets(InsetPair[] insetsArray) {
    }

    public void setRootWindowInsets(WindowInsetsCompat rootInsets) {
    }

    public void setRootViewVisibleInsets(InsetPair visibleInsets) {
    }

    public void setSystemUiVisibility(int systemUiVisibility) {
    }

    public void setBoundingRects(Rect[][] rects) {
    }

    public void setBoundingRectsIgnoringVisibility(Rect[][] rects) {
    }
}
