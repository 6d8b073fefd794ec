package app.home.screen;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Kind picks the key and value for h().set. Kind 0 passes FALSE for report_submitted, kind 2 passes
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
                this.entry.getSavedStateHandle().set("report_submitted", Boolean.FALSE);
                break;
            case 1:
                this.entry.getSavedStateHandle().set("vm_list.deleted_name", null);
                break;
            case 2:
                this.entry.getSavedStateHandle().set("vm_list.created_name", null);
                break;
            default:
                this.entry.getSavedStateHandle().set("vm_list.deleted_name", null);
                break;
        }
        return Unit.INSTANCE;
    }
}
