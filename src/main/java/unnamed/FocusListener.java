/*
 * Reacts to a view's focus change in one of three ways chosen by type, casting param to the object
 * it acts on. Type 0 refreshes a FocusIconDelegate's icon, and type 1 records focus on a
 * DropdownIconDelegate. Any other type styles a MainWebViewActivity's URL field: its color spans
 * are removed while it has focus, and when focus leaves, the cursor is reset and domain colors are
 * applied. Type and param must match, or the cast throws ClassCastException on the first focus
 * change.
 */
package unnamed;

import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;

import com.stoutner.privacybrowser.activities.MainWebViewActivity;

/**
 * A class to execute code when the focus of a view changes.
 */
public final class FocusListener implements View.OnFocusChangeListener {
    // Selects the code to execute when the focus changes.
    public final int type;
    // The object the code acts on.
    public final Object param;

    /**
     * Nothing checks type against param here; a mismatch only shows up when onFocusChange casts.
     */
    public FocusListener(int type, Object param) {
        this.type = type;
        this.param = param;
    }

    /**
     * Execute the appropriate code when the focus changes.
     */
    @Override
    public final void onFocusChange(View v, boolean focus) {
        int type = this.type;
        Object param = this.param;
        switch (type) {
            case 0:
                {
                    FocusIconDelegate delegate = (FocusIconDelegate) param;
                    // The focus flag is not passed on; the icon follows whatever shouldShowIcon
                    // returns.
                    delegate.updateIcon(delegate.shouldShowIcon());
                    return;
                }
            case 1:
                {
                    DropdownIconDelegate delegate = (DropdownIconDelegate) param;
                    // The flag is set before refreshIconState runs, so that call can read the new
                    // focus state.
                    delegate.editTextHasFocus = focus;
                    delegate.refreshIconState();
                    // Only losing focus unchecks the icon and clears dropdownDirty; gaining focus
                    // leaves both as they were.
                    if (!focus) {
                        delegate.setIconChecked(false);
                        delegate.dropdownDirty = false;
                    }
                    return;
                }
            default:
                {
                    // Any type other than 0 or 1 ends here, so param must then be a
                    // MainWebViewActivity.
                    MainWebViewActivity activity = (MainWebViewActivity) param;
                    EditText urlEditText = activity.urlEditText;
                    if (focus) {
                        // Remove the gray color span and red colors pan from the URL.
                        if (urlEditText == null) {
                            // When the field is unset, throwUninitialized is called with its name.
                            // The throw null after it ends the path with a NullPointerException
                            // should that call return. Every field read below is guarded the same
                            // way.
                            BaseExecutor.throwUninitialized("urlEditText");
                            throw null;
                        }
                        // Removing a span that is not attached to the text does nothing, so each
                        // focus gain can remove all three spans without checking which are
                        // present.
                        Spannable text = urlEditText.getText();
                        ForegroundColorSpan redColorSpan = activity.redColorSpan;
                        if (redColorSpan == null) {
                            BaseExecutor.throwUninitialized("redColorSpan");
                            throw null;
                        }
                        text.removeSpan(redColorSpan);
                        EditText urlEditText1 = activity.urlEditText;
                        if (urlEditText1 == null) {
                            BaseExecutor.throwUninitialized("urlEditText");
                            throw null;
                        }
                        Spannable text1 = urlEditText1.getText();
                        ForegroundColorSpan initialGrayColorSpan = activity.initialGrayColorSpan;
                        if (initialGrayColorSpan == null) {
                            BaseExecutor.throwUninitialized("initialGrayColorSpan");
                            throw null;
                        }
                        text1.removeSpan(initialGrayColorSpan);
                        EditText urlEditText2 = activity.urlEditText;
                        if (urlEditText2 == null) {
                            BaseExecutor.throwUninitialized("urlEditText");
                            throw null;
                        }
                        Spannable text2 = urlEditText2.getText();
                        ForegroundColorSpan finalGrayColorSpan = activity.finalGrayColorSpan;
                        if (finalGrayColorSpan == null) {
                            BaseExecutor.throwUninitialized("finalGrayColorSpan");
                            throw null;
                        }
                        text2.removeSpan(finalGrayColorSpan);
                    } else {
                        // Move the cursor to the beginning of the URL.
                        if (urlEditText == null) {
                            BaseExecutor.throwUninitialized("urlEditText");
                            throw null;
                        }
                        urlEditText.setSelection(0);

                        // Set the domain colors.
                        EditText urlEditText1 = activity.urlEditText;
                        if (urlEditText1 == null) {
                            BaseExecutor.throwUninitialized("urlEditText");
                            throw null;
                        }
                        ForegroundColorSpan initialGrayColorSpan = activity.initialGrayColorSpan;
                        if (initialGrayColorSpan == null) {
                            BaseExecutor.throwUninitialized("initialGrayColorSpan");
                            throw null;
                        }
                        ForegroundColorSpan finalGrayColorSpan = activity.finalGrayColorSpan;
                        if (finalGrayColorSpan == null) {
                            BaseExecutor.throwUninitialized("finalGrayColorSpan");
                            throw null;
                        }
                        ForegroundColorSpan redColorSpan = activity.redColorSpan;
                        if (redColorSpan == null) {
                            BaseExecutor.throwUninitialized("redColorSpan");
                            throw null;
                        }
                        // All three spans are checked for null before this call, so
                        // setDomainColors gets the field and every span set.
                        UrlHelper.setDomainColors(urlEditText1, initialGrayColorSpan, finalGrayColorSpan, redColorSpan);
                    }
                    return;
                }
        }
    }
}
