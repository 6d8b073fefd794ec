package p4;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Thin alias class (part 4c): CreationExtras.Empty under the release build's alias. */
public final class CreationExtrasDefaults {
    public static final CreationExtras Empty = CreationExtras.Empty.INSTANCE;

    private CreationExtrasDefaults() {
    }
}
