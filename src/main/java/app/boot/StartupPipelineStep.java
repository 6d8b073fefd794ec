/*
 * Compose content lambda that runs the preflight gate with the captured request, callbacks and
 * view model each time it is invoked. Both mode branches make the same call, so the mode doesn't
 * change what happens.
 */
package app.boot;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.preflight.VmHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StartupPipelineStep implements Function2 {
    public final Function0 cleanup;
    public final Function1 config;
    public final Function1 effect;
    public final Function0 finisher;
    public final int mode;
    public final StartupPreflightRequest source;
    public final StartupPreflightViewModel transform;

    public StartupPipelineStep(StartupPreflightRequest startupPreflightRequest, Function1 function1, Function0 function0, StartupPreflightViewModel startupPreflightViewModel, Function1 function12, Function0 function02, int changed, int mode) {
        this.mode = mode;
        this.source = startupPreflightRequest;
        this.effect = function1;
        this.finisher = function0;
        this.transform = startupPreflightViewModel;
        this.config = function12;
        this.cleanup = function02;
    }

    /**
     * The composer calls this with itself and a flags value, and it returns Unit once the gate has
     * run on that composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                // The second argument is the incoming changed-flags Integer. It is only unboxed,
                // so a null throws, and the flags handed to runPreflightGate come from
                // updateChangedFlags on a fixed value instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(9);
                VmHelpers.runPreflightGate(this.source, this.effect, this.finisher, this.transform, this.config, this.cleanup, composer, i);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(9);
                VmHelpers.runPreflightGate(this.source, this.effect, this.finisher, this.transform, this.config, this.cleanup, composer2, i2);
                break;
        }
        return Unit.INSTANCE;
    }
}
