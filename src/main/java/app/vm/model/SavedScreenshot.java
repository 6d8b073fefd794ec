/*
 * Immutable pair of a content URI and a path that rejects, at construction, any destination
 * failing either of its two checks.
 */
package app.vm.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SavedScreenshot {
    public final String path;
    public final String uri;

    public SavedScreenshot(String uri, String path) {
        this.uri = uri;
        this.path = path;
        if (!StringsKt.startsWith(uri, "content://", false) || StringsKt.isBlank(path)) {
            throw new IllegalArgumentException("Screenshot destination is invalid");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedScreenshot)) {
            return false;
        }
        SavedScreenshot screenshot = (SavedScreenshot) other;
        if (!Intrinsics.areEqual(this.uri, screenshot.uri)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, screenshot.path)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.path.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "SavedScreenshot(uri=" + this.uri + ", path=" + this.path + ")";
    }
}
