package app.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;

/** Thin holder for kotlinx.coroutines.Dispatchers.IO under the release build's name (issue 6). */
public final class IoDispatchers {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    private IoDispatchers() {}
}
