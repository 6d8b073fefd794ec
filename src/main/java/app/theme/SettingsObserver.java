/*
 * Keeps a MutableState in step with CommonUtils.areAnimationsEnabled by reading it again on each
 * content change it is notified of.
 */
package app.theme;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import app.helpers.CommonUtils;
import androidx.compose.runtime.MutableState;

public final class SettingsObserver extends ContentObserver {

    public final Context context;

    public final MutableState state;

    public SettingsObserver(Context context, MutableState mutableState, Handler handler) {
        super(handler);
        this.context = context;
        this.state = mutableState;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        Boolean areAnimationsEnabled = CommonUtils.areAnimationsEnabled(this.context);
        this.state.setValue(areAnimationsEnabled);
    }
}
