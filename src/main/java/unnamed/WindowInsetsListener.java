/*
 * Single-method hook, so it can be written as a lambda.
 */
package unnamed;

import android.view.View;

/** Takes the window insets given to a view and returns those to pass on. */
public interface WindowInsetsListener {
   WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
