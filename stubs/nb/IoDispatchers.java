package nb;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

/** Name of kotlinx.coroutines.Dispatchers in the release build: io is the real Dispatchers.IO. */
public final class IoDispatchers {
    private IoDispatchers() {}

    public static final DefaultIoScheduler io = (DefaultIoScheduler) Dispatchers.getIO();
}
