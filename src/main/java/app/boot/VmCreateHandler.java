/*
 * A one-argument callback that calls onDone and then opens a VM creation screen: kind 0 takes an
 * Integer and calls VmHelpers.navigateToVmCreate, while other kinds take a SourceEntry and
 * navigate to vm_create?source= followed by its source, e.g. source local gives
 * vm_create?source=local.
 */
package app.boot;

import app.navigation.VmHelpers;
import app.vm.model.SourceEntry;

public final class VmCreateHandler implements ya.c_2 {
    public final int kind;
    public final ya.a_2 onDone;
    public final androidx.navigation.NavHostController navController;

    public VmCreateHandler(ya.a_2 onDone, androidx.navigation.NavHostController navController, int kind) {
        this.kind = kind;
        this.onDone = onDone;
        this.navController = navController;
    }

    @Override
    public final Object g(Object value) {
        switch (this.kind) {
            case 0:
                // The cast needs an Integer here, so setSource, which passes a SourceEntry, only
                // works on instances whose kind is not 0.
                int intValue = (Integer) value;
                this.onDone.a();
                VmHelpers.navigateToVmCreate(this.navController, intValue);
                return ka.r_2.a;
            default:
                SourceEntry sourceEntry = (SourceEntry) value;
                za.j_2.g(sourceEntry, "entry");
                this.onDone.a();
                androidx.navigation.NavHostController navController = this.navController;
                za.j_2.g(navController, "<this>");
                s4.g0_2.o(navController, "vm_create?source=".concat(sourceEntry.source), null, 6);
                return ka.r_2.a;
        }
    }

    /** Opens the create screen for a VM from {@code source} (the create route's source is the source's name). */
    public final void setSource(app.vm.model.VmSource source) {
        g(new SourceEntry(source.name()));
    }
}
