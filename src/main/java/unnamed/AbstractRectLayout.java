/*
 * Loads rectangle tables from a WindowInsetsCompat source and keeps InsetPair values keyed by
 * single-bit flags, which it pushes to subclass hooks. The constructor fills mainRects and
 * altRects once. Callers assign pairs with setFlagSet and later call apply. apply merges slots 0
 * and 1 into one pair for applyCombined, then fires the optional hooks for flags 16, 32 and 64,
 * and does nothing until setFlagSet has run.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class AbstractRectLayout {

    public final WindowInsetsCompat provider;

    /**
     * Ten slots, one per flag bit from 1 to 512; the altRects slot for flag 8 stays null.
     */
    public final Rect[][] mainRects = new Rect[10][];
    public final Rect[][] altRects = new Rect[10][];

    /**
     * Null until the first setFlagSet call; unassigned slots stay null and are filled from the
     * source or skipped in apply.
     */
    public InsetPair[] iconSets;

    public AbstractRectLayout(WindowInsetsCompat provider) {
        this.provider = provider;
        // Runs during construction, before any subclass constructor body.
        loadRects(provider);
    }

    public AbstractRectLayout() {
        this(new WindowInsetsCompat());
    }

    public final void apply() {
        if (iconSets != null) {
            final InsetPair level0 = iconSets[0];
            // Empty slots 0 and 1 are filled from the source's insetFor(2) and insetFor(1) before
            // the two are combined.
            final InsetPair level1 = iconSets[1] == null ? provider.source.insetFor(2) : iconSets[1];
            applyCombined(InsetPair.create(level0 == null ? provider.source.insetFor(1) : level0, level1));
            final InsetPair bottom = iconSets[BitIndex.index(16)];
            if (bottom != null) {
                onBottomSet(bottom);
            }
            final InsetPair top = iconSets[BitIndex.index(32)];
            if (top != null) {
                onTopSet(top);
            }
            final InsetPair end = iconSets[BitIndex.index(64)];
            if (end != null) {
                onEndSet(end);
            }
        }
    }

    public void loadRects(WindowInsetsCompat provider) {
        // One slot per single-bit flag from 1 to 512; flag 8 has no alternate rects.
        for (int flagSet = 1; flagSet <= 512; flagSet <<= 1) {
            final List<Rect> rects = provider.source.mainRectsFor(flagSet);
            final int index = BitIndex.index(flagSet);
            mainRects[index] = rects.toArray(new Rect[rects.size()]);
            if (flagSet != 8) {
                final List<Rect> altRectsList = provider.source.altRectsFor(flagSet);
                altRects[index] = altRectsList.toArray(new Rect[altRectsList.size()]);
            }
        }
    }

    /**
     * Stores the same pair in the slot of every bit set in flags, so flags 48 (16|32) hands ipair
     * to both the bottom and top hooks. Bits above 512 are ignored, and later calls overwrite
     * earlier slots.
     */
    public void setFlagSet(int flags, InsetPair ipair) {
        if (iconSets == null) {
            iconSets = new InsetPair[10];
        }
        for (int flagSet = 1; flagSet <= 512; flagSet <<= 1) {
            if ((flags & flagSet) != 0) {
                iconSets[BitIndex.index(flagSet)] = ipair;
            }
        }
    }

    public abstract void applyExtra(InsetPair ipair);

    public abstract void applyCombined(InsetPair ipair);

    public void onTopSet(InsetPair ipair) {

    }

    public void onBottomSet(InsetPair ipair) {

    }

    public void onEndSet(InsetPair ipair) {

    }

    public abstract WindowInsetsCompat getProvider();
}
