/*
 * Runs one deferred, no-argument action chosen by an integer kind, using a stored target and
 * argument whose types depend on that kind. Most kinds forward the argument to a callback held as
 * target, often wrapped in an event object such as SelectRom or EditField. Other kinds write a
 * MutableState, a WeightedSelector field or a Ref element, send to a channel, or launch a
 * coroutine, and kind 17 edits the DeviceInfoViewModel edit state with a compare-and-set loop.
 * Every branch returns ka.r_2.a.
 */
package app.backup.event;

import androidx.compose.ui.layout.PinnableContainerKt;
import app.backup2.HostBackupFile;
import app.boot.VmEnterCallback;
import app.core.VmTaskCoroutine;
import app.device.ui.DeviceFieldEdit;
import app.device.ui.EditField;
import app.device.ui.SelectCarrier;
import app.device.ui.SelectCountry;
import app.device.ui.SelectGpu;
import app.device.ui.SelectModel;
import app.device.ui.SelectNetwork;
import app.deviceinfo.DeviceInfoViewModel;
import app.deviceinfo.LocalState;
import app.floatwindow.ComposeLambda;
import app.keys.KeyState;
import app.screen.PresetSelection;
import app.screen.WeightedSelector;
import app.vm.model.BackupSpec;
import app.vm.model.ConflictResolution;
import app.vm.model.DeviceGroup;
import app.vm.model.InstalledApp;
import app.vm.model.RomCatalogEntry;
import app.vm.model.VmInstance;
import app.vm2.FileHelpers;
import app.vmcreate.SelectRom;
import app.vmcreate.VmCreateEvent;
import app.vmlist2.VmPreviewKt;
import app.solvoza.LambdaDispatcher;

import device.profile.BuiltinProfile;
import device.profile.CarrierEntry;
import device.profile.CountryEntry;
import device.profile.DeviceProperty;
import app.device.profile.NetworkType;
import device.profile.NetworkValue;




import androidx.compose.material3.TooltipState;
import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SheetState;

import app.runtime2.o1_2;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class VmBackupDeferredAction implements ya.a_2 {
    /**
     * Selects the switch branch in a() and fixes which casts target and argument must survive, so
     * a mismatched pair only throws ClassCastException when a() runs, not when the action is
     * built.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * General constructor: the caller must pair the kind with a target and argument of the types
     * that kind's case casts them to.
     */
    public VmBackupDeferredAction(Object target, int i, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 16: target is the scope to launch in and argument the function the
     * launched VmTaskCoroutine runs; the qa.i_2 cast fails here, at construction, if function1 is
     * not one.
     */
    public VmBackupDeferredAction(kotlinx.coroutines.CoroutineScope coroutineScope, ya.c_2 function1) {
        this.kind = 16;
        this.target = coroutineScope;
        this.argument = (qa.i_2) function1;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        kotlin.Unit unit = ka.r_2.a;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                VmBackupUiState vmBackupUiState = (VmBackupUiState) obj2;
                ya.a_2 function0 = (ya.a_2) obj;
                // The action is skipped while a new restore is active; the flag is read when a()
                // runs, not when the action was built.
                if (!vmBackupUiState.newRestoreActive) {
                    function0.a();
                }
                return unit;
            case 1:
                ((ya.c_2) obj2).g((KeyState) obj);
                return unit;
            case 2:
                ((LambdaDispatcher) obj2).g(((InstalledApp) obj).packageName);
                return unit;
            case 3:
                ((ya.c_2) obj2).g((VmCreateEvent) obj);
                return unit;
            case 4:
                ((ComposeLambda) obj2).g(new SelectRom((RomCatalogEntry) obj));
                return unit;
            case 5:
                pb.ChannelSends.trySend((kotlinx.coroutines.channels.SendChannel) obj2, obj);
                return unit;
            case 6:
                ((ya.c_2) obj2).g(new EditField((DeviceProperty) obj));
                return unit;
            case 7:
                ((ya.c_2) obj2).g(new SelectCarrier((CarrierEntry) obj));
                return unit;
            // Only the country's iso field reaches SelectCountry, not the CountryEntry itself.
            case 8:
                ((ya.c_2) obj2).g(new SelectCountry(((CountryEntry) obj).iso));
                return unit;
            case 9:
                ((ya.c_2) obj2).g(new SelectGpu((NetworkValue) obj));
                return unit;
            case 10:
                ((ya.c_2) obj2).g(new SelectModel((BuiltinProfile) obj));
                return unit;
            case 11:
                ((ya.c_2) obj2).g(new SelectNetwork((NetworkType) obj));
                return unit;
            case 12:
                ((ya.c_2) obj2).g((HostBackupFile) obj);
                return unit;
            case 14:
                ((kotlin.jvm.internal.Ref.ObjectRef) obj2).element = l2.l_2.h((q.j0_2) obj, PinnableContainerKt.getLocalPinnableContainer());
                return unit;
            case 16:
                // The scope, CoroutineStart.UNDISPATCHED and a VmTaskCoroutine wrapping the stored
                // function go to nb.c0_2.v; with UNDISPATCHED a started coroutine runs in the
                // calling thread up to its first suspension.
                nb.c0_2.v((kotlinx.coroutines.CoroutineScope) obj2, null, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new VmTaskCoroutine((ya.c_2) (qa.i_2) obj, null), 1);
                return unit;
            case 17: {
                DeviceInfoViewModel deviceInfoViewModel = (DeviceInfoViewModel) obj2;
                DeviceFieldEdit deviceFieldEdit = (DeviceFieldEdit) obj;
                kotlinx.coroutines.flow.MutableStateFlow editState = deviceInfoViewModel.editState;
                Object value;
                LocalState localState;
                // Compare-and-set loop: if another writer changes editState between getValue and
                // compareAndSet, the set fails and the loop rereads the state and tries again.
                do {
                    value = editState.getValue();
                    localState = (LocalState) value;
                    DeviceFieldEdit deviceFieldEdit2 = localState.edit;
                    // Fields are compared by reference, and a null current edit compares as null;
                    // when they differ, localState stays the object just read, so compareAndSet
                    // writes the same value back and the state is unchanged.
                    if ((deviceFieldEdit2 == null ? null : deviceFieldEdit2.field) == deviceFieldEdit.field) {
                        localState = LocalState.copy(localState, null, null, null, false, null, null, null, null, 239);
                    }
                } while (!editState.compareAndSet(value, localState));
                return unit;
            }
            case 20:
                ConflictResolution conflictResolution = (ConflictResolution) obj2;
                ((MutableState) obj).setValue(conflictResolution);
                return unit;
            case 22:
                ((ya.c_2) obj2).g((BackupSpec) obj);
                return unit;
            case 23:
                MutableState mutableState = (MutableState) obj;
                // A null target leaves the state holding its previous value.
                if (obj2 != null) {
                    mutableState.setValue(obj2);
                }
                return unit;
            case 24:
                ((ya.c_2) obj2).g(new PresetSelection((DeviceGroup) obj));
                return unit;
            case 25:
                ((WeightedSelector) obj2).selectedKey = (String) obj;
                return unit;
            case 26:
                WeightedSelector weightedSelector = (WeightedSelector) obj2;
                List list = (List) obj;
                weightedSelector.getClass();
                za.j_2.g(list, "<set-?>");
                weightedSelector.order = list;
                return unit;
            case 27:
                ((VmEnterCallback) obj2).g(((VmInstance) obj).id);
                return unit;
            case 28:
                VmPreviewKt.releaseInstance((VmInstance) obj2, (LambdaDispatcher) obj);
                return unit;
            // Kinds without a case, such as 13, 15 or 21, do nothing but return.
            default:
                return unit;
        }
    }
}
