/*
 * Keeps PipStateTracker's shared activities collection in step with which activities are started:
 * each start adds the activity, each stop or destroy removes it. Every change, plus each pause and
 * resume, calls PipStateTracker.updatePipState to recompute from that collection. Android delivers
 * stop before destroy, so a stopped activity has already left the collection by the time it is
 * destroyed.
 */
package app.floatwindow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that track Activity visibility.
 */
public final class ActivityVisibilityTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Single shared instance; the class has no other fields, so all tracked state lives in
     * PipStateTracker.
     */
    public static final ActivityVisibilityTracker instance = new ActivityVisibilityTracker();

    /**
     * Creation alone leaves the collection unchanged: an activity joins it only once started.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        za.j_2.g(activity, "activity");
    }

    /**
     * onActivityDestroyed:
     * Remove activity from list and, if it was there, updatePipState.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        za.j_2.g(activity, "activity");
        // Because stop runs before destroy, this remove usually finds nothing and the extra
        // recompute is skipped.
        if (PipStateTracker.activities.remove(activity)) {
            PipStateTracker.updatePipState();
        }
    }

    /**
     * Pause and resume leave the collection as it is but still trigger a recompute.
     */
    @Override
    public final void onActivityPaused(Activity activity) {
        za.j_2.g(activity, "activity");
        PipStateTracker.updatePipState();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        za.j_2.g(activity, "activity");
        PipStateTracker.updatePipState();
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        za.j_2.g(activity, "activity");
        za.j_2.g(outState, "outState");
    }

    /**
     * onActivityStarted:
     * Add activity to list and then updatePipState.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        za.j_2.g(activity, "activity");
        PipStateTracker.activities.add(activity);
        PipStateTracker.updatePipState();
    }

    /**
     * onActivityStopped:
     * Remove activity from list and then updatePipState.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        za.j_2.g(activity, "activity");
        PipStateTracker.activities.remove(activity);
        PipStateTracker.updatePipState();
    }
}
