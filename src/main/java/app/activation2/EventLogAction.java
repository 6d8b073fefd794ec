/*
 * Holds up to five captured objects plus a kind, and runs one of several actions when invoked.
 * Kinds 0 and 1 hand work to nb.c0_2.v on a coroutine scope, kind 2 either runs a callback or
 * raises an unsaved-changes event, kind 3 stores a check result into Compose state, kind 4 handles
 * a VM list click, and kind 5 or any other kind builds an event properties map. The typed
 * constructors fix the kind and put each argument in the slot its branch reads. Only the generic
 * constructor reaches kinds 1, 2 and 4. Kind 5 returns the map; every other branch returns Unit.
 */
package app.activation2;

import android.content.Context;

import app.core.IconFactory;
import app.vm.model.ActivationState;
import app.vm.model.VmInstance;
import app.vm.setup.InstallStage;
import app.vmdetail.VmDetailUiState;
import app.gallarel.FileSelection;
import app.vmlist.RestartAction;
import app.vmlist.VmListUiState;

import background.VmStateHolder;

import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import androidx.compose.ui.platform.ClipboardManager;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import synotix.SettingsViewModel;
import synotix.UnsavedChangesEvent;
import synotix.SynoTixUiState;

// Click actions selected by kind; kind 5 builds the event properties map.
public final class EventLogAction implements ya.a_2 {

    public final int kind;

    /**
     * first to fifth are untyped slots whose meaning depends on kind. Each branch casts them, so a
     * slot of the wrong type fails with ClassCastException only when invoke runs.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    public final Object fifth;

    public EventLogAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Slot order differs from parameter order: source goes in third and stageRef in first,
     * matching the casts in the default branch.
     */
    public EventLogAction(String source, Ref.ObjectRef stageRef, AtomicReference currentStage, Ref.ObjectRef stateRef, Integer vmId) {
        this.kind = 5;
        this.third = source;
        this.first = stageRef;
        this.second = currentStage;
        this.fourth = stateRef;
        this.fifth = vmId;
    }

    /**
     * context is stored in fifth and extraText in fourth, which is the order case 0 reads them
     * back in.
     */
    public EventLogAction(kotlinx.coroutines.CoroutineScope scope, ClipboardManager platformService, String text, Context context, String extraText) {
        this.kind = 0;
        this.first = scope;
        this.second = platformService;
        this.third = text;
        this.fifth = context;
        this.fourth = extraText;
    }

    public EventLogAction(Function1 check, Context context, Function1 onResult, MutableState dialogState, MutableState resultState) {
        this.kind = 3;
        this.first = check;
        this.fifth = context;
        this.second = onResult;
        this.third = dialogState;
        this.fourth = resultState;
    }

    /** invoke under the release build's name, as the callers that hold this as ya.a_2 call it. */
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Builds a new androidx.lifecycle.f0_2 from the clipboard manager, text, context
                // and extra text, and passes it with the scope to nb.c0_2.v.
                nb.c0_2.v((kotlinx.coroutines.CoroutineScope) this.first, null, null, new androidx.lifecycle.f0_2((ClipboardManager) this.second, (String) this.third, (Context) this.fifth, (String) this.fourth, null, 8), 3);
                break;
            case 1:
                // Same shape as case 0, except fourth is read as a String and fifth as a Function1
                // instead of a Context, and 14 is passed where case 0 passes 8.
                nb.c0_2.v((kotlinx.coroutines.CoroutineScope) this.first, null, null, new androidx.lifecycle.f0_2((ClipboardManager) this.second, (String) this.third, (String) this.fourth, (Function1) this.fifth, null, 14), 3);
                break;
            case 2:
                VmDetailUiState vmDetailUiState = (VmDetailUiState) this.first;
                Function0 function0 = (Function0) this.second;
                SynoTixUiState synoTixUiState = (SynoTixUiState) this.third;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.fourth;
                State leaveState = (State) this.fifth;
                VmInstance vmInstance = vmDetailUiState.instance;
                // && binds tighter than ||, so function0 runs when the instance exists and is
                // running, or when leaveState is true, whatever the edits. Only when neither holds
                // and hasChanges() is true does the view model get UnsavedChangesEvent. Example: a
                // stopped VM with edits and leaveState false raises the event, while the same VM
                // without edits just runs function0.
                if (vmInstance != null && vmInstance.status.isRunning() || (Boolean) leaveState.getValue()) {
                    function0.invoke();
                } else if (synoTixUiState.hasChanges()) {
                    settingsViewModel.handleEvent(UnsavedChangesEvent.INSTANCE);
                } else {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                Function1 check = (Function1) this.first;
                Context context = (Context) this.fifth;
                Function1 onResult = (Function1) this.second;
                MutableState dialogState = (MutableState) this.third;
                MutableState resultState = (MutableState) this.fourth;
                // The dialog flag is cleared before the check runs, so it ends up false even if
                // check or onResult throws.
                dialogState.setValue(Boolean.FALSE);
                Boolean result = (Boolean) check.invoke(context);
                // Throws NullPointerException here if check returned null, before resultState is
                // touched.
                result.getClass();
                resultState.setValue(result);
                onResult.invoke(FileSelection.INSTANCE);
                break;
            case 4:
                Function1 function1 = (Function1) this.first;
                VmInstance instance = (VmInstance) this.second;
                VmListUiState vmListUiState = (VmListUiState) this.third;
                Function0 fallbackAction = (Function0) this.fourth;
                Function1 restartHandler = (Function1) this.fifth;
                // A non-null first handler takes precedence and receives only the instance id; the
                // list state is then not consulted.
                if (function1 != null) {
                    function1.invoke(instance.id);
                } else if (!vmListUiState.subprocessLoading && vmListUiState.subprocessError == null) {
                    ActivationState activationState = vmListUiState.activation;
                    if (activationState != null && activationState.isSatisfied()) {
                        restartHandler.invoke(new RestartAction(instance.id));
                    } else {
                        fallbackAction.invoke();
                    }
                } else {
                    fallbackAction.invoke();
                }
                return Unit.INSTANCE;
            default:
                String source = (String) this.third;
                Ref.ObjectRef stageRef = (Ref.ObjectRef) this.first;
                AtomicReference currentStage = (AtomicReference) this.second;
                Ref.ObjectRef stateRef = (Ref.ObjectRef) this.fourth;
                Number vmId = (Integer) this.fifth;
                kotlin.collections.builders.MapBuilder properties = new kotlin.collections.builders.MapBuilder();
                properties.put("source", source);
                InstallStage installStage = (InstallStage) stageRef.element;
                // Uses the stage held in stageRef and falls back to currentStage; if both are
                // null, name() throws NullPointerException.
                String stageName = (installStage == null ? (InstallStage) currentStage.get() : installStage).name();
                Locale locale = Locale.ROOT;
                properties.put("stage", IconFactory.lowercase(locale, "ROOT", stageName, locale, "toLowerCase(...)"));
                // The id from the current VM state takes precedence over the captured one
                VmStateHolder vmStateHolder = (VmStateHolder) stateRef.element;
                if (vmStateHolder != null) {
                    // Example: a captured vmId of 7 with a holder whose exitCode is 3 gives vm_id
                    // 3, while a null holder or a null exitCode keeps 7.
                    Number stateVmId = vmStateHolder.exitCode;
                    if (stateVmId != null) {
                        vmId = stateVmId;
                    }
                }
                // The vm_id key is left out entirely when neither source supplies an id.
                if (vmId != null) {
                    properties.put("vm_id", vmId.intValue());
                }
                VmStateHolder vmStateHolder2 = (VmStateHolder) stateRef.element;
                if (vmStateHolder2 != null) {
                    VmDiagnosticsContext vmDiagnosticsContext = vmStateHolder2.diagnostics;
                    if (vmDiagnosticsContext != null) {
                        String romVersion = vmDiagnosticsContext.romVersion();
                        if (romVersion != null) {
                            // rom_version is written only when the holder, its diagnostics, the
                            // version string and the value from hb.p_2.U are all non-null. A null
                            // anywhere along that chain just leaves the key out.
                            Number romNumber = hb.p_2.U(romVersion);
                            if (romNumber != null) {
                                properties.put("rom_version", romNumber.intValue());
                            }
                        }
                    }
                }
                // Unlike every other branch, this one returns the built map rather than Unit.
                return properties.build();
        }
        // Reached by kinds 0, 1 and 3, which break out of the switch.
        return Unit.INSTANCE;
    }
}
