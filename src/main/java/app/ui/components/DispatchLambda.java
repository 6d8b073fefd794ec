/*
 * One Function2 class shared by ten composable call sites. Each instance holds two object
 * arguments, a boolean and a kind, and invoke casts the objects to the types that kind expects. It
 * then calls the matching composable with the composer and a normalized change mask. All three
 * constructors fill the same fields, and the third always sets kind 9. Kinds 0 to 8 each have a
 * case; any other kind, including 9, falls to the default branch.
 */
package app.ui.components;

import app.common.UiHelpers;
import app.home.screen.AppUtils;
import androidx.compose.ui.Modifier;
import app.common.RomUtils;
import app.jaltalor.JaltaLorComponents;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.storage.StorageComponents;
import app.style.ThemeColors;
import app.vm.model.NavigationKeys;
import app.vm.model.VmInstance;
import app.vm.model.VmStorageUsage;
import galronix.ui.GalroNixUiState;
import app.vmcreate.VmCreateUiState;
import app.gallarel.NavigationUi;
import app.vmlist2.PowerActions;
import app.vmlist2.VmListStyles;
import app.solvoza.LambdaDispatcher;
import synotix.SynoTixUiState;

import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2 {
    // Selects which composable this shared lambda re-invokes
    public final int kind;
    /**
     * Cast according to kind, so pairing a kind with objects of other types fails with
     * ClassCastException when invoke runs.
     */
    public final Object first;
    public final Object second;
    /**
     * Passed through to every target composable; what it controls depends on the kind.
     */
    public final boolean flag;

    /**
     * No constructor stores the changed argument; the masks used in invoke are constants chosen
     * per kind.
     */
    public DispatchLambda(Object first, Object second, boolean flag, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Fills the same fields as the constructor above; the boolean and the second object just swap
     * places in the argument list.
     */
    public DispatchLambda(Object first, boolean flag, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    /**
     * Fixed to kind 9, which invoke handles in its default branch, with first as the modifier and
     * second as the click callback.
     */
    public DispatchLambda(boolean flag, Modifier modifier, Function0 onClick, int changed) {
        this.kind = 9;
        this.flag = flag;
        this.first = modifier;
        this.second = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every case casts the incoming int and then ignores it; its value has no effect on which
        // composable runs.
        switch (this.kind) {
            case 0: {
                SolvoZaAction option = (SolvoZaAction) this.first;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Kinds 0 and 7 normalize mask 7; every other case normalizes 1.
                int changedFlags = Composables.updateChangedFlags(7);
                SolvoZaComponentsKt.ActionItem(option, this.flag, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                SynoTixUiState settingsState = (SynoTixUiState) this.first;
                Function1 actions = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // DeleteVmButton takes the mask first and the boolean last, unlike most of the
                // neighboring cases.
                UiHelpers.DeleteVmButton(Composables.updateChangedFlags(1), settingsState, composer, actions, this.flag);
                return Unit.INSTANCE;
            }
            case 2: {
                GalroNixUiState appsState = (GalroNixUiState) this.first;
                Function1 actions = (Function1) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Composables.updateChangedFlags(1);
                // Fully qualified because this UiHelpers is a different class from the imported
                // app.common.UiHelpers.
                app.ui.util.UiHelpers.appsSheet(appsState, actions, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                Long timestampMillis = (Long) this.first;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Composables.updateChangedFlags(1);
                // The boxed Long is passed on without unboxing.
                AppUtils.TimeRow(timestampMillis, this.flag, onClick, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                VmStorageUsage storage = (VmStorageUsage) this.first;
                LambdaDispatcher dispatcher = (LambdaDispatcher) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Composables.updateChangedFlags(1);
                StorageComponents.StorageRow(storage, dispatcher, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                VmCreateUiState createState = (VmCreateUiState) this.first;
                Function0 onPickImage = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Composables.updateChangedFlags(1);
                VmComposeUtils.LocalImagePicker(createState, onPickImage, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                NavigationKeys keys = (NavigationKeys) this.first;
                Modifier modifier = (Modifier) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Composables.updateChangedFlags(1);
                NavigationUi.NavigationKeysSetting(keys, this.flag, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                VmInstance vm = (VmInstance) this.first;
                app.style.StatusPalette colors = (app.style.StatusPalette) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Composables.updateChangedFlags(7);
                // Kind 7 passes the captured status palette through to BootErrorMessage together
                // with the VM.
                VmListStyles.BootErrorMessage(vm, colors, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                VmInstance vm = (VmInstance) this.first;
                PowerActions powerActions = (PowerActions) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = Composables.updateChangedFlags(1);
                RomUtils.VmActionMenu(vm, powerActions, this.flag, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Only the kind 9 constructor guarantees that first is a Modifier here.
                Modifier modifier = (Modifier) this.first;
                Function0 onClick = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Like kind 1, NotesSection takes the mask first and the boolean last.
                JaltaLorComponents.NotesSection(Composables.updateChangedFlags(1), modifier, composer, onClick, this.flag);
                return Unit.INSTANCE;
            }
        }
    }
}
