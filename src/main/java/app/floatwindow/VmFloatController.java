package app.floatwindow;

import android.app.Service;
import android.content.Intent;

import app.coroutines.CoroutineRunner;
import app.env.FloatEnvironment;
import app.flow.ValueFlow;
import app.vm.model.VmState;

import com.galtator.logger.VMOSLogger;
import com.galtator.plus.feature.solvoza.SolvoZaActivity;

import java.util.Collections;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.sync.Mutex;

/**
 * The controller of a VM's floating window (one per float service): it holds the window's state
 * (none, or a WindowState) and the shown VM's info, and turns the window's actions and events
 * (ConfigRepository) into new states, which its overlay (an OverlayHost made by the given factory)
 * puts on screen. Positions and sizes are in dp; the host area comes in pixels and is converted.
 */
public final class VmFloatController {
    /** The narrowest window, and the width a new window starts with (where the title strip is full size). */
    public static final int MIN_WIDTH = 80;
    public static final int DEFAULT_WIDTH = 160;
    /** The ball's size and the margin it keeps from the screen's edges. */
    public static final int BALL_SIZE = 46;
    /** How long the ball stays bright after it was last touched. */
    public static final long BALL_IDLE_MILLIS = 3000L;

    public final CoroutineScope scope;
    public final CoroutineScope appScope;
    /** The float's environment: the service, the repositories, the engine; the same object as sdkClient. */
    public final FloatEnvironment host;
    public final FloatEnvironment sdkClient;
    /** Makes the per-VM session of a VM id. */
    public final Function1 sessionFactory;
    public final Object hideCallback;
    public final boolean debug;
    public final Mutex defaultOptions;

    public final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(MutableFlag.NONE);
    public final ValueFlow state = new ValueFlow(this.stateFlow);
    /** The shown VM's info (id, name, machines, status, volume: unknown until the VM is read); ui and uiState are the same flow. */
    public final MutableStateFlow infoFlow = StateFlowKt.MutableStateFlow(
            new VmFloatUi(0, null, "", Collections.emptyList(), app.vm.model.VmState.UNKNOWN,
                    new app.dortario.ReadyState(null, null), false));
    public final MutableStateFlow ui = this.infoFlow;
    public final MutableStateFlow uiState = this.infoFlow;
    public final ValueFlow info = new ValueFlow(this.infoFlow);
    /** The id of the VM the window shows (0 before the first start). */
    public final MutableStateFlow selectedVmIdFlow = StateFlowKt.MutableStateFlow(Integer.valueOf(0));
    /** The screen of the window's panel. */
    public final MutableStateFlow screen = StateFlowKt.MutableStateFlow(DefaultScreen.INSTANCE);

    /** The overlay that shows the states; renderer and playbackController name the same host. */
    public final OverlayHost renderer;
    public final OverlayHost playbackController;

    /** The window's short messages, shown as toasts of the service. */
    public final Messages messages = new Messages();

    /** Binds the shown VM's picture to the window's surface. */
    public final FloatPicture boundsHelper;
    /** The running drag and pinch of the window. */
    public final GestureState dragAccumulator;

    /** Told when the shown VM's name changes (the machine list brings a new one). */
    public FloatTitleListener listener = (vmId, uuid, title) ->
            VMOSLogger.it("VmFloatController", "float title changed vmId=%s", vmId);

    /** The window's bounds kept per VM (saveBounds); a window that shows the VM again starts there. */
    public final java.util.Map<Integer, FloatBounds> savedBounds = new java.util.concurrent.ConcurrentHashMap<>();

    /** The float's observations (androidx.lifecycle.q_2 kind 6: FloatStatusJob modes 0 to 4), started with the controller. */
    public Job startJob;
    public Job autoHideJob;
    public Job displayJob;

    public VmFloatController(CoroutineScope scope, CoroutineScope appScope, FloatEnvironment environment, Function1 sessionFactory,
            Object hideCallback, boolean debug, Mutex defaultOptions, Function1 overlayFactory) {
        this.scope = scope;
        this.appScope = appScope;
        this.host = environment;
        this.sdkClient = environment;
        this.sessionFactory = sessionFactory;
        this.hideCallback = hideCallback;
        this.debug = debug;
        this.defaultOptions = defaultOptions;
        this.renderer = (OverlayHost) overlayFactory.invoke(this);
        this.playbackController = this.renderer;
        this.boundsHelper = new FloatPicture(scope, () -> this.stateFlow.getValue(), false, appScope);
        this.dragAccumulator = new GestureState(null,
                () -> environment.service.getResources().getDisplayMetrics().density);
        this.startJob = CoroutineRunner.launch(scope, null, null, new androidx.lifecycle.q_2(this, null, 6), 3);
    }

    /** Wraps a source of the controller's observations so that a failure is logged instead of ending the float. */
    public static Flow createVmFlow(VmFloatController controller, Flow source, String label) {
        return new qb.q_2(source, new FloatObserveSuspendLambda(label, controller, null));
    }

    /** Handles an action of the window. */
    public final void dispatch(ConfigRepository action) {
        if (action instanceof SdCardAction) {
            close();
            return;
        }
        if (action instanceof OverlayAction) {
            openDisplay();
            close();
            return;
        }
        MutableFlag current = (MutableFlag) this.stateFlow.getValue();
        MutableFlag next = reduce(current, action);
        if (next != current) {
            this.stateFlow.setValue(next);
            this.renderer.applyState(next, (VmFloatUi) this.infoFlow.getValue());
        }
        WindowState window = next instanceof WindowState ? (WindowState) next : null;
        if (window != null && window.showsBall() && !window.dimmed && !(action instanceof BallIdle)) {
            scheduleHide();
        }
    }

    /** Handles an event of the window's surroundings (the app, the VM, the user's gestures); the same as an action. */
    public final void onEvent(ConfigRepository event) {
        dispatch(event);
    }

    /** The state after [action]; the same object when nothing changes. */
    public final MutableFlag reduce(MutableFlag current, ConfigRepository action) {
        if (action instanceof StartState) {
            StartState start = (StartState) action;
            HostArea screen = toDp(start.host);
            FloatBounds bounds = start.saved != null ? start.saved
                    : new FloatBounds((screen.width - DEFAULT_WIDTH) / 2, screen.top + BALL_SIZE, DEFAULT_WIDTH);
            return new WindowState(start.vmId, clamp(bounds, screen, start.aspect), start.aspect, screen, PanelState.EXPANDED,
                    null, new BallPosition(Edge.RIGHT, screen.top + BALL_SIZE, false), false, false, start.appForeground,
                    false, false, 0);
        }
        if (!(current instanceof WindowState)) {
            return current;
        }
        WindowState window = (WindowState) current;
        if (action instanceof SwitchState) {
            SwitchState target = (SwitchState) action;
            FloatBounds bounds = target.saved != null ? target.saved : window.bounds;
            return new WindowState(target.vmId, clamp(bounds, window.screen, target.aspect), target.aspect, window.screen,
                    PanelState.EXPANDED, null, window.edge, false, false, window.hidden, window.pinned, window.locked, 0);
        }
        if (action instanceof HostChangedEvent) {
            HostArea screen = toDp(((HostChangedEvent) action).host);
            return new WindowState(window.vmId, clamp(window.bounds, screen, window.aspectRatio), window.aspectRatio, screen,
                    window.panelState, window.dragState, ballAt(window.edge.edge, window.edge.y, window.edge.tucked, screen),
                    window.dimmed, window.closing, window.hidden, window.pinned, window.locked, window.rotation);
        }
        if (action instanceof AspectChanged) {
            float aspect = ((AspectChanged) action).aspect;
            return new WindowState(window.vmId, clamp(window.bounds, window.screen, aspect), aspect, window.screen,
                    window.panelState, window.dragState, window.edge, window.dimmed, window.closing, window.hidden,
                    window.pinned, window.locked, window.rotation);
        }
        if (action instanceof PanelAction) {
            return new WindowState(window.vmId, window.bounds, window.aspectRatio, window.screen, window.panelState, null,
                    window.edge, window.dimmed, window.closing, window.hidden, !window.pinned, !window.locked, window.rotation);
        }
        if (action instanceof AppForeground) {
            return withHidden(window, ((AppForeground) action).foreground);
        }
        if (action instanceof FullScreenEntered || action instanceof HideEvent) {
            // The VM is shown in the app (or the user went there): the window steps aside.
            return withHidden(window, true);
        }
        if (action instanceof FloatRefreshEvent) {
            WindowState shown = withHidden(window, false);
            return shown.with(shown.bounds, PanelState.EXPANDED, null, shown.edge, false);
        }
        if (action instanceof CloseEvent && !(window.dragState instanceof DraggingBallState)) {
            return withClosing(window);
        }
        if (action instanceof VmStoppedEvent) {
            return ((VmStoppedEvent) action).vmId == window.vmId ? withClosing(window) : window;
        }
        if (action instanceof IdleAction || action instanceof OutsideTouch) {
            return window.dragState == Fonts.INSTANCE && !window.dimmed ? window
                    : window.with(window.bounds, window.panelState, null, window.edge, false);
        }
        if (action instanceof MoveBy) {
            MoveBy move = (MoveBy) action;
            FloatBounds moved = new FloatBounds(window.bounds.x + move.dx, window.bounds.y + move.dy, window.bounds.width);
            return window.with(clamp(moved, window.screen, window.aspectRatio), window.panelState, window.dragState, window.edge, false);
        }
        if (action instanceof ResizeToWidth) {
            int width = ((ResizeToWidth) action).width;
            FloatBounds ghost = clamp(new FloatBounds(window.bounds.x, window.bounds.y, width), window.screen, window.aspectRatio);
            return window.with(window.bounds, window.panelState, new Resizing(ghost), window.edge, false);
        }
        if (action instanceof ResizeEndEvent) {
            if (!(window.dragState instanceof Resizing)) {
                return window;
            }
            return window.with(((Resizing) window.dragState).ghost, window.panelState, null, window.edge, false);
        }
        if (action instanceof AppInventory) {
            // The ball follows the finger; the drop decides at DragEndEvent.
            AppInventory drag = (AppInventory) action;
            return window.with(window.bounds, window.panelState, new DraggingBallState(drag.x, drag.y, drag.inDropZone), window.edge, false);
        }
        // The ball's release (onBallRelease) sends CloseEvent: it ends the ball's drag as DragEndEvent does.
        if (action instanceof DragEndEvent || action instanceof CloseEvent) {
            if (window.dragState instanceof DraggingBallState) {
                DraggingBallState ball = (DraggingBallState) window.dragState;
                // Dropped on the drop zone at the bottom: the float closes.
                if (ball.inDropZone) {
                    return withClosing(window);
                }
                Edge side = ball.posX + BALL_SIZE / 2 < window.screen.width / 2 ? Edge.LEFT : Edge.RIGHT;
                return window.with(window.bounds, window.panelState, null, ballAt(side, ball.posY, false, window.screen), false);
            }
            return window.with(clamp(window.bounds, window.screen, window.aspectRatio), window.panelState, null, window.edge, false);
        }
        if (action instanceof BallIdle) {
            // A ball left alone dims and tucks half into its edge.
            if (!window.showsBall() || window.dragState != Fonts.INSTANCE) {
                return window;
            }
            return window.with(window.bounds, window.panelState, null,
                    new BallPosition(window.edge.edge, window.edge.y, true), true);
        }
        if (action instanceof SelectMachine || action instanceof CreateVmAction) {
            Long machineId = action instanceof SelectMachine ? ((SelectMachine) action).machineId : ((CreateVmAction) action).machineId;
            if (machineId != null) {
                for (Object item : ((VmFloatUi) this.infoFlow.getValue()).machines) {
                    VmFloatMachine machine = (VmFloatMachine) item;
                    if (machine.id == machineId.longValue() && machine.id != window.vmId) {
                        startVm(machine.id, machine.uuid, machine.name);
                        return (MutableFlag) this.stateFlow.getValue();
                    }
                }
            }
            // The title's tap or its switch (no machine) opens the machine menu; a pick or a touch outside closes it.
            return window.with(window.bounds, window.panelState, machineId == null ? MapLocation.INSTANCE : null, window.edge, false);
        }
        return window;
    }

    /** Moves the expanded window by a drag of (dx, dy) pixels. */
    public final void onDrag(float dx, float dy) {
        float density = density();
        dispatch(new MoveBy(Math.round(dx / density), Math.round(dy / density)));
    }

    /** (Re)starts the countdown after which the ball dims. */
    public final void scheduleHide() {
        Job previous = this.autoHideJob;
        if (previous != null) {
            previous.cancel(null);
        }
        this.autoHideJob = CoroutineRunner.launch(this.scope, null, null, new FloatStatusJob(5, this), 3);
    }

    /** Turns the VM picture to [degrees] (0, 90, 180 or 270); a quarter turn swaps the picture's sides. */
    public final void setScale(int degrees) {
        MutableFlag current = (MutableFlag) this.stateFlow.getValue();
        if (!(current instanceof WindowState)) {
            return;
        }
        WindowState window = (WindowState) current;
        int rotation = ((degrees % 360) + 360) % 360;
        if (rotation == window.rotation) {
            return;
        }
        boolean quarter = ((rotation - window.rotation) / 90) % 2 != 0;
        float aspect = quarter ? 1.0f / window.aspectRatio : window.aspectRatio;
        WindowState turned = new WindowState(window.vmId, clamp(window.bounds, window.screen, aspect), aspect, window.screen,
                window.panelState, window.dragState, window.edge, window.dimmed, window.closing, window.hidden, window.pinned,
                window.locked, rotation);
        this.stateFlow.setValue(turned);
        this.renderer.applyState(turned, (VmFloatUi) this.infoFlow.getValue());
    }

    /**
     * The power-off confirm was answered (SurfaceActionRunner kinds 2 and 3; a touch outside it cancels): it closes
     * and the float comes back; with [confirmed] the shown VM is shut down (FloatShutdownJob, on its session).
     */
    public final void onFocusChanged(boolean confirmed) {
        MutableStateFlow infoFlow = this.infoFlow;
        Object value;
        while (!infoFlow.compareAndSet(value = infoFlow.getValue(),
                VmFloatUi.copy((VmFloatUi) value, 0, null, null, null, null, null, false, 63))) {
        }
        dispatch(FloatRefreshEvent.INSTANCE);
        if (confirmed) {
            app.dortario.SolvoZaSession session = (app.dortario.SolvoZaSession) this.sessionFactory.invoke(((VmFloatUi) infoFlow.getValue()).vmId);
            CoroutineRunner.launch(this.scope, null, null, new FloatShutdownJob(session, this, 1), 3);
        }
    }

    /** The ball of the machine [machineId] (the current one when null) was tapped: the window comes back, bright. */
    public final void onVmShown(Long machineId) {
        Job job = this.autoHideJob;
        if (job != null) {
            job.cancel(null);
        }
        dispatch(FloatRefreshEvent.INSTANCE);
    }

    /** The picture of the machine [machineId] (the current one when null) was tapped: the window collapses into its ball at its edge, which starts its countdown. */
    public final void onVmHidden(Long machineId) {
        MutableFlag current = (MutableFlag) this.stateFlow.getValue();
        if (current instanceof WindowState && ((WindowState) current).showsWindow()) {
            WindowState window = (WindowState) current;
            WindowState collapsed = window.with(window.bounds, PanelState.COLLAPSED, null,
                    new BallPosition(window.edge.edge, window.edge.y, false), false);
            this.stateFlow.setValue(collapsed);
            this.renderer.applyState(collapsed, (VmFloatUi) this.infoFlow.getValue());
        }
        scheduleHide();
    }

    /** Shows the VM [vmId] in the window: an up window switches to it, otherwise the window starts with it. */
    public final void startVm(int vmId, String uuid, String name) {
        MutableStateFlow infoFlow = this.infoFlow;
        Object value;
        // Retry until the compare-and-set succeeds against the latest value. The machines stay; the new VM's status
        // and volume are unknown until it is read.
        while (!infoFlow.compareAndSet(value = infoFlow.getValue(), VmFloatUi.copy((VmFloatUi) value, vmId, uuid,
                name == null ? "" : name, null, VmState.UNKNOWN, new app.dortario.ReadyState(null, null), false, 0x8))) {
        }
        this.selectedVmIdFlow.setValue(Integer.valueOf(vmId));
        MutableFlag current = (MutableFlag) this.stateFlow.getValue();
        if (current instanceof WindowState) {
            WindowState window = (WindowState) current;
            dispatch(new SwitchState(vmId, window.aspectRatio, this.savedBounds.get(vmId)));
        } else {
            dispatch(new StartState(vmId, this.savedBounds.get(vmId), this.sdkClient.currentHost(), 9.0f / 16.0f, false));
        }
        VMOSLogger.it("VmFloatController", "float shows vmId=%s", Integer.valueOf(vmId));
    }

    /** Shows the VM [vmId] at its stored display's aspect (FloatWindowSteps.showVm). */
    public final Object showVm(int vmId, String uuid, String name, kotlin.coroutines.Continuation completion) {
        return FloatWindowSteps.showVm(this, vmId, uuid, name, completion);
    }

    /** Keeps the window's bounds for the VM [vmId] (FloatWindowSteps.saveBounds). */
    public static Object saveBounds(VmFloatController controller, int vmId, FloatBounds bounds, kotlin.coroutines.Continuation completion) {
        return FloatWindowSteps.saveBounds(controller, vmId, bounds, completion);
    }

    /** Binds the selected VM to the window's picture (FloatWindowSteps.bindVm). */
    public static Object bindVm(VmFloatController controller, Object vmId, kotlin.coroutines.Continuation completion) {
        return FloatWindowSteps.bindVm(controller, vmId, completion);
    }

    /** Shows [screen] in the window's panel. */
    public final void navigate(Object screen) {
        this.screen.setValue(screen);
    }

    /** Opens the shown VM's display in the app (the activity of the running VM, on its own task from the service). */
    public final void openDisplay() {
        VmFloatUi shown = (VmFloatUi) this.infoFlow.getValue();
        Service service = this.host.service;
        Intent intent = new Intent(service, SolvoZaActivity.class)
                .putExtra("vm_id", shown.vmId)
                .putExtra("vm_expected_uuid", shown.uuid)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        service.startActivity(intent);
    }

    /** Closes the float: the closing state, then the window goes. */
    public final void close() {
        onEvent(CloseEvent.INSTANCE);
        dismiss();
    }

    /** Takes the window off the screen and ends its service, once it closes (a ball released away from the drop zone stays). */
    public final void dismiss() {
        Object state = this.stateFlow.getValue();
        if (state instanceof WindowState && !((WindowState) state).closing) {
            return;
        }
        release();
        this.stateFlow.setValue(MutableFlag.NONE);
        this.host.service.stopSelf();
    }

    /** Stops the controller's jobs and removes the overlay's windows. */
    public final void release() {
        Job[] jobs = {this.startJob, this.autoHideJob, this.displayJob};
        for (Job job : jobs) {
            if (job != null) {
                job.cancel(null);
            }
        }
        this.renderer.removeAll();
    }

    /** Shows the window's short messages. */
    public final class Messages {
        public final void show(int textResId) {
            VmFloatController.this.host.showToast(textResId);
        }
    }

    private float density() {
        return this.host.service.getResources().getDisplayMetrics().density;
    }

    /** The host area in dp. */
    private HostArea toDp(HostArea pixels) {
        float density = density();
        return new HostArea(Math.max(1, Math.round(pixels.width / density)), Math.max(1, Math.round(pixels.height / density)),
                Math.round(pixels.top / density), Math.round(pixels.bottom / density));
    }

    private static WindowState withHidden(WindowState window, boolean hidden) {
        return window.hidden == hidden ? window : new WindowState(window.vmId, window.bounds, window.aspectRatio, window.screen,
                window.panelState, null, window.edge, window.dimmed, window.closing, hidden, window.pinned, window.locked,
                window.rotation);
    }

    private static WindowState withClosing(WindowState window) {
        return window.closing ? window : new WindowState(window.vmId, window.bounds, window.aspectRatio, window.screen,
                window.panelState, null, window.edge, window.dimmed, true, window.hidden, window.pinned, window.locked,
                window.rotation);
    }

    /** The ball on [side] at height [y], kept between the screen's bars. */
    private static BallPosition ballAt(Edge side, int y, boolean tucked, HostArea screen) {
        int top = screen.top;
        int bottom = Math.max(top, screen.height - screen.bottom - BALL_SIZE);
        return new BallPosition(side, Math.min(Math.max(y, top), bottom), tucked);
    }

    /**
     * [bounds] kept on the screen: the width between MIN_WIDTH and the screen's width, the window
     * (its picture at [aspect] plus the title strip) between the screen's bars.
     */
    private static FloatBounds clamp(FloatBounds bounds, HostArea screen, float aspect) {
        int width = Math.min(Math.max(bounds.width, MIN_WIDTH), screen.width);
        int strip = Math.round(Math.min(Math.max(width / 160.0f, 0.5f), 1.0f) * 32);
        int height = Math.round(width / (aspect > 0 ? aspect : 1.0f)) + strip;
        int x = Math.min(Math.max(bounds.x, 0), screen.width - width);
        int maxY = Math.max(screen.top, screen.height - screen.bottom - height);
        int y = Math.min(Math.max(bounds.y, screen.top), maxY);
        return new FloatBounds(x, y, width);
    }
}
