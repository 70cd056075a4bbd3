/*
 * Creates view models by reflection, passing the seven values stored at construction to a public
 * constructor with exactly that parameter list. The overloads that take extras or a TypeReference
 * ignore the extras and end in the single-class version, so any failure surfaces from there.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;

import java.net.Proxy;
import java.util.concurrent.ExecutorService;

/**
 * A factory that instantiates view models through their constructor taking the application,
 * three strings, the proxy, the content resolver and the executor.
 */
public final class ViewModelFactory implements ModelFactory {
    @Override
    public final ViewModelBase create(Class modelClass) {
        // getConstructor finds only a public constructor whose parameter types match in this exact
        // order, and the arguments are passed in the same order. A model class without such a
        // constructor raises NoSuchMethodException.
        try {
            return (ViewModelBase) modelClass.getConstructor(Application.class,
                    String.class, String.class, String.class,
                    Proxy.class, ContentResolver.class, ExecutorService.class)
                    .newInstance(new Object[]{this.application, this.userAgent, this.baseUrl,
                            this.cacheDir, this.proxy, this.contentResolver, this.executor});
        } catch (Throwable e) {
            // Callers get the reflection exception unwrapped, such as InvocationTargetException
            // when the model's constructor throws. The throw keyword here only satisfies the
            // compiler.
            throw rethrow(e);
        }
    }

    @Override
    public final ViewModelBase create(Class modelClass, ExtrasMap extras) {
        return create(modelClass);
    }

    @Override
    public final ViewModelBase create(TypeReference cls, ExtrasMap extras) {
        return create(cls.javaClass, extras);
    }

    public final Application application;
    public final String userAgent;
    public final String baseUrl;
    public final String cacheDir;
    public final Proxy proxy;
    public final ContentResolver contentResolver;
    public final ExecutorService executor;

    public ViewModelFactory(Application application, String userAgent, String baseUrl,
                             String cacheDir, Proxy proxy,
                             ContentResolver contentResolver, ExecutorService executor) {
        this.application = application;
        this.userAgent = userAgent;
        this.baseUrl = baseUrl;
        this.cacheDir = cacheDir;
        this.proxy = proxy;
        this.contentResolver = contentResolver;
        this.executor = executor;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
