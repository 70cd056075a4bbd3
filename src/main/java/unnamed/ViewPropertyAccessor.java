/*
 * Reads, writes and compares one of four view properties picked by accessorStyleId: 0 is
 * screen-reader focusable, 1 is pane title, 2 is state description, and any other value is
 * heading. Each branch calls an AccessibilityViewHelper or ViewStateHelper method, with the value
 * cast to Boolean or CharSequence to match.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAccessor extends ViewTagProperty {
    // Selects which view property is read and written.
    public final int accessorStyleId;

    /**
     * Passes 0 to the superclass constructor, then sets the inherited tagKey, valueType,
     * contentChangeType and minSdk fields directly.
     */
    public ViewPropertyAccessor(int tagKey, Class valueType, int contentChangeType, int minSdk, int accessorStyleId) {
        super(0);
        this.accessorStyleId = accessorStyleId;
        this.tagKey = tagKey;
        this.valueType = valueType;
        this.contentChangeType = contentChangeType;
        this.minSdk = minSdk;
    }

    @Override
    public final Object getValue(View view) {
        switch (accessorStyleId) {
            case 0:
                return AccessibilityViewHelper.isScreenReaderFocusable(view);
            case 1:
                return AccessibilityViewHelper.getPaneTitle(view);
            case 2:
                return ViewStateHelper.getStateDescription(view);
            default:
                return AccessibilityViewHelper.isHeading(view);
        }
    }

    @Override
    public final void setValue(View view, Object value) {
        switch (accessorStyleId) {
            case 0:
                // The cast throws ClassCastException if the value is not a Boolean for this id; a
                // null value passes through the cast.
                AccessibilityViewHelper.setScreenReaderFocusable(view, (Boolean) value);
                return;
            case 1:
                AccessibilityViewHelper.setPaneTitle(view, (CharSequence) value);
                return;
            case 2:
                ViewStateHelper.setStateDescription(view, (CharSequence) value);
                return;
            default:
                AccessibilityViewHelper.setHeading(view, (Boolean) value);
                return;
        }
    }

    @Override
    public final boolean hasChanged(Object first, Object second) {
        boolean equals;
        switch (accessorStyleId) {
            case 0:
                {
                    Boolean firstFlag = (Boolean) first;
                    Boolean secondFlag = (Boolean) second;
                    // Null counts as false, so null against FALSE is no change, while null against
                    // TRUE gives false != true, a change.
                    return (firstFlag != null && firstFlag.booleanValue()) != (secondFlag != null && secondFlag.booleanValue());
                }
            case 1:
                // TextUtils.equals compares content and treats two nulls as equal, so the result
                // is negated at the end to report a change.
                equals = TextUtils.equals((CharSequence) first, (CharSequence) second);
                break;
            case 2:
                equals = TextUtils.equals((CharSequence) first, (CharSequence) second);
                break;
            default:
                {
                    Boolean firstFlag = (Boolean) first;
                    Boolean secondFlag = (Boolean) second;
                    return (firstFlag != null && firstFlag.booleanValue()) != (secondFlag != null && secondFlag.booleanValue());
                }
        }
        return !equals;
    }
}
