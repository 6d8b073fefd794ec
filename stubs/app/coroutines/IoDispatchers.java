package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Name of kotlinx.coroutines.Dispatchers in the release build: the real IO dispatcher. */
public final class IoDispatchers {
    private IoDispatchers() {}

    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
