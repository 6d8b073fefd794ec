package app.core;

import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * A no-argument block with two captured values, picked by kind: 19 (SwitchTask kind 8)
 * launches the activity-result launcher (second) with the request (first). No other kind is shown by its callers.
 */
public final class LaunchForResult implements ya.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public LaunchForResult(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object a() {
        if (this.kind != 19) {
            throw new IllegalStateException("app.core.LaunchForResult kind " + this.kind + " is not written");
        }
        ((ManagedActivityResultLauncher) this.second).launch(this.first);
        return kotlin.Unit.INSTANCE;
    }
}
