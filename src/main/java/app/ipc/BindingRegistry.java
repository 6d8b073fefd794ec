/*
 * Keeps the persisted list of VM-to-stub bindings and checks each change made through its methods.
 * The constructor loads the list from a BindingStore, rejects it if any entry breaks the
 * invariants, and drops entries from a different host boot. Each later change copies the list with
 * snapshot, saves the copy and only then replaces bindings, so a failed save leaves memory
 * unchanged. Here a binding starts in state 1 from allocate, moves to 2 on attach and to 3 on
 * markRetired, and removeRetired then deletes it.
 */
package app.ipc;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

public final class BindingRegistry {
    public final BindingStore store;
    public final long bootCount;
    public List<SessionKey> bindings;

    public BindingRegistry(BindingStore bindingStore, long hostBootCount) throws IOException {
        // 0xFFFFFFFFFFFFFFFFL is -1 as a long, so -1 and every non-negative count pass.
        if (hostBootCount >= 0xFFFFFFFFFFFFFFFFL) {
            this.store = bindingStore;
            this.bootCount = hostBootCount;
            this.bindings = bindingStore.load();
            boolean[] usedStubs = new boolean[100];
            HashSet<Integer> vmIds = new HashSet<>();
            HashSet<String> generations = new HashSet<>();
            for (SessionKey sessionKey : this.bindings) {
                int vmId = sessionKey.vmId;
                String generation = sessionKey.generation;
                int stubId = sessionKey.stubId;
                // Every entry needs a positive unique vmId, a stub 1..99 not yet taken, a
                // non-empty unique generation, state 1..3, a non-negative enginePid, bootCount of
                // -1 or more, engineStart above 0 when enginePid is positive, and a nonzero
                // enginePid in state 2; any break fails the whole load.
                if (vmId > 0 && stubId >= 1 && stubId <= 99 && generation != null && !generation.isEmpty() && !usedStubs[stubId] && vmIds.add(sessionKey.vmId) && generations.add(generation)) {
                    int state = sessionKey.state;
                    if (state >= 1 && state <= 3) {
                        int enginePid = sessionKey.enginePid;
                        if (enginePid >= 0 && sessionKey.bootCount >= 0xFFFFFFFFFFFFFFFFL && (enginePid <= 0 || sessionKey.engineStart > 0L) && (state != 2 || enginePid != 0)) {
                            usedStubs[stubId] = true;
                            continue;
                        }
                    }
                }
                throw new IOException("Invalid persisted stub binding");
            }
            // Drop bindings recorded during another host boot
            ArrayList<SessionKey> current = new ArrayList<>();
            for (SessionKey sessionKey : this.bindings) {
                long recordedBoot;
                // An entry is dropped only when both the host and the entry have a non-negative
                // boot count and they differ; for example host 7 keeps entries with 7 or -1 and
                // drops one with 6.
                if (hostBootCount >= 0L && (recordedBoot = sessionKey.bootCount) >= 0L && recordedBoot != hostBootCount) continue;
                current.add(sessionKey);
            }
            if (current.size() != this.bindings.size()) {
                bindingStore.save(current);
                this.bindings = current;
            }
            return;
        }
        throw new IllegalArgumentException("Invalid host boot count");
    }

    public synchronized SessionKey allocate(int vmId) throws IOException {
        if (vmId <= 0) {
            throw new IllegalArgumentException("Invalid VM ID");
        }
        SessionKey sessionKey = this.find(vmId);
        if (sessionKey != null) {
            // An existing binding is returned as it is, even when attached, unless it is retired.
            if (sessionKey.state == 3) {
                throw new IllegalStateException("VM stub retirement pending");
            }
            return sessionKey;
        }
        boolean[] usedStubs = new boolean[100];
        for (SessionKey existing : this.bindings) {
            usedStubs[existing.stubId] = true;
        }
        // Prefer the stub slot equal to the VM ID, else the first free one
        int stubId = vmId <= 99 && !usedStubs[vmId] ? vmId : 1;
        // Example: vmId 150 with stubs 1 and 2 taken gets stub 3; vmId 4 with stub 4 free gets
        // stub 4.
        while (stubId <= 99 && usedStubs[stubId]) {
            ++stubId;
        }
        if (stubId <= 99) {
            // New bindings start in state 1 with no engine and the registry's boot count, under a
            // random UUID generation.
            SessionKey created = new SessionKey(vmId, stubId, UUID.randomUUID().toString(), 1, 0, 0L, this.bootCount);
            ArrayList<SessionKey> updated = this.snapshot();
            updated.add(created);
            this.store.save(updated);
            this.bindings = updated;
            return created;
        }
        throw new IllegalStateException("VM runtime capacity exhausted");
    }

    public synchronized boolean validate(SessionKey sessionKey) {
        return sessionKey != null && sessionKey.matches(this.find(sessionKey.vmId));
    }

    public synchronized boolean removeRetired(SessionKey sessionKey) throws IOException {
        // Requires the exact recorded instance, not just a matching copy, and the retired state.
        if (!this.validate(sessionKey) || this.find(sessionKey.vmId) != sessionKey || sessionKey.state != 3) {
            return false;
        }
        ArrayList<SessionKey> updated = this.snapshot();
        updated.remove(this.find(sessionKey.vmId));
        this.store.save(updated);
        this.bindings = updated;
        return true;
    }

    public synchronized ArrayList<SessionKey> snapshot() {
        return new ArrayList<SessionKey>(this.bindings);
    }

    public synchronized boolean markRetired(SessionKey sessionKey) throws IOException {
        if (!this.validate(sessionKey)) {
            return false;
        }
        SessionKey current = this.find(sessionKey.vmId);
        // allocate refuses this vmId once it is in state 3, until removeRetired deletes the entry.
        current = new SessionKey(current.vmId, current.stubId, current.generation, 3, current.enginePid, current.engineStart, current.bootCount);
        ArrayList<SessionKey> updated = this.snapshot();
        updated.set(updated.indexOf(this.find(current.vmId)), current);
        this.store.save(updated);
        this.bindings = updated;
        return true;
    }

    public synchronized SessionKey find(int vmId) {
        for (SessionKey sessionKey : this.bindings) {
            if (sessionKey.vmId != vmId) continue;
            return sessionKey;
        }
        return null;
    }

    public synchronized boolean attach(SessionKey sessionKey, int enginePid, long engineStart) throws IOException {
        // Both values must be positive or the call throws before any lookup, unlike the checks
        // below, which return false.
        if (enginePid > 0 && engineStart > 0L) {
            if (!this.validate(sessionKey)) {
                return false;
            }
            SessionKey current = this.find(sessionKey.vmId);
            // Only a free binding or one already held by the same engine process may attach
            if (current.state == 3 || current.enginePid != 0 && (current.enginePid != enginePid || current.engineStart != engineStart)) {
                return false;
            }
            // A stored bootCount below 0 is replaced by the registry's own; otherwise it is kept.
            current = new SessionKey(current.vmId, current.stubId, current.generation, 2, enginePid, engineStart, current.bootCount < 0L ? this.bootCount : current.bootCount);
            ArrayList<SessionKey> updated = this.snapshot();
            updated.set(updated.indexOf(this.find(current.vmId)), current);
            this.store.save(updated);
            this.bindings = updated;
            return true;
        }
        throw new IllegalArgumentException("Invalid engine process identity");
    }
}
