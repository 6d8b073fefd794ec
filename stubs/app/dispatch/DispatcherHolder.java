package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Thin holder for a kotlinx.coroutines.Dispatchers member under the release build's name (issue 6).
 * Its one reader (MainApplication) launches background file and settings jobs on it: Dispatchers.IO.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();

    private DispatcherHolder() {}
}
