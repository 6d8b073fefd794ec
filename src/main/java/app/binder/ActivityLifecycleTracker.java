/*
 * Counts started activities and calls the callback when the count goes from zero to one, which
 * marks the app coming back to the foreground. A stop records whether the activity is stopping for
 * a configuration change. The restart that follows a rotation then leaves the callback alone.
 */
package app.binder;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.solvoza.StartupValueProvider;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final StartupValueProvider callback;
    public int activeCount;
    public boolean changingConfigurations;

    public ActivityLifecycleTracker(StartupValueProvider callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        activeCount++;
        // Example: a single activity rotates. Its stop sets activeCount to 0 and
        // changingConfigurations to true. The recreated activity's start raises the count to 1,
        // but the flag blocks the callback, and the flag is then cleared.
        if (activeCount == 1 && !changingConfigurations) {
            callback.invoke();
        }
        changingConfigurations = false;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        final boolean changing = activity.isChangingConfigurations();
        this.activeCount = this.activeCount - 1;
        // Clamped at zero so that a stop with no matching start cannot leave a negative count,
        // which would hold back the next foreground callback.
        if (this.activeCount < 0) {
            this.activeCount = 0;
        }
        this.changingConfigurations = changing;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
