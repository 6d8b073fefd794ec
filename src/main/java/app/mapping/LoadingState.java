/*
 * Render state used before a parse result exists; it carries only the shared link handler.
 */
package app.mapping;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingState implements RenderState {
    public final ReferenceLinkHandler referenceLinkHandler;

    public LoadingState(ReferenceLinkHandler referenceLinkHandler) {
        Intrinsics.checkNotNullParameter(referenceLinkHandler, "referenceLinkHandler");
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
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        // ReferenceLinkHandler does not override equals or hashCode, so two loading states are
        // equal exactly when they share the same handler object, and the hash follows that
        // identity.
        return Intrinsics.areEqual(this.referenceLinkHandler, ((LoadingState) obj).referenceLinkHandler);
    }

    @Override
    public final int hashCode() {
        return this.referenceLinkHandler.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loading(referenceLinkHandler=");
        sb.append(this.referenceLinkHandler);
        sb.append(')');
        return sb.toString();
    }
}
