/*
 * Packs one composable call into an object that Compose can invoke later with a composer. Each
 * constructor stores up to three objects, an int and a kind number, and invoke switches on the
 * kind to call one of many rendering functions, casting each stored object to that function's
 * parameter type. The int plays one of two roles depending on the kind. Most kinds OR it with 1 to
 * form the flags value, while others pass it as an ordinary argument, such as an item index,
 * alongside a fixed flags value. Each branch that renders returns Unit.INSTANCE, and any kind
 * without its own case falls to the default metrics rendering.
 */
package app.core;

import app.floatwindow.ComposeLambda;
import app.runtime.ComposableLambda;
import app.runtime2.AbstractStateSource;
import app.runtime2.Composer;
import app.runtime2.RenderObserver;
import app.vm.model.Failed;
import app.vm.model.VmInstance;
import app.vm.model.VmRuntimeStats;
import app.solvoza.SolvoZaSurface;
import app.solvoza.util.VmUtils;
import app.ui.util.UiHelpers;
import app.ui.common.ScreenCards;
import app.gartemex.BootPalette;
import app.gartemex.VmBootScreen;
import app.gartemex.VmInstallScreen;
import app.dispatch.ArrayItemRenderer;
import androidx.compose.ui.graphics.painter.Painter;
import app.ui.DialogComponents;
import app.ui.SelectorList;
import app.ui.Severity;
import app.ui.components.VolumeChipKt;
import app.belvanix.VmUiKt;
import app.evnoto.SensorsScreen;
import app.evnoto.EvnoToUiState;
import app.sheet.SheetState;
import app.telsaro.SystemImagePicker;
import app.boot.PopBackStackAction;
import app.boot.StartupViewModel;
import app.vmcreate.VmCreateUiState;
import app.permission.CommonKt;
import app.vmdetail.OverviewContent;
import app.vm.setup.ThemeMode;
import app.vm.setup.VmJaltaLor;
import app.belvizo.FreedBytesProvider;
import app.device.ui.DeviceFieldEdit;
import app.device.ui.DeviceInfoEditKt;
import device.profile.DeviceInfo;
import device.PluginStateHolder;
import app.grid.GridSpec;
import app.cells.CellSpec;
import app.specs.SpecHelpers;
import app.vmhelpers.VmHelpers;
import androidx.compose.foundation.ScrollState;
import galronix.ui.VmInstallViewModel;
import synotix.SynoTixUiState;
import app.insets.CardScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils;
import java.util.List;

// Composable content lambdas; the switch field picks which one runs.
public final class DispatchLambda implements Function2 {
    /**
     * Either the caller's change mask, which invoke ORs with 1 before passing it on, or a plain
     * value such as an item index that invoke passes as an argument; $switch_field decides which.
     */
    public final int $capturedInt;
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and every other value,
     * including negatives, reaches the default branch.
     */
    public final int $switch_field;
    /**
     * The stored objects are untyped and each case casts them, so pairing a kind with objects of
     * the wrong types fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object field$0;
    public final Object field$1;
    public final Object field$2;

    /**
     * The kind is the second argument, and the objects are stored in argument order.
     */
    public DispatchLambda(int $capturedInt, int $switch_field, Object field$0, Object field$1, Object field2) {
        this.$switch_field = $switch_field;
        this.field$0 = field$0;
        this.field$1 = field$1;
        this.field$2 = field2;
        this.$capturedInt = $capturedInt;
    }
    /**
     * Same field layout as the first constructor, but the kind is the last argument.
     */
    public DispatchLambda(int $capturedInt, Object field$0, Object field$1, Object field$2, int $dummy, int $switch_field) {
        this.$switch_field = $switch_field;
        this.$capturedInt = $capturedInt;
        this.field$0 = field$0;
        this.field$1 = field$1;
        this.field$2 = field$2;
    }
    /**
     * Fixes kind 0: the int becomes the item index that case 0 hands to renderItem, and the
     * provider is the object that item is rendered through.
     */
    public DispatchLambda(LazyItemProvider lazyItemProvider, Object obj, int i, Object obj2, int i2) {
        this.$switch_field = 0;
        this.field$0 = lazyItemProvider;
        this.field$1 = obj;
        this.$capturedInt = i;
        this.field$2 = obj2;
    }
    /**
     * The kind is the last int, and the first int is the captured value.
     */
    public DispatchLambda(Object obj, int i, Object obj2, Object obj3, int i2, int i3) {
        this.$switch_field = i3;
        this.field$0 = obj;
        this.$capturedInt = i;
        this.field$1 = obj2;
        this.field$2 = obj3;
    }
    /**
     * Fixes kind 24 and stores the text in field$1 and the owner in field$0; case 24 passes
     * field$1 first and field$0 second, so the callee still receives text before owner.
     */
    public DispatchLambda(Object txt, androidx.lifecycle.LifecycleOwner w_2, Function1 function1, int i) {
        this.$switch_field = 24;
        this.field$1 = txt;
        this.field$0 = w_2;
        this.field$2 = function1;
        this.$capturedInt = i;
    }
    /**
     * The kind comes from the last int and the captured value from the one before it; text, icon
     * and action fill the three object slots in order.
     */
    public DispatchLambda(Object txt, Object icon, Object action, int htmlColor, int i, int i2) {
        this.$switch_field = i2;
        this.field$0 = txt;
        this.field$1 = icon;
        this.field$2 = action;
        this.$capturedInt = i;
    }
    /**
     * Fixes kind 20, whose case folds the captured int into the flags rather than passing it as an
     * argument.
     */
    public DispatchLambda(Modifier modifier, Function0 function0, Function0 function02, int i) {
        this.$switch_field = 20;
        BootPalette bootPalette = BootPalette.DEFAULT;
        this.field$0 = modifier;
        this.field$1 = function0;
        this.field$2 = function02;
        this.$capturedInt = i;
    }
    /**
     * Fixes kind 26, whose case passes the captured int as an ordinary argument together with a
     * constant flags value.
     */
    public DispatchLambda(FreedBytesProvider freedBytesProvider, Function0 function0, Function0 function02, int i, int i2) {
        this.$switch_field = 26;
        this.field$0 = freedBytesProvider;
        this.field$1 = function0;
        this.field$2 = function02;
        this.$capturedInt = i;
    }

    /**
     * Reads every field into a local once, then dispatches on the kind; the composer argument is
     * cast to whichever composer type the chosen function expects.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int switch_field = this.$switch_field;
        int arg = this.$capturedInt;
        Object field3 = this.field$2;
        Object field2 = this.field$1;
        Unit unit = Unit.INSTANCE;
        Object field1 = this.field$0;
        switch (switch_field) {
            case 0:
                LazyItemProvider lazyProvider = (LazyItemProvider) field1;
                // Here the captured int is the item index, so the flags are the constant 1 rather
                // than derived from it.
                LazyItemContent.renderItem(lazyProvider, field2, arg, field3, (Composer) composer, RenderObserver.updateChangedFlags(1));
                return unit;
            case 1:
                ((ItemStateProvider) field1).provide(field2, (ComposableLambda) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 2:
                // The flags are fixed here, and the captured int travels as the second argument.
                VmUtils.VmSurface((SolvoZaSurface) field1, arg, (Modifier) field2, (Function1) field3, (Composer) composer, RenderObserver.updateChangedFlags(3073));
                return unit;
            case 3:
                ScreenCards.ContextAwareImage(arg, (StartupViewModel) field1, (Function1) field2, (Function1) field3, (Composer) composer, RenderObserver.updateChangedFlags(1));
                return unit;
            case 4:
                // arg | 1 always sets the lowest bit: a captured mask of 6 becomes 7 before
                // updateChangedFlags sees it.
                DialogComponents.withDialogType((Modifier) field1, (Severity) field2, (ComposableLambda) field3, (v0.f0_2) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 5:
                // The captured int goes after the flags as a trailing parameter.
                DialogComponents.dialogHeader((String) field1, (Modifier) field2, (Painter) field3, (v0.f0_2) composer, RenderObserver.updateChangedFlags(1), arg);
                return unit;
            case 6:
                SelectorList.SelectableList((List) field1, arg, ya.c_2.of((Function1) field2), (Modifier) field3, (v0.f0_2) composer, RenderObserver.updateChangedFlags(1));
                return unit;
            case 7:
                VolumeChipKt.VolumeChip(arg, (Boolean) field1, (Function0) field2, (Modifier) field3, (v0.f0_2) composer, RenderObserver.updateChangedFlags(1));
                return unit;
            case 8:
                ((ArrayItemRenderer) field1).render((Object[]) field2, (Function1) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            // Unlike the other cases, 1 is OR'ed onto the result of updateChangedFlags instead of
            // onto arg before the call.
            case 9:
                ((ComposableLambda) field1).invoke(field2, field3, (Composer) composer, RenderObserver.updateChangedFlags(arg) | 1);
                return unit;
            case 10:
                CommonKt.LocationSection(arg, (SheetState) field1, (EvnoToUiState) field2, (ya.c_2) field3, (v0.f0_2) composer, RenderObserver.updateChangedFlags(1));
                return unit;
            case 11:
                // The captured int is passed last, after the constant flags.
                SensorsScreen.SensorsContent((EvnoToUiState) field1, (Function1) field2, (Function3) field3, (Composer) composer, RenderObserver.updateChangedFlags(1), arg);
                return unit;
            case 12:
                VmComposeUtils.SettingsScreen((SynoTixUiState) field1, (Function1) field2, (androidx.compose.foundation.ScrollState) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 13:
                VmUiKt.VmEventPanel((String) field1, (SynoTixUiState) field2, (Function1) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 14:
                VmHelpers.drawLeaveDialogContent((androidx.compose.foundation.layout.BoxScope) field1, (Function0) field2, (Function0) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 15:
                VmHelpers.drawActionPanel(arg, (SynoTixUiState) field1, (Function1) field2, (PluginStateHolder) field3, (Composer) composer, RenderObserver.updateChangedFlags(1));
                return unit;
            case 16:
                ((SystemImagePicker) field1).provide(field2, (ComposableLambda) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 17:
                UiHelpers.InstallPickerHost((VmInstance) field1, (VmInstallViewModel) field2, (ComposableLambda) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 18:
                SpecHelpers.renderCell((GridSpec) field1, (CellSpec) field2, (Function0) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 19:
                VmBootScreen.BootBrandLabel((BootPalette) field1, (Modifier) field2, (Function0) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 20:
                BootPalette bootPalette = BootPalette.DEFAULT;
                VmInstallScreen.InstallBrandLabel((Modifier) field1, ya.a_2.of((Function0) field2), ya.a_2.of((Function0) field3), (v0.f0_2) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 21:
                io.sentry.config.a_2.l((ThemeMode) field1, (Function1) field2, (Function0) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 22:
                CommonKt.ProvidingContainer((Modifier) field1, (androidx.compose.runtime.ProvidableCompositionLocal) field2, (f1.g_2) field3, (v0.f0_2) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 23:
                UiHelpers.VmCreateBody((VmCreateUiState) field1, (ComposeLambda) field2, (PopBackStackAction) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 24:
                // The text slot field$1 comes before the owner slot field$0 in this call, matching
                // the swap made by the kind-24 constructor.
                VmComposeUtils.BindLifecycleOwner(field2, (androidx.lifecycle.LifecycleOwner) field1, (Function1) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 25:
                throw new UnsupportedOperationException("DispatchLambda kind 25 is not built in this program");
            case 26:
                io.sentry.config.a_2.o((FreedBytesProvider) field1, (Function0) field2, (Function0) field3, arg, (Composer) composer, RenderObserver.updateChangedFlags(1));
                return unit;
            case 27:
                DeviceInfoEditKt.editDialog((DeviceFieldEdit) field1, (DeviceInfo) field2, (Function1) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            case 28:
                ScreenCards.JaltaLorCard((VmJaltaLor) field1, (Failed) field2, (Function1) field3, (Composer) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
            // Kind 29 and any other unlisted value land here; field$2 must be a Long or null, or
            // the cast throws.
            default:
                OverviewContent.renderMetrics((VmInstance) field1, (VmRuntimeStats) field2, (Long) field3, (v0.f0_2) composer, RenderObserver.updateChangedFlags(arg | 1));
                return unit;
        }
    }
}
