/*
 * Predicate over PanelStateCache data, chosen by kind. Kind 0 tests a VmPanelSession key; any
 * other kind tests a map entry from vm id to IdentityGeneration. Both compare against the owner's
 * activeUuids as it stands at the moment of the call.
 */
package app.panelstate;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PanelFilter implements Function1 {
    public final int kind;
    public final PanelStateCache owner;

    public PanelFilter(PanelStateCache owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // Returns true for entries whose uuid is not the active uuid of their vm.
    @Override
    public final Object invoke(Object obj) {
        boolean identity;
        switch (this.kind) {
            case 0: {
                VmPanelSession session = (VmPanelSession) obj;
                Intrinsics.checkNotNullParameter(session, "it");
                Map map = this.owner.activeUuids;
                // With activeUuids null the active value is taken as null, so a session with a
                // non-null uuid counts as not active.
                identity = Intrinsics.areEqual(map != null ? (String) map.get(Integer.valueOf(session.vmId)) : null, session.uuid);
                break;
            }
            default: {
                Map.Entry entry = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry, "it");
                Map map = this.owner.activeUuids;
                // The entry's value is cast to IdentityGeneration, so kinds other than 0 only suit
                // entries shaped like the generations map.
                identity = Intrinsics.areEqual(map != null ? (String) map.get(entry.getKey()) : null, ((IdentityGeneration) entry.getValue()).uuid);
                break;
            }
        }
        return !identity;
    }
}
