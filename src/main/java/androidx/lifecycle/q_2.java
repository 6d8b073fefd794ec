/*
 * Runs one of 28 numbered small coroutine bodies, plus a default one, chosen by caseId. The bodies
 * cover preference migrations and writes, window and UI-state updates, file and staging cleanup,
 * and job launches and state-flow updates for VM install, create, report, restore and notes
 * screens. A caller invokes n(first, second), which calls q to build a fresh q_2 with the same
 * caseId and captured objects, then runs that copy's t with Unit. q decides whether the incoming
 * value becomes the copy's firstArg or is dropped in favour of the captured one. Because t reads
 * firstArg and secondArg, for those cases t must run on the copy only after q has set them. For
 * cases 6, 7, 8, 21, 22 and 24, n returns what t returns; for all others it returns Unit.
 */
package androidx.lifecycle;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.view.Window;

import app.actions.ActionHandler;
import app.backup.RestoreViewModel;
import app.backup.event.CoroutineTask;
import app.boot.PopBackStackAction;
import app.boot.Ready;
import app.boot.StartupPreflightRequest;
import app.boot.LoadScheduleContinuation;
import app.boot.StartupPreflightViewModel;
import app.cursor.AppPreferenceKeys;
import app.cursor.VmMetadataStore;
import app.feedback.ReportUiState;
import app.feedback.ReportViewModel;
import app.floatwindow.FloatStatusJob;
import app.floatwindow.VmFloatController;
import app.install.InstallDeps;
import app.internal.SupportUtils;
import app.jobs.JobHolder;
import app.jaltalor.LocalState;
import app.jaltalor.RomNotesViewModel;
import app.jaltalor.JaltaLorRow;
import app.vm.VmRestoreManager;
import app.vm.model.BackupIdle;
import app.vm.model.RomCatalogEntry;
import app.vm.model.TransferTask;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm2.InstallState;
import app.vmcreate.CreateForm;
import app.vmcreate.LocalRomStaging;
import app.vmcreate.RomSource;
import app.vmcreate.RomSources;
import app.vmcreate.VmCreateUiState;
import app.vmcreate.VmCreateViewModel;
import app.vmlist2.BindingState;
import app.vmlist2.VmPreviewKt;
import app.solvoza.VmRotationGeometry;
import app.solvoza.SolvoZaUiState;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.MainApplication;
import com.galtator.plus.core.model.VmFailureReport;
import com.galtator.plus.core.vmsdk.internal.VmSdkHandle;

import galronix.ui.CloseableHandle;
import galronix.ui.PackageSession;
import galronix.ui.VmInstallState;
import galronix.ui.VmInstallViewModel;

import synotix.SettingsViewModel;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;

/**
 * Each instance keeps one caseId, and n, q and t all switch on it, so the three switches must list
 * the same cases, with each case's argument types in step across them.
 */
public final class q_2 extends qa.i_2 implements ya.e_2 {
    /**
     * Set at construction and never changed; 0 to 27 select named cases, and q builds 28 for the
     * default branch, which n and t also reach for any other value.
     */
    public final int caseId;
    /**
     * Not final because q writes the invocation's value here for the cases that capture only
     * secondArg; for the others it holds the object captured at construction.
     */
    public Object firstArg;
    /**
     * The object captured for the body; its type depends on caseId and t casts it to match, so a
     * mismatched pair raises ClassCastException only when t runs.
     */
    public final Object secondArg;

    /**
     * Used for cases whose body needs two captured objects; q copies both into the new instance
     * and ignores the incoming value.
     */
    public q_2(Object firstArg, Object secondArg, kotlin.coroutines.Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Used for cases that capture one object; firstArg stays null until q assigns the incoming
     * value after construction.
     */
    public q_2(Object secondArg, kotlin.coroutines.Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondArg = secondArg;
    }

    /**
     * Casts first to the type its case expects, builds a fresh copy through q and runs that copy's
     * t with Unit; the receiver itself is never run, so one q_2 can serve many calls. A first
     * argument of the wrong type fails here with ClassCastException before any body runs.
     */
    @Override
    public final Object n(Object first, Object second) {
        switch (this.caseId) {
            case 0: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 1: {
                q_2 task = (q_2)this.q((androidx.datastore.preferences.core.MutablePreferences)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 2: {
                q_2 task = (q_2)this.q((androidx.datastore.preferences.core.MutablePreferences)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 3: {
                q_2 task = (q_2)this.q((androidx.datastore.preferences.core.MutablePreferences)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 4: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 5: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 6: {
                // Cases 6, 7, 8, 21, 22 and 24 hand t's result back to the caller instead of Unit.
                return ((q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second)).t(ka.r_2.a);
            }
            case 7: {
                return ((q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second)).t(ka.r_2.a);
            }
            case 8: {
                // The incoming value is a datastore State, which case 8 compares against the
                // captured one.
                return ((q_2)this.q((androidx.datastore.core.State)first, (kotlin.coroutines.Continuation)second)).t(ka.r_2.a);
            }
            case 9: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 10: {
                // Cases 10, 17, 25 and 27 receive a List as the incoming value, and q stores it in
                // firstArg for the body.
                q_2 task = (q_2)this.q((List)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 11: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 12: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 13: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 14: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 15: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 16: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 17: {
                q_2 task = (q_2)this.q((List)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 18: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 19: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 20: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 21: {
                return ((q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second)).t(ka.r_2.a);
            }
            case 22: {
                return ((q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second)).t(ka.r_2.a);
            }
            case 23: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 24: {
                return ((q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second)).t(ka.r_2.a);
            }
            case 25: {
                q_2 task = (q_2)this.q((List)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 26: {
                q_2 task = (q_2)this.q((kotlinx.coroutines.CoroutineScope)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            case 27: {
                q_2 task = (q_2)this.q((List)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
            default: {
                // Reached for caseId 28; the FlowCollector passed in is cast but then dropped by
                // q, which keeps the captured InstallDeps.
                q_2 task = (q_2)this.q((kotlinx.coroutines.flow.FlowCollector)first, (kotlin.coroutines.Continuation)second);
                kotlin.Unit unit = ka.r_2.a;
                task.t(unit);
                return unit;
            }
        }
    }

    /**
     * Builds a new q_2 with the same caseId, the captured objects and the given continuation, so
     * the receiver's fields are never changed. Cases that capture one object put the incoming
     * value into firstArg; cases that capture two keep their own firstArg and discard the value.
     */
    @Override
    public final kotlin.coroutines.Continuation q(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                // The CoroutineScope passed in becomes firstArg, which case 0 in t casts back to
                // read the scope's Job.
                q_2 task = new q_2((LifecycleCoroutineScopeImpl)this.secondArg, continuation, 0);
                task.firstArg = value;
                return task;
            }
            case 1: {
                q_2 task = new q_2((VmMetadataStore)this.secondArg, continuation, 1);
                task.firstArg = value;
                return task;
            }
            case 2: {
                q_2 task = new q_2((Integer)this.secondArg, continuation, 2);
                task.firstArg = value;
                return task;
            }
            case 3: {
                q_2 task = new q_2((List)this.secondArg, continuation, 3);
                task.firstArg = value;
                return task;
            }
            case 4: {
                // The captured Window may be null; t checks for that before touching it.
                return new q_2((Window)this.firstArg, (androidx.compose.runtime.MutableState)this.secondArg, continuation, 4);
            }
            case 5: {
                return new q_2((ya.e_2)this.firstArg, (VmRotationGeometry)this.secondArg, continuation, 5);
            }
            case 6: {
                q_2 task = new q_2((VmFloatController)this.secondArg, continuation, 6);
                task.firstArg = value;
                return task;
            }
            case 7: {
                return new q_2((VmSdkHandle)this.firstArg, (String)this.secondArg, continuation, 7);
            }
            case 8: {
                q_2 task = new q_2((androidx.datastore.core.State)this.secondArg, continuation, 8);
                task.firstArg = value;
                return task;
            }
            case 9: {
                q_2 task = new q_2((MainApplication)this.secondArg, continuation, 9);
                task.firstArg = value;
                return task;
            }
            case 10: {
                q_2 task = new q_2((SettingsViewModel)this.secondArg, continuation, 10);
                task.firstArg = value;
                return task;
            }
            case 11: {
                return new q_2((VmInstallViewModel)this.firstArg, (VmInstance)this.secondArg, continuation, 11);
            }
            case 12: {
                return new q_2((StartupPreflightViewModel)this.firstArg, (StartupPreflightRequest)this.secondArg, continuation, 12);
            }
            case 13: {
                return new q_2((androidx.compose.runtime.MutableState)this.firstArg, (ya.c_2)this.secondArg, continuation, 13);
            }
            case 14: {
                return new q_2((VmFailureReport)this.firstArg, (ReportViewModel)this.secondArg, continuation, 14);
            }
            case 15: {
                return new q_2((PopBackStackAction)this.firstArg, (androidx.compose.runtime.MutableState)this.secondArg, continuation, 15);
            }
            case 16: {
                return new q_2((VmCreateUiState)this.firstArg, (androidx.compose.runtime.MutableState)this.secondArg, continuation, 16);
            }
            case 17: {
                q_2 task = new q_2((VmCreateViewModel)this.secondArg, continuation, 17);
                task.firstArg = value;
                return task;
            }
            case 18: {
                return new q_2((List)this.firstArg, (VmCreateViewModel)this.secondArg, continuation, 18);
            }
            case 19: {
                return new q_2((File)this.firstArg, (VmCreateViewModel)this.secondArg, continuation, 19);
            }
            case 20: {
                return new q_2((String)this.firstArg, (VmCreateViewModel)this.secondArg, continuation, 20);
            }
            case 21: {
                q_2 task = new q_2((ya.a_2)this.secondArg, continuation, 21);
                task.firstArg = value;
                return task;
            }
            case 22: {
                q_2 task = new q_2((JobHolder)this.secondArg, continuation, 22);
                task.firstArg = value;
                return task;
            }
            case 23: {
                q_2 task = new q_2((RestoreViewModel)this.secondArg, continuation, 23);
                task.firstArg = value;
                return task;
            }
            case 24: {
                return new q_2((List)this.firstArg, (AtomicReference)this.secondArg, continuation, 24);
            }
            case 25: {
                q_2 task = new q_2((kotlin.jvm.internal.Ref.BooleanRef)this.secondArg, continuation, 25);
                task.firstArg = value;
                return task;
            }
            case 26: {
                return new q_2((BindingState)this.firstArg, (androidx.compose.runtime.MutableState)this.secondArg, continuation, 26);
            }
            case 27: {
                q_2 task = new q_2((RomNotesViewModel)this.secondArg, continuation, 27);
                task.firstArg = value;
                return task;
            }
            default: {
                // Any caseId on the receiver without its own case also ends here and yields a copy
                // with caseId 28.
                return new q_2((InstallDeps)this.firstArg, (InstallState)this.secondArg, continuation, 28);
            }
        }
    }

    /**
     * Runs the body for caseId using the fields set by q. In every case obj, the resume value, is
     * passed to a9.b_2.F before the body's main work.
     */
    @Override
    public final Object t(Object obj) {
        try {
            int id = this.caseId;
            // Scratch values shared by several cases: flag starts true on every call and is
            // cleared only by cases 22 and 25, file is used only by case 20, and resultValue stays
            // null unless case 13, 20 or 24 sets it.
            File file = null;
            boolean flag = true;
            Object resultValue = null;
            switch (id) {
                case 0: {
                    a9.b_2.F(obj);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.firstArg;
                    LifecycleCoroutineScopeImpl draft = (LifecycleCoroutineScopeImpl)this.secondArg;
                    androidx.lifecycle.Lifecycle lifecycle = draft.getLifecycle$lifecycle_common();
                    // At INITIALIZED or above, the draft is handed to lifecycle.a. Below that, the
                    // job found in the scope's context under Job.Key, if there is one, gets
                    // h(null) instead.
                    if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                        lifecycle.addObserver(draft);
                    }
                    else {
                        // Lifecycle.State orders DESTROYED below INITIALIZED, so this branch runs
                        // only for a destroyed lifecycle; for example, CREATED or RESUMED go to
                        // addObserver instead.
                        kotlinx.coroutines.Job job = scope.getCoroutineContext().get(Job.Key);
                        if (job != null) {
                            job.cancel(null);
                        }
                    }
                    return ka.r_2.a;
                }
                case 1: {
                    kotlin.Unit unit = ka.r_2.a;
                    a9.b_2.F(obj);
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences)this.firstArg;
                    // The migration runs only while the legacy key holds a value; because that key
                    // is removed at the end, a later run finds null and leaves the preferences
                    // untouched.
                    Boolean visible = preferences.get(VmMetadataStore.hostWallpaperVisibleKey);
                    if (visible != null) {
                        Iterable iterable = (Iterable)preferences.asMap().keySet();
                        // A TreeSet drops duplicate ids and keeps them in ascending order, so the
                        // log line lists each id once; for example, keys for ids 7, 3 and 7 give
                        // [3, 7].
                        TreeSet set = new TreeSet();
                        for (androidx.datastore.preferences.core.Preferences.Key key : (Iterable<androidx.datastore.preferences.core.Preferences.Key>)iterable) {
                            kotlin.text.MatchResult patternMatch = VmMetadataStore.vmIdPrefixPattern.find(key.getName(), 0);
                            Integer integer = null;
                            String s;
                            // Keys that do not match, or whose first group gives null from
                            // hb.p_2.U, add nothing to the set.
                            if (patternMatch != null && (s = (String)((java.util.List)patternMatch.getGroupValues()).get(1)) != null) {
                                integer = hb.p_2.U(s);
                            }
                            if (integer != null) {
                                set.add(integer);
                            }
                        }
                        // All ids are collected before any write, so the writes below never happen
                        // while the key set is still being scanned.
                        VmMetadataStore store = (VmMetadataStore)this.secondArg;
                        Iterator iterator2 = set.iterator();
                        while (iterator2.hasNext()) {
                            int vmId = ((Number)iterator2.next()).intValue();
                            // An existing per-VM value wins. With visible=true, id 3 already set
                            // to false and id 7 unset, only id 7 gets true.
                            if (preferences.get(VmMetadataStore.hostWallpaperKey(store, vmId)) == null) {
                                preferences.set(VmMetadataStore.hostWallpaperKey(store, vmId), visible);
                            }
                        }
                        preferences.remove(VmMetadataStore.hostWallpaperVisibleKey);
                        VMOSLogger.it("VmMetadata", "legacy host wallpaper migrated visible=%s vmIds=%s", new Object[] { visible, set });
                    }
                    return unit;
                }
                case 2: {
                    a9.b_2.F(obj);
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences)this.firstArg;
                    // The captured id replaces whatever lastEnteredVmId held before.
                    Integer lastId = (Integer)this.secondArg;
                    preferences.set(AppPreferenceKeys.lastEnteredVmId, lastId);
                    return ka.r_2.a;
                }
                case 3: {
                    a9.b_2.F(obj);
                    androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences)this.firstArg;
                    List list = (List)this.secondArg;
                    // An empty order removes the key, so no empty value is stored. A non-empty
                    // list is stored as the string la.n_2.F0 builds from it with ','.
                    if (list.isEmpty()) {
                        preferences.remove(AppPreferenceKeys.vmOrder);
                    }
                    else {
                        preferences.set(AppPreferenceKeys.vmOrder, la.n_2.F0((Iterable)list, ",", null, null, null, 62));
                    }
                    return ka.r_2.a;
                }
                case 4: {
                    Window window = (Window)this.firstArg;
                    a9.b_2.F(obj);
                    // The captured MutableState is read when the body runs, not when the task was
                    // built. Flag 1048576 is added when hostWallpaperVisible is true and cleared
                    // otherwise, and a null window changes nothing.
                    if (((SolvoZaUiState)((androidx.compose.runtime.MutableState)this.secondArg).getValue()).hostWallpaperVisible) {
                        if (window != null) {
                            window.addFlags(1048576);
                        }
                    }
                    else if (window != null) {
                        window.clearFlags(1048576);
                    }
                    return ka.r_2.a;
                }
                case 5: {
                    a9.b_2.F(obj);
                    ya.e_2 function = (ya.e_2)this.firstArg;
                    VmRotationGeometry geometry = (VmRotationGeometry)this.secondArg;
                    // The captured ya.e_2 receives the rotated height as the first argument of n
                    // and the rotated width as the second.
                    int height = geometry.getRotatedHeight();
                    Integer integer = new Integer(height);
                    int width = geometry.getRotatedWidth();
                    function.n(integer, new Integer(width));
                    return ka.r_2.a;
                }
                case 6: {
                    a9.b_2.F(obj);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.firstArg;
                    VmFloatController controller;
                    // Five FloatStatusJob bodies, with indices 0 to 4, are passed to nb.c0_2.v
                    // with the same scope and controller. Only the last call's result is returned,
                    // and n passes it on.
                    nb.c0_2.v(scope, null, null, new FloatStatusJob(0, controller = (VmFloatController)this.secondArg, null), 3);
                    nb.c0_2.v(scope, null, null, new FloatStatusJob(1, controller, null), 3);
                    nb.c0_2.v(scope, null, null, new FloatStatusJob(2, controller, null), 3);
                    nb.c0_2.v(scope, null, null, new FloatStatusJob(3, controller, null), 3);
                    return nb.c0_2.v(scope, null, null, new FloatStatusJob(4, controller, null), 3);
                }
                case 7: {
                    a9.b_2.F(obj);
                    VmSdkHandle handle = (VmSdkHandle)this.firstArg;
                    String apkPath = (String)this.secondArg;
                    // la.v_2.a stays the result whenever no package name is found or reading
                    // fails; only a built map replaces it.
                    Object result = la.v_2.a;
                    try {
                        PackageInfo packageArchiveInfo = handle.context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
                        Object packageName = null;
                        String packageName2;
                        // The package name must be non-null and fail the hb.i_2.h0 check;
                        // otherwise packageName stays null and no map is built.
                        if (packageArchiveInfo != null && (packageName2 = packageArchiveInfo.packageName) != null && !hb.i_2.h0(packageName2)) {
                            packageName = packageName2;
                        }
                        if (packageName != null) {
                            // The map always gets package_name and version_code, and gets
                            // version_name only when the archive has one.
                            kotlin.collections.builders.MapBuilder map = new kotlin.collections.builders.MapBuilder();
                            map.put("package_name", packageName);
                            String versionName = packageArchiveInfo.versionName;
                            if (versionName != null) {
                                map.put("version_name", versionName);
                            }
                            // From API 28 getLongVersionCode is used, which also carries the major
                            // version in its upper 32 bits. Older releases widen the int
                            // versionCode, so 42 becomes 42L.
                            map.put("version_code", Build.VERSION.SDK_INT >= 28 ? packageArchiveInfo.getLongVersionCode() : ((long)packageArchiveInfo.versionCode));
                            result = map.build();
                        }
                    }
                    catch (CancellationException cancel) {
                        // This catch must stay ahead of the Exception one: CancellationException
                        // is an Exception subclass and would otherwise be logged and swallowed
                        // there.
                        throw cancel;
                    }
                    catch (Exception failure) {
                        // Other failures are logged under VmAppEngine, and the default result is
                        // returned.
                        VMOSLogger.wt("VmAppEngine", "read install event metadata failed", failure);
                    }
                    return result;
                }
                case 8: {
                    a9.b_2.F(obj);
                    androidx.datastore.core.State result = (androidx.datastore.core.State)this.firstArg;
                    // The second argument is cast only when the first is a androidx.datastore.core.Data, and then it
                    // must be one as well. The result is true when the first's a is less than or
                    // equal to the second's, for example 3 against 5 gives true and 6 against 5
                    // gives false.
                    boolean z = (result instanceof androidx.datastore.core.Data) && ((androidx.datastore.core.Data)result).getVersion() <= ((androidx.datastore.core.Data)(androidx.datastore.core.State)this.secondArg).getVersion();
                    // The boolean is boxed, and since n returns t's result for case 8, it reaches
                    // the caller directly.
                    return z;
                }
                case 9: {
                    a9.b_2.F(obj);
                    MainApplication application = (MainApplication)this.secondArg;
                    Object result;
                    try {
                        File filesDir = application.getFilesDir();
                        za.j_2.f(filesDir, "getFilesDir(...)");
                        // Holding the lock on LocalRomStaging.instance keeps the check and the
                        // sweep from interleaving with other code that locks the same object.
                        synchronized (LocalRomStaging.instance) {
                            File stagingDir = new File(filesDir, "local-rom-picker");
                            // Links are not followed, so neither a symlink nor a plain file at
                            // local-rom-picker is swept.
                            if (Files.isDirectory(stagingDir.toPath(), LinkOption.NOFOLLOW_LINKS)) {
                                LocalRomStaging.cleanStaleFiles(stagingDir);
                            }
                        }
                        result = ka.r_2.a;
                    }
                    catch (Throwable failure) {
                        // Any Throwable, cancellation included, is turned into a value by a9.b_2.h
                        // rather than propagated. A non-null cause from ka.l_2.a is logged, and
                        // the case still returns Unit.
                        result = a9.b_2.h(failure);
                    }
                    Throwable cause = ka.l_2.a(result);
                    if (cause != null) {
                        VMOSLogger.wt("HostApp", "local import staging sweep failed", cause);
                    }
                    return ka.r_2.a;
                }
                case 10: {
                    a9.b_2.F(obj);
                    List list = (List)this.firstArg;
                    ((SettingsViewModel)this.secondArg).pendingList = list;
                    return ka.r_2.a;
                }
                case 11: {
                    a9.b_2.F(obj);
                    VmInstallViewModel vm = (VmInstallViewModel)this.firstArg;
                    VmInstance instance = (VmInstance)this.secondArg;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = vm.stateFlow;
                    za.j_2.g(instance, "instance");
                    String name = instance.name;
                    String uuid = instance.uuid;
                    int id2 = instance.id;
                    VmInstance previous = vm.state;
                    // The old state is reset when the previous instance's id or uuid differs from
                    // the new one. The first call, with no previous instance, skips this, and so
                    // does a repeat with the same id and uuid.
                    if (previous != null && (previous.id != id2 || !previous.uuid.equals(uuid))) {
                        CloseableHandle handle = (CloseableHandle)vm.getCloseable("install-picker");
                        if (handle != null) {
                            handle.close();
                        }
                        // Bumped once per replacement, after the install-picker closeable, if any,
                        // has been closed.
                        vm.lastRequest += 1;
                        // The draft session is closed only while the install is not done; a
                        // failing close is logged and does not stop the reset.
                        if (!vm.installDone) {
                            try {
                                PackageSession session = vm.installDraft;
                                if (session != null) {
                                    session.close();
                                }
                            }
                            catch (Exception failure) {
                                VMOSLogger.wt("VmInstall", "replaced install draft cleanup failed", failure);
                            }
                        }
                        vm.installDraft = null;
                        boolean done = vm.installDone;
                        // Fresh state for the new VM, carrying its id, its name and the current
                        // installDone value.
                        VmInstallState reset = new VmInstallState(id2, 1980, name, done);
                        stateFlow.getClass();
                        stateFlow.setValue(reset);
                    }
                    vm.state = instance;
                    Object value;
                    VmInstallState s;
                    int a1;
                    // Compare-and-set loop: if another writer changes stateFlow between getValue
                    // and compareAndSet, the copy is rebuilt from the newer value, so that
                    // writer's update is not lost.
                    while (true) {
                        value = stateFlow.getValue();
                        s = (VmInstallState)value;
                        a1 = instance.id;
                        // The boolean passed to the copy is true only for a positive id, a uuid
                        // that fails hb.i_2.h0 and status RUNNING; an id of 0 gives false whatever
                        // the status.
                        if (stateFlow.compareAndSet(value, VmInstallState.copy(s, name, a1, null, null, false, false, false, null, null, a1 > 0 && !hb.i_2.h0(uuid) && instance.status == VmState.RUNNING, uuid, 508))) {
                            break;
                        }
                    }
                    return ka.r_2.a;
                }
                case 12: {
                    a9.b_2.F(obj);
                    StartupPreflightViewModel vm = (StartupPreflightViewModel)this.firstArg;
                    StartupPreflightRequest request = (StartupPreflightRequest)this.secondArg;
                    vm.getClass();
                    za.j_2.g(request, "request");
                    // The request is forwarded unchanged, with false as the second argument.
                    vm.start(request, false);
                    return ka.r_2.a;
                }
                case 13: {
                    a9.b_2.F(obj);
                    // Only a Ready value triggers the call to g; any other value leaves the case
                    // doing nothing.
                    LoadScheduleContinuation state = (LoadScheduleContinuation)((androidx.compose.runtime.MutableState)this.firstArg).getValue();
                    Ready ready = null;
                    if (state instanceof Ready) {
                        ready = (Ready)state;
                        resultValue = ready;
                    }
                    // resultValue is set together with ready, so ready is non-null whenever this
                    // test passes.
                    if (resultValue != null) {
                        ((ya.c_2)this.secondArg).g(ready.request);
                    }
                    return ka.r_2.a;
                }
                case 14: {
                    a9.b_2.F(obj);
                    VmFailureReport report = (VmFailureReport)this.firstArg;
                    // A null report leaves the UI state unchanged.
                    if (report != null) {
                        ReportViewModel vm = (ReportViewModel)this.secondArg;
                        vm.getClass();
                        kotlinx.coroutines.flow.MutableStateFlow flow = vm.mutableUiState;
                        Object v;
                        ReportUiState next;
                        // Retried when another writer changes the flow between the read and
                        // compareAndSet, with the decision redone on the fresh value.
                        do {
                            v = flow.getValue();
                            next = (ReportUiState)v;
                            // Once an association is present, the state is written back exactly as
                            // read, so the report fields are not touched.
                            if (next.association == null) {
                                Long timestamp = next.occurrenceTimeMillis;
                                long occurrence;
                                // A stored occurrence time wins. Otherwise the report's timestamp
                                // is passed to clampScheduleTime along with the current time and
                                // the system time zone.
                                if (timestamp != null) {
                                    occurrence = timestamp.longValue();
                                }
                                else {
                                    long m = report.getTimestampMillis();
                                    long now = System.currentTimeMillis();
                                    ZoneId id3 = ZoneId.systemDefault();
                                    za.j_2.f(id3, "systemDefault(...)");
                                    occurrence = app.permission.CommonKt.clampScheduleTime(m, now, id3);
                                }
                                next = ReportUiState.copy(next, null, occurrence, report, null, false, false, false, null, 2037);
                            }
                        } while (!flow.compareAndSet(v, next));
                    }
                    return ka.r_2.a;
                }
                case 15: {
                    a9.b_2.F(obj);
                    // Reads the form through the captured MutableState at run time, and calls a()
                    // on the captured action only once restore has started.
                    if (((VmCreateUiState)((androidx.compose.runtime.MutableState)this.secondArg).getValue()).restore.started) {
                        ((PopBackStackAction)this.firstArg).a();
                    }
                    return ka.r_2.a;
                }
                case 16: {
                    a9.b_2.F(obj);
                    // The VmCreateUiState checked here is the one captured when the task was
                    // built. A localPickerRequest of 0 resets the captured state to 0, and any
                    // other value leaves it alone.
                    if (((VmCreateUiState)this.firstArg).localPickerRequest == 0) {
                        ((androidx.compose.runtime.MutableState)this.secondArg).setValue(0);
                    }
                    return ka.r_2.a;
                }
                case 17: {
                    a9.b_2.F(obj);
                    List list = (List)this.firstArg;
                    kotlinx.coroutines.flow.MutableStateFlow flow = ((VmCreateViewModel)this.secondArg).uiState;
                    Object v;
                    CreateForm form;
                    RomSource picker;
                    RomCatalogEntry selected;
                    // Each retry rereads the form and recomputes the tab and the selection, so the
                    // new list is applied to the latest state.
                    do {
                        v = flow.getValue();
                        form = (CreateForm)v;
                        // The tab switches to EMBEDDED only while imagePickerDefaultPending is set
                        // and RomSources.hasLocalRomName is true for the new list; otherwise the
                        // current tab is kept.
                        picker = form.imagePickerDefaultPending && RomSources.hasLocalRomName(list) ? RomSource.EMBEDDED : form.imagePickerTab;
                        selected = form.selectedRom;
                        // A selected ROM survives only if some list entry has the same romId under
                        // za.j_2.b. An empty list always clears it, and a selection 'x' against
                        // entries 'y' and 'z' becomes null.
                        if (selected != null) {
                            Iterable iterable2 = (Iterable)list;
                            boolean z = iterable2 instanceof Collection && ((Collection)iterable2).isEmpty();
                            boolean found = false;
                            if (!z) {
                                Iterator iterator2 = iterable2.iterator();
                                while (true) {
                                    if (!iterator2.hasNext()) {
                                        break;
                                    }
                                    if (za.j_2.b(((RomCatalogEntry)iterator2.next()).romId, selected.romId)) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (!found) {
                                selected = null;
                            }
                        }
                    } while (!flow.compareAndSet(v, CreateForm.copy(form, list, null, false, picker, false, 0, selected, null, null, false, false, null, null, false, 0, false, null, false, null, null, false, null, 0, false, false, false, false, false, null, null, null, false, null, 0L, null, null, null, -90, 60)));
                    return ka.r_2.a;
                }
                case 18: {
                    a9.b_2.F(obj);
                    Iterator iterator2 = ((List)this.firstArg).iterator();
                    while (iterator2.hasNext()) {
                        File copy = (File)iterator2.next();
                        // A missing file is skipped quietly; one that exists but cannot be deleted
                        // is logged, and the loop goes on with the rest.
                        if (copy.exists() && !copy.delete()) {
                            VMOSLogger.wt("VmCreateViewModel", "local image copy not deleted");
                        }
                    }
                    LocalRomStaging staging = LocalRomStaging.instance;
                    File filesDir = ((VmCreateViewModel)this.secondArg).context.getFilesDir();
                    za.j_2.f(filesDir, "getFilesDir(...)");
                    // The staging root under filesDir is cleaned after the copies are handled,
                    // even when some deletes failed.
                    staging.cleanupRoot(filesDir);
                    return ka.r_2.a;
                }
                case 19: {
                    a9.b_2.F(obj);
                    File copy = (File)this.firstArg;
                    // The same cleanup as case 18, for a single cancelled copy.
                    if (copy.exists() && !copy.delete()) {
                        VMOSLogger.wt("VmCreateViewModel", "cancelled local image copy not deleted");
                    }
                    LocalRomStaging staging = LocalRomStaging.instance;
                    File filesDir = ((VmCreateViewModel)this.secondArg).context.getFilesDir();
                    za.j_2.f(filesDir, "getFilesDir(...)");
                    staging.cleanupRoot(filesDir);
                    return ka.r_2.a;
                }
                case 20: {
                    a9.b_2.F(obj);
                    // The captured path is wrapped as a File and deleted if it exists, then the
                    // staging root is cleaned as in cases 18 and 19.
                    File copy = new File((String)this.firstArg);
                    if (copy.exists()) {
                        file = copy;
                        resultValue = file;
                    }
                    if (resultValue != null) {
                        file.delete();
                    }
                    LocalRomStaging staging = LocalRomStaging.instance;
                    File filesDir = ((VmCreateViewModel)this.secondArg).context.getFilesDir();
                    za.j_2.f(filesDir, "getFilesDir(...)");
                    staging.cleanupRoot(filesDir);
                    return ka.r_2.a;
                }
                case 21: {
                    a9.b_2.F(obj);
                    kotlin.coroutines.CoroutineContext context = ((kotlinx.coroutines.CoroutineScope)this.firstArg).getCoroutineContext();
                    ya.a_2 block = (ya.a_2)this.secondArg;
                    // runInterruptible's blocking step, by the library's runInterruptible in this same context
                    // (no context switch: the block runs here and its value returns, or it throws)
                    return kotlinx.coroutines.InterruptibleKt.runInterruptible(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block, this);
                }
                case 22: {
                    a9.b_2.F(obj);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.firstArg;
                    JobHolder holder = (JobHolder)this.secondArg;
                    // The previous job is taken out and the slot is emptied in one atomic step, so
                    // two runs cannot both pick up the same previous job.
                    kotlinx.coroutines.Job previous = (kotlinx.coroutines.Job)holder.job.getAndSet(null);
                    AtomicReference ref = holder.job;
                    // The new CoroutineTask is given the previous job and the holder.
                    kotlinx.coroutines.Job launched = nb.c0_2.v(scope, null, null, new CoroutineTask(previous, holder, null, 17), 3);
                    // The launched job is stored only while the slot is still empty. If another
                    // run stored a job first, the loop stops and the case returns false, leaving
                    // that job in the slot. When compareAndSet fails but get then reads null, the
                    // attempt is retried.
                    while (!ref.compareAndSet(null, launched)) {
                        if (ref.get() != null) {
                            flag = false;
                            break;
                        }
                    }
                    // true means the slot now holds the job launched in this run.
                    return Boolean.valueOf(flag);
                }
                case 23: {
                    kotlin.Unit unit = ka.r_2.a;
                    a9.b_2.F(obj);
                    kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)this.firstArg;
                    RestoreViewModel vm = (RestoreViewModel)this.secondArg;
                    Object purge;
                    try {
                        // The current value of pendingVmIdsFlow, read through deps.b, is passed to
                        // g on deps.d.
                        x0_2 deps = vm.savedStateHandle;
                        ((ActionHandler)deps.d).g(((VmRestoreManager)deps.b).pendingVmIdsFlow.getValue());
                        purge = unit;
                    }
                    catch (Throwable failure) {
                        purge = a9.b_2.h(failure);
                    }
                    Throwable cause = ka.l_2.a(purge);
                    if (cause != null) {
                        VMOSLogger.wt("CreateRestore", "orphan backup copies not pruned", cause);
                    }
                    return unit;
                }
                case 24: {
                    a9.b_2.F(obj);
                    // The captured temporary paths go through la.n_2.V0 into a TempPathCleaner,
                    // which is closed at once.
                    new app.cleanup.TempPathCleaner(la.n_2.V0((Iterable)(List)this.firstArg)).close();
                    File root = (File)((AtomicReference)this.secondArg).get();
                    // With no root stored, the case returns null, which n passes back because case
                    // 24 returns t's result; otherwise the case returns Unit.
                    if (root != null) {
                        String[] names = root.list();
                        // A root that File.list cannot read, such as a missing path or a
                        // non-directory, ends the case with Unit.
                        if (names == null) {
                            return ka.r_2.a;
                        }
                        // Only an empty root is removed and a non-empty one is kept; if deleting
                        // an empty root fails, IllegalStateException is thrown.
                        if (names.length == 0 && !root.delete()) {
                            throw new IllegalStateException("\u6e05\u7406\u672c\u6b21\u6587\u6863\u6682\u5b58\u5931\u8d25");
                        }
                        resultValue = ka.r_2.a;
                    }
                    return resultValue;
                }
                case 25: {
                    a9.b_2.F(obj);
                    List list = (List)this.firstArg;
                    kotlin.jvm.internal.Ref.BooleanRef ref = (kotlin.jvm.internal.Ref.BooleanRef)this.secondArg;
                    // ref.element ends true only for a non-empty list whose every task has
                    // BackupIdle progress. Two idle tasks give true, while an idle task plus any
                    // other, or an empty list, give false.
                    if (!((Collection)list).isEmpty()) {
                        Iterable iterable2 = (Iterable)list;
                        boolean z = iterable2 instanceof Collection && ((Collection)iterable2).isEmpty();
                        if (!z) {
                            Iterator iterator2 = iterable2.iterator();
                            while (true) {
                                if (!iterator2.hasNext()) {
                                    break;
                                }
                                if (!(((TransferTask)iterator2.next()).progress instanceof BackupIdle)) {
                                    flag = false;
                                    break;
                                }
                            }
                        }
                    }
                    else {
                        flag = false;
                    }
                    ref.element = flag;
                    return ka.r_2.a;
                }
                case 26: {
                    a9.b_2.F(obj);
                    // Only Bound sets the captured state to true; other binding states never reset
                    // it to false.
                    if ((BindingState)this.firstArg == BindingState.Bound) {
                        androidx.compose.runtime.MutableState state = (androidx.compose.runtime.MutableState)this.secondArg;
                        androidx.compose.runtime.ProvidableCompositionLocal previewLocal = VmPreviewKt.PreviewLocalState;
                        state.setValue(Boolean.TRUE);
                    }
                    return ka.r_2.a;
                }
                case 27: {
                    a9.b_2.F(obj);
                    List list = (List)this.firstArg;
                    RomNotesViewModel vm = (RomNotesViewModel)this.secondArg;
                    kotlinx.coroutines.flow.MutableStateFlow flow = vm.mutableState;
                    // Stored first; the state loops below then check the open sheet, the
                    // confirmation and the expansion against this same list.
                    vm.notes = list;
                    // With no rows, the sheet is closed and any pending confirmation is cleared. A
                    // copy is made only when one of them is set; otherwise the same state is
                    // written back.
                    if (list.isEmpty()) {
                        Object v;
                        LocalState state;
                        do {
                            v = flow.getValue();
                            state = (LocalState)v;
                            if (state.sheetOpen || state.confirmingVmId != null) {
                                state = LocalState.copy(state, false, null, null, null, null, null, null, 124);
                            }
                        } while (!flow.compareAndSet(v, state));
                    }
                    else {
                        Object v;
                        LocalState state;

                        do {
                            v = flow.getValue();
                            state = (LocalState)v;

                            // A confirmation is dropped when SupportUtils.findByCode finds no row
                            // for its id in the new list.
                            if (state.confirmingVmId != null
                                    && SupportUtils.findByCode(
                                    state.confirmingVmId,
                                    list) == null) {

                                state = LocalState.copy(
                                        state,
                                        false,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        125);
                            }

                        } while (!flow.compareAndSet(v, state));

                        // Each of these compare-and-set loops retries on its own, so a concurrent
                        // writer may change the flow between them.
                        do {
                            v = flow.getValue();
                            state = (LocalState)v;

                            Integer vmId = state.expandedVmId;

                            boolean exists = false;

                            // The expanded entry is collapsed when no row's vmId equals
                            // it. A null expandedVmId is left as is.
                            if (vmId != null) {
                                for (JaltaLorRow row : (List<JaltaLorRow>) list) {
                                    if (row.vmId() == vmId) {
                                        exists = true;
                                        break;
                                    }
                                }

                                if (!exists) {
                                    state = LocalState.copy(
                                            state,
                                            false,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            111);
                                }
                            }

                        } while (!flow.compareAndSet(v, state));

                        // The sheet flag is read after both updates, and while the sheet is still
                        // open selectRomNote gets the new list.
                        if (((LocalState) flow.getValue()).sheetOpen) {
                            vm.selectRomNote(list);
                        }
                    }
                    return ka.r_2.a;
                }
                default: {
                    a9.b_2.F(obj);
                    InstallDeps deps = (InstallDeps)this.firstArg;
                    InstallState installState = (InstallState)this.secondArg;
                    // Checking and storing session under deps.lock means two runs cannot both
                    // start a session: the later one sees the stored session and does nothing.
                    synchronized (deps.lock) {
                        if (installState.session == null) {
                            // The InstallSessionTask for this deps and installState is passed to
                            // nb.c0_2.v with CoroutineStart.UNDISPATCHED, and the result becomes
                            // the stored session.
                            installState.session = nb.c0_2.v(deps.scope, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new app.vmdetail.InstallSessionTask(deps, installState, null, 29), 1);
                        }
                    }
                    return ka.r_2.a;
                }
            }
        }
        catch (Throwable th) {
            // Any throwable, checked ones and CancellationException included, leaves t as the same
            // object rather than inside a wrapper.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the object is thrown as it is and the method
        // never returns normally.
        throw (T) thrown;
    }
}
