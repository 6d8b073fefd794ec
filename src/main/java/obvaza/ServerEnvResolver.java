package obvaza;

import android.content.Context;

import app.core.DispatchFunction2;
import com.galtator.plus.core.vmsdk.internal.VmEventBus;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import vm.nativeprocess.ProcessNames;

public final class ServerEnvResolver {
    public static volatile ConnectionState cachedState;
    public final Context context;
    public ConnectionState state;

    public ServerEnvResolver(Context context, VmEventBus vmEventBus) {
        Intrinsics.checkNotNullParameter(vmEventBus, "eventBus");
        this.context = context;
    }

    /**
     * Synchronized so that concurrent callers share one cached state. Once state is set, it is
     * returned without checking the process again.
     */
    public final synchronized ConnectionState resolve(DispatchFunction2 dispatchFunction2) {
        ConnectionState connectionState = this.state;
        if (connectionState != null) {
            return connectionState;
        }
        List list = ProcessNames.defaultNames;
        // Outside the ":server" process the result is not cached.
        if (!ProcessNames.currentProcessName(this.context).equals(this.context.getPackageName() + ":server")) {
            return ConnectionState.UNSUPPORTED;
        }
        // In the server process the answer is stored both on this instance and in the static
        // cachedState.
        ConnectionState unsupported = ConnectionState.UNSUPPORTED;
        this.state = unsupported;
        cachedState = unsupported;
        return unsupported;
    }
}
