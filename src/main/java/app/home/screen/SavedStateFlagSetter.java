package app.home.screen;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Kind picks the key and value for h().c. Kind 0 passes FALSE for report_submitted, kind 2 passes
 * null for vm_list.created_name, and every other kind passes null for vm_list.deleted_name.
 */
public final class SavedStateFlagSetter implements Function0 {
    public final int kind;
    public final NavBackStackEntry entry;

    public SavedStateFlagSetter(NavBackStackEntry entry, int kind) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.entry.getSavedStateHandle().c(Boolean.FALSE, "report_submitted");
                break;
            case 1:
                this.entry.getSavedStateHandle().c(null, "vm_list.deleted_name");
                break;
            case 2:
                this.entry.getSavedStateHandle().c(null, "vm_list.created_name");
                break;
            default:
                this.entry.getSavedStateHandle().c(null, "vm_list.deleted_name");
                break;
        }
        return Unit.INSTANCE;
    }
}
