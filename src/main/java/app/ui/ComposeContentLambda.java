/*
 * Holds up to four captured objects and a kind number, and on each call of n(composer, flags)
 * turns them into UI content for one of six screens: a full-screen dialog over a tappable scrim,
 * VM install progress, a pair of dismissable messages, VM detail actions, a screen-name text
 * field, or a sized and optionally highlighted cell. The constructors only store values, and all
 * the work happens in n, which switches on kind and casts the four Object fields to the types that
 * branch expects. Most branches keep the callbacks they hand on in the composer and reuse them. A
 * callback is rebuilt only when the composer's h or f check on its inputs returns true, or when
 * nothing is stored yet.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.gartemex.TaskDispatcher;
import app.core.IconFactory;
import app.core.MultiTask;
import app.device.ui.ActionDispatcher;
import app.floatwindow.ComposeLambda;
import app.input.PointerHandlers;
import app.net.SwitchTask;
import app.vmcreate.RomSource;
import app.vmcreate.VmCreateUiState;
import app.screen.DraftFieldCallback;
import app.screen.ScreenEditorKt;
import app.style.Dimens2;
import app.style.StatusColors;
import app.ui3.UiMessage;
import app.vm.model.Failed;
import app.vm.model.RomCatalogEntry;
import app.vm.model.ScreenDraft;
import app.vm.model.ScreenIssue;
import app.vm.model.VmInstance;
import app.vm.setup.CreateVmProgress;
import app.vmdetail.DetailActionSpec;
import app.vmdetail.DetailActions;
import app.vmdetail.ManagementMessage;
import app.vmdetail.ViewActionRunner;
import app.vmdetail.VmDetailUiState;
import app.vmdetail.VmDetailViewModel;
import app.vmlist2.GroupSpec;
import app.vmos.ui.UiHelpers;
import synotix.SettingsViewModel;
import synotix.SynoTixUiState;
import com.galtator.gcb.R;
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils;
import java.util.WeakHashMap;

public final class ComposeContentLambda implements ya.e_2 {
    /**
     * Chooses the branch of n: 0 to 4 select their own cases and every other value falls to the
     * last branch. The two typed constructors fix it at 3 and 4.
     */
    public final int kind;
    /**
     * The meaning of each Object field depends on kind. stateHolder is the dialog Modifier in kind
     * 0, the Failed result in kind 1, the VmDetailViewModel in kind 2, the DetailActionSpec in
     * kind 3, the ScreenDraft in kind 4 and the cell's RoundedCornerShape otherwise.
     */
    public final Object stateHolder;
    /**
     * handler is the Severity in kind 0, the VmCreateUiState in kind 1, the SynoTixUiState in kind
     * 2, the ya.c_2 action callback in kind 3, the name-change callback in kind 4 and a State
     * holding a Boolean selection flag otherwise.
     */
    public final Object handler;
    /**
     * content is the callback handed to v0.p_2.H in kind 0, the CreateVmProgress in kind 1, the
     * VmDetailUiState in kind 2, the back callback in kind 3, the tap-focus callback in kind 4 and
     * the GroupSpec otherwise.
     */
    public final Object content;
    /**
     * extra is the dialog body in kind 0, the ComposeLambda in kind 1, the SettingsViewModel in
     * kind 2, the VmInstance in kind 3, the ScreenIssue or null in kind 4 and the cell body
     * otherwise.
     */
    public final Object extra;

    /**
     * The caller must pair kind with objects of the types that branch casts to. Otherwise n throws
     * ClassCastException when it runs, not here.
     */
    public ComposeContentLambda(Object content, Object stateHolder, Object handler, Object extra, int kind) {
        this.kind = kind;
        this.content = content;
        this.stateHolder = stateHolder;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * Fixes kind 3, so the parameter types here already match the casts in the detail-actions
     * branch.
     */
    public ComposeContentLambda(DetailActionSpec stateHolder, ya.a_2 content, ya.c_2 handler, VmInstance extra) {
        this.kind = 3;
        this.stateHolder = stateHolder;
        this.content = content;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * Fixes kind 4. extra may be null, and a null extra turns the name field's error flag off.
     */
    public ComposeContentLambda(ScreenDraft stateHolder, ya.c_2 handler, ya.a_2 content, ScreenIssue extra) {
        this.kind = 4;
        this.stateHolder = stateHolder;
        this.handler = handler;
        this.content = content;
        this.extra = extra;
    }

    /**
     * In every branch arg1 is cast to the composer v0.f0_2 and arg2 to a Number carrying flag
     * bits, and the value returned is always kotlin Unit.
     */
    @Override
    public final Object n(Object arg1, Object arg2) {
        int kind = this.kind;
        Object currentWindow = null;
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // A stored value from N() that equals this sentinel means nothing has been kept yet, so
        // each branch then builds a new object and stores it with k0.
        Object empty = v0.j_2.a;
        kotlin.Unit unit = ka.r_2.a;
        Object extraArg = this.extra;
        Object stateArg = this.stateHolder;
        Object handlerArg = this.handler;
        Object contentArg = this.content;
        switch (kind) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) arg1;
                // The content is skipped only when the low two bits of the flags equal 2 and B()
                // returns true; then T() is called and nothing is emitted. Example: flags 6 have
                // low bits 2, so with B() true this branch emits nothing, while flags 1 have low
                // bits 1 and always build. Every branch repeats this check.
                if ((((Number) arg2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    androidx.compose.runtime.StaticProvidableCompositionLocal localView = (androidx.compose.runtime.StaticProvidableCompositionLocal) AndroidCompositionLocals_androidKt.getLocalView();
                    androidx.compose.runtime.Applier applier = composer.a;
                    // Reads the View from the LocalView composition local and takes its parent.
                    // currentWindow gets a Window only when that parent is a DialogWindowProvider
                    // and stays null otherwise.
                    ViewParent parent = ((View) composer.j(localView)).getParent();
                    androidx.compose.ui.window.DialogWindowProvider windowProvider;
                    if (parent instanceof androidx.compose.ui.window.DialogWindowProvider) {
                        windowProvider = (androidx.compose.ui.window.DialogWindowProvider) parent;
                    } else {
                        windowProvider = null;
                    }
                    if (windowProvider != null) {
                        currentWindow = windowProvider.getWindow();
                    }
                    // Opens a group around the kept setup object, which p(false) closes below.
                    // Each Z and p(false) pair in this file wraps one kept object in the same way.
                    composer.Z(642889843);
                    boolean windowChanged = composer.h(currentWindow);
                    Object windowEffect = composer.N();
                    // Rebuilt when h reports that currentWindow changed or nothing is stored, so a
                    // different dialog window gets a fresh MultiTask.
                    if (windowChanged || windowEffect == empty) {
                        windowEffect = new MultiTask(8, currentWindow);
                        composer.k0(windowEffect);
                    }
                    ya.a_2 windowSetup = (ya.a_2) windowEffect;
                    composer.p(false);
                    v0.p_2.k(windowSetup, composer);
                    // The tap handler below takes this dismissState object rather than the content
                    // callback itself.
                    androidx.compose.runtime.MutableState dismissState = v0.p_2.H((ya.a_2) contentArg, composer);
                    androidx.compose.ui.Modifier fillMaxSize = w.c2_2.c;
                    // Scrim layer: it fills the space, takes the scrim colour of the status
                    // palette with shape s1.c0_2.b, and carries the string vm.dialog.scrim through
                    // m2.h0_2.w.
                    androidx.compose.ui.Modifier scrimModifier = m2.h0_2.w(q.n_2.f(fillMaxSize, StatusColors.statusPalette(composer).scrim, s1.c0_2.b), "vm.dialog.scrim");
                    composer.Z(642898906);
                    boolean stateChanged = composer.f(dismissState);
                    Object tapHandler = composer.N();
                    // The PointerHandlers object is recreated only when f reports that
                    // dismissState changed. pointerInput is keyed on Unit, so its key is the same
                    // on every call.
                    if (stateChanged || tapHandler == empty) {
                        tapHandler = new PointerHandlers(1, dismissState);
                        composer.k0(tapHandler);
                    }
                    PointerInputEventHandler pointerHandler = (PointerInputEventHandler) tapHandler;
                    composer.p(false);
                    androidx.compose.ui.Modifier tappableScrim = androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt.pointerInput(scrimModifier, unit, pointerHandler);
                    androidx.compose.ui.Modifier dialogModifier = (androidx.compose.ui.Modifier) stateArg;
                    Severity severity = (Severity) handlerArg;
                    f1.g_2 dialogContent = (f1.g_2) extraArg;
                    androidx.compose.ui.Alignment topStart = l1.b_2.a;
                    androidx.compose.ui.layout.MeasurePolicy scrimPolicy = w.o_2.d(topStart, false);
                    // Node pattern, used three times in this branch and once in the last one. It
                    // records the hash of composer.T and the locals from l(), builds the final
                    // modifier with l1.a_2.c, and starts a node with d0(). It then calls
                    // k(nodeFactory) when S is true and n0() otherwise, and writes measure policy,
                    // locals, hash and modifier through the l2.g_2 setters in that order.
                    int scrimHash = Long.hashCode(composer.T);
                    v0.j1_2 scrimLocals = composer.l();
                    androidx.compose.ui.Modifier scrimMaterialized = l1.a_2.c(tappableScrim, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = l2.g_2.f;
                    v0.p_2.J(scrimPolicy, composer, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = l2.g_2.e;
                    v0.p_2.J(scrimLocals, composer, setLocals);
                    Integer scrimHashBoxed = scrimHash;
                    kotlin.jvm.functions.Function2 setHash = l2.g_2.g;
                    v0.p_2.J(scrimHashBoxed, composer, setHash);
                    kotlin.jvm.functions.Function1 setHashUpdate = l2.g_2.h;
                    v0.p_2.F(composer, setHashUpdate);
                    kotlin.jvm.functions.Function2 setModifier = l2.g_2.d;
                    v0.p_2.J(scrimMaterialized, composer, setModifier);
                    // The middle node joins the safe-drawing and IME insets with
                    // WindowInsetsKt.union and applies the result to the full-size modifier
                    // through w.c_2.H.
                    androidx.compose.foundation.layout.WindowInsets baseInsets = w.o0_2.e(composer).getSafeDrawing();
                    androidx.compose.foundation.layout.WindowInsets extraInsets = w.o0_2.e(composer).getIme();
                    androidx.compose.ui.Modifier insetsModifier = w.c_2.H(fillMaxSize, androidx.compose.foundation.layout.WindowInsetsKt.union(baseInsets, extraInsets));
                    androidx.compose.ui.layout.MeasurePolicy centerPolicy = w.o_2.d(l1.b_2.e, false);
                    int centerHash = Long.hashCode(composer.T);
                    v0.j1_2 centerLocals = composer.l();
                    androidx.compose.ui.Modifier centerMaterialized = l1.a_2.c(insetsModifier, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(centerPolicy, composer, setMeasurePolicy);
                    v0.p_2.J(centerLocals, composer, setLocals);
                    // IconFactory.setHashAndUpdate takes the place of the separate hash and
                    // hash-update writes done for the outer node.
                    IconFactory.setHashAndUpdate(centerHash, composer, setHash, composer, setHashUpdate);
                    v0.p_2.J(centerMaterialized, composer, setModifier);
                    // Innermost node: a companion modifier padded with Dimens2.dialogPadding,
                    // which holds the dialog itself.
                    androidx.compose.ui.Modifier paddedModifier = w.c_2.A(modifierCompanion, Dimens2.dialogPadding, 0.0F, 2);
                    androidx.compose.ui.layout.MeasurePolicy contentPolicy = w.o_2.d(topStart, false);
                    int contentHash = Long.hashCode(composer.T);
                    v0.j1_2 contentLocals = composer.l();
                    androidx.compose.ui.Modifier contentMaterialized = l1.a_2.c(paddedModifier, composer);
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(contentPolicy, composer, setMeasurePolicy);
                    v0.p_2.J(contentLocals, composer, setLocals);
                    IconFactory.setHashAndUpdate(contentHash, composer, setHash, composer, setHashUpdate);
                    v0.p_2.J(contentMaterialized, composer, setModifier);
                    // The dialog body is drawn last, inside all three nodes, with the Modifier,
                    // Severity and body captured in this object.
                    DialogComponents.withDialogType(dialogModifier, severity, dialogContent, composer, 0);
                    // The three true arguments line up with the three d0() node starts above, just
                    // as the single p(true) in the last branch lines up with its one node.
                    org.bouncycastle.jcajce.provider.digest.a_2.C(composer, true, true, true);
                }

                return unit;
            }

            case 1: {
                v0.f0_2 composer = (v0.f0_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    CreateVmProgress progress = (CreateVmProgress) contentArg;
                    Failed failure = (Failed) stateArg;
                    VmCreateUiState uiState = (VmCreateUiState) handlerArg;
                    RomSource source = uiState.sourceTab;
                    // Embedded ROMs can always be installed; online ones only once an asset path is known.
                    boolean canInstall;
                    // Worked cases: EMBEDDED gives true, and ONLINE with a selected ROM whose
                    // assetPath is null gives false. ONLINE with no ROM selected compares
                    // currentWindow, which is still null here, so it also gives false. Any other
                    // tab, including a null source, gives false.
                    if (source != RomSource.EMBEDDED) {
                        if (source == RomSource.ONLINE) {
                            RomCatalogEntry selectedRom = uiState.selectedRom;
                            if ((selectedRom != null ? selectedRom.assetPath : currentWindow) != null) {
                                canInstall = true;
                            } else {
                                canInstall = false;
                            }
                        } else {
                            canInstall = false;
                        }
                    } else {
                        canInstall = true;
                    }
                    // The progress, the failure, the derived flag and the ComposeLambda from extra
                    // go to UiHelpers.InstallProgress.
                    UiHelpers.InstallProgress(progress, failure, canInstall, (ComposeLambda) extraArg, composer, 0);
                }

                return unit;
            }

            case 2: {
                v0.f0_2 composer = (v0.f0_2) arg1;
                int changed = ((Number) arg2).intValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) extraArg;
                VmDetailViewModel detailViewModel = (VmDetailViewModel) stateArg;
                if ((changed & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    // Each message is paired with its own dismiss callback. The detail one is
                    // TaskDispatcher(13, detailViewModel), rebuilt only when h reports that
                    // detailViewModel changed.
                    UiMessage detailMessage = ((VmDetailUiState) contentArg).message;
                    composer.Z(815096644);
                    boolean detailChanged = composer.h(detailViewModel);
                    Object detailDismiss = composer.N();
                    if (detailChanged || detailDismiss == empty) {
                        detailDismiss = new TaskDispatcher(13, detailViewModel);
                        composer.k0(detailDismiss);
                    }
                    ya.a_2 onDetailDismiss = (ya.a_2) detailDismiss;
                    composer.p(false);
                    ManagementMessage detailEntry = new ManagementMessage(detailMessage, onDetailDismiss);
                    UiMessage settingsMessage = ((SynoTixUiState) handlerArg).message;
                    composer.Z(815100808);
                    boolean settingsChanged = composer.h(settingsViewModel);
                    Object settingsDismiss = composer.N();
                    // The settings dismiss callback wraps settingsViewModel in a ViewActionRunner
                    // and is kept the same way, under its own group.
                    if (settingsChanged || settingsDismiss == empty) {
                        settingsDismiss = new ViewActionRunner(settingsViewModel, 1);
                        composer.k0(settingsDismiss);
                    }
                    // The detail entry comes first and the settings entry second. la.m_2.U turns
                    // the array into the value passed to VmSupportUtils.DeviceSelector.
                    ManagementMessage[] entries = new ManagementMessage[2];
                    entries[0] = detailEntry;
                    ya.a_2 onSettingsDismiss = (ya.a_2) settingsDismiss;
                    composer.p(false);
                    entries[1] = new ManagementMessage(settingsMessage, onSettingsDismiss);
                    VmSupportUtils.DeviceSelector(la.m_2.U(entries), composer, 0);
                }

                return unit;
            }

            case 3: {
                v0.f0_2 composer = (v0.f0_2) arg1;
                int changed = ((Number) arg2).intValue();
                VmInstance vm = (VmInstance) extraArg;
                ya.c_2 onAction = (ya.c_2) handlerArg;
                if ((changed & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    // The Context comes from the LocalContext composition local and is one of the
                    // three inputs of the switch callback.
                    Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.getLocalContext());
                    DetailActionSpec spec = (DetailActionSpec) stateArg;
                    ya.a_2 onBack = (ya.a_2) contentArg;
                    composer.Z(-2025221747);
                    // The two ActionDispatcher callbacks wrap the same onAction with the codes 17
                    // and 18. Each is rebuilt only when f reports that onAction changed.
                    boolean firstChanged = composer.f(onAction);
                    Object firstCallback = composer.N();
                    if (firstChanged || firstCallback == empty) {
                        firstCallback = new ActionDispatcher(17, onAction);
                        composer.k0(firstCallback);
                    }
                    ya.a_2 firstAction = (ya.a_2) firstCallback;
                    composer.p(false);
                    composer.Z(-2025219889);
                    boolean secondChanged = composer.f(onAction);
                    Object secondCallback = composer.N();
                    if (secondChanged || secondCallback == empty) {
                        secondCallback = new ActionDispatcher(18, onAction);
                        composer.k0(secondCallback);
                    }
                    ya.a_2 secondAction = (ya.a_2) secondCallback;
                    composer.p(false);
                    composer.Z(-2025217912);
                    // Uses | rather than ||, so all three checks run on every call even when an
                    // earlier one is already true. The SwitchTask is rebuilt if the context, the
                    // VM or onAction changed.
                    boolean switchChanged = composer.h(context) | composer.h(vm) | composer.f(onAction);
                    Object switchCallback = composer.N();
                    if (switchChanged || switchCallback == empty) {
                        switchCallback = new SwitchTask(context, vm, onAction, 16);
                        composer.k0(switchCallback);
                    }
                    ya.a_2 switchAction = (ya.a_2) switchCallback;
                    composer.p(false);
                    // spec, the back callback and the three kept callbacks are passed to
                    // DetailActions.detailActions in this order.
                    DetailActions.detailActions(spec, onBack, firstAction, secondAction, switchAction, composer, 0);
                }

                return unit;
            }

            case 4: {
                v0.f0_2 composer = (v0.f0_2) arg1;
                int changed = ((Number) arg2).intValue();
                ya.c_2 onNameChange = (ya.c_2) handlerArg;
                ScreenDraft draft = (ScreenDraft) stateArg;
                if ((changed & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    String name = draft.name;
                    composer.Z(1250541334);
                    // The callback depends on both the name-change handler and the draft, so a new
                    // draft yields a new DraftFieldCallback even when the handler is unchanged.
                    boolean callbackChanged = composer.f(onNameChange) | composer.h(draft);
                    Object callback = composer.N();
                    if (callbackChanged || callback == empty) {
                        callback = new DraftFieldCallback(onNameChange, draft, 0);
                        composer.k0(callback);
                    }
                    ya.c_2 onValueChange = (ya.c_2) callback;
                    composer.p(false);
                    // The field shows draft.name, and its modifier carries the string
                    // screen.editor.name chained with the tap-focus modifier built from content.
                    // The label comes from R.string.core_ui_screen_name. The error flag is true
                    // exactly when extra holds a ScreenIssue and false when extra is null.
                    FieldDefaults.TextFieldContent(name, onValueChange, m2.h0_2.w(modifierCompanion, "screen.editor.name").then(ScreenEditorKt.rememberTapFocus((ya.a_2) contentArg, composer)), false,
                            false, UiHelpers.getStringRes(R.string.core_ui_screen_name, composer), null, false, 0, 0,
                            f0.a1_2.of(0, 6, 119), null, (ScreenIssue) extraArg != null, composer, 0, 6, 3032);
                }

                return unit;
            }

            // Reached for kind 5 and for any other value outside 0 to 4.
            default: {
                v0.f0_2 composer = (v0.f0_2) arg1;
                if ((((Number) arg2).intValue() & 3) == 2 && composer.B()) {
                    composer.T();
                } else {
                    GroupSpec spec = (GroupSpec) contentArg;
                    androidx.compose.ui.Modifier sized = w.c2_2.m(modifierCompanion, spec.width, spec.height);
                    composer.Z(-1773512924);
                    // The background is the palette's selection colour while the State in handler
                    // holds true, and s1.u_2.f otherwise. The shape comes from stateHolder.
                    long background = ((Boolean) ((androidx.compose.runtime.State) handlerArg).getValue()).booleanValue() ? StatusColors.statusPalette(composer).selection : s1.u_2.f;
                    composer.p(false);
                    androidx.compose.ui.Modifier backgroundModifier = q.n_2.f(sized, background, (androidx.compose.foundation.shape.RoundedCornerShape) stateArg);
                    androidx.compose.ui.Alignment center = l1.b_2.e;
                    f1.g_2 cellContent = (f1.g_2) extraArg;
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = w.o_2.d(center, false);
                    int boxHash = Long.hashCode(composer.T);
                    v0.j1_2 boxLocals = composer.l();
                    androidx.compose.ui.Modifier boxMaterialized = l1.a_2.c(backgroundModifier, composer);
                    l2.h_2.B0.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = l2.g_2.b;
                    composer.d0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    v0.p_2.J(boxPolicy, composer, l2.g_2.f);
                    v0.p_2.J(boxLocals, composer, l2.g_2.e);
                    v0.p_2.J(boxHash, composer, l2.g_2.g);
                    v0.p_2.F(composer, l2.g_2.h);
                    v0.p_2.J(boxMaterialized, composer, l2.g_2.d);
                    // The cell body is drawn inside the single node, which p(true) then closes.
                    cellContent.n(composer, 0);
                    composer.p(true);
                }

                return unit;
            }
        }
    }
}
