/*
 * Page-change callback whose three overrides, for scroll state, scroll offset and selection, all
 * do nothing.
 */
package unnamed;

public final class NoOpPageChangeListener extends PageChangeCallback {
    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int offsetPixels) {
    }

    @Override
    public final void onPageSelected(int i) {
    }
}
