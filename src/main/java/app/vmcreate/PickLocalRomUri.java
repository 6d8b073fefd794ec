/*
 * Immutable Action holding one picked Uri, with value equality on that Uri: equals compares the
 * uri fields through Intrinsics.b and hashCode returns the uri's own hashCode.
 */
package app.vmcreate;

import android.net.Uri;

import za.Intrinsics;

/**
 * Action carrying the URI of a local ROM document picked by the user.
 */
public final class PickLocalRomUri implements Action {
    public final Uri uri;

    public PickLocalRomUri(Uri uri) {
        Intrinsics.g(uri, "uri");
        this.uri = uri;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickLocalRomUri)) {
            return false;
        }
        PickLocalRomUri pickLocalRomUri = (PickLocalRomUri) obj;
        // The identity and type checks above return early, so for two distinct PickLocalRomUri
        // objects this comparison alone decides equality.
        if (!Intrinsics.b(this.uri, pickLocalRomUri.uri)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }

    @Override
    public final String toString() {
        return "PickLocalRomUri(uri=" + this.uri + ")";
    }
}
