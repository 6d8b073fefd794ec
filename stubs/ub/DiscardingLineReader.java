package ub;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Name under which the release build reads the IO dispatcher of kotlinx.coroutines.scheduling (the image disk
 * cache's cleanup dispatcher, Dispatchers.IO by default); DEFAULT is the library's own Dispatchers.IO.
 */
public final class DiscardingLineReader {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getIO();

    private DiscardingLineReader() {}
}
