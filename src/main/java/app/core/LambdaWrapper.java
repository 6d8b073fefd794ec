/*
 * Lets one Function2 class stand in for many composable call sites. Each instance captures a
 * target, an argument and an int slot, and invoke takes the composer from its first parameter and
 * forwards these to the composable picked by the selector. Three constructors fix the selector
 * themselves (0, 11, 16), and the other two take it from the caller. Most branches turn slot into
 * changed flags as p_2.L(slot | 1). Cases 0, 1, 11, 23 and the default instead pass slot as a
 * leading argument, and case 3 passes it second.
 */
package app.core;

import app.backup.event.VmBackupUiState;
import app.gartemex.BootSpinnerState;
import app.gartemex.VmBootScreen;
import app.floatwindow.FloatWindowUi;
import app.home.screen.AppUtils;
import app.home.state.HomeScreenState;
import app.vm.model.ScreenSpec;
import com.mikepenz.markdown.compose.components.MarkdownComponentModel;
import app.releasenotes.ReleaseNotes;
import app.jaltalor.HomeJaltaLorUiState;
import app.jaltalor.JaltaLorComponents;
import app.jaltalor.JaltaLorInfo;
import app.jaltalor.JaltaLorSheetKt;
import app.screen.SpinnerDrawing;
import app.settingsui.SettingsUi;
import app.vm.model.VmInstance;
import app.vm2.FileHelpers;
import app.gallarel.NavComposablesKt;
import app.gallarel.NavigationUi;
import app.gallarel.PendingFileTransfer;
import app.vmos.ui.UiHelpers;
import app.evnoto.EvnoToUiState;
import app.textfield.w_2;
import background.AddressUtil;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import app.dispatch.e_2;
import app.runtime.g_2;
import java.util.List;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import o.q1_2;
import s0.w3_2;
import v0.f0_2;
import androidx.compose.runtime.ProvidedValue;
import app.runtime2.p_2;
import synotix.SynoTixUiState;
import app.semantics.f_2;
import w2.o0_2;
import y.h_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import z.i_2;

/**
 * Composable lambda holder: the selector decides which composable the
 * invocation forwards the captured target, slot and argument to.
 */
public final class LambdaWrapper implements Function2 {

    /**
     * Chooses the switch branch in invoke; any value other than 0 to 23, negatives included, falls
     * to the default branch.
     */
    public final int selector;
    /**
     * Its runtime type must match the cast in the selector's branch, or invoke fails with
     * ClassCastException.
     */
    public final Object target;
    /**
     * Used either as a plain argument or as the base of the changed flags, depending on the
     * branch.
     */
    public final int slot;
    /**
     * Cast per branch like target; for cases 0, 1, 5, 9, 23 and the default it is passed on as an
     * uncast Object.
     */
    public final Object arg;

    /**
     * Selector 0: invoke calls renderItem on the provider with slot, arg and flags 0.
     */
    public LambdaWrapper(int slot, LazyItemProvider target, Object arg) {
        this.selector = 0;
        this.target = target;
        this.slot = slot;
        this.arg = arg;
    }

    /**
     * Selector 11: the trailing int is not stored.
     */
    public LambdaWrapper(int slot, VmInstance target, SynoTixUiState arg, int ignored) {
        this.selector = 11;
        this.slot = slot;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Fixes the selector at 16, which draws SpinnerContent from a ScreenSpec and a Modifier.
     */
    public LambdaWrapper(ScreenSpec target, Modifier arg, int slot) {
        this.selector = 16;
        this.target = target;
        this.arg = arg;
        this.slot = slot;
    }

    /**
     * The fourth int is not stored; the caller must pick a selector whose casts fit target and
     * arg.
     */
    public LambdaWrapper(Object target, int slot, Object arg, int ignored, int selector) {
        this.selector = selector;
        this.target = target;
        this.slot = slot;
        this.arg = arg;
    }

    /**
     * Same as the previous constructor without the unused int, with slot placed after arg.
     */
    public LambdaWrapper(Object target, Object arg, int slot, int selector) {
        this.selector = selector;
        this.target = target;
        this.arg = arg;
        this.slot = slot;
    }

    /**
     * p1 must be an f0_2 composer; only case 0 reads p2, as an Integer of changed bits.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0: {
                LazyItemProvider provider = (LazyItemProvider) this.target;
                f0_2 composer = (f0_2) p1;
                int changed = ((Integer) p2).intValue();
                // composer.Q gets bit 0 of changed and whether the low two bits are not exactly 2.
                // For changed = 2 that is (0, false), and for changed = 3 it is (1, true). When Q
                // returns false, composer.T runs instead of renderItem.
                if (composer.Q(changed & 1, (changed & 3) != 2)) {
                    provider.renderItem(this.slot, this.arg, composer, 0);
                } else {
                    composer.T();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                w_2 provider = (w_2) this.target;
                f0_2 composer = (f0_2) p1;
                // Flags are p_2.L(1) whatever slot holds, since slot already goes first to d.
                int flags = p_2.L(1);
                provider.d(this.slot, this.arg, composer, flags);
                break;
            }
            case 2: {
                Function1 renderer = (Function1) this.target;
                Modifier modifier = (Modifier) this.arg;
                f0_2 composer = (f0_2) p1;
                // For slot 6 the flags are p_2.L(7). The renderer function is passed last, after
                // the composer.
                FileHelpers.PasteHint(p_2.L(this.slot | 1), modifier, composer, renderer);
                break;
            }
            case 3: {
                List options = (List) this.target;
                Function1 selectedIdProvider = (Function1) this.arg;
                f0_2 composer = (f0_2) p1;
                int flags = p_2.L(1);
                // The selected-id function is wrapped by ya.c_2.of before the call, and slot goes
                // in as the second argument.
                FloatWindowUi.machineMenu(options, this.slot, ya.c_2.of(selectedIdProvider), composer, flags);
                break;
            }
            case 4: {
                f_2 value = (f_2) this.target;
                List items = (List) this.arg;
                f0_2 composer = (f0_2) p1;
                e_2.a(value, items, composer, p_2.L(this.slot | 1));
                break;
            }
            case 5: {
                g_2 lambda = (g_2) this.target;
                f0_2 composer = (f0_2) p1;
                // Here the 1 is OR-ed into the result of p_2.L(slot), not into slot. For slot 4
                // the other branches would call p_2.L(5), while this one sets bit 0 of p_2.L(4).
                lambda.k(this.arg, composer, p_2.L(this.slot) | 1);
                break;
            }
            case 6: {
                EvnoToUiState state = (EvnoToUiState) this.target;
                Function1 onChange = (Function1) this.arg;
                f0_2 composer = (f0_2) p1;
                AppUtils.LocationPickerPanel(state, onChange, composer, p_2.L(this.slot | 1));
                break;
            }
            case 7: {
                VmBackupUiState state = (VmBackupUiState) this.target;
                Function1 onAction = (Function1) this.arg;
                f0_2 composer = (f0_2) p1;
                AddressUtil.BackupScreen(state, onAction, composer, p_2.L(this.slot | 1));
                break;
            }
            case 8: {
                BootSpinnerState state = (BootSpinnerState) this.target;
                Function0 onClick = (Function0) this.arg;
                f0_2 composer = (f0_2) p1;
                VmBootScreen.BootSpinner(state, onClick, composer, p_2.L(this.slot | 1));
                break;
            }
            case 9: {
                q1_2 callback = (q1_2) this.target;
                f0_2 composer = (f0_2) p1;
                callback.a(this.arg, composer, p_2.L(this.slot | 1));
                break;
            }
            case 10: {
                app.vmdetail.VmDetailUiState instance = (app.vmdetail.VmDetailUiState) this.target;
                Function1 onAction = (Function1) this.arg;
                f0_2 composer = (f0_2) p1;
                UiHelpers.VmUpgradeSection(instance, onAction, composer, p_2.L(this.slot | 1));
                break;
            }
            case 11: {
                VmInstance instance = (VmInstance) this.target;
                SynoTixUiState settingsState = (SynoTixUiState) this.arg;
                f0_2 composer = (f0_2) p1;
                // Slot leads the argument list, so the constructor fixing selector 11 gives this
                // call its VmInstance and SynoTixUiState.
                VmComposeUtils.VmStatusSection(this.slot, instance, settingsState, composer, p_2.L(1));
                break;
            }
            case 12: {
                HomeScreenState state = (HomeScreenState) this.target;
                Function0 onClick = (Function0) this.arg;
                f0_2 composer = (f0_2) p1;
                SettingsUi.SettingsSection(state, onClick, composer, p_2.L(this.slot | 1));
                break;
            }
            case 13: {
                androidx.compose.ui.text.TextStyle style = (androidx.compose.ui.text.TextStyle) this.target;
                g_2 lambda = (g_2) this.arg;
                f0_2 composer = (f0_2) p1;
                w3_2.a(style, lambda, composer, p_2.L(this.slot | 1));
                break;
            }
            case 14: {
                MarkdownComponentModel renderer = (MarkdownComponentModel) this.target;
                g_2 lambda = (g_2) this.arg;
                f0_2 composer = (f0_2) p1;
                ReleaseNotes.ContentItem(renderer, lambda, composer, p_2.L(this.slot | 1));
                break;
            }
            case 15: {
                PendingFileTransfer transfer = (PendingFileTransfer) this.target;
                Function1 onResolve = (Function1) this.arg;
                f0_2 composer = (f0_2) p1;
                NavigationUi.FileConflictDialog(transfer, onResolve, composer, p_2.L(this.slot | 1));
                break;
            }
            case 16: {
                ScreenSpec screen = (ScreenSpec) this.target;
                Modifier modifier = (Modifier) this.arg;
                f0_2 composer = (f0_2) p1;
                SpinnerDrawing.DeviceMockup(screen, modifier, composer, p_2.L(this.slot | 1));
                break;
            }
            case 17: {
                ProvidedValue entry = (ProvidedValue) this.target;
                Function2 content = (Function2) this.arg;
                f0_2 composer = (f0_2) p1;
                // Passes one ProvidedValue with the content lambda to p_2.a; case 18 hands an
                // array to p_2.b instead.
                p_2.a(entry, content, composer, p_2.L(this.slot | 1));
                break;
            }
            case 18: {
                ProvidedValue[] entries = (ProvidedValue[]) this.target;
                Function2 content = (Function2) this.arg;
                f0_2 composer = (f0_2) p1;
                p_2.b(entries, content, composer, p_2.L(this.slot | 1));
                break;
            }
            case 19: {
                VmInstance state = (VmInstance) this.target;
                Modifier modifier = (Modifier) this.arg;
                f0_2 composer = (f0_2) p1;
                NavComposablesKt.VmThumbnail(state, modifier, composer, p_2.L(this.slot | 1));
                break;
            }
            case 20: {
                String title = (String) this.target;
                JaltaLorInfo updateInfo = (JaltaLorInfo) this.arg;
                f0_2 composer = (f0_2) p1;
                // Two different functions share the name JaltaLorContent. This one takes a title
                // and JaltaLorInfo, while case 22 calls the JaltaLorSheetKt one with a state and
                // an action callback.
                JaltaLorComponents.JaltaLorContent(title, updateInfo, composer, p_2.L(this.slot | 1));
                break;
            }
            case 21: {
                String title = (String) this.target;
                String content = (String) this.arg;
                f0_2 composer = (f0_2) p1;
                JaltaLorComponents.ToggleSection(title, content, composer, p_2.L(this.slot | 1));
                break;
            }
            case 22: {
                HomeJaltaLorUiState state = (HomeJaltaLorUiState) this.target;
                Function1 onAction = (Function1) this.arg;
                f0_2 composer = (f0_2) p1;
                JaltaLorSheetKt.JaltaLorContent(state, onAction, composer, p_2.L(this.slot | 1));
                break;
            }
            case 23: {
                h_2 renderer = (h_2) this.target;
                f0_2 composer = (f0_2) p1;
                int flags = p_2.L(1);
                // Same call shape as case 1, against the h_2 type.
                renderer.d(this.slot, this.arg, composer, flags);
                break;
            }
            default: {
                // Catches every unlisted selector, so a target of any other type fails the i_2
                // cast here.
                i_2 renderer = (i_2) this.target;
                f0_2 composer = (f0_2) p1;
                int flags = p_2.L(1);
                renderer.d(this.slot, this.arg, composer, flags);
                break;
            }
        }
        // Each break lands here, and case 0 returns the same value early, so invoke always yields
        // Unit.INSTANCE and drops any result of the forwarded call.
        return Unit.INSTANCE;
    }
}
