/*
 * Builds a table that maps each LifecycleEvent ordinal to a fixed index from 1 to 7, which switch
 * statements over those events can use.
 */
package unnamed;

public abstract class EventSwitchMap {
    // Maps each lifecycle event's ordinal to a switch index; constants missing at run time are skipped.
    public static final int[] eventIndices;

    static {
        // Every slot starts at 0, so an ordinal that gets no assignment below maps to 0.
        int[] indices = new int[LifecycleEvent.values().length];
        try {
            // Each constant has its own try, so one failure cannot skip the assignments after it.
            indices[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            indices[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        eventIndices = indices;
    }
}
