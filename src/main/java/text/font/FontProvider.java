package text.font;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The provider that ServiceFactory case 0 makes for each update view model, bound to the application context and
 * the engine's dispatcher (not taken from the application component); the view model holds it as its
 * host.HostSdCardContinuation.
 */
public final class FontProvider extends host.HostSdCardContinuation {
    public final CoroutineDispatcher dispatcher;

    public FontProvider(Context context, CoroutineDispatcher dispatcher) {
        super(context);
        this.dispatcher = dispatcher;
    }
}
