/*
 * Immutable value pairing an id and a name with a ScreenSpec, with equals, hashCode and toString
 * over all three fields.
 */
package app.vm.model;

import app.core.IconFactory;
import kotlin.jvm.internal.Intrinsics;
import org.bouncycastle.jcajce.provider.digest.a_2;

public final class SavedScreen {
    public final String id;
    public final String name;
    public final ScreenSpec spec;

    /**
     * Only name and spec are null-checked and id is stored as given. hashCode calls id.hashCode(),
     * so hashing a screen needs a non-null id.
     */
    public SavedScreen(String id, String name, ScreenSpec spec) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(spec, "spec");
        this.id = id;
        this.name = name;
        this.spec = spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedScreen)) {
            return false;
        }
        SavedScreen screen = (SavedScreen) other;
        // Uses null-safe equality, so two screens whose ids are both null can still be equal.
        if (!Intrinsics.areEqual(this.id, screen.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, screen.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.spec, screen.spec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.spec.hashCode() + a_2.b(this.id.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder builder = IconFactory.builderOf("SavedScreen(id=", this.id, ", name=", this.name, ", spec=");
        builder.append(this.spec);
        builder.append(")");
        return builder.toString();
    }
}
