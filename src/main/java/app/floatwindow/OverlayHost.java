/*
 * Keeps the set of overlay windows for a floating VM in step with the latest state and ui.
 * applyState decides which window types should exist, attaches or removes each of them through the
 * ListHolder, and animates the picture between window size and ball size when the panel state
 * changes. Sizes are kept in the float's own units and turned into pixels by dp, using the factor
 * that the scale function returns. Each window's content is a ComposeView tied to the float
 * lifecycle owner, and the last applied pair is kept so that the next call can compare against it.
 */
package app.floatwindow;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.PathInterpolator;

import app.compat.CreateVmRequest;
import app.core.MultiTask;
import app.net.SwitchTask;
import app.vm2.FileHelpers;
import app.solvoza.ScreenActionTask;

import com.galtator.gcb.R;

import java.util.LinkedHashMap;
import java.util.List;

public final class OverlayHost {
    public final Context context;
    public final FloatLifecycleOwner owner;
    public final ListHolder windows;
    /** windows, as the picture animation shows its frame through it. */
    public final WindowRegistry registry;
    public final VmFloatController controller;
    public final kotlinx.coroutines.flow.MutableStateFlow themeMode;
    /**
     * Shared animation state: while it reports animating or holds an animator, applyState neither
     * attaches nor removes the picture window and keeps the ball window removed.
     */
    public final FloatAnimationHolder animation;
    /**
     * Returns the pixels-per-unit factor that dp multiplies by. It is invoked on every conversion,
     * so a new factor applies from the next layout onward.
     */
    public final MultiTask scale;
    /**
     * The state and ui from the most recent applyState call. Its first element is the previous
     * state that the next call compares with.
     */
    public kotlin.Pair current;
    /** The state and ui last applied (current), under the names the animation end and the height listener read. */
    public kotlin.Pair lastState;
    public kotlin.Pair lastStateAndUi;
    /** The measured height of the menu window's content (HeightChangeListener), which the menu's position keeps inside the host. */
    public int contentHeight;
    public int counter;

    /**
     * Creates its own FloatAnimationHolder and builds the WindowRegistry over the same ListHolder
     * that is stored as windows.
     */
    public OverlayHost(Context context, FloatLifecycleOwner floatLifecycleOwner, ListHolder listHolder, VmFloatController vmFloatController, kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow, MultiTask scale) {
        FloatAnimationHolder floatAnimationHolder = new FloatAnimationHolder();
        za.j_2.g(floatLifecycleOwner, "owner");
        za.j_2.g(vmFloatController, "controller");
        za.j_2.g(mutableStateFlow, "themeMode");
        this.context = context;
        this.owner = floatLifecycleOwner;
        this.windows = listHolder;
        this.registry = new WindowRegistry(listHolder);
        this.controller = vmFloatController;
        this.themeMode = mutableStateFlow;
        this.animation = floatAnimationHolder;
        this.scale = scale;
    }

    /**
     * Builds a window's root view: a ComposeView whose content goes through EngineConnector with
     * this host. It is wrapped in an OutsideTouchLayout only when onOutside is given, so with
     * null, outside touches are not reported. The float lifecycle owner is registered on the root,
     * and the view-model-store and saved-state tags point at the same owner, so the ComposeView
     * finds them from whichever view is attached.
     */
    public final ViewGroup createView(ya.c_2 onOutside, f1.g_2 content) {
        Context context = this.context;
        androidx.compose.ui.platform.ComposeView composeView = new androidx.compose.ui.platform.ComposeView(context);
        composeView.setContent((kotlin.jvm.functions.Function2) (new f1.g_2(-1217404008, new EngineConnector(this, 0, content), true)));
        ViewGroup root = composeView;
        if (onOutside != null) {
            OutsideTouchLayout outsideTouchLayout = new OutsideTouchLayout(context, onOutside);
            outsideTouchLayout.addView(composeView);
            root = outsideTouchLayout;
        }
        FloatLifecycleOwner floatLifecycleOwner = this.owner;
        androidx.lifecycle.q0_2.j(root, floatLifecycleOwner);
        root.setTag(R.id.view_tree_view_model_store_owner, floatLifecycleOwner);
        root.setTag(R.id.view_tree_saved_state_registry_owner, floatLifecycleOwner);
        return root;
    }

    /** Removes every window (removeAll), under the name the float service releases its renderer by. */
    public final void release() {
        removeAll();
    }

    /** Puts {@code state} and {@code ui} on screen (applyState), under the name the shutdown prompt uses. */
    public final void update(MutableFlag state, VmFloatUi ui) {
        applyState(state, ui);
    }

    /**
     * Resets the animation first, so no running animation keeps working on a view that is being
     * removed. Then it copies the values before clearing, because values() is a live view of the
     * map. The views map is empty as soon as this returns, and every removed view goes to the
     * dispatcher in one task; with no windows, only the reset happens.
     */
    public final void removeAll() {
        this.animation.reset();
        ListHolder listHolder = this.windows;
        LinkedHashMap linkedHashMap = listHolder.views;
        List list = la.n_2.V0((Iterable) linkedHashMap.values());
        linkedHashMap.clear();
        if (list.isEmpty()) {
            return;
        }
        listHolder.dispatcher.g(new app.core.SwitchTask(list, 6, listHolder));
    }

    /** computeLayoutParams, under the name the picture animation reads the window's parameters by. */
    public final WindowManager.LayoutParams layoutParamsFor(FloatingState state) {
        return computeLayoutParams(state);
    }

    /**
     * x, y and width come straight from bounds and height is derived; flags 112 set all three
     * option bits of createLayoutParams. Example: width 160 and aspect ratio 2 give content from
     * 160 / 2 = 80 and a strip factor of 160 / 160 = 1. Width 400 clamps the factor to 1, and
     * width 40 clamps it to 0.5.
     */
    public final WindowManager.LayoutParams computeLayoutParams(FloatingState state) {
        FloatBounds floatBounds = state.bounds;
        int width = floatBounds.width;
        int contentHeight = bb.a_2.M(((float) width) / state.aspectRatio);
        // Content height for the aspect ratio plus a 32 dp strip scaled by width / 160, clamped to [0.5, 1].
        return createLayoutParams(this, dp(floatBounds.x), dp(floatBounds.y), dp(width), dp(bb.a_2.M(FileHelpers.coerceInFloat(((float) width) / 160, (float) 0.5d, 1.0f) * 32) + contentHeight), 112);
    }

    /** The overlay in [state] for [ui] (applyState), under the name the height listener re-renders by. */
    public final void render(MutableFlag state, VmFloatUi ui) {
        applyState(state, ui);
    }

    /** A length in the float's units, in pixels (dp), under the name the popup layouts convert by. */
    public final int scale(int value) {
        return dp(value);
    }

    /**
     * Multiplies the unit value by the current factor before passing it to bb.a_2.M. For example,
     * a factor of 2.5 turns 46 units into 115.0.
     */
    public final int dp(int value) {
        return bb.a_2.M(((Number) this.scale.invoke()).floatValue() * value);
    }

    /**
     * A state that is not a FloatingState removes every window and still becomes current.
     * Otherwise each window type is shown or removed in a fixed order, and the picture animation
     * is set up last, once the other windows are settled.
     */
    public final void applyState(MutableFlag state, VmFloatUi ui) {
        za.j_2.g(state, "state");
        za.j_2.g(ui, "ui");
        // previous is read before current is overwritten, and a previous state that is not
        // floating counts as no previous state.
        kotlin.Pair pair = this.current;
        MutableFlag previousState = pair != null ? (MutableFlag) pair.getFirst() : null;
        FloatingState previous = previousState instanceof FloatingState ? (FloatingState) previousState : null;
        this.current = new kotlin.Pair(state, ui);
        this.lastState = this.current;
        this.lastStateAndUi = this.current;
        FloatingState floating = state instanceof FloatingState ? (FloatingState) state : null;
        if (floating == null) {
            removeAll();
            return;
        }
        PanelState panelState = floating.panelState;
        int vmId = floating.vmId;
        boolean closing = floating.closing;
        // True only for the same VM when neither state is closing and the panel state differs. For
        // example, VM 5 moving to EXPANDED while open gives true, while the first floating state,
        // a VM switch or a closing state gives false.
        boolean panelChanged = (previous == null || previous.vmId != vmId || previous.closing || closing || previous.panelState == panelState) ? false : true;
        FloatAnimationHolder floatAnimationHolder = this.animation;
        // An animation begun for an earlier state is dropped when closing, on the first floating
        // state, on a VM change or on a panel change.
        if (closing || previous == null || previous.vmId != vmId || panelChanged) {
            floatAnimationHolder.reset();
        }
        FloatItemType pictureType = FloatItemType.PICTURE;
        ListHolder listHolder = this.windows;
        // The picture animates on a panel change only if there is a picture to animate: either the
        // new state shows a window, or a picture window is still attached from before.
        boolean animatePicture = panelChanged && (floating.showsWindow() || listHolder.views.containsKey(pictureType));
        DragState dragState = floating.dragState;
        // While an animation runs, the picture window is left untouched, so the animator keeps its
        // view.
        if (!floatAnimationHolder.animating && floatAnimationHolder.animator == null) {
            if (floating.showsWindow() || animatePicture) {
                listHolder.attach(pictureType, computeLayoutParams(floating), new ScreenActionTask(0, this, OverlayHost.class, "pictureView", "pictureView()Landroid/view/View;", 0, 0, 24));
            } else {
                View removed = (View) listHolder.views.remove(pictureType);
                if (removed != null) {
                    listHolder.dispatcher.g(new SwitchTask(listHolder, pictureType, removed, 4));
                }
            }
        }
        // The ball stays removed on the call that starts a picture animation and for as long as it
        // runs, so the ball and the animated picture are never shown together.
        boolean showBall = floating.showsBall() && !animatePicture && !floatAnimationHolder.animating && floatAnimationHolder.animator == null;
        PopupLayout popupLayout = new PopupLayout(this, floating, 0);
        ScreenActionTask screenActionTask = new ScreenActionTask(0, this, OverlayHost.class, "ballView", "ballView()Landroid/view/View;", 0, 0, 25);
        showOrRemove(FloatItemType.BALL, showBall, ya.a_2.of(popupLayout), screenActionTask);
        // Fonts.INSTANCE as the drag state shows the panel and MapLocation.INSTANCE shows the
        // menu; any other drag state hides both.
        boolean showPanel = floating.showsWindow() && dragState.equals(Fonts.INSTANCE);
        PopupLayout popupLayout2 = new PopupLayout(this, floating, 1);
        ScreenActionTask screenActionTask2 = new ScreenActionTask(0, this, OverlayHost.class, "panelView", "panelView()Landroid/view/View;", 0, 0, 26);
        showOrRemove(FloatItemType.PANEL, showPanel, ya.a_2.of(popupLayout2), screenActionTask2);
        boolean showMenu = floating.showsWindow() && dragState.equals(MapLocation.INSTANCE);
        PopupLayout popupLayout3 = new PopupLayout(this, floating, 2);
        ScreenActionTask screenActionTask3 = new ScreenActionTask(0, this, OverlayHost.class, "menuView", "menuView()Landroid/view/View;", 0, 0, 27);
        showOrRemove(FloatItemType.MENU, showMenu, ya.a_2.of(popupLayout3), screenActionTask3);
        boolean showDrop = dragState instanceof DraggingBallState;
        ScreenActionTask screenActionTask4 = new ScreenActionTask(0, this, OverlayHost.class, "dropView", "dropView()Landroid/view/View;", 0, 0, 21);
        FloatItemType dropType = FloatItemType.DROP;
        if (showDrop) {
            // The drop target uses width -1 (match parent) and 128 units at the bottom of the
            // screen: with a screen height of 800 units it starts at y 672. Flags 96 leave bit
            // 0x10 clear.
            listHolder.attach(dropType, createLayoutParams(this, 0, dp(floating.screen.height - 128), -1, dp(128), 96), screenActionTask4);
        } else {
            View removed = (View) listHolder.views.remove(dropType);
            if (removed != null) {
                listHolder.dispatcher.g(new SwitchTask(listHolder, dropType, removed, 4));
            }
        }
        // The ghost window exists only while resizing a shown window. Its layout comes from the
        // resize state through SwitchTask rather than from a PopupLayout.
        Resizing resizing = dragState instanceof Resizing ? (Resizing) dragState : null;
        boolean showGhost = resizing != null && floating.showsWindow();
        SwitchTask switchTask = new SwitchTask(this, floating, resizing, 3);
        ScreenActionTask screenActionTask5 = new ScreenActionTask(0, this, OverlayHost.class, "ghostView", "ghostView()Landroid/view/View;", 0, 0, 22);
        showOrRemove(FloatItemType.GHOST, showGhost, switchTask, screenActionTask5);
        // The confirm window follows ui.showConfirm but is suppressed while closing.
        boolean showConfirm = !closing && ui.showConfirm;
        PopupLayout popupLayout4 = new PopupLayout(this, floating, 3);
        ScreenActionTask screenActionTask6 = new ScreenActionTask(0, this, OverlayHost.class, "confirmView", "confirmView()Landroid/view/View;", 0, 0, 23);
        showOrRemove(FloatItemType.CONFIRM, showConfirm, ya.a_2.of(popupLayout4), screenActionTask6);
        if (animatePicture) {
            // animatePicture needs panelChanged, and panelChanged needs a previous state, so
            // previous is non-null here.
            if (previous == null) {
                throw new IllegalStateException("Required value was null.");
            }
            View view = (View) listHolder.views.get(pictureType);
            if (view != null) {
                WindowManager.LayoutParams layoutParams = computeLayoutParams(floating);
                // The ball end of the animation is placed by the edge of the previous state when
                // expanding, and by the edge of the new state otherwise.
                if (panelState != PanelState.EXPANDED) {
                    previous = floating;
                }
                OutputAppender outputAppender = previous.edge;
                int inset = bb.a_2.M(outputAppender.halfHidden ? 15.333334f : 0.0f);
                // Only side ordinals 0 and 1 are handled: 0 puts the ball 10 units from the left,
                // and 1 puts it at screen width minus 56. For example, a width of 400 gives 344
                // before any half-hidden inset.
                int ordinal = outputAppender.side.ordinal();
                int offsetX;
                if (ordinal == 0) {
                    offsetX = 10 - inset;
                } else if (ordinal == 1) {
                    offsetX = previous.screen.width - 56 + inset;
                } else {
                    throw new bh.r_2(0);
                }
                boolean expanding = panelState == PanelState.EXPANDED;
                int width = layoutParams.width;
                int height = layoutParams.height;
                int x = layoutParams.x;
                int y = layoutParams.y;
                int targetX = dp(offsetX);
                int targetY = dp(outputAppender.top);
                int ballSize = dp(46);
                ActionRunner actionRunner = new ActionRunner(this, floating, view, 0);
                SurfaceActionRunner surfaceActionRunner = new SurfaceActionRunner(this, 0);
                floatAnimationHolder.reset();
                // With animations disabled, the same end action the animator's listener would run
                // is called at once, and no animator is created.
                if (!((Boolean) floatAnimationHolder.animationsEnabled.a()).booleanValue()) {
                    surfaceActionRunner.a();
                    return;
                }
                // The generation read after the reset identifies this run. If it changes before
                // the view attaches or before the check below, this run is abandoned.
                int generation = floatAnimationHolder.generation;
                floatAnimationHolder.animating = true;
                floatAnimationHolder.view = view;
                // An unattached view defers the whole setup to AttachAnimationListener, which
                // receives every value the code below uses.
                if (!view.isAttachedToWindow()) {
                    view.addOnAttachStateChangeListener(new AttachAnimationListener(view, generation, floatAnimationHolder, ballSize, width, height, view, expanding, actionRunner, targetX, x, targetY, y, surfaceActionRunner));
                    return;
                }
                if (generation != floatAnimationHolder.generation) {
                    return;
                }
                floatAnimationHolder.animating = false;
                float size = ballSize;
                // These factors scale the full window down to ballSize, and a size below 1 counts
                // as 1 so the division never uses zero. Example: a 400-pixel window and a
                // 115-pixel ball give a scaleX of 0.2875.
                float scaleX = size / (width < 1 ? 1 : width);
                float scaleY = size / (height < 1 ? 1 : height);
                // With the pivot at the top-left, scaling shrinks the view toward the corner that
                // the translation moves.
                view.setPivotX(0.0f);
                view.setPivotY(0.0f);
                floatAnimationHolder.view = view;
                // Progress runs from 0 to 1 when expanding and from 1 to 0 otherwise, so the same
                // frame function maps 0 to ball size and 1 to full size.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(expanding ? 0.0f : 1.0f, expanding ? 1.0f : 0.0f);
                floatAnimationHolder.animator = ofFloat;
                // Expanding takes 280 ms with a decelerating curve; collapsing takes 200 ms with
                // an accelerating curve.
                ofFloat.setDuration(expanding ? 280L : 200L);
                ofFloat.setInterpolator(expanding ? new PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f) : new PathInterpolator(0.3f, 0.0f, 1.0f, 1.0f));
                ofFloat.addUpdateListener(new FloatAnimationListener(floatAnimationHolder, ofFloat, view, scaleX, scaleY, actionRunner, targetX, x, targetY, y));
                ofFloat.addListener(new AnimatorEndListener(floatAnimationHolder, ofFloat, surfaceActionRunner));
                // The starting frame is applied before start, so the view does not keep showing
                // its window layout until the first update.
                FloatAnimationHolder.applyFrame(view, scaleX, scaleY, actionRunner, targetX, x, targetY, y, expanding ? 0.0f : 1.0f);
                // The animator is started only while it is still the holder's current animator.
                if (floatAnimationHolder.animator == ofFloat) {
                    ofFloat.start();
                }
            }
        }
    }

    /** The layout params of a float window (createLayoutParams), under the name the popup layouts call. */
    public static WindowManager.LayoutParams createLayoutParams$default(OverlayHost host, int x, int y, int width, int height, int flags) {
        return createLayoutParams(host, x, y, width, height, flags);
    }

    public static WindowManager.LayoutParams createLayoutParams(OverlayHost host, int x, int y, int width, int height, int flags) {
        // Bit 0x10 keeps the window touchable, bit 0x20 stops outside-touch watching, bit 0x40 selects top-start gravity.
        int touchFlag = 16;
        boolean touchable = (flags & 16) != 0;
        boolean ignoreOutside = (flags & 32) != 0;
        boolean topStart = (flags & 64) != 0;
        int outsideFlag = 0;
        if (touchable) {
            touchFlag = 0;
        }
        if (!ignoreOutside) {
            outsideFlag = 262144;
        }
        int gravity = 8388659;
        if (!topStart) {
            gravity = 17;
        }
        // The derived flags are OR-ed onto the fixed base 808: flags 112 add neither 16 nor
        // 262144, while flags 96 add 16 but still not 262144. Every window built here uses type
        // 2038 and pixel format -3.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(width, height, 2038, touchFlag | 808 | outsideFlag, -3);
        layoutParams.gravity = gravity;
        layoutParams.x = x;
        layoutParams.y = y;
        if (Build.VERSION.SDK_INT >= 28) {
            CreateVmRequest.applyApi28(layoutParams);
        }
        return layoutParams;
    }

    /**
     * params is evaluated only when the window is shown, so hidden windows cost no layout work.
     * Removal takes the view out of the map at once and hands it to the dispatcher, and does
     * nothing when no view of that type is attached.
     */
    public final void showOrRemove(FloatItemType floatItemType, boolean show, ya.a_2 params, ya.a_2 factory) {
        ListHolder listHolder = this.windows;
        if (show) {
            listHolder.attach(floatItemType, (WindowManager.LayoutParams) params.a(), factory);
            return;
        }
        View view = (View) listHolder.views.remove(floatItemType);
        if (view == null) {
            return;
        }
        listHolder.dispatcher.g(new SwitchTask(listHolder, floatItemType, view, 4));
    }
}
