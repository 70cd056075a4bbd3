// Stand-in for AppCompat's ActionBarContextView: the context bar of an action mode, showing the
// mode's close button, title and subtitle, custom view and menu, and fading in and out.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ActionModeBase;
import unnamed.FabAnimationListener;
import unnamed.FadeAnimator;
import unnamed.ActionMenuPresenter;

/**
 * Extends LinearLayout, so the close button, title, subtitle, custom view and menu simply line up
 * in the order they were added, unlike AppCompat's bar, which measures and places them itself.
 */
public class ActionBarContextView extends LinearLayout {
   /** The close button, or null. */
   public View mClose;
   /** Whether the title may be left out. */
   public boolean mTitleOptional;
   /** The menu presenter, or null. */
   public ActionMenuPresenter mActionMenuPresenter;
   /** The running show or hide animation, or null. */
   public FadeAnimator mVisibilityAnim;
   private final FabAnimationListener visibilityListener = new FabAnimationListener(this);
   private final TextView title;
   private final TextView subtitle;
   private View customView;

   public ActionBarContextView(Context context) {
      super(context);
      title = new TextView(context);
      subtitle = new TextView(context);
      addView(title);
      addView(subtitle);
   }

   /** Sets the bar up for a mode: a close button that finishes it, and the mode's menu. */
   public void initForMode(ActionModeBase mode) {
      if (mClose == null) {
         ImageView close = new ImageView(getContext());
         close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
         mClose = close;
      }
      mClose.setOnClickListener(v -> mode.finish());
      if (mClose.getParent() == null) {
         addView(mClose, 0);
      }
      mActionMenuPresenter = new ActionMenuPresenter(getContext());
      mActionMenuPresenter.setMenu(mode.getMenu());
      addView(mActionMenuPresenter.mMenuView);
   }

   /** Removes the mode's custom view and menu. */
   public void killMode() {
      setCustomView(null);
      if (mActionMenuPresenter != null) {
         mActionMenuPresenter.hideOverflowMenu();
         removeView(mActionMenuPresenter.mMenuView);
         mActionMenuPresenter = null;
      }
   }

   /** Fades the bar to the visibility, ending visible or at the given visibility. */
   public void animateToVisibility(int visibility) {
      if (mVisibilityAnim != null) {
         mVisibilityAnim.cancel();
      }
      if (visibility == VISIBLE && getVisibility() != VISIBLE) {
         setAlpha(0f);
      }
      visibilityListener.finalVisibility = visibility;
      mVisibilityAnim = new FadeAnimator(this, visibility == VISIBLE ? 1f : 0f, visibility == VISIBLE ? 200 : 100);
      mVisibilityAnim.setListener(visibilityListener);
   }

   public CharSequence getTitle() {
      return title.getText();
   }

   public CharSequence getSubtitle() {
      return subtitle.getText();
   }

   public void setTitle(CharSequence text) {
      title.setText(text);
   }

   public void setSubtitle(CharSequence text) {
      subtitle.setText(text);
      subtitle.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
   }

   public void setCustomView(View view) {
      if (customView != null) {
         removeView(customView);
      }
      customView = view;
      if (view != null) {
         addView(view);
      }
      title.setVisibility(view == null ? VISIBLE : GONE);
   }

   /** Whether the title may be left out when space is short. */
   public void setTitleOptional(boolean titleOptional) {
      // Nothing in this stub reads the flag, so the title always stays; AppCompat's bar hides an
      // optional title when it does not fit.
      mTitleOptional = titleOptional;
      requestLayout();
   }
}
