package app.vm2;

import org.jetbrains.annotations.NotNull;

public final class ClosableResource implements UiState {
    public final okhttp3.Response resource;
    public final boolean closeOnFailure;

    public nb.q1_2 closeJob;

    public final boolean getCloseOnFailure() {
        return closeOnFailure;
    }

    public final void closeResource() {
        try {
            resource.close();
        } finally {
            final nb.i1_2 closeJob = this.closeJob;
            if (closeJob != null) {
                closeJob.h(null);
            }
        }
    }

    public ClosableResource(@NotNull final okhttp3.Response resource, final boolean closeOnFailure) {
        this.resource = resource;
        this.closeOnFailure = closeOnFailure;
    }
}
