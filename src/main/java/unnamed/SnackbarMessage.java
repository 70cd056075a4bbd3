/*
 * Builds a bottom message bar in code and adds it to a FrameLayout found above the anchor. The
 * static current links all bars, so show first dismisses whichever bar is up. The timeout, the
 * action button and outside calls all end in dispatchDismiss. That method removes the view once,
 * then passes the event code to the callbacks.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The snackbar: a message bar at the bottom of the screen with an optional action button. It goes
 * when its time is up, when its action is pressed, when another snackbar shows or on dispatchDismiss(event).
 */
public class SnackbarMessage {
   public static final int DISMISS_EVENT_SWIPE = 0;
   public static final int DISMISS_EVENT_ACTION = 1;
   public static final int DISMISS_EVENT_TIMEOUT = 2;
   public static final int DISMISS_EVENT_MANUAL = 3;
   public static final int DISMISS_EVENT_CONSECUTIVE = 4;
   /**
    * The bar most recently shown and not yet dismissed. It is shared by every instance and changed
    * only in show and dispatchDismiss.
    */
   private static SnackbarMessage current;

   public final ViewGroup parent;
   public final LinearLayout view;
   public final TextView textView;
   public final int duration;
   public Button actionView;
   public final List<SnackbarCallback> callbacks = new ArrayList<>();
   private final Handler handler = new Handler(Looper.getMainLooper());
   /**
    * Kept as one field so that show posts, and dispatchDismiss cancels, the very same Runnable on
    * the main-looper handler.
    */
   private final Runnable timeout = () -> dispatchDismiss(DISMISS_EVENT_TIMEOUT);

   protected SnackbarMessage(View anchor, CharSequence text, int duration) {
      parent = findParent(anchor);
      this.duration = duration;
      view = new LinearLayout(anchor.getContext());
      view.setBackgroundColor(0xFF323232);
      view.setGravity(Gravity.CENTER_VERTICAL);
      textView = new TextView(anchor.getContext());
      textView.setText(text);
      textView.setTextColor(Color.WHITE);
      textView.setPadding(32, 28, 32, 28);
      // Width 0 with weight 1 lets the text take whatever width the action button leaves.
      view.addView(textView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
   }

   /** A bar for the anchor's screen; duration -2 indefinite, -1 short, 0 long, more in ms. */
   public static SnackbarMessage make(View anchor, CharSequence text, int duration) {
      return new SnackbarMessage(anchor, text, duration);
   }

   /** The content view, or failing that the highest FrameLayout above the anchor. */
   private static ViewGroup findParent(View view) {
      ViewGroup fallback = null;
      while (view != null) {
         if (view instanceof FrameLayout frame) {
            // The content frame is returned at once. Any other FrameLayout is only remembered, and
            // each higher one overwrites it, so the topmost wins as fallback.
            if (view.getId() == android.R.id.content) {
               return frame;
            }
            fallback = frame;
         }
         // Stops at the root, whose parent is not a View. The result is null when no FrameLayout
         // was met.
         view = view.getParent() instanceof View next ? next : null;
      }
      return fallback;
   }

   /** A button that calls the listener, then dismisses the bar with DISMISS_EVENT_ACTION. */
   public SnackbarMessage setAction(int textId, View.OnClickListener listener) {
      actionView = new Button(view.getContext());
      actionView.setText(textId);
      actionView.setOnClickListener(button -> {
         // The listener runs before the dismiss, so it still sees the bar on screen.
         listener.onClick(button);
         dispatchDismiss(DISMISS_EVENT_ACTION);
      });
      view.addView(actionView);
      return this;
   }

   public SnackbarMessage addCallback(SnackbarCallback callback) {
      callbacks.add(callback);
      return this;
   }

   /** Puts the bar on screen, replacing the one shown, and starts its time. */
   public void show() {
      // The old bar's callbacks get DISMISS_EVENT_CONSECUTIVE before this bar's onShown runs.
      if (current != null && current != this) {
         current.dispatchDismiss(DISMISS_EVENT_CONSECUTIVE);
      }
      current = this;
      parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
      // Iterates over a copy, so a callback may add or remove callbacks during the loop.
      for (SnackbarCallback callback : new ArrayList<>(callbacks)) {
         callback.onShown(this);
      }
      if (duration != -2) {
         // A duration of -1 waits 1500 ms, 0 waits 2750 ms, and 4000 waits 4000 ms. For -2 nothing
         // is posted, so the bar stays until something else dismisses it.
         handler.postDelayed(timeout, duration == -1 ? 1500 : duration == 0 ? 2750 : duration);
      }
   }

   /** Whether the bar is on screen. */
   public boolean isShown() {
      return view.getParent() != null;
   }

   /** Takes the bar off screen and tells the callbacks how it went. */
   public void dispatchDismiss(int event) {
      // A later call, such as a manual dismiss after the action button, finds no parent and
      // notifies no one again.
      if (!isShown()) {
         return;
      }
      handler.removeCallbacks(timeout);
      parent.removeView(view);
      // Leaves the shared field alone when a newer bar has already taken it.
      if (current == this) {
         current = null;
      }
      for (SnackbarCallback callback : new ArrayList<>(callbacks)) {
         callback.onDismissed(this, event);
      }
   }
}
