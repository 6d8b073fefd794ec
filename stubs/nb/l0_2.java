package nb;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Name of kotlinx.coroutines.Dispatchers in the release build; a is the library's own IO dispatcher. */
public final class l0_2 {
    public static final CoroutineDispatcher a = Dispatchers.getIO();

    private l0_2() {}
}
