package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Static helpers: reflective proxies and SavedStateHandles support for fragments.
 */
public abstract class ProxyFactory {
   public static final String HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";

   /**
    * An instance of the interface whose calls all go to the handler.
    */
   public static <T> T createProxy(Class<T> type, InvocationHandler handler) {
      return type.cast(Proxy.newProxyInstance(ProxyFactory.class.getClassLoader(), new Class[]{type}, handler));
   }
}
