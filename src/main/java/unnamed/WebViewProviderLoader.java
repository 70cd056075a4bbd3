/*
 * Builds the shared ProviderFactory once, during class initialization. It wraps a proxy for the
 * WebView provider boundary interface in an adapter, or uses FallbackFactory(3) when a needed
 * class can't be found.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

public abstract class WebViewProviderLoader {
	
	public static final ProviderFactory FACTORY;
	
	static {
		ProviderFactory factory;
		try {
			InvocationHandler h = ReflectionHandlerFactory.createProviderHandler();
			factory = new WebViewProviderAdapter(ProxyFactory.createProxy(WebViewProviderFactoryBoundaryInterface.class, h));
		} catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
			// Other reflective errors are rethrown unchecked, which fails class initialization
			// with ExceptionInInitializerError.
			throw new RuntimeException(e);
		} catch (ClassNotFoundException e) {
			factory = new FallbackFactory(3);
		}
		FACTORY = factory;
	}
}
