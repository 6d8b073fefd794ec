package app.jaltalor;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Which rows of the ROM-update sheet show their details, keyed by the row's VM id. Selecting a row
 * fades its details in while the details of every other open row fade out; the details' alpha also
 * scales their height, so they open and close with the fade. The list can then be scrolled so that
 * the selected row is in view.
 */
public final class ItemFadeTracker {
    private static final int FADE_MILLIS = 250;

    /** The LayoutCoordinates of the column that holds the rows. */
    public LayoutCoordinates anchorView;
    /** Row key to the row's LayoutCoordinates, recorded as each row is placed. */
    public final LinkedHashMap coordinatesByIndex = new LinkedHashMap();
    /** The keys of the rows shown, in display order; a SideEffect keeps it current. */
    public List items = CollectionsKt.emptyList();
    /** Row key to the measured height of its details at full size. */
    public final LinkedHashMap sizes = new LinkedHashMap();
    private final MutableState selectedState;
    private final SnapshotStateMap alphas = SnapshotStateKt.mutableStateMapOf();

    /** The row of expandedKey starts open and fully shown; null opens none. */
    public ItemFadeTracker(Integer expandedKey) {
        Set selected = expandedKey == null ? Collections.emptySet() : Collections.singleton(expandedKey);
        this.selectedState = SnapshotStateKt.mutableStateOf(selected, SnapshotStateKt.structuralEqualityPolicy());
        if (expandedKey != null) {
            alphas.put(expandedKey, 1.0f);
        }
    }

    /** The set of row keys whose details are composed, open or still fading. */
    public final MutableState getSelectedState() {
        return selectedState;
    }

    public final float getAlpha(int key) {
        Object alpha = alphas.get(key);
        if (alpha != null) {
            return ((Float) alpha).floatValue();
        }
        return ((Set) selectedState.getValue()).contains(key) ? 1.0f : 0.0f;
    }

    /**
     * Opens the details of key (null closes all) and closes every other open row, fading over the
     * animation or, without animations, at the next frame. scroll follows the fade so that the row of
     * key stays in view. When it ends only key's row is left selected.
     */
    public final Object select(Integer key, boolean animate, ScrollState scroll, Continuation continuation) {
        ReloadContinuation frame;
        if (continuation instanceof ReloadContinuation && (((ReloadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ReloadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ReloadContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ItemFadeTracker store;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                Set current = (Set) selectedState.getValue();
                LinkedHashSet opening = new LinkedHashSet();
                LinkedHashMap start = new LinkedHashMap();
                Set closing = new LinkedHashSet();
                for (Object open : current) {
                    start.put(open, getAlpha((Integer) open));
                    if (!open.equals(key)) {
                        closing.add(open);
                    }
                }
                if (key != null) {
                    opening.add(key);
                    if (!current.contains(key)) {
                        // The details compose at alpha 0 first, so they grow from nothing.
                        alphas.put(key, 0.0f);
                        start.put(key, 0.0f);
                        LinkedHashSet next = new LinkedHashSet(current);
                        next.add(key);
                        selectedState.setValue(next);
                    }
                }
                frame.store = this;
                frame.key = key;
                frame.label = 1;
                Object result;
                if (animate) {
                    Animatable progress = AnimatableKt.Animatable(0.0f, 0.001f);
                    result = progress.animateTo(1.0f, AnimationSpecKt.tween(FADE_MILLIS, 0, EasingKt.getFastOutSlowInEasing()),
                            progress.getVelocity(), new AnimationUpdateLambda(opening, scroll, start, closing, this, key, 0), frame);
                } else {
                    result = MonotonicFrameClockKt.withFrameMillis(new AnimationUpdateLambda(opening, scroll, start, closing, this, key, 1), frame);
                }
                if (result == suspended) {
                    return suspended;
                }
                store = this;
                break;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                store = frame.store;
                key = frame.key;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        store.keepOnly(key);
        return Unit.INSTANCE;
    }

    /**
     * select, then a scroll that brings the whole row of key into view: animated when animate is
     * set, else at once.
     */
    public final Object animateScrollOnSelect(Integer key, boolean animate, ScrollState scroll, Continuation continuation) {
        UpdateContinuation frame;
        if (continuation instanceof UpdateContinuation && (((UpdateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (UpdateContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new UpdateContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                frame.store = this;
                frame.key = key;
                frame.animatable = scroll;
                frame.flag = animate;
                frame.label = 1;
                if (select(key, animate, scroll, frame) == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            case 2:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ItemFadeTracker store = frame.store;
        ScrollState scrollState = frame.animatable;
        Integer rowKey = frame.key;
        Float target = rowKey == null || scrollState == null ? null : store.scrollTargetFor(rowKey, scrollState);
        if (target == null || target.intValue() == scrollState.getValue()) {
            return Unit.INSTANCE;
        }
        frame.label = 2;
        Object result = frame.flag
                ? scrollState.animateScrollTo(target.intValue(), AnimationSpecKt.tween(FADE_MILLIS, 0, EasingKt.getFastOutSlowInEasing()), frame)
                : scrollState.scrollTo(target.intValue(), frame);
        if (result == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    private void keepOnly(Integer key) {
        for (Object open : (Set) selectedState.getValue()) {
            if (!open.equals(key)) {
                alphas.remove(open);
            }
        }
        // A key whose row is no longer listed is not kept open.
        boolean listed = key != null && (items.isEmpty() || items.contains(key));
        selectedState.setValue(listed ? Collections.singleton(key) : Collections.emptySet());
        if (listed) {
            alphas.put(key, 1.0f);
        }
    }

    /**
     * One step of a selection change at fraction (0 to 1): rows of opening go from their start alpha
     * towards 1, rows of closing towards 0, and scroll covers the same fraction of the way left to the
     * offset that shows the row of key.
     */
    public static final void updateAlphas(LinkedHashSet opening, ScrollState scroll, LinkedHashMap start, Set closing,
            ItemFadeTracker store, Integer key, float fraction) {
        for (Object open : opening) {
            Object from = start.get(open);
            float alpha = from == null ? 0.0f : ((Float) from).floatValue();
            store.alphas.put(open, alpha + (1.0f - alpha) * fraction);
        }
        for (Object close : closing) {
            Object from = start.get(close);
            float alpha = from == null ? 1.0f : ((Float) from).floatValue();
            store.alphas.put(close, alpha * (1.0f - fraction));
        }
        if (scroll != null && key != null) {
            Float target = store.scrollTargetFor(key, scroll);
            if (target != null) {
                scroll.dispatchRawDelta((target.floatValue() - scroll.getValue()) * fraction);
            }
        }
    }

    /** The nearest scroll offset at which the whole row of key is in view, or null if its place is unknown. */
    private Float scrollTargetFor(Integer key, ScrollState scroll) {
        LayoutCoordinates list = this.anchorView;
        Object row = this.coordinatesByIndex.get(key);
        if (list == null || !(row instanceof LayoutCoordinates) || !list.isAttached() || !((LayoutCoordinates) row).isAttached()) {
            return null;
        }
        Rect bounds = list.localBoundingBoxOf((LayoutCoordinates) row, false);
        float top = scroll.getValue();
        float viewport = scroll.getViewportSize();
        if (bounds.getTop() < top) {
            return bounds.getTop();
        }
        if (bounds.getBottom() > top + viewport) {
            return Math.max(bounds.getTop(), bounds.getBottom() - viewport);
        }
        return top;
    }
}
