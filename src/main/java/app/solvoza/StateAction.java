/*
 * Runs one of four jobs chosen by mode over two untyped slots and a flag, casting the slots to
 * what that mode expects. Modes 0 and 1 feed an action to a callback. Mode 2 builds an
 * IdentitySnapshot from consent and an optional device id, using two separate locked steps on an
 * "eventapi" file. Any other mode stores either an empty set or the given set into a MutableState.
 * Mode 2 returns the snapshot; every other mode returns Unit.
 */
package app.solvoza;

import android.content.Context;
import app.binder.ConsentState;
import app.binder.DeviceIdentity;
import app.binder.IdentitySnapshot;
import app.helpers.CommonUtils;
import androidx.compose.runtime.MutableState;
import app.ui.PageBarLambda;
import app.vmlist.VmListHomeKt;
import kotlin.collections.EmptySet;
import com.galtator.logger.VMOSLogger;
import app.sync.FileTask;
import gb.Supplier2;
import text.match.StringsKt;
import java.io.File;
import java.util.Set;
import kotlin.Result.Failure;
import ka.l_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateAction implements Function0 {
    public final int mode;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public StateAction(Object first, Object second, boolean flag, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * Sets the same fields as the other constructor, only with a different parameter order.
     */
    public StateAction(boolean flag, Object first, Object second, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object second = this.second;
        Object first = this.first;
        switch (this.mode) {
            case 0: {
                Function1 callback = (Function1) first;
                Function0 onCleared = (Function0) second;
                // With flag false nothing is sent; otherwise the clear action goes out before the
                // follow-up runs.
                if (flag) {
                    callback.invoke(ClearAction.INSTANCE);
                    onCleared.invoke();
                }
                return unit;
            }
            case 1: {
                Function1 callback = (Function1) first;
                String text = (String) second;
                callback.invoke(new SubmitTextAction(text, flag));
                return unit;
            }
            case 2: {
                Context context = (Context) first;
                Function0 identityProvider = (Function0) second;
                File file = new File(context.getFilesDir(), "eventapi");
                DeviceIdentity deviceIdentity = DeviceIdentity.INSTANCE;
                // Created before any lock and handed to the second locked step.
                FileTask fileTask = new FileTask(file, 2);
                // The first locked step only reads consent; the provider below runs outside any
                // lock, between this read and the final write.
                ConsentState consentState = (ConsentState) DeviceIdentity.withIdentityLock(file, new Supplier2(14));
                boolean granted = consentState.granted;
                boolean enabled = this.flag;
                String deviceId;
                // Both consent and the flag must hold, or the provider is never called and the id
                // stays null.
                if (granted && enabled) {
                    Object result;
                    try {
                        result = identityProvider.invoke();
                    } catch (Throwable th) {
                        // Any Throwable from the provider becomes a failure value, which is logged
                        // and then treated as no id.
                        result = CommonUtils.wrapError(th);
                    }
                    Throwable error = l_2.exceptionOrNull(result);
                    if (error != null) {
                        VMOSLogger.wt("EventApi", "device identity provider failed", error);
                    }
                    String rawId = (String) (result instanceof Failure ? null : result);
                    if (rawId != null) {
                        // Surrounding whitespace is dropped before validation, so "  id  " is
                        // checked as "id"; an id that isValidId rejects becomes null.
                        deviceId = StringsKt.trim(rawId).toString();
                        if (deviceId == null || !DeviceIdentity.isValidId(deviceId)) {
                            deviceId = null;
                        }
                    } else {
                        deviceId = null;
                    }
                } else {
                    deviceId = null;
                }
                return (IdentitySnapshot) DeviceIdentity.withIdentityLock(file, new PageBarLambda(enabled, deviceId, consentState, fileTask, 1));
            }
            default: {
                Set set = (Set) first;
                MutableState mutableState = (MutableState) second;
                // flag true clears the selection; false writes the given set back.
                Set selection = flag ? EmptySet.INSTANCE : set;
                float contentPadding = VmListHomeKt.ContentPadding;
                mutableState.setValue(selection);
                return unit;
            }
        }
    }
}
