/*
 * Render state for a failed parse, holding the thrown error together with the shared link handler;
 * equality, hash and text form are all built from those two values.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements RenderState {
    public final Throwable error;
    public final ReferenceLinkHandler referenceLinkHandler;

    public ErrorState(Throwable error, ReferenceLinkHandler referenceLinkHandler) {
        Intrinsics.checkNotNullParameter(referenceLinkHandler, "referenceLinkHandler");
        this.error = error;
        this.referenceLinkHandler = referenceLinkHandler;
    }

    @Override
    public final ReferenceLinkHandler getReferenceLinkHandler() {
        return this.referenceLinkHandler;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // Throwable does not override equals, so unless the error's class does, two instances are
        // equal only when they hold the same exception object and equal handlers.
        if (!Intrinsics.areEqual(this.error, errorState.error) || !Intrinsics.areEqual(this.referenceLinkHandler, errorState.referenceLinkHandler)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null error. The result is 31 times the error's hash plus the handler's;
        // hashes 2 and 5 give 67.
        return this.referenceLinkHandler.hashCode() + (this.error.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Error(result=");
        sb.append(this.error);
        sb.append(", referenceLinkHandler=");
        sb.append(this.referenceLinkHandler);
        sb.append(')');
        return sb.toString();
    }
}
