/*
 * Wraps the selected ContentMode as a value object whose equality and hash depend only on the
 * mode; the API base URL is fixed and shows up only as text in toString.
 */
package app.content;

import runtime.Intrinsics;

public final class ContentConfiguration {
    public final ContentMode mode;

    public ContentConfiguration(ContentMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentConfiguration)) {
            return false;
        }
        ContentConfiguration contentConfiguration = (ContentConfiguration) obj;
        // ContentMode is an enum, so an identity comparison is exact.
        if (this.mode != contentConfiguration.mode) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // the API base URL is fixed, so its part of the hash is a constant
        return this.mode.hashCode() * 31 + 1359862567;
    }

    @Override
    public final String toString() {
        // The URL is literal text here, matching the constant term in hashCode.
        return "ContentConfiguration(mode=" + this.mode + ", apiBaseUrl=https://api.content.example/)";
    }
}
