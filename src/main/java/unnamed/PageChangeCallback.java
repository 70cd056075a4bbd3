/*
 * Gives pager listeners empty defaults for scroll-state, scroll and selection events, so a
 * subclass overrides only what it needs.
 */
package unnamed;

/** A pager's page-change callback (ViewPager2.OnPageChangeCallback); every event is ignored by default. */
public abstract class PageChangeCallback {
   public void onPageScrollStateChanged(int state) {
   }

   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   public void onPageSelected(int position) {
   }
}
