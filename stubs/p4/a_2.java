package p4;

import androidx.lifecycle.viewmodel.CreationExtras;

/** Thin library-name class: CreationExtras.Empty under the release build's name. */
public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;

    private a_2() {
    }
}
