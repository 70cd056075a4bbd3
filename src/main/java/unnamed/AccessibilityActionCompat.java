/*
 * Builds a fixed table of accessibility action wrappers when the class loads. Ten of them are kept
 * in public constants. Each wrapper is made by the five-argument constructor. That constructor
 * either creates a platform AccessibilityNodeInfo.AccessibilityAction from an id or takes a
 * platform constant, which some entries pass only when Build.VERSION.SDK_INT is high enough. getId
 * and equals/hashCode read the wrapped platform object. toString looks up a name by the separate
 * id field.
 */
package unnamed;

import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * Wraps a platform AccessibilityNodeInfo.AccessibilityAction in action, with its id in id, an
 * optional command and an optional argument class. Equality and hashing look only at action.
 */
public final class AccessibilityActionCompat {
    /**
     * Each constant is built once in the static block below and shared by every caller, so
     * identity and equality agree for these ten.
     */
    public static final AccessibilityActionCompat ACTION_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLEAR_FOCUS;
    public static final AccessibilityActionCompat ACTION_CLICK;
    public static final AccessibilityActionCompat ACTION_SCROLL_FORWARD;
    public static final AccessibilityActionCompat ACTION_SCROLL_BACKWARD;
    public static final AccessibilityActionCompat ACTION_EXPAND;
    public static final AccessibilityActionCompat ACTION_COLLAPSE;
    public static final AccessibilityActionCompat ACTION_DISMISS;
    public static final AccessibilityActionCompat ACTION_SCROLL_UP;
    public static final AccessibilityActionCompat ACTION_SCROLL_DOWN;
    /**
     * Read by toString to find a symbolic name; getId does not use it, so the two can differ when
     * a platform object is passed in.
     */
    public final int id;
    /**
     * Stored as passed; every construction in the static block passes null here.
     */
    public final AccessibilityViewCommand command;
    public final Object action;
    /**
     * Names the argument type an action expects, for example MoveAtGranularityArguments for 256
     * and 512 or SetSelectionArguments for 131072; null for actions that take no arguments.
     */
    public final Class viewCommandArgumentClass;
    static {
        // The int-only and (int, Class) constructors pass a null object, so each of these builds a
        // new platform action with that id and no label. The ids are single bits doubling from 1
        // to 2097152, so ACTION_CLICK wraps an action whose id is 16.
        ACTION_FOCUS = new AccessibilityActionCompat(1);
        ACTION_CLEAR_FOCUS = new AccessibilityActionCompat(2);
        new AccessibilityActionCompat(4);
        new AccessibilityActionCompat(8);
        ACTION_CLICK = new AccessibilityActionCompat(16);
        new AccessibilityActionCompat(32);
        new AccessibilityActionCompat(64);
        new AccessibilityActionCompat(128);
        new AccessibilityActionCompat(256, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(512, MoveAtGranularityArguments.class);
        new AccessibilityActionCompat(1024, MoveHtmlArguments.class);
        new AccessibilityActionCompat(2048, MoveHtmlArguments.class);
        ACTION_SCROLL_FORWARD = new AccessibilityActionCompat(4096);
        ACTION_SCROLL_BACKWARD = new AccessibilityActionCompat(8192);
        new AccessibilityActionCompat(16384);
        new AccessibilityActionCompat(32768);
        new AccessibilityActionCompat(65536);
        new AccessibilityActionCompat(131072, SetSelectionArguments.class);
        ACTION_EXPAND = new AccessibilityActionCompat(262144);
        ACTION_COLLAPSE = new AccessibilityActionCompat(524288);
        ACTION_DISMISS = new AccessibilityActionCompat(1048576);
        new AccessibilityActionCompat(2097152, SetTextArguments.class);
        // From here the platform's predefined action objects are passed in, paired with the
        // matching android.R.id value as id, so the constructor stores them rather than building
        // new ones.
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN, android.R.id.accessibilityActionShowOnScreen, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION, android.R.id.accessibilityActionScrollToPosition, null, null, ScrollToPositionArguments.class);
        ACTION_SCROLL_UP = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP, android.R.id.accessibilityActionScrollUp, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT, android.R.id.accessibilityActionScrollLeft, null, null, null);
        ACTION_SCROLL_DOWN = new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN, android.R.id.accessibilityActionScrollDown, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT, android.R.id.accessibilityActionScrollRight, null, null, null);
        // Assigned inside the first condition on the next line and reused by every later check.
        // Java's definite assignment accepts this because that condition is always evaluated.
        final int sdkInt;
        // Below SDK 29 null is passed, so the constructor falls back to a new platform action with
        // id android.R.id.accessibilityActionPageUp and no label. The three page actions that
        // follow work the same way.
        new AccessibilityActionCompat(((sdkInt = Build.VERSION.SDK_INT) >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_UP : null, android.R.id.accessibilityActionPageUp, null, null, null);
        new AccessibilityActionCompat((sdkInt >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_DOWN : null, android.R.id.accessibilityActionPageDown, null, null, null);
        new AccessibilityActionCompat((sdkInt >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_LEFT : null, android.R.id.accessibilityActionPageLeft, null, null, null);
        new AccessibilityActionCompat((sdkInt >= 29) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PAGE_RIGHT : null, android.R.id.accessibilityActionPageRight, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK, android.R.id.accessibilityActionContextClick, null, null, null);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS, android.R.id.accessibilityActionSetProgress, null, null, SetProgressArguments.class);
        new AccessibilityActionCompat(AccessibilityNodeInfo.AccessibilityAction.ACTION_MOVE_WINDOW, android.R.id.accessibilityActionMoveWindow, null, null, MoveWindowArguments.class);
        // The same null fallback applies under other thresholds: tooltip actions need SDK 28,
        // press-and-hold and IME enter need 30, the drag actions need 32, and text suggestions
        // need 33.
        new AccessibilityActionCompat((sdkInt >= 28) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TOOLTIP : null, android.R.id.accessibilityActionShowTooltip, null, null, null);
        new AccessibilityActionCompat((sdkInt >= 28) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_HIDE_TOOLTIP : null, android.R.id.accessibilityActionHideTooltip, null, null, null);
        new AccessibilityActionCompat((sdkInt >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD : null, android.R.id.accessibilityActionPressAndHold, null, null, null);
        new AccessibilityActionCompat((sdkInt >= 30) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER : null, android.R.id.accessibilityActionImeEnter, null, null, null);
        new AccessibilityActionCompat((sdkInt >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_START : null, android.R.id.accessibilityActionDragStart, null, null, null);
        new AccessibilityActionCompat((sdkInt >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_DROP : null, android.R.id.accessibilityActionDragDrop, null, null, null);
        new AccessibilityActionCompat((sdkInt >= 32) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_DRAG_CANCEL : null, android.R.id.accessibilityActionDragCancel, null, null, null);
        new AccessibilityActionCompat((sdkInt >= 33) ? AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS : null, android.R.id.accessibilityActionShowTextSuggestions, null, null, null);
        // getActionScrollInDirection() is called only from SDK 34 on. Below that, the id alone is used.
        new AccessibilityActionCompat((sdkInt >= 34) ? AccessibilityActionsApi34.getActionScrollInDirection() : null, android.R.id.accessibilityActionScrollInDirection, null, null, null);
        // read only for its side effect of initialising j9
        final int ignoredValue = j9.a;
        // the platform action exists from full SDK version 36.1 on
        new AccessibilityActionCompat((sdkInt < 36 || (sdkInt < 36 ? sdkInt * 100000 : 0) < 3600001 ? 0 : 1) != 0 ? AccessibilityActionsApi36_1.getAction16908383() : null, 16908383, null, null, null);
    }
    /**
     * When o is null, a new platform action is made from actionId and label s. When o is given, it
     * is stored as is, and actionId is kept in id without being checked against it. Either way action is
     * never null after construction.
     */
    public AccessibilityActionCompat(final Object o, final int actionId, final String s, final AccessibilityViewCommand converter, final Class viewClass) {
        this.id = actionId;
        this.command = converter;
        // The label s is only used in this branch; when a platform object is given, s is ignored.
        if (o == null) {
            this.action = new AccessibilityNodeInfo.AccessibilityAction(actionId, s);
        } else {
            // Held as Object, but getId and toString cast it to
            // AccessibilityNodeInfo.AccessibilityAction, so anything else would fail there with a
            // ClassCastException.
            this.action = o;
        }
        this.viewCommandArgumentClass = viewClass;
    }
    /**
     * Builds a platform action from id with no label and no command, keeping only the argument
     * class.
     */
    public AccessibilityActionCompat(final int id, final Class clazz) {
        this(null, id, null, null, clazz);
    }
    /**
     * Builds a platform action from id with no label, command or argument class.
     */
    public AccessibilityActionCompat(final int id) {
        this(null, id, null, null, null);
    }
    /**
     * Returns the id of the wrapped action, not the id field.
     */
    public final int getId() {
        // For wrappers built from an int the two ids match. For wrappers given a platform
        // constant, the value comes from that constant.
        return ((AccessibilityNodeInfo.AccessibilityAction)this.action).getId();
    }
    @Override
    public final boolean equals(final Object o) {
        // Null and non-wrapper arguments are rejected before the cast on the next lines.
        if (o == null) {
            return false;
        }
        if (!(o instanceof AccessibilityActionCompat)) {
            return false;
        }
        final Object action = ((AccessibilityActionCompat)o).action;
        final Object action2 = this.action;
        // Two null actions count as equal. Since the constructor never leaves action null, the
        // platform action's own equals decides in practice.
        if (action2 == null) {
            if (action != null) {
                return false;
            }
        }
        else if (!action2.equals(action)) {
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        final Object action = this.action;
        int hashCode;
        // Returns 0 for a null action, otherwise the platform action's hash, so equal wrappers
        // always hash alike.
        if (action != null) {
            hashCode = action.hashCode();
        }
        else {
            hashCode = 0;
        }
        return hashCode;
    }
    @Override
    public final String toString() {
        // id is passed to getActionSymbolicName. When that yields "ACTION_UNKNOWN" and the wrapped action has a
        // label, the label text is shown instead.
        final StringBuilder sb = new StringBuilder("AccessibilityActionCompat: ");
        String s = AccessibilityNodeInfoCompat.getActionSymbolicName(this.id);
        // The label is checked for null before toString() is called on it, so an unlabelled
        // unknown action keeps the text "ACTION_UNKNOWN".
        if (s.equals("ACTION_UNKNOWN") && ((AccessibilityNodeInfo.AccessibilityAction)this.action).getLabel() != null) {
            s = ((AccessibilityNodeInfo.AccessibilityAction)this.action).getLabel().toString();
        }
        return sb.append(s).toString();
    }
}
