/*
 * Download outcome naming a ready File. Equality and hashCode follow that file, and toString wraps
 * it as Ready(file=...).
 */
package app.vm2;

import app.core.IconFactory;
import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class ReadyState implements DownloadOutcome {
    public final File file;

    public ReadyState(File file) {
        this.file = file;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadyState)) {
            return false;
        }
        ReadyState readyState = (ReadyState) obj;
        // areEqual ends in File.equals, which compares abstract path names, so two File objects
        // for the same path are equal.
        if (!Intrinsics.areEqual(this.file, readyState.file)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.file.hashCode();
    }

    public String toString() {
        return IconFactory.wrap(this.file, "Ready(file=", ")");
    }
}
