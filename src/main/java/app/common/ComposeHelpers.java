package app.common;

import androidx.compose.runtime.Composer;

import app.core.IconFactory;

/** IconFactory's node step (composite key hash set, then the node reconciled), under the name the content slot calls it by. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void setKeyHashAndInit(int hash, Composer composer, Object setter, Composer composer2, Object block) {
        IconFactory.setCompositeHash(hash, composer, setter, composer2, block);
    }
}
