package app.vmlist2;

import com.galtator.plus.core.vmsdk.internal.VmEngineFacade;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import obvaza.HostEnvironment;
import za.Intrinsics;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Groups the engine, lifecycle, scope and execution context. Each instance starts with its own
 * empty registry.
 */
public final class DisplayHost {
    public final VmEngineFacade display;
    public final HostEnvironment lifecycle;
    public final CoroutineDispatcher executionContext;
    public final ConcurrentHashMap registry;
    public final CoroutineScope scope;
    /** The engine (display), as the preview's touch forwarding names it. */
    public final VmEngineFacade client;

    public DisplayHost(VmEngineFacade display, HostEnvironment lifecycle, CoroutineScope scope, CoroutineDispatcher executionContext) {
        // display, lifecycle and scope must be non-null. executionContext is not checked.
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.display = display;
        this.client = display;
        this.lifecycle = lifecycle;
        this.scope = scope;
        this.executionContext = executionContext;
        // A ConcurrentHashMap rejects null keys and values.
        this.registry = new ConcurrentHashMap();
    }

    /** The lifecycle, as the preview's render job names it. */
    public HostEnvironment getEnvironment() {
        return this.lifecycle;
    }

    /** The engine (display), as the preview's render job names it. */
    public VmEngineFacade getEngine() {
        return this.display;
    }

    /** The engine, as the preview's back key (VmActionRunner kind 14) names it. */
    public VmEngineFacade getInput() {
        return this.display;
    }
}
