/*
 * Carries the Uri of a picked backup file as a CreateVmRequest. Two requests are equal when their
 * Uris are equal, and the hash is the Uri's hash.
 */
package app.backup;

import android.net.Uri;

/** A backup chosen as a picked file uri. */
public final class PickedFile implements CreateVmRequest {
    public final Uri uri;

    public PickedFile(Uri uri) {
        za.j_2.g(uri, "uri");
        this.uri = uri;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PickedFile)) {
            return false;
        }
        return za.j_2.b(this.uri, ((PickedFile) other).uri);
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        return "PickedFile(uri=" + this.uri + ")";
    }
}
