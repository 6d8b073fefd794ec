package app.screen;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The selection highlight of the screen panel. Each entry key has a weight from 0 to 1, the alpha of
 * that entry's preview; when the selection moves, the new entry's weight rises to 1 while every
 * other shown entry falls to 0, and the panel scrolls, in step with the fade, until the anchor entry
 * is in view. An entry counts as selected while its weight is above 0, so a deselected entry stays
 * listed until it has faded out.
 */
public final class WeightedSelector implements groups.GroupState {
    private static final int FADE_MILLIS = 250;

    /** The key of the selection the panel last composed; a SideEffect keeps it current. */
    public String selectedKey;
    /** The keys of every selectable entry, in display order. */
    public List order = CollectionsKt.emptyList();
    /** Entry key to the entry's LayoutCoordinates, recorded as each entry is placed. */
    public final LinkedHashMap pending = new LinkedHashMap();
    /** The LayoutCoordinates of the panel column that holds the entries. */
    public Object updateJob;
    private final SnapshotStateMap weights = SnapshotStateKt.mutableStateMapOf();

    /** The entry of initialKey starts fully shown, so the first composition has no fade. */
    public WeightedSelector(String initialKey) {
        if (initialKey != null) {
            weights.put(initialKey, 1.0f);
        }
    }

    public final float getWeight(String key) {
        Object weight = weights.get(key);
        return weight == null ? 0.0f : ((Float) weight).floatValue();
    }

    public final boolean isSelected(String key) {
        return getWeight(key) > 0.0f;
    }

    /**
     * Moves the highlight to key: key fades in, every other shown entry fades out, and scroll brings
     * the anchorKey entry into view. Without animations the new weights and the scroll apply at once.
     * Once the fade ends, faded entries are dropped, so isSelected turns false for them.
     */
    public final Object updateSelection(String key, boolean animate, String anchorKey, Object scroll, Continuation continuation) {
        ScreenPanelContinuation frame;
        if (continuation instanceof ScreenPanelContinuation
                && (((ScreenPanelContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ScreenPanelContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ScreenPanelContinuation(this, (ContinuationImpl) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        WeightedSelector selector;
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                LinkedHashSet fadeIn = new LinkedHashSet();
                if (key != null) {
                    fadeIn.add(key);
                }
                LinkedHashMap start = new LinkedHashMap();
                Set fadeOut = new LinkedHashSet();
                for (Object entry : new ArrayList(weights.entrySet())) {
                    Map.Entry weight = (Map.Entry) entry;
                    start.put(weight.getKey(), weight.getValue());
                    if (!weight.getKey().equals(key) && ((Float) weight.getValue()).floatValue() > 0.0f) {
                        fadeOut.add(weight.getKey());
                    }
                }
                ScrollState scrollState = scroll instanceof ScrollState ? (ScrollState) scroll : null;
                if (!animate) {
                    new AnimateToAction(fadeIn, scrollState, start, fadeOut, this, anchorKey, 1).invoke(null);
                    dropFaded(key);
                    return Unit.INSTANCE;
                }
                Animatable progress = AnimatableKt.Animatable(0.0f, 0.001f);
                frame.L$0 = this;
                frame.L$1 = key;
                frame.label = 1;
                Object result = progress.animateTo(1.0f, AnimationSpecKt.tween(FADE_MILLIS, 0, EasingKt.getFastOutSlowInEasing()),
                        progress.getVelocity(), new AnimateToAction(fadeIn, scrollState, start, fadeOut, this, anchorKey, 0), frame);
                if (result == suspended) {
                    return suspended;
                }
                selector = this;
                break;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                selector = frame.L$0;
                key = frame.L$1;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        selector.dropFaded(key);
        return Unit.INSTANCE;
    }

    private void dropFaded(String key) {
        Iterator it = weights.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry weight = (Map.Entry) it.next();
            if (!weight.getKey().equals(key) && ((Float) weight.getValue()).floatValue() <= 0.0f) {
                it.remove();
            }
        }
    }

    /**
     * One step of a selection change at progress fraction (0 to 1): keys of fadeIn go from their start
     * weight towards 1, keys of fadeOut towards 0, and scroll covers the same fraction of the way left
     * to the offset that shows the anchorKey entry.
     */
    public static final void distributeWeights(LinkedHashSet fadeIn, ScrollState scroll, LinkedHashMap start, Set fadeOut,
            WeightedSelector selector, String anchorKey, float fraction) {
        for (Object key : fadeIn) {
            Object from = start.get(key);
            float weight = from == null ? 0.0f : ((Float) from).floatValue();
            selector.weights.put(key, weight + (1.0f - weight) * fraction);
        }
        for (Object key : fadeOut) {
            Object from = start.get(key);
            float weight = from == null ? 0.0f : ((Float) from).floatValue();
            selector.weights.put(key, weight * (1.0f - fraction));
        }
        if (scroll != null && anchorKey != null) {
            Float target = selector.scrollTargetFor(anchorKey, scroll);
            if (target != null) {
                float current = scroll.getValue();
                scroll.dispatchRawDelta((target.floatValue() - current) * fraction);
            }
        }
    }

    /** The nearest scroll offset at which the whole entry of key is in view, or null if its place is unknown. */
    private Float scrollTargetFor(String key, ScrollState scroll) {
        Object panel = this.updateJob;
        Object entry = this.pending.get(key);
        if (!(panel instanceof LayoutCoordinates) || !(entry instanceof LayoutCoordinates)) {
            return null;
        }
        LayoutCoordinates panelCoordinates = (LayoutCoordinates) panel;
        LayoutCoordinates entryCoordinates = (LayoutCoordinates) entry;
        if (!panelCoordinates.isAttached() || !entryCoordinates.isAttached()) {
            return null;
        }
        Rect bounds = panelCoordinates.localBoundingBoxOf(entryCoordinates, false);
        float top = scroll.getValue();
        float bottom = top + scroll.getViewportSize();
        if (bounds.getTop() < top) {
            return bounds.getTop();
        }
        if (bounds.getBottom() > bottom) {
            return Math.max(bounds.getTop(), bounds.getBottom() - scroll.getViewportSize());
        }
        return top;
    }
}
