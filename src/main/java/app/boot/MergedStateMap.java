/*
 * Derives a map keyed by VM id from the two states' maps: la.z_2.T is applied to both current
 * values, and each key of its result is cast to StartupVmIdentity and replaced by its vmId. Kind 0
 * keeps each entry's value, any other kind keeps the identity's uuid. Both read the states on
 * every call, so the result follows their latest values.
 */
package app.boot;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MergedStateMap implements ya.a_2 {
    public final int kind;
    public final androidx.compose.runtime.State primaryState;
    public final androidx.compose.runtime.State secondaryState;

    public MergedStateMap(androidx.compose.runtime.MutableState primaryState, androidx.compose.runtime.MutableState secondaryState, int kind) {
        this.kind = kind;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                Iterable<Map.Entry<Object, Object>> entries = (Iterable) la.z_2.T((Map) this.primaryState.getValue(), (Map) this.secondaryState.getValue()).entrySet();
                int capacity = la.z_2.N(la.o_2.h0(entries, 10));
                // The computed capacity is raised to at least 16; entries keep iteration order,
                // and when two identities share a vmId only the later value stays.
                Map<Integer, Object> byVmId = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (Map.Entry<Object, Object> entry : entries) {
                    byVmId.put(((StartupVmIdentity) entry.getKey()).vmId, entry.getValue());
                }
                return byVmId;
            }
            default: {
                Iterable<StartupVmIdentity> keySet = (Iterable) la.z_2.T((Map) this.primaryState.getValue(), (Map) this.secondaryState.getValue()).keySet();
                int capacity = la.z_2.N(la.o_2.h0(keySet, 10));
                Map<Integer, String> uuids = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (StartupVmIdentity identity : keySet) {
                    uuids.put(identity.vmId, identity.uuid);
                }
                return uuids;
            }
        }
    }
}
