/*
 * Pairs a uuid string, checked non-null at construction, with a SlotTable that is not checked and
 * may be null.
 */
package app.belvizo;

import frames.SlotTable;

import kotlin.jvm.internal.Intrinsics;

public final class VmIdentity {
    public final String uuid;
    public final SlotTable info;

    public VmIdentity(String uuid, SlotTable slotTable) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.uuid = uuid;
        this.info = slotTable;
    }
}
