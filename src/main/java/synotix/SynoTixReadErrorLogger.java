/*
 * Error handler that reports a failed read together with the view model's vmId. e receives a
 * collector, a Throwable and a continuation. It builds a fresh instance with the same kind, stores
 * the throwable in L$0 and runs t at once, then returns ka.r_2.a. kind picks the message: 0 for
 * orientation, 1 for refresh rate, anything else for screen.
 */
package synotix;

import com.galtator.logger.VMOSLogger;

public final class SynoTixReadErrorLogger extends qa.i_2 implements ya.f_2 {
    /**
     * Set by e on the fresh instance before t runs; t reads it back as the throwable passed to et.
     */
    public Throwable L$0;
    public final int kind;
    public final SettingsViewModel this$0;

    public SynoTixReadErrorLogger(SettingsViewModel settingsViewModel, kotlin.coroutines.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.this$0 = settingsViewModel;
    }

    /**
     * Each call builds its own instance, so the throwable stored in L$0 belongs to that call
     * alone.
     */
    @Override
    public final Object e(Object collector, Object error, Object continuation) {
        int kind = this.kind;
        Throwable th = (Throwable) error;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) continuation;
        switch (kind) {
            case 0: {
                SynoTixReadErrorLogger synoTixReadErrorLogger = new SynoTixReadErrorLogger(this.this$0, completion, 0);
                synoTixReadErrorLogger.L$0 = th;
                kotlin.Unit unit = ka.r_2.a;
                synoTixReadErrorLogger.t(unit);
                return unit;
            }
            case 1: {
                SynoTixReadErrorLogger synoTixReadErrorLogger = new SynoTixReadErrorLogger(this.this$0, completion, 1);
                synoTixReadErrorLogger.L$0 = th;
                kotlin.Unit unit = ka.r_2.a;
                synoTixReadErrorLogger.t(unit);
                return unit;
            }
            default: {
                SynoTixReadErrorLogger synoTixReadErrorLogger = new SynoTixReadErrorLogger(this.this$0, completion, 2);
                synoTixReadErrorLogger.L$0 = th;
                kotlin.Unit unit = ka.r_2.a;
                synoTixReadErrorLogger.t(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object t(Object obj) {
        // Each branch first passes obj to a9.b_2.F, then passes tag "SynoTix", a format with one
        // %s and an array of vmId and the throwable to VMOSLogger.et.
        switch (this.kind) {
            case 0: {
                a9.b_2.F(obj);
                Throwable th = this.L$0;
                VMOSLogger.et("SynoTix", "orientation read failed vmId=%s", new Object[] { Integer.valueOf(this.this$0.vmId), th });
                return ka.r_2.a;
            }
            case 1: {
                a9.b_2.F(obj);
                Throwable th = this.L$0;
                VMOSLogger.et("SynoTix", "refresh rate read failed vmId=%s", new Object[] { Integer.valueOf(this.this$0.vmId), th });
                return ka.r_2.a;
            }
            default: {
                a9.b_2.F(obj);
                Throwable th = this.L$0;
                VMOSLogger.et("SynoTix", "screen read failed vmId=%s", new Object[] { Integer.valueOf(this.this$0.vmId), th });
                return ka.r_2.a;
            }
        }
    }
}
