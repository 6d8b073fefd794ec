/*
 * Wraps one Engine. The constructor rejects a null argument through Intrinsics.
 */
package app.vm2;

import obvaza.Engine;
import kotlin.jvm.internal.Intrinsics;

public final class EngineHolder {
    public final Engine engine;

    public EngineHolder(Engine engine) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
    }
}
