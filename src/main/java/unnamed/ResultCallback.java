/*
 * One method taking the Uri as Object, null when no document came back.
 */
package unnamed;

/** An activity result callback: the picked or created document's Uri, or null if cancelled. */
public interface ResultCallback {
   void onUriResult(Object result);
}
