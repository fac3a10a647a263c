/*
 * Implements the coroutines main-dispatcher factory by forwarding every call to one
 * AndroidDispatcherFactory held in a field. The dispatcher, the load priority and the error hint
 * are therefore whatever that factory returns, and allFactories is passed through unchanged.
 */
package app.coroutines.dispatcher;

import java.util.List;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/**
 * The main dispatcher factory: hands on to kotlinx-coroutines-android's, whose dispatcher runs on
 * the main looper.
 */
public final class MainDispatcherFactoryImpl implements MainDispatcherFactory {
    private final MainDispatcherFactory android = new AndroidDispatcherFactory();

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return android.createDispatcher(allFactories);
    }

    @Override
    public int getLoadPriority() {
        return android.getLoadPriority();
    }

    @Override
    public String hintOnError() {
        return android.hintOnError();
    }
}
