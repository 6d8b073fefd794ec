/*
 * Pairs a request with the SurfaceHandle built for it and compares by value over both fields. The
 * handle must be non-null, while the request may be null.
 */
package app.vmlist2;

import kotlin.jvm.internal.Intrinsics;

public final class OwnedRequest {
    public final Object request;
    public final SurfaceHandle handle;

    public OwnedRequest(Object request, SurfaceHandle handle) {
        Intrinsics.checkNotNullParameter(handle, "handle");
        this.request = request;
        this.handle = handle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OwnedRequest)) {
            return false;
        }
        OwnedRequest other = (OwnedRequest) obj;
        if (!Intrinsics.areEqual(this.request, other.request)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.handle, other.handle)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.request;
        // Computes 31 × the request's hash (0 for a null request) plus the handle's hash, matching
        // the fields equals compares.
        return this.handle.hashCode() + ((obj == null ? 0 : obj.hashCode()) * 31);
    }

    public final String toString() {
        return "Owned(request=" + this.request + ", handle=" + this.handle + ")";
    }
}
