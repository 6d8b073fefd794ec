/*
 * One suspend lambda type that does two jobs, chosen by caseId. Case 0 runs in a CoroutineScope.
 * It requires the installed-apps permissions, lists installed applications, keeps those that pass
 * a flag filter and a handle-based filter, maps them within that scope, and returns them sorted.
 * Case 1 schedules last-frame work for a VM on LastFrameCache's worker handler. When enabled, it
 * refreshes a cached frame that is older than the VM's frame timestamp. Otherwise it drops a frame
 * cached under another uuid and posts a loader. create copies the captured fields into a fresh
 * instance, and invoke runs that instance at once.
 */
package com.galtator.plus.core.vmsdk.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.galtator.logger.VMOSLogger;
import comparators.EntryComparator;
import core.HostAppMapper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import app.vm.model.VmInstance;
import app.permission.CommonKt;
import predicates.FlagPredicate;
import tasks.PrepareFrameTask;
import app.belvizo.CachedFrame;
import app.belvizo.LastFrameCache;
import app.belvizo.LastFrameLoader;

import java.io.File;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public final class LoadScheduleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by the constructor used: 0 for the host-app query, 1 for the frame scheduling.
     */
    public final int caseId;
    public final Object target;
    /**
     * In case 0 this goes to FlagPredicate; in case 1 it chooses the refresh path (true) or the
     * load path (false).
     */
    public final boolean enabled;
    /**
     * In case 0 this holds the CoroutineScope that create stores; in case 1 it holds the Context
     * given to the constructor.
     */
    public Object receiver;

    public LoadScheduleContinuation(VmSdkHandle handle, boolean enabled, Continuation completion) {
        super(2, completion);
        this.caseId = 0;
        this.target = handle;
        this.enabled = enabled;
    }

    public LoadScheduleContinuation(boolean enabled, Context context, VmInstance vm, Continuation completion) {
        super(2, completion);
        this.caseId = 1;
        this.enabled = enabled;
        this.receiver = context;
        this.target = vm;
    }

    /**
     * Any Throwable from either case leaves through rethrow unchanged, including checked ones, so
     * callers see the original exception type.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int caseId = this.caseId;
            boolean enabled = this.enabled;
            Object target = this.target;
            switch (caseId) {
                case 0:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        VmSdkHandle handle = (VmSdkHandle) target;
                        Context context = handle.context;
                        // Every permission listed must return 0 from checkSelfPermission
                        // (PERMISSION_GRANTED). The first denied one is logged and throws
                        // SecurityException before PackageManager is queried. An empty collection
                        // skips the loop.
                        Iterable permissions = (Iterable) CommonKt.hasInstalledAppsPermission(context);
                        if (!(permissions instanceof Collection) || !((Collection) permissions).isEmpty()) {
                            for (String permission : (Iterable<String>) permissions) {
                                if (context.checkSelfPermission(permission) != 0) {
                                    VMOSLogger.wt("VmAppEngine",
                                            "host app query blocked: installed apps permission is denied");
                                    throw new SecurityException("Installed apps permission is required");
                                }
                            }
                        }
                        PackageManager packageManager = handle.context.getPackageManager();
                        // The lambda's own coroutine context is captured so that HostAppMapper
                        // receives it together with the scope.
                        CoroutineContext coroutineContext = getContext();
                        Object hostApps;
                        try {
                            // 128 is PackageManager.GET_META_DATA, so each ApplicationInfo carries
                            // its metaData bundle.
                            List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
                            Sequence sequence = CollectionsKt.asSequence(installedApplications);
                            // The sequences are lazy. Both filters and the mapper run only when
                            // toList pulls items, so their throws are also caught by this try.
                            // Passing true to FilteringSequence keeps the items that the predicate
                            // accepts.
                            FilteringSequence flagged = new FilteringSequence(sequence, true, new FlagPredicate(3, enabled));
                            HostAppFilter hostAppFilter = new HostAppFilter(3, handle);
                            // mapNotNull drops any application that the mapper turns into null.
                            Sequence mapped = SequencesKt.mapNotNull(new FilteringSequence(flagged, true, hostAppFilter),
                                    new HostAppMapper(coroutineContext, scope, packageManager));
                            EntryComparator comparator = new EntryComparator(8);
                            hostApps = SequencesKt.toList(SequencesKt.sortedWith(mapped, comparator));
                        } catch (Throwable e) {
                            hostApps = ResultKt.createFailure(e);
                        }
                        Throwable error = ka.l_2.a(hostApps);
                        if (error == null) {
                            return hostApps;
                        }
                        // Cancellation is rethrown without a log line so that it propagates as
                        // usual. Other errors are logged and then rethrown as the same throwable.
                        if (error instanceof CancellationException) {
                            throw error;
                        }
                        VMOSLogger.et("VmAppEngine",
                                "read host app list failed; package visibility permission may be missing", error);
                        throw error;
                    }
                default:
                    {
                        VmInstance vm = (VmInstance) target;
                        Context context = (Context) this.receiver;
                        ResultKt.throwOnFailure(result);
                        if (enabled) {
                            int vmId = vm.id;
                            // With no timestamp there is nothing to compare, so
                            // LastFrameCache.requestFrame is asked for the frame.
                            Long frameTimestamp = vm.frameTimestamp;
                            if (frameTimestamp == null) {
                                LastFrameCache.requestFrame(context, vmId);
                            } else {
                                SnapshotStateMap frameCache = LastFrameCache.frameCache;
                                CachedFrame cached = (CachedFrame) frameCache.get(vmId);
                                // A refresh happens only when nothing is cached or the cache is
                                // older. For example, a cached timestamp of 1000 against a VM
                                // timestamp of 1500 evicts the frame and posts PrepareFrameTask;
                                // 1500 against 1500 does nothing.
                                if (cached == null || cached.timestamp < frameTimestamp) {
                                    // Bumping the generation before eviction changes the number
                                    // that later LastFrameLoader posts receive, so work posted
                                    // before and after this point carries different generations.
                                    LastFrameCache.generationOf(vmId).incrementAndGet();
                                    frameCache.remove(Integer.valueOf(vmId));
                                    // The id is also removed from vmIds, so the load path can add
                                    // it again and request a new load.
                                    LastFrameCache.vmIds.remove(vmId);
                                    File filesDir = context.getApplicationContext().getFilesDir();
                                    LastFrameCache.getWorkerHandler().post(new PrepareFrameTask(filesDir, vmId, frameTimestamp, 2));
                                }
                            }
                        } else {
                            int vmId = vm.id;
                            String lastFrameUuid = vm.uuid;
                            ConcurrentHashMap.KeySetView vmIds = LastFrameCache.vmIds;
                            File filesDir = context.getApplicationContext().getFilesDir();
                            SnapshotStateMap frameCache = LastFrameCache.frameCache;
                            CachedFrame cached = (CachedFrame) frameCache.get(vmId);
                            if (cached != null) {
                                String cachedUuid = cached.uuid;
                                // a frame cached for another VM identity is dropped
                                if (cachedUuid != null && !cachedUuid.equals(lastFrameUuid)) {
                                    LastFrameCache.generationOf(vmId).incrementAndGet();
                                    frameCache.remove(Integer.valueOf(vmId));
                                    vmIds.remove(vmId);
                                }
                            }
                            int generation = LastFrameCache.generationOf(vmId).get();
                            // shouldLoad is true only when no frame is cached and this call is the
                            // one that adds vmId to vmIds. A second schedule for the same VM while
                            // the id is still in vmIds posts with false. If a frame is cached,
                            // vmIds is left untouched because of short-circuiting.
                            boolean shouldLoad = !frameCache.containsKey(vmId) && vmIds.add(vmId);
                            // The loader is posted whether or not shouldLoad is true, carrying the
                            // generation read just above.
                            LastFrameCache.getWorkerHandler().post(new LastFrameLoader(filesDir, vmId, shouldLoad, generation, lastFrameUuid));
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Case 0 takes the scope passed as value and stores it as receiver. Case 1 ignores value and
     * copies the stored context and vm.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.caseId) {
            case 0:
                {
                    LoadScheduleContinuation lambda = new LoadScheduleContinuation((VmSdkHandle) this.target, this.enabled, completion);
                    lambda.receiver = value;
                    return lambda;
                }
            default:
                {
                    Context c = (Context) this.receiver;
                    VmInstance vm = (VmInstance) this.target;
                    return new LoadScheduleContinuation(this.enabled, c, vm, completion);
                }
        }
    }

    /**
     * Both cases cast p1 to CoroutineScope. Case 0 returns whatever invokeSuspend produces (the
     * app list); case 1 returns Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        LoadScheduleContinuation lambda;
        switch (this.caseId) {
            case 0:
                lambda = (LoadScheduleContinuation) create((CoroutineScope) p1, (Continuation) p2);
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                lambda = (LoadScheduleContinuation) create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
        }
    }

    // lets a checked Throwable pass through without being declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
