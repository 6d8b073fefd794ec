package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Name of kotlinx.coroutines.Dispatchers in the release build: the real IO dispatcher, for the start's file jobs. */
public final class DispatcherHolder {
    private DispatcherHolder() {}

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
