/*
 * Defines the contract a session implements: full and partial attach or resume against an
 * ItemSink, invalidation, removal, scheduling, table recording and release, plus flags for
 * parameter, source and call tracking and pausability. Subclasses must supply every abstract
 * member. The hooks onAttachDone, onRegister, onStart and onUnregister do nothing unless
 * overridden, and localValues falls back to a shared policy.
 */
package app.runtime2;

import java.util.Set;

public abstract class AbstractSession {
    public abstract void attach(ItemSink itemSink, ya.e_2 function2);

    public abstract androidx.collection.MutableScatterSet attachPartially(ItemSink itemSink, LoadContinuation loadContinuation, ya.e_2 function2);

    public void onAttachDone() {
    }

    public abstract boolean isParameterTracking();

    public abstract boolean isSourceTracking();

    public abstract boolean isCallTracking();

    public abstract long groupKey();

    public abstract SaveContinuation saveContinuation();

    /**
     * Without an override every session returns the same static ExecutorDefaults.defaultPolicy
     * object.
     */
    public ClearAction localValues() {
        return ExecutorDefaults.defaultPolicy;
    }

    public abstract kotlin.coroutines.CoroutineContext effectContext();

    public abstract boolean isPausable();

    public abstract void invalidate(ItemSink itemSink);

    public abstract SessionHandle resolve(LoadFontContinuation loadFontContinuation);

    public abstract androidx.collection.MutableScatterSet resumePartially(ItemSink itemSink, LoadContinuation loadContinuation, androidx.collection.MutableScatterSet scatterSet);

    public abstract void recordTables(Set set);

    public void onRegister(ActionBuffer actionBuffer) {
    }

    public abstract void release(TaskQueue taskQueue);

    public abstract void onRemoved(ItemSink itemSink);

    public abstract DiscardingLineReader schedule(b3.l_2 lineSource);

    public void onStart() {
    }

    public void onUnregister(ActionBuffer actionBuffer) {
    }

    public abstract void unregister(ItemSink itemSink);
}
