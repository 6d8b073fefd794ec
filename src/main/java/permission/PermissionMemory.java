package permission;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The permissions a screen has already asked for. A permission that is still refused after it was
 * asked for can only be granted in the system settings, so the screen sends the user there instead
 * of asking again.
 */
public final class PermissionMemory {
    public final MutableState requested;

    public PermissionMemory(Set<String> requested) {
        this.requested = SnapshotStateKt.mutableStateOf(requested, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean wasRequested(Collection<String> permissions) {
        return ((Set<String>) requested.getValue()).containsAll(permissions);
    }

    public final void markRequested(Collection<String> permissions) {
        Set<String> next = new LinkedHashSet<>((Set<String>) requested.getValue());
        next.addAll(permissions);
        requested.setValue(next);
    }
}
