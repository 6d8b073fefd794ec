package app.compose;

/**
 * Thin library-name class: the release build's outline of Compose's Updater.set of the composite key hash followed
 * by the node's init block (Composables.updateKeyHash), under the name the report time sheet calls it by.
 */
public class NodeUpdater extends app.runtime2.Composables {
    protected NodeUpdater() {
    }

    public static void setKeyed(int hash, androidx.compose.runtime.Composer composer, Object setter, androidx.compose.runtime.Composer composer2, Object block) {
        updateKeyHash(hash, composer, setter, composer2, block);
    }
}
