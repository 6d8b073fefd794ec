package ub;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Name of kotlinx.coroutines.scheduling.DefaultScheduler in the release build; c is the library's own Default dispatcher. */
public final class d_2 {
    public static final CoroutineDispatcher c = Dispatchers.getDefault();

    private d_2() {}
}
