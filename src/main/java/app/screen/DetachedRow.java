/*
 * Immutable value pairing a non-null title string with a ScreenSpec, with equality, hashing and
 * text built from both fields.
 */
package app.screen;

import app.vm.model.ScreenSpec;

import kotlin.jvm.internal.Intrinsics;

public final class DetachedRow {

    public final String title;

    public final ScreenSpec spec;

    public DetachedRow(String title, ScreenSpec spec) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(spec, "spec");
        this.title = title;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // Identical references go straight to true; otherwise both title and spec must match to
        // leave the labelled block and reach true, and any mismatch or non-DetachedRow argument
        // returns false.
        if (this != obj) {
            compare: {
                if (obj instanceof DetachedRow) {
                    DetachedRow row = (DetachedRow) obj;
                    if (Intrinsics.areEqual(this.title, row.title) && Intrinsics.areEqual(this.spec, row.spec)) {
                        break compare;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Computed as title.hashCode() * 31 + spec.hashCode(), so rows that are equal under equals
        // hash alike.
        return this.spec.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DetachedRow(title=" + this.title + ", spec=" + this.spec + ")";
    }
}
