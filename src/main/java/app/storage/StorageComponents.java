package app.storage;

import androidx.compose.runtime.Composer;
import app.vm.model.VmStorageUsage;
import kotlin.jvm.functions.Function1;

/** The storage screen's parts under the holder name the shared components' restart lambda (app.ui.components.DispatchLambda) uses. */
public final class StorageComponents {
    private StorageComponents() {
    }

    /** One VM's row of the storage screen: app.home.screen.StorageUsageParts.StorageInstanceRow (onOpen gets the VM's id). */
    public static void StorageRow(VmStorageUsage usage, Function1 onOpen, boolean divider, Composer composer, int changed) {
        app.home.screen.StorageUsageParts.StorageInstanceRow(usage, onOpen, divider, composer, changed);
    }
}
