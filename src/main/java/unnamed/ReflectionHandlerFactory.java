/*
 * Loads the glue class from the WebView's class loader without initializing it, then calls its
 * static no-argument factory method and casts the result to InvocationHandler. Every reflection
 * failure reaches the caller.
 */
package unnamed;

import android.webkit.WebView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

/**
 * Fetches the support-library glue factory from the WebView's own class loader.
 */
public abstract class ReflectionHandlerFactory {

   /**
    * Throws ClassNotFoundException when the WebView has no support-library glue.
    */
   public static InvocationHandler createProviderHandler() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException, ClassNotFoundException {
      Class<?> util = Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, WebView.getWebViewClassLoader());
      // Invoking the static method is what runs the class's static initializer.
      return (InvocationHandler) util.getDeclaredMethod("createWebViewProviderFactory").invoke(null);
   }
}
