package app.vm2;

import app.engine.VmEngine;
import kotlin.jvm.internal.Intrinsics;

public final class EngineHolder {
    public final VmEngine engine;

    public EngineHolder(VmEngine engine) {
        // A null engine throws here instead of being stored.
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
    }
}
