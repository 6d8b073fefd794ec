package core;

import androidx.lifecycle.Lifecycle;

/**
 * The "vm_detail/{vmId}" destination's one-argument navigation (DigestResult): it opens the given route
 * from this back stack entry, and only while the entry is resumed, so a tap during the destination's
 * enter or exit transition is dropped.
 */
public final class EntryCallback implements ya.c_2 {
    public final androidx.navigation.NavHostController navController;
    public final androidx.navigation.NavBackStackEntry entry;
    public final androidx.compose.animation.AnimatedContentScope scope;

    public EntryCallback(androidx.navigation.NavHostController navController, androidx.navigation.NavBackStackEntry entry,
            androidx.compose.animation.AnimatedContentScope scope) {
        this.navController = navController;
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public Object g(Object route) {
        if (entry.getLifecycle().getCurrentState() == Lifecycle.State.RESUMED) {
            navController.navigate((String) route);
        }
        return kotlin.Unit.INSTANCE;
    }
}
