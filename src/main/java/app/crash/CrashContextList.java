/*
 * Keeps crash diagnostics contexts keyed by a pair of VM id and session id, and turns a crash
 * event into a submission from them. addContexts normalizes each incoming context through
 * CrashDiagnosticsMapper, files it under its boot snapshot's session id, puts null under a key
 * when a second context for it carries a different uuid, and trims the map to 256 entries.
 * buildSubmission looks the event up under the same kind of key. Both methods are synchronized on
 * the instance, so they take one lock around the shared map.
 */
package app.crash;

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmBootSnapshot;
import com.galtator.plus.core.model.VmEvent$Crashed;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsContext;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsSubmission;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import store.MapSnapshot;

public final class CrashContextList {
    /**
     * Maps a kotlin.Pair of VM id and lowercased session id to a context, or to null once
     * conflicting uuids were seen for that key. The constructor decides the iteration order: the
     * first and third keep insertion order, the no-argument one keeps access order. That order
     * decides which keys the trimming in addContexts removes first.
     */
    public final LinkedHashMap entries;

    public CrashContextList(List<CrashDiagnosticsContext> initial) {
        za.j_2.g(initial, "initial");
        this.entries = new LinkedHashMap<>();
        addContexts(initial);
    }

    public CrashContextList() {
        // Access order means each get in buildSubmission moves the key to the end. Sessions looked
        // up recently are therefore the last ones trimmed.
        this.entries = new LinkedHashMap<>(0, 0.75f, true);
    }

    public CrashContextList(MapSnapshot snapshot) {
        // The LinkedHashMap copy keeps insertion order, even if the source map was access-ordered.
        this.entries = new LinkedHashMap<>(snapshot.map);
    }

    public final synchronized CrashDiagnosticsSubmission buildSubmission(VmEvent$Crashed event) {
        CrashDiagnosticsContext crashDiagnosticsContext;
        VmDiagnosticsContext versions;
        String uuid;
        za.j_2.g(event, "event");
        // The session id is checked against the UUID pattern and lowercased so it matches the keys
        // addContexts stores. A null or malformed id gives null and skips the lookup.
        String sessionId = CrashDiagnosticsMapper.normalizeUuid(event.getSessionId());
        if (sessionId != null) {
            crashDiagnosticsContext = (CrashDiagnosticsContext) this.entries.get(new kotlin.Pair(event.getVmId(), sessionId));
        } else {
            crashDiagnosticsContext = null;
        }
        // Any of these falls back to a fresh VmDiagnosticsContext and an empty uuid, so a
        // submission is still built: no stored context, a key nulled by a uuid conflict, or null
        // versions.
        if (crashDiagnosticsContext == null || (versions = crashDiagnosticsContext.getVersions()) == null) {
            versions = new VmDiagnosticsContext(255);
        }
        if (crashDiagnosticsContext == null || (uuid = crashDiagnosticsContext.getUuid()) == null) {
            uuid = "";
        }
        return new CrashDiagnosticsSubmission(event, versions, uuid);
    }

    public final synchronized void addContexts(List<CrashDiagnosticsContext> contexts) {
        za.j_2.g(contexts, "contexts");
        for (CrashDiagnosticsContext crashDiagnosticsContext : contexts) {
            // normalizeContext throws IllegalArgumentException on a bad VM id, a bad uuid or null
            // versions. That ends the whole batch: earlier contexts stay added and the trimming
            // loop does not run.
            CrashDiagnosticsContext normalized = CrashDiagnosticsMapper.normalizeContext(crashDiagnosticsContext);
            VmBootSnapshot bootSnapshot = normalized.getVersions().getBootSnapshot();
            // Contexts without a boot snapshot or session id are skipped. normalizeContextForVm
            // has already set the snapshot to null when its session id is not a UUID or its vm
            // uuid does not match.
            if (bootSnapshot != null) {
                String sessionId = bootSnapshot.getSessionId();
                if (sessionId != null) {
                    kotlin.Pair key = new kotlin.Pair(normalized.getVmId(), sessionId);
                    if (this.entries.containsKey(key)) {
                        CrashDiagnosticsContext existing = (CrashDiagnosticsContext) this.entries.get(key);
                        if (!za.j_2.b(existing != null ? existing.getUuid() : null, normalized.getUuid())) {
                            // Conflicting uuids for the same VM session: keep the key but clear its context.
                            this.entries.put(key, null);
                            continue;
                        }
                    }
                    this.entries.put(key, normalized);
                }
            }
        }
        // Drop the first keys in iteration order until at most 256 remain.
        while (this.entries.size() > 256) {
            LinkedHashMap map = this.entries;
            Set keys = map.keySet();
            za.j_2.f(keys, "<get-keys>(...)");
            // Each pass removes one key, which also removes its value. With the access-ordered
            // constructor, iteration starts at the least recently accessed key.
            map.remove(la.n_2.x0((Iterable) keys));
        }
    }
}
