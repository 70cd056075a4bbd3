/*
 * Holds two untyped objects, value and delegate. When value is an ActionModeHost and delegate a
 * SharedContainer, the methods act as an action mode callback: create and prepare pass straight to
 * the delegate, and destroy also tears down the host's mode.
 */
package unnamed;

/**
 * Holds the host object a listener or callback works on. As an action mode's callback
 * (ActionModeCallbackWrapper) value is the ActionModeHost and delegate the app's callback.
 */
public class HostReference {
   public Object value;
   public Object delegate;

   public HostReference(Object value) {
      // This constructor leaves delegate null; the callback methods below need the two-argument
      // constructor.
      this.value = value;
   }

   public HostReference(ActionModeHost host, SharedContainer delegate) {
      this.value = host;
      this.delegate = delegate;
   }

   public boolean onCreate(ActionModeBase mode, MenuModel menu) {
      return ((SharedContainer) delegate).onCreateActionMode(mode, menu);
   }

   public boolean onPrepare(ActionModeBase mode, MenuModel menu) {
      ((ActionModeHost) value).subDecor.requestApplyInsets();
      return ((SharedContainer) delegate).onPrepareActionMode(mode, menu);
   }

   /** Tells the app the mode ended, fades the host's context bar out and clears the mode. */
   public void onDestroy(ActionModeBase mode) {
      ((SharedContainer) delegate).onDestroyActionMode(mode);
      ActionModeHost host = (ActionModeHost) value;
      if (host.actionModeView != null) {
         // Any running fade is ended first; then a fade of the context bar toward 0 is started
         // with argument 200, and a ViewAnimatorListener with code 2 is attached.
         host.endFade();
         host.fadeAnim = new FadeAnimator(host.actionModeView, 0f, 200);
         host.fadeAnim.setListener(new ViewAnimatorListener(2, this));
      }
      // The mode is cleared only after the delegate has been told and the fade set up, and insets
      // are then requested again.
      host.actionMode = null;
      host.subDecor.requestApplyInsets();
   }
}
