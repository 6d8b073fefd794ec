/*
 * Builds the report screen for an activity and a failure report, with kind choosing the layer. Any
 * kind other than 0 is the outer layer. It turns the activity's preference store into a theme
 * flow, reads the current theme mode and resolves a dark flag. It then starts a ThemeContent
 * effect keyed on that flag and passes the flag, with a remembered kind-0 instance, to
 * StatusBadge. Kind 0 is the inner layer: it remembers a back callback naming the activity's
 * finish method and a done callback, then shows ReportDialog for the report.
 */
package app.feedback;

import com.galtator.plus.core.model.VmFailureReport;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import com.galtator.plus.report.ReportActivity;

import app.activity.ThemeContent;
import kotlin.Unit;
import app.runtime.ComposableLambdas;
import app.core.MultiTask;
import app.coroutines.FlowSwitch;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.Flow;
import app.flow.FlowBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import app.runtime2.ComposerEmpty;
import app.runtime2.ComposerEmpty2;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.style.StatusBadgeKt;
import app.vm.setup.ThemeMode;
import app.vm2.PrefsSizeStore;
import app.belvanix.VmUiKt;
import ui.clickable.BackgroundModifiers;
import galronix.ui.ActionDispatcher;
import galronix.ui.ThemeReadRetry;

public final class ReportScreenLambda implements Function2 {

    /**
     * 0 for the dialog layer, any other value for the themed outer layer.
     */
    public final int kind;
    public final ReportActivity activity;
    public final VmFailureReport report;

    public ReportScreenLambda(ReportActivity activity, VmFailureReport report, int i) {
        this.kind = i;
        this.activity = activity;
        this.report = report;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Function0 onBack;
        Function0 onDone;
        int i = kind;
        Composer composer = (Composer) p1;
        switch (i) {
            case 0: {
                // Bit 1 set with bit 0 clear means unchanged input, so the group is skipped when
                // the composer allows it.
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1337771168);
                    ReportActivity activity = this.activity;
                    boolean ref2 = composer.changedInstance(activity);
                    Object obj = composer.rememberedValue();
                    Object composer1 = ComposerEmpty2.empty;
                    // The dispatcher is rebuilt only when the activity instance changes or nothing
                    // is stored yet, so onBack keeps its identity across recompositions.
                    if (ref2 || obj == composer1) {
                        ActionDispatcher actionDispatcher = new ActionDispatcher(0, activity, ReportActivity.class, "finish", "finish()V", 0, 0, 13);
                        composer.updateRememberedValue(actionDispatcher);
                        obj = actionDispatcher;
                    }
                    Function0 reference = (Function0) obj;
                    composer.end(false);
                    onBack = reference;
                    composer.startReplaceGroup(-1337770156);
                    boolean ref3 = composer.changedInstance(activity);
                    Object obj3 = composer.rememberedValue();
                    if (ref3 || obj3 == composer1) {
                        // Same rule as onBack: a new callback only for a new activity or an empty
                        // slot.
                        obj3 = new MultiTask(28, activity);
                        composer.updateRememberedValue(obj3);
                    }
                    onDone = (Function0) obj3;
                    composer.end(false);
                    VmUiKt.ReportDialog(onBack, onDone, null, report, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ReportActivity activity2 = this.activity;
                    PrefsSizeStore compositeWithOneOperand = activity2.preferences;
                    // preferences must be assigned before this composes; a null field throws
                    // UninitializedPropertyAccessException naming it.
                    if (compositeWithOneOperand == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                    composer.startReplaceGroup(1942375490);
                    // The flow chain is rebuilt only when the store object changes, so collection
                    // is not restarted on every recomposition.
                    boolean z = composer.changed(compositeWithOneOperand);
                    Object obj4 = composer.rememberedValue();
                    Object composer2 = ComposerEmpty2.empty;
                    if (z || obj4 == composer2) {
                        PrefsSizeStore store = activity2.preferences;
                        if (store == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        // The store's data flow is wrapped by FlowSwitch, then by FlowBuilder
                        // together with ThemeReadRetry.
                        Flow source = store.prefs.data;
                        FlowSwitch flowSwitch = new FlowSwitch(source, 22);
                        ThemeReadRetry themeReadRetry = new ThemeReadRetry(4, null, 1);
                        obj4 = new FlowBuilder(flowSwitch, themeReadRetry);
                        composer.updateRememberedValue(obj4);
                    }
                    Flow flowResult = (Flow) obj4;
                    composer.end(false);
                    ThemeMode followSystem = ThemeMode.FOLLOW_SYSTEM;
                    // FOLLOW_SYSTEM is the value used until the flow supplies one.
                    ThemeMode themeMode = (ThemeMode) VmSupportUtils.rememberLifecycleState(flowResult, followSystem, composer, 48).getValue();

                    composer.startReplaceGroup(1942381899);
                    boolean booleanValue;
                    // FOLLOW_SYSTEM uses the system dark setting, LIGHT maps to false and DARK to
                    // true. Any other value throws NoWhenBranchMatchedException.
                    if (themeMode == followSystem) {
                        booleanValue = BackgroundModifiers.isDarkTheme(composer);
                    } else if (themeMode == ThemeMode.LIGHT) {
                        booleanValue = false;
                    } else {
                        if (themeMode != ThemeMode.DARK) {
                            throw new NoWhenBranchMatchedException();
                        }
                        booleanValue = true;
                    }
                    composer.end(false);
                    Boolean themeKey = booleanValue;
                    composer.startReplaceGroup(1942388611);
                    // The non-short-circuit | makes both changed calls run every time, keeping the
                    // composer's stored sequence aligned.
                    boolean ref4 = composer.changedInstance(activity2) | composer.changedFlag(booleanValue);
                    Object obj6 = composer.rememberedValue();
                    if (ref4 || obj6 == composer2) {
                        // A new effect block only for a new activity or a changed flag.
                        obj6 = new ThemeContent(activity2, booleanValue, null, 2);
                        composer.updateRememberedValue(obj6);
                    }
                    Function2 block = (Function2) obj6;
                    composer.end(false);
                    // themeKey is the effect key, and block is the remembered ThemeContent.
                    Composables.launchedEffect(themeKey, composer, block);
                    // The inner layer is the kind-0 instance for the same activity and report,
                    // remembered under a fixed key.
                    StatusBadgeKt.StatusBadge(booleanValue, null, ComposableLambdas.rememberLambda(-59545209, new ReportScreenLambda(activity2, report, 0), composer), composer, 384, 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
