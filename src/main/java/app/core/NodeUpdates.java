package app.core;

import androidx.compose.runtime.Composer;

/** IconFactory's node step (composite key hash set, then the node reconciled), under the name the activation screen calls it by. */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        IconFactory.setCompositeKeyHash(hash, composer, setter, composer2, block);
    }
}
