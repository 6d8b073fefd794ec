/*
 * Wraps an OkHttp Response together with an optional coroutine Job so both can be released in one
 * call, with closeOnFailure carried alongside for callers to read.
 */
package app.vm2;

import org.jetbrains.annotations.NotNull;

public final class ClosableResource implements UiState {
    public final okhttp3.Response resource;
    public final boolean closeOnFailure;

    public kotlinx.coroutines.Job closeJob;

    public final boolean getCloseOnFailure() {
        return closeOnFailure;
    }

    public final void closeResource() {
        try {
            resource.close();
        } finally {
            final kotlinx.coroutines.Job closeJob = this.closeJob;
            if (closeJob != null) {
                closeJob.cancel(null);
            }
        }
    }

    public ClosableResource(@NotNull final okhttp3.Response resource, final boolean closeOnFailure) {
        this.resource = resource;
        this.closeOnFailure = closeOnFailure;
    }
}
