/*
 * A two-argument composable callback that draws one row from a stored item, two flags and a
 * callback. invoke takes the Composer from its first argument and ignores the second. Kind 0 draws
 * a SensorToggle, kind 1 a FileRow, and every other kind a VmItem. Each call gets changed flags
 * recomputed from 1, not from any constructor argument.
 */
package app.evnoto;

import activation.ui.FileEntry;
import activation.ui.FileRows;

import app.vm.model.SensorOverride;
import app.vm.model.VmInstance;

import kotlin.Function;
import kotlin.Unit;

import app.common.VmItems;

import app.runtime2.ComposeHelpers;
import app.runtime2.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SensorDialogLambda implements Function2 {
    public final int kind;
    public final Object item;
    public final boolean enabled;
    public final Function callback;
    public final boolean busy;

    /**
     * Fixes kind 2, which the default branch handles. The changed argument is accepted but never
     * stored.
     */
    public SensorDialogLambda(VmInstance item, boolean enabled, Function0 callback, boolean busy, int changed) {
        kind = 2;
        this.item = item;
        this.enabled = enabled;
        this.callback = callback;
        this.busy = busy;
    }

    /**
     * Takes the same fields in a different argument order, with busy before callback. changed is
     * dropped here as well.
     */
    public SensorDialogLambda(Object item, boolean enabled, boolean busy, Function callback, int changed, int kind) {
        this.kind = kind;
        this.item = item;
        this.enabled = enabled;
        this.busy = busy;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    SensorOverride override = (SensorOverride) this.item;
                    // The callback is cast to the function type that each branch's row expects, so
                    // a kind that does not match the stored callback fails at this cast.
                    Function1 onChange = (Function1) this.callback;
                    Composer composer = (Composer) o;
                    int flags = ComposeHelpers.updateChangedFlags(1);
                    SensorsScreenKt.SensorToggle(override, enabled, busy, onChange, composer, flags);
                    break;
                }
            case 1:
                {
                    FileEntry entry = (FileEntry) this.item;
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    int flags = ComposeHelpers.updateChangedFlags(1);
                    FileRows.FileRow(entry, enabled, busy, onClick, composer, flags);
                    break;
                }
            default:
                {
                    VmInstance instance = (VmInstance) this.item;
                    Function0 onClick = (Function0) this.callback;
                    Composer composer = (Composer) o;
                    int flags = ComposeHelpers.updateChangedFlags(1);
                    // VmItem takes onClick before busy, unlike SensorToggle and FileRow, which
                    // take busy first.
                    VmItems.VmItem(instance, enabled, onClick, busy, composer, flags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
