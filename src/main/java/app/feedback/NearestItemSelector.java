/*
 * Reacts to pairs of (scrolling, target index) by moving the selection to the nearest item that
 * passes the current predicate. Each emission first clears the settled flag. Only when scrolling
 * has stopped and a target is present does it filter the item indices, pick the closest enabled
 * one and report its item. If that index differs from the target, a scroll job is launched toward
 * it and the flag stays false; otherwise the flag is set back to true. The previous scroll job is
 * kept in the host's value so a new one can cancel it.
 */
package app.feedback;

import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.Unit;
import app.core.VmTaskCoroutine2;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function1;
import app.runtime.FailureResult;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ranges.IntRange;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;
import kotlin.collections.IntIterator;
import com.galtator.plus.core.vmsdk.internal.ErrorHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NearestItemSelector implements FlowCollector {

    /**
     * Items indexed in the same order as the list positions.
     */
    public final List items;
    /**
     * Holds the last launched scroll Job, or null.
     */
    public final FailureResult host;
    public final CoroutineScope actionItem;
    /**
     * Each of the three state holders contains a Function1 that is read fresh on every emission,
     * so a replaced function takes effect on the next value.
     */
    public final MutableState settledFlags;
    public final MutableState predicateFlags;
    public final MutableState indexFlags;
    public final LazyListState listState;

    public NearestItemSelector(
            List items,
            FailureResult host,
            CoroutineScope actionItem,
            MutableState settledFlags,
            MutableState predicateFlags,
            MutableState indexFlags,
            LazyListState listState) {
        this.items           = items;
        this.host            = host;
        this.actionItem      = actionItem;
        this.settledFlags    = settledFlags;
        this.predicateFlags  = predicateFlags;
        this.indexFlags      = indexFlags;
        this.listState       = listState;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Pair pair          = (Pair) value;
        // Unboxing throws if the first element is null. The second may be null, and then nothing
        // beyond the reset happens.
        boolean scrolling   = (Boolean) pair.getFirst();
        Integer targetIndex = (Integer) pair.getSecond();
        State settled = this.settledFlags;
        ((Function1) settled.getValue()).invoke(Boolean.FALSE);
        Unit unit = Unit.INSTANCE;
        if (!scrolling && targetIndex != null) {
            List list = this.items;
            IntRange indices = ErrorHelper.indices((Collection) list);
            ArrayList enabled = new ArrayList<>();
            Iterator cursor = indices.iterator();

            // Keep only the indices whose item passes the predicate
            while (cursor.hasNext()) {
                Object index = ((IntIterator) cursor).next();
                int position = ((Number) index).intValue();
                if ((Boolean) ((Function1) predicateFlags.getValue()).invoke(list.get(position))) {
                    enabled.add(index);
                }
            }

            // Pick the enabled index closest to the target
            Iterator candidates = enabled.iterator();
            Object nearest;
            // With no enabled item the result is null, and the method returns without selecting or
            // settling.
            if (!candidates.hasNext()) {
                nearest = null;
            } else {
                nearest = candidates.next();
                if (candidates.hasNext()) {
                    // Ties keep the earlier index, because only a strictly smaller distance
                    // replaces it. Target 5 with enabled [2, 4, 6] gives distances 3, 1, 1 and
                    // picks 4.
                    int bestDistance = Math.abs(((Number) nearest).intValue() - targetIndex.intValue());

                    do {
                        Object candidate = candidates.next();
                        int distance     = Math.abs(((Number) candidate).intValue() - targetIndex.intValue());
                        if (bestDistance > distance) {
                            nearest = candidate;
                            bestDistance = distance;
                        }
                    } while (candidates.hasNext());
                }
            }

            Integer nearestIndex = (Integer) nearest;
            if (nearestIndex != null) {
                int position = nearestIndex;
                ((Function1) indexFlags.getValue()).invoke(list.get(position));
                // Equal positions mean the target itself is enabled, so no scroll is needed and
                // the selection is settled.
                if (position != targetIndex.intValue()) {
                    FailureResult jobRef = this.host;
                    kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobRef.value;
                    // Cancel the scroll still running from an earlier emission before starting
                    // another.
                    if (job != null) {
                        job.cancel(null);
                    }

                    VmTaskCoroutine2 task = new VmTaskCoroutine2(listState, position, null, 4);
                    // Stored so the next correcting emission can cancel this job.
                    jobRef.value = BuildersKt.launch(actionItem, null, null, task, 3);
                    return unit;
                }
                ((Function1) settled.getValue()).invoke(Boolean.TRUE);
            }
        }

        return unit;
    }
}
