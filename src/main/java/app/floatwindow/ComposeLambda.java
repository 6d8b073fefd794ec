/*
 * Routes one single-argument callback object to many unrelated UI behaviours. The label set at
 * construction picks a branch in invoke, and that branch reads the three captured values together
 * with the call's argument. The branches cover several areas: building a floating-window overlay
 * host, draining a failed event channel, editing and drawing a text field, handling startup and
 * preflight requests, registering lifecycle and back-press observers, driving scroll and fling
 * steps, placing a pager child, and filling lazy lists. Captured values are cast to the types
 * their branch expects, so a label paired with values of the wrong types fails with a
 * ClassCastException when first invoked. Nothing is shared between instances; the only mutable
 * state is whatever the captured references expose, such as BooleanRef, FloatRef and MutableState
 * holders.
 */
package app.floatwindow;

import android.app.RemoteAction;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import com.galtator.plus.core.vmsdk.internal.ErrorHelper;
import com.galtator.plus.feature.solvoza.floating.VmFloatService;

import app.core.ActionDispatcher;
import app.core.DispatchFunction2;
import adapters.DisposeAction;
import app.core.MultiTask;
import androidx.compose.animation.core.AnimationScope;
import androidx.activity.OnBackPressedDispatcher;
import kotlin.Unit;
import callbacks.ScopedCallback;
import kotlinx.coroutines.channels.ChannelResult;
import kotlinx.coroutines.channels.Channel;
import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;
import app.runtime.ComposableLambda;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.sync.Mutex;
import deviceinfo.DeviceInfoEvent;
import deviceinfo.EventDismiss;
import deviceinfo.EventNavigate;
import app.device.ui.EventRefresh;
import app.deviceinfo.DeviceInfoViewModel;
import app.binder.DispatchAdapter;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import flows.FlowHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import graphics.Color;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.input.CommitTextCommand;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputSession;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import lazylayout.PagerNode;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import lifecycleutil.LifecycleCallbackSet;
import lifecycleutil.LifecycleObserverAdapter;
import galronix.ui.IndexedListGetter;
import listitems.ListCallbacks;
import galronix.ui.GalroNixLambdaWrapper;
import androidx.compose.material3.SheetState;
import mathutil.MathUtils;
import device.PluginStateHolder;
import androidx.compose.ui.input.pointer.PointerInputChange;
import app.vmlist2.PreviewJob;
import references.MethodReferenceLambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Ref.BooleanRef;
import app.runtime.FailureResult;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.jvm.internal.Intrinsics;
import routes.DeviceRoute;
import routing.BackRoute;
import runtime.FloatSession;
import runtime.InstallDeps;
import kotlin.NoWhenBranchMatchedException;
import saveable.DisposeHandle;
import saveable.RegistryEntry;
import saveable.SaveableHolder;
import app.backup.SaverDispatcher;
import app.rom.task.DensityScale;
import scroll.FlingMarker;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollScope;
import scroll.ScrollMarker;
import scroll.ScrollingScope;
import app.rom.task.SessionConfig;
import selection.CachedPosition;
import selection.EditorController;
import selection.TextSelectionEditor;
import app.ui.SwitchFunction;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.boot.EnterMode;
import app.boot.EnterVm;
import app.boot.ScreenRecoveryRecord;
import app.boot.StartupPreflightController;
import app.boot.StartupPreflightRequest;
import app.boot.StartupRequest;
import app.boot.StartupViewModel;
import app.boot.StartupVmIdentity;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraph;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.AnnotatedString.Range;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextRange;
import textdrag.DragObserver;
import textfield.ActionHandler;
import textfield.ItemKeyProvider;
import androidx.compose.foundation.text.KeyCommand;
import textfield.KeyEventHandler;
import app.dispatch.LambdaDispatcher;
import textfield.LayoutResultHolder;
import textfield.LegacyFieldState;
import textfield.OffsetValidator;
import androidx.compose.foundation.text.TextContextMenuItems;
import textfield.UndoManager;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextForegroundStyle;
import androidx.compose.ui.text.style.TextForegroundStyle.Unspecified;
import app.vm.setup.ViewMode;
import app.vmcreate.Action;
import vmcreate.LaunchAction;
import vmcreate.RelaunchAction;
import app.vmlist.ComposableCache;
import vmlist.InstanceEvent;
import app.vmlist.VmListComposables;
import vmlist.VmListDimens;
import app.vmlist.VmListHomeKt;
import app.vmlist.VmListItem;
import vmlist.VmListStyle;
import app.vmlist.VmListUiState;
import app.vm.model.BackupSpec;
import app.vm.model.NavigationKeys;
import app.vm.model.VmCapabilities;
import app.vm.model.VmInstance;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Shared single-argument callback; {@link #label} selects the behaviour and
 * {@link #first}, {@link #second} and {@link #third} hold the captured values.
 */
public final class ComposeLambda implements ya.c_2 {

    /**
     * Picks the branch that invoke runs. Labels 0 to 9, 11 to 15, 17, 18, 21 to 28 and 30 have
     * their own case, and any other value, such as 10, 16, 19, 20 or 29, runs the default branch.
     */
    public final int label;
    /**
     * Second captured value; its type depends on label, for example a PluginStateHolder for label
     * 0 or a kotlinx Job for label 17.
     */
    public final Object second;
    /**
     * First captured value, cast by each branch to what it needs, for example the VmFloatService
     * for label 0 or the Function1 event sink for label 30.
     */
    public final Object first;
    /**
     * Third captured value, often the holder a branch writes into, such as a MutableState,
     * BooleanRef or FloatRef, or an extra collaborator such as a view model.
     */
    public final Object third;

    /**
     * General constructor: the three values are stored as first, second and third, and the label
     * comes last. The label must match the value types, because invoke casts them without
     * checking.
     */
    public ComposeLambda(Object firstValue, Object secondValue, Object thirdValue, int i) {
        this.label = i;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * Fixes label 17 for a scroll step. The config goes to first, the Job that is cancelled on an
     * unconsumed scroll goes to second, and the ScrollingScope that performs the dispatch goes to
     * third.
     */
    public ComposeLambda(SessionConfig sessionConfig, ScrollMarker scrollMarker, kotlinx.coroutines.Job suspendRepository, ScrollingScope scrollingScope) {
        this.label = 17;
        this.first = sessionConfig;
        this.second = suspendRepository;
        this.third = scrollingScope;
    }

    /**
     * Fixes label 18 for a fling frame. The FloatRef holding the last animated value goes to
     * first, the ScrollScope goes to second, and the FloatRef that receives the latest velocity
     * goes to third.
     */
    public ComposeLambda(FloatRef previousValue, ScrollScope scrollHandler, FloatRef velocity, FlingMarker flingMarker) {
        this.label = 18;
        this.first = previousValue;
        this.second = scrollHandler;
        this.third = velocity;
    }

    /** invoke under the release build's Function1 name, as the create screen's pickers call it. */
    public final Object g(Object arg) {
        // Returns exactly what the selected branch returns, so callers of g see the same
        // OverlayHost, Range, handle or Unit as callers of invoke.
        return invoke(arg);
    }

    /** Hands an event to this callback (app.dispatch.LambdaDispatcher kind 13's plugin toggle): {@link #invoke}. */
    public final void send(Object event) {
        // Drops the branch's return value, so this suits only labels whose result is Unit, or
        // callers that ignore handles.
        invoke(event);
    }

    /**
     * Runs the branch chosen by label. Most branches return Unit. Labels 0, 4, 7, 12 and 28 and
     * the default branch return a built object (a host, a range or a handle), and label 6 throws
     * NoWhenBranchMatchedException for a key command it does not list.
     */
    @Override
    public final Object invoke(Object arg) {
        int i = label;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = third;
        Object secondValue = second;
        Object firstValue = first;
        switch (i) {
            case 0: {
                VmFloatService vmFloatService = (VmFloatService) firstValue;
                PluginStateHolder pluginStateHolder = (PluginStateHolder) secondValue;
                FloatSession floatSession = (FloatSession) thirdValue;
                VmFloatController vmFloatController = (VmFloatController) arg;
                Mutex mutex = VmFloatService.defaultOptions;
                // Fails fast with a named NullPointerException if the overlay is asked to host a
                // null controller.
                Intrinsics.checkNotNullParameter(vmFloatController, "controller");
                // The controller is captured twice: it is wrapped in a DispatchFunction2 of kind
                // 12 inside the ListHolder, and it is also passed directly. The float session is
                // wrapped in a MultiTask of kind 5. The service supplies its own lifecycle and
                // theme mode.
                return new OverlayHost(vmFloatService, vmFloatService.lifecycle, new ListHolder(pluginStateHolder, new DispatchFunction2(12, vmFloatController)), vmFloatController, vmFloatService.themeMode, new MultiTask(5, floatSession));
            }
            case 1: {
                DispatchFunction2 onFailure = (DispatchFunction2) firstValue;
                InstallDeps installDeps = (InstallDeps) secondValue;
                ActionDispatcher actionDispatcher = (ActionDispatcher) thirdValue;
                Throwable th = (Throwable) arg;
                // The failure callback runs before the channel is closed, so it sees the throwable
                // before any leftover event is reported.
                onFailure.invoke(th);
                Channel eventFlow = (Channel) installDeps.events;
                // Closing the channel with the throwable stops further sends from queuing, so the
                // drain loop below works on a fixed backlog and ends.
                eventFlow.close(th);
                // Hand every event still queued to the dispatcher together with the failure.
                while (true) {
                    Object pending = pb.ChannelSends.pollOrNull(eventFlow);
                    // A null from the poll marks an empty channel. An event value of null
                    // therefore cannot be told apart from the end of the queue.
                    if (pending == null) {
                        return unit;
                    }
                    // Each leftover event is handed to the dispatcher together with the same
                    // throwable, one event per loop pass, in queue order.
                    actionDispatcher.deliverFailure(pending, th);
                }
            }
            case 2: {
                Function1 onTextChange = (Function1) firstValue;
                MutableState valueState = (MutableState) secondValue;
                MutableState textState = (MutableState) thirdValue;
                TextFieldValue newValue = (TextFieldValue) arg;
                // The full value, including selection and composition, is stored first, so
                // cursor-only changes still update the field.
                valueState.setValue(newValue);
                // The stored text is compared with the new text before it is overwritten. For
                // example, moving the cursor in "abc" keeps the text equal, so changed is false
                // and no text callback fires.
                boolean changed = !Intrinsics.areEqual((String) textState.getValue(), newValue.getText());
                AnnotatedString annotatedString = newValue.getAnnotatedString();
                textState.setValue(annotatedString.getText());
                // The text callback fires only on a real text change, after textState already
                // holds the new string.
                if (changed) {
                    onTextChange.invoke(annotatedString.getText());
                    return unit;
                }
                return unit;
            }
            case 3: {
                LegacyFieldState fieldState = (LegacyFieldState) firstValue;
                long selection = app.graphics.TextDrawing.selection((TextFieldValue) secondValue);
                OffsetValidator offsetValidator = (OffsetValidator) thirdValue;
                DrawScope drawScope = (DrawScope) arg;
                // With no layout result yet, nothing is drawn and the branch returns Unit.
                LayoutResultHolder layoutHolder = fieldState.getLayoutResult();
                if (layoutHolder != null) {
                    Canvas canvas = drawScope.getDrawContext().getCanvas();
                    // Two ranges come from field state: a highlight range and a deletion range.
                    // Only one highlight is painted per frame. The highlight range wins, then the
                    // deletion range, then the value's own selection.
                    long highlight = app.semantics.TextRange.packed(fieldState.selectionRange.getValue());
                    long deletion = app.semantics.TextRange.packed(fieldState.deletionRange.getValue());
                    TextLayoutResult layoutResult = layoutHolder.value;
                    TextLayoutInput layoutInput = layoutResult.getLayoutInput();
                    MultiParagraph multiParagraph = layoutResult.getMultiParagraph();
                    Paint paint = fieldState.highlightPaint;
                    long selectionColor = fieldState.selectionColor;
                    // A collapsed range has equal ends and paints nothing, so the next range is
                    // tried.
                    if (!app.semantics.TextRange.isCollapsed(highlight)) {
                        app.graphics.TextDrawing.setColor(paint, selectionColor);
                        int start = app.semantics.TextRange.min(highlight);
                        // Each endpoint goes through offsetValidator.check before it is used to
                        // request a path from the layout.
                        offsetValidator.check(start);
                        int end = app.semantics.TextRange.max(highlight);
                        offsetValidator.check(end);
                        // The path is requested only when the endpoints differ; min and max order
                        // them, so a reversed selection such as 7..3 paints the same span as 3..7.
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                        }
                    } else if (!app.semantics.TextRange.isCollapsed(deletion)) {
                        // The deletion tint comes from the text style's colour rather than the
                        // selection colour.
                        long textColor = app.graphics.TextDrawing.color(layoutInput.getStyle());
                        Long color = textColor;
                        // A style colour equal to 16 is treated as absent, and the tint is then
                        // based on black.
                        if (textColor == 16L) {
                            color = null;
                        }
                        long baseColor = color != null ? color : Color.BLACK;
                        // The tint keeps the base colour but scales its alpha by 0.2. For example,
                        // opaque text with alpha 1.0 gives a tint with alpha 0.2, and text with
                        // alpha 0.5 gives 0.1.
                        app.graphics.TextDrawing.setColor(paint, Color.copyWithAlpha(Color.alphaOf(baseColor) * 0.2f, baseColor));
                        int start = app.semantics.TextRange.min(deletion);
                        offsetValidator.check(start);
                        int end = app.semantics.TextRange.max(deletion);
                        offsetValidator.check(end);
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                        }
                    } else if (!app.semantics.TextRange.isCollapsed(selection)) {
                        // The value's own selection is painted with the same selection colour as
                        // the highlight range.
                        app.graphics.TextDrawing.setColor(paint, selectionColor);
                        int start = app.semantics.TextRange.min(selection);
                        offsetValidator.check(start);
                        int end = app.semantics.TextRange.max(selection);
                        offsetValidator.check(end);
                        if (start != end) {
                            canvas.drawPath(layoutResult.getPathForRange(start, end), paint);
                        }
                    }
                    // The size packs the width in the high 32 bits and the height in the low 32
                    // bits, as the shifts and masks below read it.
                    long size = app.graphics.TextDrawing.size(layoutResult);
                    // The text overflows if the layout box is narrower or shorter than the
                    // laid-out paragraphs, or if lines were cut by the maximum line count.
                    boolean overflows = ((int) (size >> 32)) < multiParagraph.getWidth() || multiParagraph.getDidExceedMaxLines() || ((int) (size & 4294967295L)) < multiParagraph.getHeight();
                    // Overflowing text is clipped unless the layout's overflow mode reads as 3.
                    boolean clip = overflows && app.graphics.TextDrawing.overflow(layoutInput) != 3;
                    // Clip painting to the layout bounds when the text overflows them.
                    if (clip) {
                        // Builds a rect from the origin to the layout size. Width and height are
                        // turned into floats and packed as raw float bits, width high and height
                        // low. For example, a 300 by 40 size packs the bits of 300.0f above the
                        // bits of 40.0f.
                        Rect bounds = MathUtils.rectOf(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | Float.floatToRawIntBits((int) (size & 4294967295L)) & 4294967295L);
                        // The canvas state is saved before clipping, so the matching restore below
                        // removes only this clip.
                        canvas.save();
                        app.graphics.TextDrawing.clipRect(canvas, bounds);
                    }
                    // Missing decoration, shadow and draw style fall back to none, none and a
                    // plain fill, so the painting calls always get non-null values.
                    SpanStyle spanStyle = layoutInput.getStyle().toSpanStyle();
                    TextDecoration decoration = spanStyle.getTextDecoration();
                    TextForegroundStyle foreground = spanStyle.getTextForegroundStyle$ui_text();
                    if (decoration == null) {
                        decoration = TextDecoration.Companion.getNone();
                    }
                    Shadow shadow = spanStyle.getShadow();
                    if (shadow == null) {
                        shadow = Shadow.Companion.getNone();
                    }
                    DrawStyle drawStyle = spanStyle.getDrawStyle();
                    if (drawStyle == null) {
                        drawStyle = Fill.INSTANCE;
                    }
                    // The restore runs on both the normal and the exception path, so a painting
                    // failure does not leave the clip on the shared canvas.
                    try {
                        Brush brush = foreground.getBrush();
                        Unspecified unspecified = Unspecified.INSTANCE;
                        if (brush != null) {
                            // A brush foreground is painted with its alpha, or with 1.0 when the
                            // foreground is Unspecified.
                            app.graphics.TextPainting.paintWithBrush(multiParagraph, canvas, brush, foreground != unspecified ? foreground.getAlpha() : 1.0f, shadow, decoration, drawStyle);
                        } else {
                            // Without a brush, the foreground colour is used, or black when the
                            // foreground is Unspecified.
                            app.graphics.TextPainting.paint(multiParagraph, canvas, foreground != unspecified ? app.graphics.TextPainting.foregroundColor(foreground) : Color.BLACK, shadow, decoration, drawStyle);
                        }
                        if (clip) {
                            canvas.restore();
                        }
                        return unit;
                    } catch (Throwable th) {
                        // The throwable is rethrown after the restore, so the caller still sees
                        // the painting failure.
                        if (clip) {
                            canvas.restore();
                        }
                        throw th;
                    }
                }
                return unit;
            }
            case 4: {
                BooleanRef booleanRef = (BooleanRef) firstValue;
                Range styleRange = (Range) secondValue;
                SpanStyle spanStyle = (SpanStyle) thirdValue;
                Range current = (Range) arg;
                Range result;
                // The flag records whether the previously mapped range equalled styleRange, so
                // this call may replace only the range that directly follows it.
                if (booleanRef.element) {
                    Object item = current.getItem();
                    int end = current.getEnd();
                    int start = current.getStart();
                    // The range is replaced only if its item is a SpanStyle with exactly the same
                    // start and end as styleRange. For example, with [styleRange 0..5, SpanStyle
                    // 0..5], the second entry is rebuilt with the captured style.
                    if ((item instanceof SpanStyle) && start == styleRange.getStart() && end == styleRange.getEnd()) {
                        // A null captured style is replaced by an empty span style, so the rebuilt
                        // range never carries a null item.
                        result = new Range(spanStyle == null ? app.graphics.TextPainting.emptySpanStyle() : spanStyle, start, end);
                    } else {
                        result = current;
                    }
                } else {
                    result = current;
                }
                // The flag is updated after the result is chosen, so it affects only the next call
                // in the mapping pass.
                booleanRef.element = styleRange.equals(current);
                return result;
            }
            case 5: {
                io.sentry.internal.debugmeta.c_2 recorder = (io.sentry.internal.debugmeta.c_2) firstValue;
                Function1 onValueChange = (Function1) secondValue;
                FailureResult failureResult = (FailureResult) thirdValue;
                List list = (List) arg;
                // The result holder's value is the active input session, and it may be null when
                // none is open.
                TextInputSession session = (TextInputSession) failureResult.value;
                // The edit list goes to recorder.l, which yields the TextFieldValue after the
                // edits.
                TextFieldValue lastEditValue = recorder.l(list);
                // The input session gets the new state before the value callback runs, so the
                // platform input and the app see the same value. Without a session, only the
                // callback is told.
                if (session != null) {
                    session.updateState(null, lastEditValue);
                }
                // The value callback gets the edited value even when no session is open.
                onValueChange.invoke(lastEditValue);
                return unit;
            }
            case 6: {
                KeyCommand command = (KeyCommand) firstValue;
                KeyEventHandler handler = (KeyEventHandler) secondValue;
                BooleanRef consumed = (BooleanRef) thirdValue;
                TextSelectionEditor editor = (TextSelectionEditor) arg;
                // Branches on the key command's ordinal. Ordinals 0 to 26 move, edit or select
                // without extending the selection, 27 to 42 move and then call selectMovement to
                // extend it, and 43 to 48 cover collapse, enter, tab, undo and redo.
                switch (command.ordinal()) {
                    case 0:
                        // Clearing the cached x position makes the next vertical move measure from
                        // the new cursor instead of an old column.
                        editor.cachedX.value = null;
                        if (editor.text.length() > 0) {
                            if (app.semantics.TextRange.isCollapsed(editor.selection)) {
                                // A collapsed cursor steps one position. A real selection instead
                                // collapses to its visual left edge: the smaller end in
                                // left-to-right text, the larger in right-to-left. For example,
                                // selection 3..7 in LTR text becomes 3..3.
                                editor.moveCursorLeft();
                            } else if (editor.isLtr()) {
                                int start = app.semantics.TextRange.min(editor.selection);
                                editor.setSelection(start, start);
                            } else {
                                int end = app.semantics.TextRange.max(editor.selection);
                                editor.setSelection(end, end);
                            }
                        }
                        return unit;
                    // Mirror of the left move: a selection collapses to its visual right edge, the
                    // larger end in LTR text and the smaller in RTL.
                    case 1:
                        editor.cachedX.value = null;
                        if (editor.text.length() > 0) {
                            if (app.semantics.TextRange.isCollapsed(editor.selection)) {
                                editor.moveCursorRight();
                            } else if (editor.isLtr()) {
                                int end = app.semantics.TextRange.max(editor.selection);
                                editor.setSelection(end, end);
                            } else {
                                int start = app.semantics.TextRange.min(editor.selection);
                                editor.setSelection(start, start);
                            }
                        }
                        return unit;
                    // Right-by-word: in LTR text it moves to the next word offset, in RTL to the
                    // previous one. A null offset leaves the cursor as it is.
                    case 2: {
                        CachedPosition cached = editor.cachedX;
                        cached.value = null;
                        AnnotatedString text = editor.text;
                        String content = text.getText();
                        String content2 = text.getText();
                        if (content.length() > 0) {
                            // The text is already known to be non-empty, so the inner repeat of
                            // the cache clear and the length test does not change the outcome.
                            if (editor.isLtr()) {
                                cached.value = null;
                                if (content2.length() > 0) {
                                    Number number = editor.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cached.value = null;
                                if (content2.length() > 0) {
                                    Number number = editor.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                    // Left-by-word, the mirror of ordinal 2: previous word offset in LTR text,
                    // next word offset in RTL.
                    case 3: {
                        CachedPosition cached = editor.cachedX;
                        cached.value = null;
                        AnnotatedString text = editor.text;
                        String content = text.getText();
                        String content2 = text.getText();
                        if (content.length() > 0) {
                            if (editor.isLtr()) {
                                cached.value = null;
                                if (content2.length() > 0) {
                                    Number number = editor.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cached.value = null;
                                if (content2.length() > 0) {
                                    Number number = editor.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        return unit;
                    }
                    // Paragraph and line moves are delegated to the editor. They do not clear the
                    // cached x or test for empty text here.
                    case 4:
                        editor.moveCursorNextByParagraph();
                        return unit;
                    case 5:
                        editor.moveCursorPrevByParagraph();
                        return unit;
                    case 6:
                        editor.moveCursorToLineStart();
                        return unit;
                    case 7:
                        editor.moveCursorToLineEnd();
                        return unit;
                    // Moves to the visual left end of the line: the line start in LTR text, the
                    // line end in RTL.
                    case 8:
                        editor.cachedX.value = null;
                        if (editor.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveCursorToLineStart();
                            } else {
                                editor.moveCursorToLineEnd();
                            }
                        }
                        return unit;
                    case 9:
                        editor.cachedX.value = null;
                        if (editor.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveCursorToLineEnd();
                            } else {
                                editor.moveCursorToLineStart();
                            }
                        }
                        return unit;
                    case 10:
                        if (editor.text.length() > 0) {
                            TextLayoutResult layoutResult = editor.layoutResult;
                            if (layoutResult != null) {
                                // Line up uses -1 and line down uses 1. The move happens only when
                                // the text is non-empty and a layout result exists, because the
                                // line offset needs the layout.
                                int offset = editor.lineOffset(layoutResult, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        return unit;
                    case 11:
                        if (editor.text.length() > 0) {
                            TextLayoutResult layoutResult = editor.layoutResult;
                            if (layoutResult != null) {
                                int offset = editor.lineOffset(layoutResult, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        return unit;
                    // Ordinals 12 and 48 are accepted and do nothing, so they do not reach the
                    // throwing default.
                    case 12:
                    case 48:
                        return unit;
                    // Page up and page down use the layout holder rather than the layout result,
                    // with -1 for up and 1 for down.
                    case 13:
                        if (editor.text.length() > 0) {
                            LayoutResultHolder layoutHolder = editor.layoutHolder;
                            if (layoutHolder != null) {
                                int offset = editor.pageOffset(layoutHolder, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        return unit;
                    case 14:
                        if (editor.text.length() > 0) {
                            LayoutResultHolder layoutHolder = editor.layoutHolder;
                            if (layoutHolder != null) {
                                int offset = editor.pageOffset(layoutHolder, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        return unit;
                    // Ordinal 15 jumps to the start of the text and ordinal 16 to just after its
                    // last character; for "hello" that is 0 and 5.
                    case 15:
                        editor.cachedX.value = null;
                        if (editor.text.length() > 0) {
                            editor.setSelection(0, 0);
                        }
                        return unit;
                    case 16: {
                        editor.cachedX.value = null;
                        AnnotatedString text = editor.text;
                        if (text.getText().length() > 0) {
                            int length = text.getText().length();
                            editor.setSelection(length, length);
                        }
                        return unit;
                    }
                    // Copy, paste and cut go to the handler's selection manager. Copy passes
                    // false.
                    case 17:
                        handler.selectionManager.copy(false);
                        return unit;
                    case 18:
                        handler.selectionManager.paste();
                        return unit;
                    case 19:
                        handler.selectionManager.cut();
                        return unit;
                    case 20: {
                        // Each delete ordinal from 20 to 25 builds its command list through a
                        // different SwitchFunction kind, 12 to 17. A null list means there is
                        // nothing to delete, and no command is applied.
                        List commands = editor.deletionCommands(new SwitchFunction(12));
                        if (commands != null) {
                            handler.apply(commands);
                        }
                        return unit;
                    }
                    case 21: {
                        List commands = editor.deletionCommands(new SwitchFunction(13));
                        if (commands != null) {
                            handler.apply(commands);
                        }
                        return unit;
                    }
                    case 22: {
                        List commands = editor.deletionCommands(new SwitchFunction(14));
                        if (commands != null) {
                            handler.apply(commands);
                        }
                        return unit;
                    }
                    case 23: {
                        List commands = editor.deletionCommands(new SwitchFunction(15));
                        if (commands != null) {
                            handler.apply(commands);
                        }
                        return unit;
                    }
                    case 24: {
                        List commands = editor.deletionCommands(new SwitchFunction(16));
                        if (commands != null) {
                            handler.apply(commands);
                        }
                        return unit;
                    }
                    case 25: {
                        List commands = editor.deletionCommands(new SwitchFunction(17));
                        if (commands != null) {
                            handler.apply(commands);
                        }
                        return unit;
                    }
                    // Select all spans from 0 to the text length; for "hello" that is 0..5. Empty
                    // text keeps its selection.
                    case 26: {
                        editor.cachedX.value = null;
                        AnnotatedString text = editor.text;
                        if (text.getText().length() > 0) {
                            editor.setSelection(0, text.getText().length());
                        }
                        return unit;
                    }
                    case 27:
                        editor.moveCursorLeft();
                        // The selecting variants reuse the plain moves and then call
                        // selectMovement, so the line, page, word and end moves for ordinals 27 to
                        // 42 extend the selection the same way.
                        editor.selectMovement();
                        return unit;
                    case 28:
                        editor.moveCursorRight();
                        editor.selectMovement();
                        return unit;
                    case 29:
                        if (editor.text.length() > 0) {
                            TextLayoutResult layoutResult = editor.layoutResult;
                            if (layoutResult != null) {
                                int offset = editor.lineOffset(layoutResult, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 30:
                        if (editor.text.length() > 0) {
                            TextLayoutResult layoutResult = editor.layoutResult;
                            if (layoutResult != null) {
                                int offset = editor.lineOffset(layoutResult, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 31:
                        if (editor.text.length() > 0) {
                            LayoutResultHolder layoutHolder = editor.layoutHolder;
                            if (layoutHolder != null) {
                                int offset = editor.pageOffset(layoutHolder, -1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 32:
                        if (editor.text.length() > 0) {
                            LayoutResultHolder layoutHolder = editor.layoutHolder;
                            if (layoutHolder != null) {
                                int offset = editor.pageOffset(layoutHolder, 1);
                                editor.setSelection(offset, offset);
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 33:
                        editor.cachedX.value = null;
                        if (editor.text.length() > 0) {
                            editor.setSelection(0, 0);
                        }
                        editor.selectMovement();
                        return unit;
                    case 34: {
                        editor.cachedX.value = null;
                        AnnotatedString text = editor.text;
                        if (text.getText().length() > 0) {
                            int length = text.getText().length();
                            editor.setSelection(length, length);
                        }
                        editor.selectMovement();
                        return unit;
                    }
                    case 35: {
                        CachedPosition cached = editor.cachedX;
                        cached.value = null;
                        AnnotatedString text = editor.text;
                        String content = text.getText();
                        String content2 = text.getText();
                        if (content.length() > 0) {
                            if (editor.isLtr()) {
                                cached.value = null;
                                if (content2.length() > 0) {
                                    Number number = editor.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cached.value = null;
                                if (content2.length() > 0) {
                                    Number number = editor.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    }
                    case 36: {
                        CachedPosition cached = editor.cachedX;
                        cached.value = null;
                        AnnotatedString text = editor.text;
                        String content = text.getText();
                        String content2 = text.getText();
                        if (content.length() > 0) {
                            if (editor.isLtr()) {
                                cached.value = null;
                                if (content2.length() > 0) {
                                    Number number = editor.nextWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            } else {
                                cached.value = null;
                                if (content2.length() > 0) {
                                    Number number = editor.previousWordOffset();
                                    if (number != null) {
                                        int intValue = number.intValue();
                                        editor.setSelection(intValue, intValue);
                                    }
                                }
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    }
                    case 37:
                        editor.moveCursorNextByParagraph();
                        editor.selectMovement();
                        return unit;
                    case 38:
                        editor.moveCursorPrevByParagraph();
                        editor.selectMovement();
                        return unit;
                    case 39:
                        editor.moveCursorToLineStart();
                        editor.selectMovement();
                        return unit;
                    case 40:
                        editor.moveCursorToLineEnd();
                        editor.selectMovement();
                        return unit;
                    case 41:
                        editor.cachedX.value = null;
                        if (editor.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveCursorToLineStart();
                            } else {
                                editor.moveCursorToLineEnd();
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 42:
                        editor.cachedX.value = null;
                        if (editor.text.length() > 0) {
                            if (editor.isLtr()) {
                                editor.moveCursorToLineEnd();
                            } else {
                                editor.moveCursorToLineStart();
                            }
                        }
                        editor.selectMovement();
                        return unit;
                    case 43:
                        editor.cachedX.value = null;
                        if (editor.text.length() > 0) {
                            long currentSelection = editor.selection;
                            int empty = app.semantics.TextRange.EMPTY;
                            // The low 32 bits of the packed selection become a collapsed cursor.
                            // For example, a packed value whose low word is 9 gives the cursor
                            // 9..9.
                            int end = (int) (4294967295L & currentSelection);
                            editor.setSelection(end, end);
                        }
                        return unit;
                    case 44: {
                        // In a multi-line field, Enter commits a newline with cursor position 1,
                        // which puts the cursor after the inserted text.
                        if (!handler.singleLine) {
                            handler.apply(ErrorHelper.listOf(new CommitTextCommand("\n", 1)));
                            return unit;
                        }
                        ActionHandler actionHandler = handler.fieldState.actionHandler;
                        int imeAction = handler.imeAction;
                        // In a single-line field, Enter runs the IME action instead, and whether
                        // that action was handled is written to the shared consumed flag.
                        consumed.element = actionHandler.runner.actions.perform(imeAction);
                        return unit;
                    }
                    case 45:
                        if (!handler.singleLine) {
                            handler.apply(ErrorHelper.listOf(new CommitTextCommand("\t", 1)));
                            return unit;
                        }
                        // In a single-line field, Tab inserts nothing and reports the key as not
                        // consumed.
                        consumed.element = false;
                        return unit;
                    case 46: {
                        UndoManager undoManager = handler.undoManager;
                        if (undoManager != null) {
                            // The current text and selection are snapshotted before undoing, so
                            // the state the user leaves can be restored by redo.
                            undoManager.snapshot(b3.v_2.a(editor.initialValue, editor.text, editor.selection, 4));
                        }
                        UndoManager undoManager2 = handler.undoManager;
                        if (undoManager2 != null) {
                            io.sentry.internal.debugmeta.c_2 undoEntry = undoManager2.undoStack;
                            io.sentry.internal.debugmeta.c_2 previousEntry;
                            TextFieldValue restored;
                            // An undo happens only when the undo stack has a top entry and the
                            // entry it refers to is non-null. Otherwise restored stays null and
                            // the value callback is skipped.
                            if (undoEntry != null && (previousEntry = (io.sentry.internal.debugmeta.c_2) undoEntry.b) != null) {
                                undoManager2.undoStack = previousEntry;
                                // storedCharacters drops by the undone entry's text length,
                                // keeping it equal to the total text held on the undo stack.
                                undoManager2.storedCharacters -= ((TextFieldValue) undoEntry.c).getText().length();
                                TextFieldValue undone = (TextFieldValue) undoEntry.c;
                                io.sentry.internal.debugmeta.c_2 redoStack = undoManager2.redoStack;
                                // The undone value is pushed onto the redo stack, so a following
                                // redo can bring it back.
                                undoManager2.redoStack = new io.sentry.internal.debugmeta.c_2(redoStack, 9, undone);
                                restored = (TextFieldValue) previousEntry.c;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored);
                            }
                        }
                        return unit;
                    }
                    case 47: {
                        UndoManager undoManager = handler.undoManager;
                        if (undoManager != null) {
                            io.sentry.internal.debugmeta.c_2 redoEntry = undoManager.redoStack;
                            TextFieldValue restored;
                            if (redoEntry != null) {
                                // Redo pops the top redo entry and pushes its value back onto the
                                // undo stack.
                                undoManager.redoStack = (io.sentry.internal.debugmeta.c_2) redoEntry.b;
                                TextFieldValue redone = (TextFieldValue) redoEntry.c;
                                io.sentry.internal.debugmeta.c_2 undoStack = undoManager.undoStack;
                                undoManager.undoStack = new io.sentry.internal.debugmeta.c_2(undoStack, 9, redone);
                                int stored = undoManager.storedCharacters;
                                // storedCharacters grows by the redone text's length. For example,
                                // redoing "hello" adds 5.
                                undoManager.storedCharacters = redone.getText().length() + stored;
                                restored = (TextFieldValue) redoEntry.c;
                            } else {
                                restored = null;
                            }
                            if (restored != null) {
                                handler.onValueChange.invoke(restored);
                            }
                        }
                        return unit;
                    }
                    // An ordinal not listed above throws instead of being ignored.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            case 7: {
                SaveableHolder saveableHolder = (SaveableHolder) firstValue;
                RegistryEntry registryEntry = (RegistryEntry) thirdValue;
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                MutableScatterMap registries = saveableHolder.registries;
                Object key = secondValue;
                // Each key may be registered once at a time. A second registration under a live
                // key throws IllegalArgumentException naming the key.
                if (!registries.containsKey(key)) {
                    // Any saved state under the key is dropped as the new entry registers, so it
                    // is not applied again later.
                    saveableHolder.savedStates.remove(key);
                    registries.set(key, registryEntry);
                    // The handle of kind 0 keeps the holder, the key and the entry, so disposing
                    // the effect can act on exactly this registration.
                    return new DisposeHandle(saveableHolder, key, registryEntry, 0);
                }
                throw new IllegalArgumentException("Key " + key + " was used multiple times ");
            }
            case 8: {
                Function1 onRecovery = (Function1) firstValue;
                Function1 onEnter = (Function1) secondValue;
                StartupViewModel startupViewModel = (StartupViewModel) thirdValue;
                StartupRequest startupRequest = (StartupRequest) arg;
                // A null request throws a NullPointerException here, before the try block, so no
                // finishRequest call is made for it.
                Intrinsics.checkNotNullParameter(startupRequest, "request");
                long requestId = startupRequest.id;
                try {
                    // The cast assumes the target is EnterVm. Any other target throws
                    // ClassCastException, which the generic catch below reports as a failed
                    // request.
                    StartupVmIdentity identity = ((EnterVm) startupRequest.target).identity;
                    // With a recovery callback, the screen's recovery record is required, and a
                    // missing record raises an exception that ends as a failed request. Without
                    // one, the VM id is passed to the enter callback.
                    if (onRecovery != null) {
                        ScreenRecoveryRecord screenRecoveryRecord = startupViewModel.recoveryRecordFor(startupRequest);
                        if (screenRecoveryRecord == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        onRecovery.invoke(screenRecoveryRecord);
                    } else {
                        onEnter.invoke(identity.vmId);
                    }
                    // The request is marked successful only after the chosen callback returns
                    // without throwing.
                    startupViewModel.finishRequest(requestId, true);
                    return unit;
                } catch (CancellationException e) {
                    // Coroutine cancellation is rethrown rather than reported, so a cancelled
                    // caller does not record a failed request.
                    throw e;
                } catch (Exception e) {
                    // Any other exception, including a callback failure, finishes the request as
                    // failed and returns Unit instead of propagating.
                    startupViewModel.finishRequest(requestId, false);
                    return unit;
                }
            }
            case 9: {
                StartupPreflightController startupPreflightController = (StartupPreflightController) firstValue;
                Function1 onRequest = (Function1) secondValue;
                StartupViewModel startupViewModel = (StartupViewModel) thirdValue;
                StartupPreflightRequest startupPreflightRequest = (StartupPreflightRequest) arg;
                Intrinsics.checkNotNullParameter(startupPreflightRequest, "checked");
                // Only the request that is still pending is acted on, and pending is cleared
                // first. A stale or different request is turned into null and ignored.
                if (startupPreflightController.getPending() == startupPreflightRequest) {
                    startupPreflightController.pendingState.setValue(null);
                } else {
                    startupPreflightRequest = null;
                }
                if (startupPreflightRequest != null) {
                    int vmIndex = startupPreflightRequest.vmIndex;
                    StartupRequest startupRequest = startupPreflightRequest.startupRequest;
                    // The confirmed request runs its first available path: a stored startup
                    // request goes to onRequest, otherwise its confirm callback runs, otherwise
                    // the VM is entered with Restart or Start according to the restart flag.
                    if (startupRequest != null) {
                        onRequest.invoke(startupRequest);
                    } else {
                        Function0 onConfirm = startupPreflightRequest.onConfirm;
                        if (onConfirm != null) {
                            onConfirm.invoke();
                        } else if (startupPreflightRequest.restart) {
                            startupViewModel.enter(vmIndex, EnterMode.Restart, null);
                        } else {
                            startupViewModel.enter(vmIndex, EnterMode.Start, null);
                        }
                    }
                }
                return unit;
            }
            case 11: {
                PluginStateHolder pluginStateHolder = (PluginStateHolder) firstValue;
                Function0 capabilitiesProvider = (Function0) secondValue;
                Function1 onAction = (Function1) thirdValue;
                Action action = (Action) arg;
                Intrinsics.checkNotNullParameter(action, "event");
                // Only launch and relaunch actions, and only when plugin state exists, are held
                // back for a preflight check. Every other action goes straight to onAction.
                if (pluginStateHolder != null && (action.equals(LaunchAction.INSTANCE) || action.equals(RelaunchAction.INSTANCE))) {
                    VmCapabilities capabilities = (VmCapabilities) capabilitiesProvider.invoke();
                    // The original action is wrapped as the confirm callback, so it reaches
                    // onAction only if the preflight is confirmed.
                    ScopedCallback onConfirm = new ScopedCallback(onAction, 3, action);
                    ListCallbacks listCallbacks = new ListCallbacks(10);
                    // The capabilities from the provider must be non-null, or this throws before
                    // any preflight request is made.
                    Intrinsics.checkNotNullParameter(capabilities, "capabilities");
                    ((StartupPreflightController) pluginStateHolder.delegate).request(new StartupPreflightRequest(0, false, null, onConfirm, listCallbacks, 4));
                } else {
                    onAction.invoke(action);
                }
                return unit;
            }
            case 12: {
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) firstValue;
                LifecycleCallbackSet callbackSet = (LifecycleCallbackSet) secondValue;
                Function1 onEvent = (Function1) thirdValue;
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                // The result holder is shared by the observer and the dispose handle, so both
                // refer to the same state.
                FailureResult failureResult = new FailureResult(0);
                LifecycleObserverAdapter observer = new LifecycleObserverAdapter(callbackSet, failureResult, onEvent);
                // The observer is added to the owner's lifecycle at the moment the effect starts.
                owner.getLifecycle().addObserver(observer);
                // The handle of kind 2 keeps the owner, the observer and the shared holder for the
                // effect's disposal.
                return new DisposeHandle(owner, observer, failureResult, 2);
            }
            case 13: {
                io.sentry.internal.debugmeta.c_2 holder = (io.sentry.internal.debugmeta.c_2) firstValue;
                Function1 onEvent = (Function1) secondValue;
                MutableState textState = (MutableState) thirdValue;
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                ((Function0) holder.c).invoke();
                // The held Function0 runs first, then the dismiss event is sent, and only then is
                // the new text stored.
                onEvent.invoke(EventDismiss.INSTANCE);
                textState.setValue(text);
                return unit;
            }
            case 14: {
                Function0 onRefresh = (Function0) firstValue;
                Function1 onNavigate = (Function1) secondValue;
                DeviceInfoViewModel deviceInfoViewModel = (DeviceInfoViewModel) thirdValue;
                DeviceInfoEvent event = (DeviceInfoEvent) arg;
                Intrinsics.checkNotNullParameter(event, "event");
                // Refresh and navigate are handled here: refresh runs the refresh callback, and
                // navigate goes to the device route. Every other event is passed to the view
                // model.
                if (event.equals(EventRefresh.INSTANCE)) {
                    onRefresh.invoke();
                    return unit;
                }
                if (event.equals(EventNavigate.INSTANCE)) {
                    onNavigate.invoke(DeviceRoute.INSTANCE);
                    return unit;
                }
                deviceInfoViewModel.onEvent(event);
                return unit;
            }
            case 15: {
                DragObserver dragObserver = (DragObserver) firstValue;
                DispatchAdapter dispatchAdapter = (DispatchAdapter) secondValue;
                BooleanRef handled = (BooleanRef) thirdValue;
                PointerInputChange taskResult = (PointerInputChange) arg;
                long position = app.graphics.TextPainting.position(taskResult);
                EditorController editorController = (EditorController) dragObserver.controller;
                LegacyFieldState fieldState;
                int updated;
                // The selection is updated only when the controller is enabled, its text is
                // non-empty, and a field state with a layout result exists; otherwise the pointer
                // change is left alone.
                if (editorController.isEnabled() && editorController.getValue().getText().length() != 0 && (fieldState = editorController.fieldState) != null && fieldState.getLayoutResult() != null) {
                    dragObserver.updateSelection(editorController.getValue(), position, false, dispatchAdapter);
                    updated = 1;
                } else {
                    updated = 0;
                }
                // After a selection update, the pointer change is consumed and the shared flag is
                // set, so the caller knows this drag step was taken.
                if (updated != 0) {
                    taskResult.consume();
                    handled.element = true;
                }
                return unit;
            }
            case 17: {
                SessionConfig sessionConfig = (SessionConfig) firstValue;
                kotlinx.coroutines.Job suspendRepository = (kotlinx.coroutines.Job) secondValue;
                ScrollingScope scrollingScope = (ScrollingScope) thirdValue;
                float requested = ((Float) arg).floatValue();
                // The direction sign flips the requested amount for backward scrolling, and the
                // consumed amount is multiplied by the same sign, so both are compared in
                // requested units.
                float sign = sessionConfig.scrollForward ? 1.0f : -1.0f;
                float delta = sign * requested;
                DensityScale densityScale = sessionConfig.scrollingLogic;
                // The delta is turned into an offset and possibly reversed before dispatch, and
                // the dispatched result is reversed back the same way before it becomes a float.
                long offset = densityScale.reverseIfNeeded(densityScale.toOffset(delta));
                DensityScale logic = scrollingScope.logic;
                float consumed = densityScale.toFloat(densityScale.reverseIfNeeded(logic.dispatchScroll(logic.scrollScope, offset, 1))) * sign;
                // If less is consumed than was asked, the scroll job is cancelled. For example,
                // asking 10 with 4 consumed cancels with a message showing 4.0 < 10.0.
                if (Math.abs(consumed) < Math.abs(requested)) {
                    CancellationException cancellationException = new CancellationException("Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + requested + ")");
                    cancellationException.initCause(null);
                    // Cancelling the job passes a CancellationException with its cause set to
                    // null, and the branch returns Unit right after.
                    suspendRepository.cancel(cancellationException);
                    return unit;
                }
                return unit;
            }
            case 18: {
                FloatRef previousValue = (FloatRef) firstValue;
                ScrollScope scrollHandler = (ScrollScope) secondValue;
                FloatRef velocity = (FloatRef) thirdValue;
                AnimationScope animationScope = (AnimationScope) arg;
                // Each frame scrolls by the change in the animated value since the last frame. For
                // example, going from 100 to 112 scrolls by 12.
                float delta = ((Number) animationScope.getValue()).floatValue() - previousValue.element;
                float consumed = scrollHandler.scrollBy(delta);
                // The previous value and velocity are updated before the cancel check, so after a
                // cancel they hold the last frame's value and speed.
                previousValue.element = ((Number) animationScope.getValue()).floatValue();
                velocity.element = ((Number) animationScope.getVelocity()).floatValue();
                // The animation is cancelled if more than half a pixel went unconsumed. For
                // example, 12 requested and 11.2 consumed leaves 0.8, which cancels.
                if (Math.abs(delta - consumed) > 0.5f) {
                    animationScope.cancelAnimation();
                    return unit;
                }
                return unit;
            }
            case 21: {
                MeasureScope measureContext = (MeasureScope) firstValue;
                PagerNode pagerNode = (PagerNode) secondValue;
                Placeable placeable = (Placeable) thirdValue;
                PlacementScope placementScope = (PlacementScope) arg;
                float offset;
                // A lookahead pass places the child at the animation's value for the target state,
                // so the final position is known early. A normal pass uses the current offset.
                if (measureContext.isLookingAhead()) {
                    offset = pagerNode.state.getAnimation().valueAt(pagerNode.state.targetState.getValue());
                } else {
                    offset = pagerNode.state.getOffset();
                }
                Orientation orientation = pagerNode.orientation;
                // The offset goes on the x axis for horizontal pagers and on the y axis for
                // vertical ones; the other axis stays 0.
                float x = orientation == Orientation.Horizontal ? offset : 0.0f;
                float y = orientation != Orientation.Vertical ? 0.0f : offset;
                // Coordinates are rounded to whole pixels. For example, a horizontal offset of
                // 12.6 places the child at x 13 and y 0.
                placementScope.withMotionFrameOfReferencePlacement(scope -> {
                    scope.place(placeable, MathUtils.roundToInt(x), MathUtils.roundToInt(y), 0.0f); return Unit.INSTANCE;
                });
                return unit;
            }
            case 22: {
                BackupSpec currentMode = (BackupSpec) firstValue;
                Function1 onModeChange = (Function1) secondValue;
                Function0 onDismiss = (Function0) thirdValue;
                BackupSpec mode = (BackupSpec) arg;
                Intrinsics.checkNotNullParameter(mode, "mode");
                // A change is reported only when the picked mode is a different instance from the
                // current one. The dismiss callback runs in both cases.
                if (mode != currentMode) {
                    onModeChange.invoke(mode);
                }
                onDismiss.invoke();
                return unit;
            }
            case 23: {
                List apps = (List) firstValue;
                Set set = (Set) secondValue;
                Function1 onToggle = (Function1) thirdValue;
                LazyListIntervalContent listScope = (LazyListIntervalContent) arg;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                VmListStyle style = VmListStyle.DEFAULT;
                // One interval covers all apps, with a count of apps.size(). Key, type and content
                // are each read from the apps list by index, and the content also gets the
                // selected set and the toggle callback.
                listScope.getIntervals().addInterval(apps.size(), new LazyListInterval(new IndexedListGetter(apps), new IndexedListGetter(5, apps), (kotlin.jvm.functions.Function4) new ComposableLambda(802480018, new GalroNixLambdaWrapper(apps, set, onToggle, 3), true)));
                // The footer is added only when the list has apps, so an empty list shows no
                // footer.
                if (!((Collection) apps).isEmpty()) {
                    listScope.item(null, null, (kotlin.jvm.functions.Function3) VmListComposables.footer);
                }
                return unit;
            }
            case 24: {
                Function1 onSelect = (Function1) firstValue;
                Function1 onEvent = (Function1) secondValue;
                MutableState selectionState = (MutableState) thirdValue;
                VmInstance selected = (VmInstance) arg;
                Intrinsics.checkNotNullParameter(selected, "instance");
                // The selection is cleared before the select callback runs, so the callback sees
                // no pending selection.
                selectionState.setValue(null);
                // When the select callback returns false, an InstanceEvent goes to onEvent.
                if (!((Boolean) onSelect.invoke(selected)).booleanValue()) {
                    onEvent.invoke(InstanceEvent.INSTANCE);
                }
                return unit;
            }
            case 25: {
                VmListUiState vmListUiState = (VmListUiState) firstValue;
                Function1 onEvent = (Function1) secondValue;
                State animatedFloatState = (State) thirdValue;
                LazyListIntervalContent listScope = (LazyListIntervalContent) arg;
                Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
                // The fixed keys top-rule and bottom-rule frame the instance rows, which are added
                // as a single interval between the two rules.
                listScope.item("top-rule", null, (kotlin.jvm.functions.Function3) ComposableCache.topRule);
                List instances = vmListUiState.instances;
                SaverDispatcher saverDispatcher = new SaverDispatcher(18);
                int size = instances.size();
                // Row keys come from an ItemKeyProvider over the instances, and each row gets the
                // list, the UI state, a wrapped event sink and the animated float state.
                LazyListInterval interval = new LazyListInterval(new ItemKeyProvider(saverDispatcher, 13, instances), new IndexedListGetter(7, instances), (kotlin.jvm.functions.Function4) new ComposableLambda(2039820996, new VmListItem(instances, vmListUiState, ya.c_2.of(onEvent), animatedFloatState), true));
                listScope.getIntervals().addInterval(size, interval);
                listScope.item("bottom-rule", null, (kotlin.jvm.functions.Function3) ComposableCache.bottomRule);
                return unit;
            }
            case 26: {
                VmListUiState vmListUiState = (VmListUiState) firstValue;
                Function1 onEvent = (Function1) secondValue;
                MutableState expandedState = (MutableState) thirdValue;
                ViewMode viewMode = (ViewMode) arg;
                Intrinsics.checkNotNullParameter(viewMode, "mode");
                // The view-mode-changed event fires only when the picked mode differs from the one
                // in the current UI state.
                if (viewMode != vmListUiState.viewMode) {
                    onEvent.invoke(VmListHomeKt.viewModeChanged);
                }
                // Switching to list mode sets the expanded state to false. Other modes leave it as
                // it is.
                if (viewMode == ViewMode.LIST) {
                    float spacing = VmListDimens.itemSpacing;
                    expandedState.setValue(Boolean.FALSE);
                }
                return unit;
            }
            case 27: {
                NavigationKeys currentSpec = (NavigationKeys) firstValue;
                Function1 onSpecChange = (Function1) secondValue;
                Function0 onDismiss = (Function0) thirdValue;
                NavigationKeys spec = (NavigationKeys) arg;
                Intrinsics.checkNotNullParameter(spec, "keys");
                // The new keys are reported only when they are a different instance from the
                // current ones, and the dialog is dismissed either way.
                if (spec != currentSpec) {
                    onSpecChange.invoke(spec);
                }
                onDismiss.invoke();
                return unit;
            }
            case 30: {
                // The create screen's event sink (the vm_create route makes it): each event goes to the
                // view model's handleEvent reference in first.
                ((Function1) firstValue).invoke(arg);
                // Whatever the handler returns is dropped, and Unit is returned.
                return unit;
            }
            case 28: {
                OnBackPressedDispatcher backDispatcher = (OnBackPressedDispatcher) firstValue;
                androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) secondValue;
                PreviewJob previewJob = (PreviewJob) thirdValue;
                // A null effect scope throws a NullPointerException before the back callback is
                // added.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                // Tying the callback to the owner lets the dispatcher handle it according to that
                // owner's lifecycle.
                backDispatcher.addCallback(owner, previewJob);
                // The returned action of kind 17 keeps the same preview job, so disposal can act
                // on exactly the callback added here.
                return new DisposeAction(17, previewJob);
            }
            default: {
                FailureResult routeHolder = (FailureResult) firstValue;
                Function2 function2 = (Function2) secondValue;
                AtomicReference atomicReference = (AtomicReference) thirdValue;
                BackRoute savedOnBackPressedRoute = (BackRoute) arg;
                // The route is stored in the holder before the function runs, so code reading the
                // holder during the call already sees it.
                routeHolder.value = savedOnBackPressedRoute;
                // The function gets the route and a setter bound to the atomic reference's set
                // method, and its result is returned as the FlowHandle.
                return (FlowHandle) function2.invoke(savedOnBackPressedRoute, new MethodReferenceLambda(1, atomicReference, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 0, 0, 20));
            }
        }
    }
}
