// Part 4n, c9: the release build's readable name for androidx.activity.compose.LocalOnBackPressedDispatcherOwner (its
// current owner), as the VM preview reads it to register its back callback (the name says view-model store, the
// callback goes to the back dispatcher).
package app.storeui;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;

public final class LocalViewModelStore {
    private LocalViewModelStore() {
    }

    public static OnBackPressedDispatcherOwner current(Composer composer) {
        return LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
    }
}
