package app.core;

import androidx.compose.runtime.Composer;

/** IconFactory's node step (composite key hash set, then the node reconciled), under the name the ROM row calls it by. */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    public static void setCompositeHash(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        IconFactory.setCompositeHash(hash, composer, setter, composer2, block);
    }
}
