/*
 * Serves three roles through one value and target pair chosen by the constructor: a dialog builder
 * whose target is a DialogParams, a holder of a list, and a click command that moves a
 * BottomSheetBehavior to a stored state. In the builder role, the setters resolve string resources
 * through the themed context and store them in DialogParams, and create() copies each set field
 * into a new SimpleAlertDialog's DialogController. Each method casts target to the type it needs,
 * so it works only on an instance built by the matching constructor.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;

public final class DialogBuilderHolder implements ViewCommand {
    // Dialog theme, list mode or bottom sheet state, depending on the constructor used.
    public final int value;
    /**
     * Holds the DialogParams, the list or the BottomSheetBehavior given to the constructor, and is
     * never reassigned.
     */
    public final Object target;

    /**
     * Stores 1 in value and, as target, an immutable one-element list that holds null.
     */
    public DialogBuilderHolder() {
        this.value = 1;
        this.target = Collections.singletonList(null);
    }

    /**
     * Keeps the given list itself, not a copy, with value 0.
     */
    public DialogBuilderHolder(ArrayList list) {
        this.value = 0;
        this.target = list;
    }

    /**
     * Used for the bottom-sheet click role: onClick later passes state to setState on this
     * behavior.
     */
    public DialogBuilderHolder(BottomSheetBehavior behavior, int state) {
        this.value = state;
        this.target = behavior;
    }

    /**
     * Passes the stored state to setState and always reports the click as handled.
     */
    @Override
    public boolean onClick(View view) {
        ((BottomSheetBehavior) this.target).setState(this.value);
        return true;
    }

    /**
     * Builds a new dialog from the DialogParams target, themed by value; a target of any other
     * type fails the cast with ClassCastException. Params fields left null or zero leave the
     * controller's own values untouched.
     */
    public SimpleAlertDialog create() {
        DialogParams params = (DialogParams) this.target;
        ContextThemeWrapper context = params.context;
        SimpleAlertDialog dialog = new SimpleAlertDialog(context, this.value);
        View view = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view replaces the title and icon: when it is set, params.title, icon and
        // iconId are not read at all.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                // The title view may not exist yet; the text is kept in controller.title either
                // way and is pushed to the widget only if the widget exists.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                controller.iconId = 0;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
            int iconId = params.iconId;
            // Runs after the drawable step, so a non-zero iconId wins: with both a drawable and
            // iconId 5 set, controller.icon ends null and iconId is 5.
            if (iconId != 0) {
                controller.icon = null;
                controller.iconId = iconId;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    if (iconId != 0) {
                        iconView.setVisibility(View.VISIBLE);
                        controller.iconView.setImageResource(controller.iconId);
                    } else {
                        iconView.setVisibility(View.GONE);
                    }
                }
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            controller.message = message;
            TextView messageView = controller.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        // Each button is added only when its text is set; its listener may be null.
        CharSequence positiveText = params.positiveButtonText;
        if (positiveText != null) {
            DialogInterface.OnClickListener positiveListener = params.positiveButtonListener;
            controller.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, positiveListener);
        }
        CharSequence negativeText = params.negativeButtonText;
        if (negativeText != null) {
            DialogInterface.OnClickListener negativeListener = params.negativeButtonListener;
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, negativeListener);
        }
        CharSequence neutralText = params.neutralButtonText;
        if (neutralText != null) {
            DialogInterface.OnClickListener neutralListener = params.neutralButtonListener;
            controller.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralListener);
        }
        // A list is built only when items or an adapter was supplied.
        if (!(params.items == null && params.adapter == null)) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView) params.inflater.inflate(controller.listLayout, null);
            ListAdapter listAdapter = params.adapter;
            // Multi-choice always wraps params.items in a CheckedItemAdapter and ignores any
            // adapter from params.
            if (params.isMultiChoice) {
                listAdapter = new CheckedItemAdapter(params, params.context, controller.multiChoiceItemLayout, params.items, listView);
            } else {
                int itemLayout;
                if (params.isSingleChoice) {
                    itemLayout = controller.singleChoiceItemLayout;
                } else {
                    itemLayout = controller.listItemLayout;
                }
                // A supplied adapter is used as is; otherwise the items are shown with the chosen
                // item layout, bound to the text1 id.
                if (listAdapter == null) {
                    listAdapter = new ListItemAdapter(params.context, itemLayout, android.R.id.text1, params.items);
                }
            }
            controller.adapter = listAdapter;
            controller.checkedItem = params.checkedItem;
            // A plain click listener takes precedence; the checkbox handler is attached only when
            // onClickListener is null.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ItemClickHandler(params, controller));
            } else if (params.onCheckboxClickListener != null) {
                listView.setOnItemClickListener(new CheckboxClickHandler(params, listView, controller));
            }
            // Single choice is checked first, so if both flags are set the list gets
            // CHOICE_MODE_SINGLE.
            if (params.isSingleChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            } else if (params.isMultiChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            }
            controller.listView = listView;
        }
        View customView = params.view;
        // A view object wins over a layout id; each branch clears the other, so the controller
        // holds only one of them.
        if (customView != null) {
            controller.view = customView;
            controller.viewLayoutResId = 0;
            controller.viewSpacingSpecified = false;
        } else {
            int viewLayoutResId = params.viewLayoutResId;
            if (viewLayoutResId != 0) {
                controller.view = null;
                controller.viewLayoutResId = viewLayoutResId;
                controller.viewSpacingSpecified = false;
            }
        }
        // These four settings are fixed here and not taken from params. Every dialog from this
        // builder is cancelable, including by an outside touch, and starts with no cancel or
        // dismiss listener.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    public void setMessage(int i) {
        DialogParams params = (DialogParams) this.target;
        // Resolves the resource at call time through the themed context, so the text is fixed
        // before create() runs.
        params.message = params.context.getText(i);
    }

    public void setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = (DialogParams) this.target;
        params.negativeButtonText = params.context.getText(i);
        // Text and listener are stored together; the button appears only if create() finds the
        // text non-null.
        params.negativeButtonListener = onClickListener;
    }

    public void setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        DialogParams params = (DialogParams) this.target;
        params.positiveButtonText = params.context.getText(i);
        params.positiveButtonListener = onClickListener;
    }

    public void setTitle(int i) {
        DialogParams params = (DialogParams) this.target;
        params.title = params.context.getText(i);
    }

    public void setView(int i) {
        DialogParams params = (DialogParams) this.target;
        // Clearing the view object makes create() take the layout-id branch.
        params.view = null;
        params.viewLayoutResId = i;
    }

    public DialogBuilderHolder(Context context) {
        // Resolves the theme for id 0 and hands the result to the two-argument constructor, which
        // resolves it again.
        this(context, SimpleAlertDialog.resolveTheme(context, 0));
    }

    public DialogBuilderHolder(Context context, int i) {
        // value keeps i as given and is the theme that create() passes to SimpleAlertDialog, while
        // the context wrapper uses the resolved theme.
        this.value = i;
        this.target = new DialogParams(new ContextThemeWrapper(context, SimpleAlertDialog.resolveTheme(context, i)));
    }
}
