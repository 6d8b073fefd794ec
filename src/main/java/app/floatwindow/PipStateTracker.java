/*
 * Tracks a shared set of activities and derives one boolean from them into a state flow that
 * starts at false. A call to updatePipState recomputes the flag from the set's current contents.
 */
package app.floatwindow;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import qb.r0_2;
import app.vmos.ui.CollectionSizesKt;

public abstract class PipStateTracker {
    /**
     * Insertion-ordered set of tracked activities, read in full on every update.
     */
    public static final LinkedHashSet activities;
    public static final MutableStateFlow pipActive;
    public static final r0_2 pipFlow;
    public static volatile boolean started;

    static {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        activities = linkedHashSet;
        MutableStateFlow flow = FlowKt.create(Boolean.FALSE);
        pipActive = flow;
        // A second view over the same flow, so readers of it see every value published to
        // pipActive.
        pipFlow = new r0_2(flow);
    }

    // Publishes whether any tracked activity is shown normally, i.e. neither in
    // picture-in-picture mode nor opened from the floating window.
    public static void updatePipState() {
        // Each tracked activity is first turned into a snapshot of its picture-in-picture mode and
        // the opened-by-float extra. The size hint falls back to 10 when the collection's size is
        // not known.
        ArrayList<StartedActivityState> arrayList = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(activities, 10));
        for (Object item : activities) {
            Activity activity = (Activity) item;
            Intent intent = activity.getIntent();
            arrayList.add(new StartedActivityState(
                    activity.isInPictureInPictureMode(),
                    intent != null && intent.getBooleanExtra("vmos_plus_opened_by_float", false)
            ));
        }
        boolean boolFromState = false;
        for (StartedActivityState state : arrayList) {
            // The scan stops at the first activity that is neither in picture-in-picture nor
            // opened by the float window, so one such activity is enough for true. An empty set
            // publishes false.
            if (!state.inPictureInPicture && !state.openedByFloat) {
                boolFromState = true;
                break;
            }
        }
        pipActive.setValue(Boolean.valueOf(boolFromState));
    }
}
