/*
 * Bundles five no-argument callbacks for enter, start, shutdown, restart and download into an
 * immutable value with field-by-field equality, hashing and a readable string.
 */
package app.vmlist2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PowerActions {
    public final Function0 onDownload;
    public final Function0 onEnter;
    public final Function0 onRestart;
    public final Function0 onShutdown;
    public final Function0 onStart;

    public PowerActions(Function0 onEnter, Function0 onStart, Function0 onShutdown, Function0 onRestart, Function0 onDownload) {
        this.onEnter = onEnter;
        this.onStart = onStart;
        this.onShutdown = onShutdown;
        this.onRestart = onRestart;
        this.onDownload = onDownload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PowerActions)) {
            return false;
        }
        PowerActions powerActions = (PowerActions) obj;
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal and otherwise defers to equals. The first mismatch returns false.
        if (!Intrinsics.areEqual(this.onEnter, powerActions.onEnter) || !Intrinsics.areEqual(this.onStart, powerActions.onStart) || !Intrinsics.areEqual(this.onShutdown, powerActions.onShutdown) || !Intrinsics.areEqual(this.onRestart, powerActions.onRestart) || !Intrinsics.areEqual(this.onDownload, powerActions.onDownload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Function0 function0 = this.onEnter;
        // This is a 31-based fold in field order, with a null field counting as 0. For example,
        // all five fields null give 0, and with only onDownload set the result is just its hash,
        // since nothing is multiplied after the last field.
        int iHashCode = (function0 == null ? 0 : function0.hashCode()) * 31;
        Function0 function02 = this.onStart;
        int iHashCode2 = (iHashCode + (function02 == null ? 0 : function02.hashCode())) * 31;
        Function0 function03 = this.onShutdown;
        int iHashCode3 = (iHashCode2 + (function03 == null ? 0 : function03.hashCode())) * 31;
        Function0 function04 = this.onRestart;
        int iHashCode4 = (iHashCode3 + (function04 == null ? 0 : function04.hashCode())) * 31;
        Function0 function05 = this.onDownload;
        return iHashCode4 + (function05 != null ? function05.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VmMorePowerActions(onEnter=" + this.onEnter + ", onStart=" + this.onStart + ", onShutdown=" + this.onShutdown + ", onRestart=" + this.onRestart + ", onDownload=" + this.onDownload + ")";
    }
}
