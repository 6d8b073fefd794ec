/*
 * Renders the floating overlay's Compose content, with each instance drawing one piece of UI
 * chosen by the fixed index given at construction. Index 0 draws the draggable ball, 1 the
 * shutdown confirmation dialog, 2 the drop zone, 3 the resize ghost, 4 the machine menu, 5 the
 * control sheet, and any other value the floating window itself. Every branch reads the host's
 * controller state or info flows as Compose State, so the branch recomposes when they emit.
 * Gesture and button callbacks are remembered and forwarded either to the controller's handlers or
 * to action and drag objects built on the host.
 */
package app.floatwindow;

import android.content.Context;

import com.galtator.gcb.R;

import java.util.List;

import app.core.LabelLambda;
import app.gesture.InstallDeps;
import app.graphics.ColorModifiers;
import app.insets.BoxLayout;
import app.insets.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierComposer;
import app.modifier.ModifierCompanion;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeSetters;
import app.pointer.VmHelpers;
import app.runtime.ComposableLambdas;
import androidx.compose.runtime.State;
import app.runtime2.Composables;
import app.runtime2.Composer;
import app.runtime2.ComposerEmpty2;
import app.runtime2.CompositionLocalMap;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import app.style.StatusDefaults;
import app.tags.ModifierTags;
import text.match.StringsKt;
import app.ui.components.SolvoZaActions;
import app.ui.components.SolvoZaComponentsKt;
import app.ui.components.SolvoZaMode;
import app.vm.model.VmState;
import app.vmos.ui.UiHelpers;
import app.solvoza.ComposeContentLambda;
import app.solvoza.FloatingControlOverlay;
import app.solvoza.LambdaDispatcher;
import app.solvoza.ScreenActionTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Acts as a composable lambda: the runtime calls invoke with a Composer and a changed-flags int,
 * and the stored index picks the branch to emit.
 */
public final class FloatOverlayContent implements Function2 {
    /**
     * Branch selector read on every invoke. 0 to 5 pick specific overlay parts, and anything else
     * falls to the default floating-window branch.
     */
    public final int index;
    /**
     * Supplies the controller whose state and info flows drive every branch, and the context used
     * for the fallback VM name.
     */
    public final OverlayHost owner;

    public FloatOverlayContent(OverlayHost overlayHost, int i) {
        this.index = i;
        this.owner = overlayHost;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied into locals once, so every branch below works from the same host and
        // index.
        int i = this.index;
        OverlayHost overlayHost = this.owner;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        switch (i) {
            case 0:
                // When the low changed bits equal 2 (no parameter changed) and the composer
                // reports it may skip, the whole group is skipped and the last emitted UI is kept.
                // Otherwise the ball is rebuilt.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Collecting the controller's state here subscribes this branch to it, so a
                    // new state value recomposes the ball.
                    MutableFlag state = (MutableFlag) Composables.collectAsState(overlayHost.controller.state, composer).getValue();
                    FloatState floatState = state instanceof FloatState ? (FloatState) state : null;
                    // Dimming applies only when the state is a FloatState whose ball is dimmed.
                    // Any other state type leaves the ball undimmed.
                    boolean z = floatState != null && floatState.ball.dimmed;
                    // The localized controls label feeds the accessibility semantics below and is
                    // one of the keys for remembering that semantics block.
                    String stringRes = UiHelpers.getStringRes(R.string.feature_solvoza_controls, composer);
                    float f = StatusDefaults.ballSize;
                    androidx.compose.ui.Modifier.Companion companion = ModifierCompanion.INSTANCE;
                    // The ball gets a fixed size from the status defaults and a test tag so UI
                    // tests can locate it.
                    Modifier tag = ModifierTags.testTag(SizeModifiers.size(companion, f), "solvoza.float.ball");
                    // Each startReplaceGroup, rememberedValue, updateRememberedValue and
                    // end(false) run acts as a keyed remember. The object is rebuilt only when a
                    // key changed or the slot is still empty, as on first composition. Otherwise
                    // the cached instance is reused, so pointer input is not restarted needlessly.
                    composer.startReplaceGroup(541811807);
                    boolean h = composer.changed(stringRes) | composer.changedInstance(overlayHost);
                    Object nVar = composer.rememberedValue();
                    if (h || nVar == ComposerEmpty2.empty) {
                        nVar = new LabelLambda(stringRes, 8, overlayHost);
                        composer.updateRememberedValue(nVar);
                    }
                    Function1 function1 = (Function1) nVar;
                    composer.end(false);
                    // Attaches the remembered semantics block to the sized, tagged modifier. The
                    // false argument is passed as the merge-descendants flag.
                    Modifier semantics = SemanticsModifierKt.semantics(tag, false, function1);
                    composer.startReplaceGroup(541816773);
                    boolean h2 = composer.changedInstance(overlayHost);
                    Object nVar2 = composer.rememberedValue();
                    if (h2 || nVar2 == ComposerEmpty2.empty) {
                        // The drag handler is keyed only on the host, so it survives
                        // recompositions as long as the same host drives this lambda.
                        nVar2 = new SurfaceDragHandler(overlayHost, 0);
                        composer.updateRememberedValue(nVar2);
                    }
                    kotlin.jvm.functions.Function4 action3 = (kotlin.jvm.functions.Function4) nVar2;
                    composer.end(false);
                    VmFloatController controller = overlayHost.controller;
                    composer.startReplaceGroup(541819525);
                    boolean h3 = composer.changedInstance(controller);
                    Object nVar3 = composer.rememberedValue();
                    if (h3 || nVar3 == ComposerEmpty2.empty) {
                        // Binds the controller's release handler. Keying on the controller
                        // instance means a different controller yields a fresh binding rather than
                        // a stale one.
                        nVar3 = new ScreenActionTask(0, controller, VmFloatController.class, "onBallRelease", "onBallRelease()V", 0, 0, 13);
                        composer.updateRememberedValue(nVar3);
                    }
                    composer.end(false);
                    Function0 function0 = (Function0) nVar3;
                    composer.startReplaceGroup(541820641);
                    boolean h4 = composer.changedInstance(controller);
                    Object nVar4 = composer.rememberedValue();
                    if (h4 || nVar4 == ComposerEmpty2.empty) {
                        // Binds the controller's tap handler, which takes a Long argument, keyed
                        // on the controller like the release binding.
                        nVar4 = new LambdaDispatcher(1, controller, VmFloatController.class, "onBallTap", "onBallTap(Ljava/lang/Long;)V", 0, 0, 1);
                        composer.updateRememberedValue(nVar4);
                    }
                    composer.end(false);
                    Function1 function12 = (Function1) nVar4;
                    // Gesture handling wraps the semantics modifier, with the drag, release and
                    // tap callbacks bundled into one InstallDeps passed as pointer input.
                    Modifier withPointer = VmHelpers.pointerInput(semantics, new InstallDeps(null, action3, function0, function12, 1));
                    // The ball is laid out as a box whose child is placed by the shared content
                    // alignment.
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.contentAlignment, false);
                    // Key hash, current composition locals and the materialized modifier are
                    // captured before the node starts, because the setters below apply them to
                    // that node.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier materialized = ModifierComposer.materialize(withPointer, composer);
                    Function0 setFactory = ComposeNodeSetters.nodeFactory;
                    // A layout node is created only while the composer is inserting new content.
                    // During recomposition the existing node is reused and only its properties are
                    // updated.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(setFactory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, locals, key hash and modifier are set in this order on the
                    // node just opened. Setting them outside the node group would target the wrong
                    // node.
                    Composables.set(measurePolicy, composer, ComposeNodeSetters.setMeasurePolicy);
                    Composables.set(localMap, composer, ComposeNodeSetters.setLocalMap);
                    Composables.set(hashCode, composer, ComposeNodeSetters.setKeyHash);
                    Composables.invokeSetter(composer, ComposeNodeSetters.applyKeyHash);
                    Composables.set(materialized, composer, ComposeNodeSetters.setModifier);
                    composer.startReplaceGroup(156285366);
                    // The graphics-layer block is keyed on the dimmed flag alone, so it is rebuilt
                    // only when dimming flips, e.g. false to true when the ball becomes dimmed.
                    boolean g = composer.changed(z);
                    Object nVar5 = composer.rememberedValue();
                    if (g || nVar5 == ComposerEmpty2.empty) {
                        nVar5 = new ModifierFlagHandler(2, z);
                        composer.updateRememberedValue(nVar5);
                    }
                    Function1 function13 = (Function1) nVar5;
                    composer.end(false);
                    // The title composable is emitted as the box's child, with a graphics-layer
                    // modifier whose block depends on the dimmed flag.
                    FloatingControlOverlay.ControlPanelTitle(0, 0, ColorModifiers.graphicsLayer(companion, function13), composer);
                    // end(true) closes the node group opened by startReusableNode. It must match
                    // that call or the composer's group structure breaks.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            case 1:
                // The dialog branch uses the same skip rule: unchanged inputs on a skipping
                // composer keep the previous dialog.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1789896675);
                    boolean h5 = composer.changedInstance(overlayHost);
                    Object nVar6 = composer.rememberedValue();
                    if (h5 || nVar6 == ComposerEmpty2.empty) {
                        // Two host actions are remembered separately (selectors 2 and 3), each
                        // keyed on the host, and handed to the dialog as its two callbacks in that
                        // order.
                        nVar6 = new SurfaceActionRunner(overlayHost, 2);
                        composer.updateRememberedValue(nVar6);
                    }
                    Function0 function02 = (Function0) nVar6;
                    composer.end(false);
                    composer.startReplaceGroup(1789898402);
                    boolean h6 = composer.changedInstance(overlayHost);
                    Object nVar7 = composer.rememberedValue();
                    if (h6 || nVar7 == ComposerEmpty2.empty) {
                        nVar7 = new SurfaceActionRunner(overlayHost, 3);
                        composer.updateRememberedValue(nVar7);
                    }
                    composer.end(false);
                    FloatWindowUi.shutdownConfirmDialog(ya.a_2.of(function02), ya.a_2.of((Function0) nVar7), (v0.f0_2) composer, 0);
                }
                return Unit.INSTANCE;
            case 2:
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The drop zone needs the drag state, so it subscribes to the controller state
                    // like the ball branch.
                    MutableFlag state2 = (MutableFlag) Composables.collectAsState(overlayHost.controller.state, composer).getValue();
                    FloatState floatState2 = state2 instanceof FloatState ? (FloatState) state2 : null;
                    DragState dragState = floatState2 != null ? floatState2.drag : null;
                    DraggingBallState draggingBallState = dragState instanceof DraggingBallState ? (DraggingBallState) dragState : null;
                    // The zone counts as hovered only while the ball itself is being dragged and
                    // is inside the drop zone. A missing FloatState, no drag, or a resize drag all
                    // give false.
                    boolean z2 = draggingBallState != null && draggingBallState.inDropZone;
                    // A missing FloatState gives a null panel, which never equals COLLAPSED, so
                    // the collapsed flag is false in that case.
                    boolean z3 = (floatState2 != null ? floatState2.panel : null) == PanelState.COLLAPSED;
                    FloatWindowUi.dropZone(z2, z3, (v0.f0_2) composer, 0);
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The ghost is drawn only while a Resizing drag is active. In any other state
                    // nothing is emitted, so the ghost disappears as soon as resizing ends.
                    MutableFlag state3 = (MutableFlag) Composables.collectAsState(overlayHost.controller.state, composer).getValue();
                    FloatState floatState3 = state3 instanceof FloatState ? (FloatState) state3 : null;
                    if (floatState3 != null) {
                        DragState dragState2 = floatState3.drag;
                        Resizing resizing = dragState2 instanceof Resizing ? (Resizing) dragState2 : null;
                        if (resizing != null) {
                            // Only the ghost bounds' width reaches the ghost overlay. Other bounds
                            // values are not passed.
                            FloatWindowUi.ghostOverlay(resizing.ghost.width, 0, null, (v0.f0_2) composer);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The machine menu reads the info flow, not the state flow, so it recomposes
                    // on machine list or VM id changes.
                    State stateFlow = Composables.collectAsState(overlayHost.controller.info, composer);
                    List machines2 = ((VmFloatUi) stateFlow.getValue()).machines;
                    // The current VM id is passed next to the list so the menu can tell which
                    // machine is active.
                    int i4 = ((VmFloatUi) stateFlow.getValue()).vmId;
                    VmFloatController engine = overlayHost.controller;
                    composer.startReplaceGroup(615523808);
                    boolean h7 = composer.changedInstance(engine);
                    Object nVar8 = composer.rememberedValue();
                    if (h7 || nVar8 == ComposerEmpty2.empty) {
                        // Picking a machine is routed to the controller's switch handler,
                        // remembered and keyed on the controller.
                        nVar8 = new LambdaDispatcher(1, engine, VmFloatController.class, "onSwitch", "onSwitch(Lcom/galtator/plus/feature/solvoza/floating/VmFloatMachine;)V", 0, 0, 3);
                        composer.updateRememberedValue(nVar8);
                    }
                    composer.end(false);
                    FloatWindowUi.machineMenu(machines2, i4, ya.c_2.of((Function1) nVar8), (v0.f0_2) composer, 0);
                }
                return Unit.INSTANCE;
            case 5:
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The control sheet draws its status and volume from the info flow, so a
                    // status or volume change recomposes it.
                    State stateFlow2 = Composables.collectAsState(overlayHost.controller.info, composer);
                    // The action list comes from a shared static list, not from the info flow, so
                    // it is the same for every VM.
                    List primaryActions = SolvoZaActions.primaryActions;
                    VmState status = ((VmFloatUi) stateFlow2.getValue()).status;
                    // Volume percent and mute are read as boxed values and passed on unchanged, so
                    // either may be null.
                    Integer num = ((VmFloatUi) stateFlow2.getValue()).volume.volumePercent;
                    Boolean bool = ((VmFloatUi) stateFlow2.getValue()).volume.muted;
                    VmFloatController engine2 = overlayHost.controller;
                    composer.startReplaceGroup(178181304);
                    boolean h8 = composer.changedInstance(engine2);
                    Object nVar9 = composer.rememberedValue();
                    if (h8 || nVar9 == ComposerEmpty2.empty) {
                        // Panel actions go to the controller's panel-action handler. Mute, home
                        // and shutdown each get their own remembered no-argument binding below,
                        // all keyed on the same controller.
                        nVar9 = new LambdaDispatcher(1, engine2, VmFloatController.class, "onPanelAction", "onPanelAction(Lcom/galtator/plus/feature/solvoza/panel/VmPanelAction;)V", 0, 0, 5);
                        composer.updateRememberedValue(nVar9);
                    }
                    composer.end(false);
                    Function1 function13 = (Function1) nVar9;
                    composer.startReplaceGroup(178182647);
                    boolean h9 = composer.changedInstance(engine2);
                    Object nVar10 = composer.rememberedValue();
                    if (h9 || nVar10 == ComposerEmpty2.empty) {
                        nVar10 = new ScreenActionTask(0, engine2, VmFloatController.class, "onToggleMute", "onToggleMute()V", 0, 0, 14);
                        composer.updateRememberedValue(nVar10);
                    }
                    composer.end(false);
                    Function0 function03 = (Function0) nVar10;
                    composer.startReplaceGroup(178184149);
                    boolean h10 = composer.changedInstance(engine2);
                    Object nVar11 = composer.rememberedValue();
                    if (h10 || nVar11 == ComposerEmpty2.empty) {
                        nVar11 = new ScreenActionTask(0, engine2, VmFloatController.class, "onOpenHome", "onOpenHome()V", 0, 0, 15);
                        composer.updateRememberedValue(nVar11);
                    }
                    composer.end(false);
                    Function0 function04 = (Function0) nVar11;
                    composer.startReplaceGroup(178185342);
                    boolean h11 = composer.changedInstance(engine2);
                    Object nVar12 = composer.rememberedValue();
                    if (h11 || nVar12 == ComposerEmpty2.empty) {
                        nVar12 = new ScreenActionTask(0, engine2, VmFloatController.class, "onShutdownRequested", "onShutdownRequested()V", 0, 0, 16);
                        composer.updateRememberedValue(nVar12);
                    }
                    composer.end(false);
                    Function0 function05 = (Function0) nVar12;
                    // The sheet gets a test tag so UI tests can find the floating panel.
                    Modifier tag2 = ModifierTags.testTag(ModifierCompanion.INSTANCE, "solvoza.float.panel");
                    // The sheet is shown in FLOAT mode with the four remembered callbacks and the
                    // tagged modifier. The trailing integers are passed through as given.
                    SolvoZaComponentsKt.ControlSheet(primaryActions, SolvoZaMode.FLOAT, status, num, bool, false, false, function13, function03, function04, function05, tag2, (v0.f0_2) composer, 1769520, 48, 0);
                }
                return Unit.INSTANCE;
            default:
                // The default branch covers every index not matched above and draws the full
                // floating window.
                if ((intValue & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The window needs both flows: the state for pin, drag and bounds, the info
                    // for name, id and machine count.
                    State stateFlow3 = Composables.collectAsState(overlayHost.controller.state, composer);
                    State infoFlow = Composables.collectAsState(overlayHost.controller.info, composer);
                    MutableFlag state4 = (MutableFlag) stateFlow3.getValue();
                    FloatState floatState4 = state4 instanceof FloatState ? (FloatState) state4 : null;
                    // No window is emitted unless the state is a FloatState, so in other states
                    // the window is absent from the overlay.
                    if (floatState4 != null) {
                        Context context = overlayHost.context;
                        int i5 = ((VmFloatUi) infoFlow.getValue()).vmId;
                        String str = ((VmFloatUi) infoFlow.getValue()).name;
                        Intrinsics.checkNotNullParameter(context, "context");
                        // A blank VM name falls back to the default-name resource formatted with
                        // the VM id. For example, a name of only spaces and id 3 gives the default
                        // string filled in with 3.
                        if (StringsKt.isBlank(str)) {
                            str = context.getString(R.string.core_ui_default_vm_name, Integer.valueOf(i5));
                            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
                        }
                        // Switching is offered only when more than one machine exists. A list of
                        // one or zero gives false.
                        boolean z4 = ((VmFloatUi) infoFlow.getValue()).machines.size() > 1;
                        boolean z5 = floatState4.pinned;
                        // Resizing is true only while the drag state is a Resizing instance. A
                        // ball drag or no drag gives false.
                        boolean z6 = floatState4.drag instanceof Resizing;
                        composer.startReplaceGroup(-1910621461);
                        boolean h12 = composer.changedInstance(overlayHost);
                        Object nVar13 = composer.rememberedValue();
                        if (h12 || nVar13 == ComposerEmpty2.empty) {
                            // Title dragging uses host drag handler 1, keyed on the host.
                            nVar13 = new SurfaceDragHandler(overlayHost, 1);
                            composer.updateRememberedValue(nVar13);
                        }
                        kotlin.jvm.functions.Function4 action32 = (kotlin.jvm.functions.Function4) nVar13;
                        composer.end(false);
                        VmFloatController engine3 = overlayHost.controller;
                        composer.startReplaceGroup(-1910619053);
                        boolean h13 = composer.changedInstance(engine3);
                        Object nVar14 = composer.rememberedValue();
                        if (h13 || nVar14 == ComposerEmpty2.empty) {
                            // Title drag end and title tap both go to the controller, each keyed
                            // on the controller.
                            nVar14 = new ScreenActionTask(0, engine3, VmFloatController.class, "onTitleDragEnd", "onTitleDragEnd()V", 0, 0, 18);
                            composer.updateRememberedValue(nVar14);
                        }
                        composer.end(false);
                        Function0 function05 = (Function0) nVar14;
                        composer.startReplaceGroup(-1910617905);
                        boolean h14 = composer.changedInstance(engine3);
                        Object nVar15 = composer.rememberedValue();
                        if (h14 || nVar15 == ComposerEmpty2.empty) {
                            nVar15 = new LambdaDispatcher(1, engine3, VmFloatController.class, "onTitleTap", "onTitleTap(Ljava/lang/Long;)V", 0, 0, 7);
                            composer.updateRememberedValue(nVar15);
                        }
                        composer.end(false);
                        Function1 function14 = (Function1) nVar15;
                        androidx.compose.ui.Modifier.Companion companion2 = ModifierCompanion.INSTANCE;
                        // The title modifier bundles drag, drag-end and tap into pointer input on
                        // a bare Modifier, so it carries only gestures and the window decides
                        // where to apply it.
                        Modifier titleModifier = VmHelpers.pointerInput(companion2, new InstallDeps(null, action32, function05, function14, 1));
                        composer.startReplaceGroup(-1910613006);
                        boolean h15 = composer.changedInstance(engine3);
                        Object nVar16 = composer.rememberedValue();
                        if (h15 || nVar16 == ComposerEmpty2.empty) {
                            // Resizing uses its own start and end bindings on the controller plus
                            // host drag handler 2 for the drag steps.
                            nVar16 = new ScreenActionTask(0, engine3, VmFloatController.class, "onResizeStart", "onResizeStart()V", 0, 0, 19);
                            composer.updateRememberedValue(nVar16);
                        }
                        composer.end(false);
                        Function0 function06 = (Function0) nVar16;
                        composer.startReplaceGroup(-1910611316);
                        boolean h16 = composer.changedInstance(overlayHost);
                        Object nVar17 = composer.rememberedValue();
                        if (h16 || nVar17 == ComposerEmpty2.empty) {
                            nVar17 = new SurfaceDragHandler(overlayHost, 2);
                            composer.updateRememberedValue(nVar17);
                        }
                        kotlin.jvm.functions.Function4 action33 = (kotlin.jvm.functions.Function4) nVar17;
                        composer.end(false);
                        composer.startReplaceGroup(-1910609392);
                        boolean h17 = composer.changedInstance(engine3);
                        Object nVar18 = composer.rememberedValue();
                        if (h17 || nVar18 == ComposerEmpty2.empty) {
                            nVar18 = new ScreenActionTask(0, engine3, VmFloatController.class, "onResizeEnd", "onResizeEnd()V", 0, 0, 20);
                            composer.updateRememberedValue(nVar18);
                        }
                        composer.end(false);
                        Function0 function07 = (Function0) nVar18;
                        // The resize modifier puts the start callback first and leaves the tap
                        // slot null, unlike the title and ball bundles.
                        Modifier resizeModifier = VmHelpers.pointerInput(companion2, new InstallDeps(function06, action33, function07, null, 8));
                        // The current window width from the FloatState bounds is passed to the
                        // window.
                        int i6 = floatState4.bounds.width;
                        composer.startReplaceGroup(-1910607639);
                        boolean h18 = composer.changedInstance(overlayHost);
                        Object nVar19 = composer.rememberedValue();
                        if (h18 || nVar19 == ComposerEmpty2.empty) {
                            // Four host actions (selectors 4 to 7) are remembered separately, each
                            // keyed on the host, and passed to the window in that order.
                            nVar19 = new SurfaceActionRunner(overlayHost, 4);
                            composer.updateRememberedValue(nVar19);
                        }
                        Function0 function08 = (Function0) nVar19;
                        composer.end(false);
                        composer.startReplaceGroup(-1910605168);
                        boolean h19 = composer.changedInstance(overlayHost);
                        Object nVar20 = composer.rememberedValue();
                        if (h19 || nVar20 == ComposerEmpty2.empty) {
                            nVar20 = new SurfaceActionRunner(overlayHost, 5);
                            composer.updateRememberedValue(nVar20);
                        }
                        Function0 function09 = (Function0) nVar20;
                        composer.end(false);
                        composer.startReplaceGroup(-1910602652);
                        boolean h20 = composer.changedInstance(overlayHost);
                        Object nVar21 = composer.rememberedValue();
                        if (h20 || nVar21 == ComposerEmpty2.empty) {
                            nVar21 = new SurfaceActionRunner(overlayHost, 6);
                            composer.updateRememberedValue(nVar21);
                        }
                        Function0 function010 = (Function0) nVar21;
                        composer.end(false);
                        composer.startReplaceGroup(-1910616264);
                        boolean h21 = composer.changedInstance(overlayHost);
                        Object nVar22 = composer.rememberedValue();
                        if (h21 || nVar22 == ComposerEmpty2.empty) {
                            nVar22 = new SurfaceActionRunner(overlayHost, 7);
                            composer.updateRememberedValue(nVar22);
                        }
                        Function0 function011 = (Function0) nVar22;
                        composer.end(false);
                        // The window's body is a remembered composable lambda with a fixed key
                        // that captures the host and the current FloatState, so the body sees the
                        // same state snapshot this branch read.
                        FloatWindowUi.floatWindow(str, z4, z6, titleModifier, resizeModifier, ya.a_2.of(function08), ya.a_2.of(function09), ya.a_2.of(function010), ya.a_2.of(function011), z5, i6, ComposableLambdas.rememberLambda(983743272, new ComposeContentLambda(overlayHost, 1, floatState4), composer), (v0.f0_2) composer, 0);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
