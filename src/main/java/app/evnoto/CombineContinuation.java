/*
 * Merges four upstream values into one result for five different combine sites, and kind picks
 * which one. invoke is the entry point: it builds a fresh instance with the same kind, stores the
 * four values in that instance's argument fields, and runs invokeSuspend on it at once, so the
 * instance invoke is called on keeps no state. invokeSuspend casts the stored fields back and
 * builds one of three results: a screen state (kinds 0 and 4), a holder record (kinds 1 and 2) or
 * a Boolean (kind 3). For each kind, the casts in both methods must agree, or a ClassCastException
 * follows.
 */
package app.evnoto;

import app.helpers.CommonUtils;
import app.plugin.LocalState;
import app.plugin.VmPluginsUiState;
import app.ui3.UiMessage;
import app.vm.model.BackupState;
import app.vm.model.MockLocation;
import app.vm.model.PluginKind;
import app.vm.model.VmCapabilities;
import app.vm.model.VmInstance;
import app.vm.model.VmState;
import app.vm.setup.VmJaltaLor;
import app.vmdetail.JaltaLorRead;
import app.vmlist.InstanceRead;
import app.vmlist.Quad;
import app.vmlist.TransientState;
import app.vmlist.ViewPreferences;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;

public final class CombineContinuation extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    /**
     * Argument slots. What each holds depends on kind, and for kind 4 the first two are stored in
     * swapped order relative to invoke's parameters.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    /**
     * Selects the branch in both methods. invoke maps any value other than 0 to 3 onto 4.
     */
    public final int kind;

    /**
     * invoke always passes arity 5: the four values plus the completion continuation.
     */
    public CombineContinuation(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // The caller's continuation, passed last, becomes the completion of the new instance.
        Continuation completion = (Continuation)p5;
        switch (kind) {
            case 0 : {
                CombineContinuation next = new CombineContinuation(5, completion, 0);
                next.firstArg = (MockLocation)p1;
                next.secondArg = (List)p2;
                next.thirdArg = (VmInstance)p3;
                next.fourthArg = (LocationEditorState)p4;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 1 : {
                CombineContinuation next = new CombineContinuation(5, completion, 1);
                next.firstArg = (VmJaltaLor)p1;
                next.secondArg = (BackupState)p2;
                next.thirdArg = (VmJaltaLor)p3;
                next.fourthArg = (Set)p4;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 2 : {
                CombineContinuation next = new CombineContinuation(5, completion, 2);
                next.firstArg = (InstanceRead)p1;
                next.secondArg = (ViewPreferences)p2;
                next.thirdArg = (TransientState)p3;
                next.fourthArg = (Pair)p4;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            case 3 : {
                CombineContinuation next = new CombineContinuation(5, completion, 3);
                next.firstArg = (Long)p1;
                next.secondArg = (Long)p2;
                next.thirdArg = (VmCapabilities)p3;
                next.fourthArg = (Set)p4;
                return next.invokeSuspend(Unit.INSTANCE);
            }
            default : {
                // Any kind outside 0..3 lands here and is pinned to 4, matching the default branch
                // of invokeSuspend. p1 goes to secondArg and p2 to firstArg, and invokeSuspend
                // reads them back the same way.
                CombineContinuation next = new CombineContinuation(5, completion, 4);
                next.secondArg = (List)p1;
                next.firstArg = (VmState)p2;
                next.thirdArg = (VmInstance)p3;
                next.fourthArg = (LocalState)p4;
                return next.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                CommonUtils.unwrapFailure(result);
                MockLocation location = (MockLocation)this.firstArg;
                List rows = (List)this.secondArg;
                VmInstance instance = (VmInstance)this.thirdArg;
                LocationEditorState local = (LocationEditorState)this.fourthArg;
                UiMessage message = local.message;
                String hostName;

                // A missing instance or a blank name gives a null host name; for example a name of
                // "  " becomes null instead of being shown.
                if (instance != null && !StringsKt.isBlank(instance.name)) {
                    hostName = instance.name;
                } else {
                    hostName = null;
                }

                // loading is false in this branch. The editor fields, message and map fields are
                // copied from the local state, and location and rows come from the other
                // arguments.
                return new EvnoToUiState(false, location, hostName, local.latitudeInput, local.longitudeInput, rows, message, local.pickerOpen, local.provider, local.selection, local.applying, local.mapState, local.mapRevision);
            }
            case 1: {
                CommonUtils.unwrapFailure(result);
                VmJaltaLor rom = (VmJaltaLor)this.firstArg;
                BackupState backup = (BackupState)this.secondArg;
                VmJaltaLor bound = (VmJaltaLor)this.thirdArg;
                Set uuids = (Set)this.fourthArg;
                // A straight pass-through of the four values into the read record, in argument
                // order.
                return new JaltaLorRead(rom, backup, bound, uuids);
            }
            case 2: {
                CommonUtils.unwrapFailure(result);
                return new Quad((InstanceRead)this.firstArg, (ViewPreferences)this.secondArg, (TransientState)this.thirdArg, (Pair)this.fourthArg);
            }
            case 3: {
                CommonUtils.unwrapFailure(result);
                Long remoteBackupTime = (Long)this.firstArg;
                Long localBackupTime = (Long)this.secondArg;
                VmCapabilities connectedCapabilities = (VmCapabilities)this.thirdArg;
                Set knownUuids = (Set)this.fourthArg;
                // True when capabilities exist and the UUID set is absent or non-empty, or when a
                // remote backup time exists and is newer than the local one, with a missing local
                // time counting as 0. For example, capabilities null with remote 100 and local
                // null gives 100 > 0, so true; remote 50 with local 80 gives false; capabilities
                // set with an empty set fall through to the time test.
                return connectedCapabilities != null && (knownUuids == null || !knownUuids.isEmpty())
                    || remoteBackupTime != null
                    && remoteBackupTime.longValue() > (localBackupTime != null ? localBackupTime.longValue() : 0L);
            }
            default: {
                CommonUtils.unwrapFailure(result);
                List rows = (List)this.secondArg;
                VmState state = (VmState)this.firstArg;
                VmInstance instance = (VmInstance)this.thirdArg;
                LocalState local = (LocalState)this.fourthArg;
                String hostName;

                if (instance != null && !StringsKt.isBlank(instance.name)) {
                    hostName = instance.name;
                } else {
                    hostName = null;
                }

                // Only RUNNING, STARTING and SHUTTING_DOWN count as ready; any other state, or
                // null, gives false.
                boolean bridgeReady = state == VmState.RUNNING || state == VmState.STARTING || state == VmState.SHUTTING_DOWN;
                PluginKind busyKind = local.busyKind;
                BackupState progress = local.progress;
                boolean restartRequired = local.installedNeedsRestart;
                UiMessage message = local.message;

                // loading is false. Rows come from the first invoke argument, and busy kind,
                // progress, the restart flag and the message come from the local state.
                return new VmPluginsUiState(false, hostName, bridgeReady, rows, busyKind, progress, restartRequired, message);
            }
        }
    }
}
