/*
 * Submits pending crash records for upload. dispatchPending does nothing unless the gate function
 * returns true. It reads the store's pending records, prunes pendingKeys to those keys, and starts
 * an upload only while sentTimes is empty. The LambdaDispatcher given to the uploader carries this
 * scheduler and the submitted record. The method is synchronized, so overlapping calls run one
 * after another.
 */
package app.crash;

import app.core.ActionDispatcher;
import app.core.LambdaDispatcher;
import app.core.TimedEntry;
import app.crashreport.RecordComparator;
import app.ui.SwitchFunction;

import com.galtator.plus.diagnostics.crash.CrashDiagnosticsRecord;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import la.n_2;
import la.o_2;
import la.s_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import za.Intrinsics;

public final class CrashUploadScheduler {
    public final CrashDiagnosticsStore store;
    public final ActionDispatcher uploader;
    public final GateCheck gate;
    public final Function0 retryGate;
    public final Function1 logger;
    public final Function0 clock;
    public final long expiryMillis;
    /**
     * Maps each submitted record's key to its submission time; a new upload starts only while this
     * map is empty.
     */
    public final LinkedHashMap sentTimes = new LinkedHashMap();
    /** sentTimes under the name the pending records' order reads it by (never-sent records first). */
    public final LinkedHashMap timestamps = sentTimes;
    /**
     * Holds the same submission times, pruned each pass to keys still pending in the store. An
     * entry is not removed when submit throws.
     */
    public final LinkedHashMap pendingKeys = new LinkedHashMap();

    public CrashUploadScheduler(CrashDiagnosticsStore store, GateCheck gate, ActionDispatcher uploader, SwitchFunction logger, GateCheck retryGate) {
        Intrinsics.g(store, "store");
        this.store = store;
        this.gate = gate;
        this.uploader = uploader;
        this.logger = logger;
        this.clock = (Function0) System::currentTimeMillis;
        this.expiryMillis = 60000L;
        this.retryGate = retryGate;
    }

    public final synchronized void dispatchPending() {
        if (((Boolean) this.gate.invoke()).booleanValue()) {
            List pending = this.store.pendingRecords();
            final long nowMillis = ((Number) this.clock.invoke()).longValue();
            s_2.n0(this.sentTimes.entrySet(), new TimedEntry(2, nowMillis, this));
            ArrayList pendingKeyList = new ArrayList(o_2.h0(pending, 10));
            for (int idx = 0; idx < pending.size(); idx++) {
                pendingKeyList.add(((CrashDiagnosticsRecord) pending.get(idx)).getKey());
            }
            this.pendingKeys.keySet().retainAll(n_2.Z0(pendingKeyList));
            // Example: pending A and B with nothing sent. A is recorded and submitted, then B is
            // skipped because sentTimes now holds A. If submitting A throws, A is removed and the
            // error logged, so B can still be submitted in the same pass.
            for (CrashDiagnosticsRecord pending2 : (List<CrashDiagnosticsRecord>) n_2.Q0(pending, new RecordComparator(1, this))) {
                if (!this.sentTimes.containsKey(pending2.getKey())) {
                    // Only one upload is in flight at a time.
                    if (this.sentTimes.isEmpty()) {
                        this.sentTimes.put(pending2.getKey(), Long.valueOf(nowMillis));
                        this.pendingKeys.put(pending2.getKey(), Long.valueOf(nowMillis));
                        try {
                            this.uploader.submit(pending2, new LambdaDispatcher(this, 11, pending2));
                        } catch (Exception e) {
                            this.sentTimes.remove(pending2.getKey());
                            this.logger.invoke(e);
                        }
                    }
                }
            }
            return;
        }
    }
}
