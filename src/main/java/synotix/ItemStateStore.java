/*
 * Keeps a per-item map of SynoTixDraft values inside a MutableStateFlow, so collectors see each
 * new map as a whole. Readers get EMPTY for absent ids. Writers replace the map through
 * compare-and-set retry loops rather than locks. A second flow holds the ids whose updates
 * updateUnlessHidden refuses.
 */
package synotix;

import kotlin.Pair;
import java.util.Map;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import vm.settings.SynoTixDraft;
import kotlin.jvm.functions.Function1;

import java.util.Map;
import java.util.Set;

public final class ItemStateStore {
    /**
     * Shared placeholder returned by get and handed to transform for ids with no entry; every
     * field is null except the empty map.
     */
    public static final SynoTixDraft EMPTY;

    /**
     * Holds a Map from item id to draft; each change swaps in a new map built by MapsKt.plus or
     * MapsKt.minus.
     */
    public final MutableStateFlow state;
    public final MutableStateFlow<Set<?>> hidden;

    static {
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        EMPTY = new SynoTixDraft(null, null, null, null, null, null, emptyMap, null, null, null);
    }

    public ItemStateStore() {
        Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        this.state = StateFlowKt.MutableStateFlow(emptyMap);
        this.hidden = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
    }

    public final SynoTixDraft get(int itemId) {
        SynoTixDraft entry = (SynoTixDraft) ((Map) this.state.getValue()).get(itemId);
        return entry == null ? EMPTY : entry;
    }

    /**
     * Loops until backing.compareAndSet(expect, updated) returns true. Because of this, transform may run more
     * than once and gets EMPTY for absent items.
     */
    public final void update(int itemId, Function1 transform) {
        while (true) {
            MutableStateFlow backing = this.state;
            Object expect = backing.getValue();
            Map current = (Map) expect;
            SynoTixDraft existing = (SynoTixDraft) current.get(itemId);
            if (existing == null) {
                existing = EMPTY;
            }
            SynoTixDraft draft = (SynoTixDraft) transform.invoke(existing);
            // Example: if transform clears the last set field of item 5 in {5: d}, allDefault is
            // true and the map becomes {}; setting fullscreen on absent item 7 adds key 7.
            boolean allDefault = draft.fullscreen == null
                    && draft.screen == null
                    && draft.orientation == null
                    && draft.refreshRate == null
                    && draft.capabilities == null
                    && draft.hostSdCard == null
                    && draft.plugins.isEmpty()
                    && draft.deviceInfo == null
                    && draft.hostWallpaper == null
                    && draft.rotationLocked == null;
            // A draft with nothing set is dropped instead of stored
            Map updated = allDefault
                    ? MapsKt.minus(current, itemId)
                    : MapsKt.plus(current, new Pair(itemId, draft));
            // Fails when another writer replaced the map after getValue, so the loop rereads it
            // and recomputes the draft.
            if (backing.compareAndSet(expect, updated)) {
                return;
            }
        }
    }

    /**
     * Returns false without running transform when itemId is in hidden; otherwise it updates and
     * returns true.
     */
    public final boolean updateUnlessHidden(int itemId, Function1 transform) {
        boolean isHidden = ((Set) this.hidden.getValue()).contains(itemId);
        if (isHidden) {
            return false;
        }
        this.update(itemId, transform);
        return true;
    }

    /**
     * Same retry loop as update; removing an absent id still succeeds with an equal map.
     */
    public final void remove(int itemId) {
        while (true) {
            MutableStateFlow backing = this.state;
            Object expect = backing.getValue();
            Map updated = MapsKt.minus((Map) expect, itemId);
            if (backing.compareAndSet(expect, updated)) {
                return;
            }
        }
    }
}
