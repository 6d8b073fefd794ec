/*
 * Keeps saved UI state for VM panels, keyed by VmPanelSession, and invalidates it when a VM's
 * identity changes. openSession hands out a session stamped with a per-VM generation number. load
 * and save accept a session only while isCurrent matches its vm's active uuid (when activeUuids is
 * set) and its recorded generation. Both maps are access-ordered and capped at 64 entries,
 * evicting from the least recently used end; evicting a vm's generation also drops that vm's
 * stored states. load, save and openSession are synchronized on this object.
 */
package app.panelstate;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.internal.UiHelpersKt;

import kotlin.jvm.internal.Intrinsics;

import la.n_2;

public final class PanelStateCache {
    // Access-ordered, so the first key is the least recently used one.
    public final LinkedHashMap sessionStates = new LinkedHashMap(64, 0.75F, true);
    /** The sessions' states under the name the apps screen reads them by. */
    public final LinkedHashMap sessions = this.sessionStates;
    /**
     * Maps a boxed vm id to the IdentityGeneration last issued for it; it is access-ordered like
     * sessionStates, so its first key is the eviction candidate.
     */
    public final LinkedHashMap generations = new LinkedHashMap(64, 0.75F, true);
    /** sessionStates and generations under the names the VM list's collector prunes them by (FloatFlowCollector kind 3). */
    public final LinkedHashMap panels = this.sessionStates;
    public final LinkedHashMap panelStates = this.generations;
    /**
     * Maps vm id to its currently active uuid. While it is null, isCurrent checks generations only
     * and openSession accepts any uuid.
     */
    public Map activeUuids;
    /**
     * Last generation handed out. It starts at 0, so the first new identity gets 1 and numbers are
     * never reissued.
     */
    public long generationCounter;

    public final synchronized SavedPanelState load(VmPanelSession session) {
        SavedPanelState sanitized;
        Intrinsics.checkNotNullParameter(session, "session");
        if (!isCurrent(session)) {
            // A stale session gets an all-empty state (mask 63 sets all six defaults) rather than
            // an exception.
            return new SavedPanelState(null, null, null, null, null, null, 63);
        }
        Set keys = this.sessionStates.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        Iterator iterator = ((Iterable) keys).iterator();

        // Removal goes through the iterator so deleting while looping does not raise
        // ConcurrentModificationException; states of this vm under another uuid are purged.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            VmPanelSession other = (VmPanelSession) next;
            Intrinsics.checkNotNullParameter(other, "it");
            if (other.vmId == session.vmId && !Intrinsics.areEqual(other.uuid, session.uuid)) {
                iterator.remove();
            }
        }

        // get on an access-ordered map counts as an access, moving this session to the most recent
        // end.
        SavedPanelState stored = (SavedPanelState) this.sessionStates.get(session);
        if (stored != null) {
            // UiHelpersKt.truncateFields is applied on the way out as well as on the way in (see
            // save).
            sanitized = UiHelpersKt.truncateFields(stored);
        } else {
            sanitized = new SavedPanelState(null, null, null, null, null, null, 63);
        }

        return sanitized;
    }

    public final synchronized void save(VmPanelSession session, SavedPanelState state) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(state, "state");
        if (!isCurrent(session)) {
            // Writes from a stale session are dropped silently, so an old screen cannot overwrite
            // state for a newer identity.
            return;
        }
        Set keys = this.sessionStates.keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        Iterator iterator = ((Iterable) keys).iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            VmPanelSession other = (VmPanelSession) next;
            Intrinsics.checkNotNullParameter(other, "it");
            if (other.vmId == session.vmId && !Intrinsics.areEqual(other.uuid, session.uuid)) {
                iterator.remove();
            }
        }

        this.sessionStates.put(session, UiHelpersKt.truncateFields(state));

        // The put adds at most one entry, so 65 entries lead to one removal; the key removed is
        // the one n_2.x0 picks from the key set.
        while (this.sessionStates.size() > 64) {
            LinkedHashMap states = this.sessionStates;
            Set stateKeys = states.keySet();
            Intrinsics.checkNotNullExpressionValue(stateKeys, "<get-keys>(...)");
            states.remove(n_2.x0((Iterable) stateKeys));
        }

    }

    public final synchronized VmPanelSession openSession(int vmId, String uuid, String panel) {
        long generation = 0L;
        // Provisional session with generation 0. Issued generations start at 1, so it never passes
        // isCurrent. Its constructor also validates vmId, uuid and panel, so bad arguments throw
        // before any state changes.
        VmPanelSession session = new VmPanelSession(vmId, uuid, panel, 0L);
        Map uuids = this.activeUuids;
        if (uuids != null) {
            Object activeUuid = uuids.get(vmId);
            if (!Intrinsics.areEqual(activeUuid, uuid)) {
                // An inactive uuid, including a vm missing from activeUuids, gets the unusable
                // generation-0 session and leaves both maps untouched.
                return session;
            }
        }

        // This lookup also counts as an access and refreshes the vm's place in the LRU order.
        IdentityGeneration current = (IdentityGeneration) this.generations.get(vmId);
        Object currentUuid;
        if (current != null) {
            currentUuid = current.uuid;
        } else {
            currentUuid = null;
        }

        // Reopening the same uuid reuses its generation, so sessions from earlier calls stay
        // current. For example, "x" recorded with generation 3 yields generation 3 again.
        if (Intrinsics.areEqual(currentUuid, uuid)) {
            generation = current.generation;
        } else {
            long counter = this.generationCounter;
            if (counter >= Long.MAX_VALUE) {
                // A counter at Long.MAX_VALUE cannot issue a larger generation, so it throws
                // instead of wrapping to a negative value.
                throw new IllegalStateException("Panel generation counter is exhausted");
            } else {
                this.generationCounter = ++counter;
                generation = this.generationCounter;
                // New identity: the next number is recorded (counter 7 becomes 8), and every
                // stored state of this vm is purged, since older sessions can no longer pass
                // isCurrent.
                this.generations.put(vmId, new IdentityGeneration(generation, uuid));
                Set keys = this.sessionStates.keySet();
                Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
                Iterator iterator = ((Iterable) keys).iterator();

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    VmPanelSession old = (VmPanelSession) next;
                    Intrinsics.checkNotNullParameter(old, "old");
                    boolean sameVm;
                    if (old.vmId == vmId) {
                        sameVm = true;
                    } else {
                        sameVm = false;
                    }

                    if (sameVm) {
                        iterator.remove();
                    }
                }

            }
        }

        session = new VmPanelSession(vmId, uuid, panel, generation);

        // A new vm may push generations over 64. Each evicted vm also loses all its panel states,
        // so no state outlives its generation record.
        while (this.generations.size() > 64) {
            Set generationKeys = this.generations.keySet();
            Intrinsics.checkNotNullExpressionValue(generationKeys, "<get-keys>(...)");
            Object eldest = n_2.x0((Iterable) generationKeys);
            Intrinsics.checkNotNullExpressionValue(eldest, "first(...)");
            int evictedVmId = ((Number) eldest).intValue();
            this.generations.remove(Integer.valueOf(evictedVmId));
            Set stateKeys = this.sessionStates.keySet();
            Intrinsics.checkNotNullExpressionValue(stateKeys, "<get-keys>(...)");
            Iterator iterator = ((Iterable) stateKeys).iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                VmPanelSession stale = (VmPanelSession) next;
                Intrinsics.checkNotNullParameter(stale, "it");
                boolean sameVm;
                if (stale.vmId == evictedVmId) {
                    sameVm = true;
                } else {
                    sameVm = false;
                }

                if (sameVm) {
                    iterator.remove();
                }
            }
        }

        return session;
    }

    /**
     * Two checks in order: the active uuid, skipped when activeUuids is null, then the recorded
     * uuid and generation must both match. For example, session (vm 5, "x", generation 2) against
     * a record ("x", 3) is not current. The generations lookup counts as an access and moves that
     * vm to the most recent end.
     */
    public final boolean isCurrent(VmPanelSession session) {
        Map uuids = this.activeUuids;
        boolean current = true;
        if (uuids != null) {
            Object activeUuid = uuids.get(Integer.valueOf(session.vmId));
            current = Intrinsics.areEqual(activeUuid, session.uuid);
        }

        boolean matches = false;
        if (current) {
            IdentityGeneration identity = (IdentityGeneration) this.generations.get(Integer.valueOf(session.vmId));
            if (identity != null && Intrinsics.areEqual(identity.uuid, session.uuid) && identity.generation == session.generation) {
                matches = true;
            }

            current = matches;
        } else {
            current = false;
        }

        return current;
    }

    /** load under the name the apps screen calls it by. */
    public final SavedPanelState restore(VmPanelSession session) {
        return load(session);
    }
}
