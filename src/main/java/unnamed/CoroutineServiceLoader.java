/*
 * Supplies one-element iterators of coroutine service implementations, building each instance
 * directly rather than looking it up at runtime, so every call creates a fresh instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import kotlinx.coroutines.internal.MainDispatcherFactory;
import app.coroutines.dispatcher.MainDispatcherFactoryImpl;

public final class CoroutineServiceLoader {
    public static Iterator loadExceptionHandlers() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            // Any Throwable from the constructor, errors included, becomes a
            // ServiceConfigurationError with the original as its cause, the error type service
            // lookups throw.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static Iterator loadMainDispatcherFactories() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactoryImpl()}).iterator();
        } catch (Throwable e) {
            // Same wrapping as the exception-handler lookup, so callers handle both failures
            // alike.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
