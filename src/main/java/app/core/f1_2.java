package app.core;

/**
 * The items of a lazy layout that are pinned (the release build's copy of Compose's pinned item list): [a] holds each
 * PinnableItem from its first pin to its last release, in a snapshot list so that the layout sees the changes.
 */
public final class f1_2 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList<PinnableItem> a =
            new androidx.compose.runtime.snapshots.SnapshotStateList<>();
}
