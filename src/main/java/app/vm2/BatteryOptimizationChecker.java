/*
 * Asks the platform PowerManager whether this package ignores battery optimizations and maps the
 * answer to a BatteryOptimizationState, taking the Context from the LoadState given at
 * construction.
 */
package app.vm2;

import android.content.Context;
import android.os.PowerManager;
import app.vm.model.BatteryOptimizationState;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Reports whether this app is exempt from battery optimizations.
 *
 * <p>When the answer cannot be read (no power service or any exception), the result is
 * {@link BatteryOptimizationState#UNVERIFIED}.
 */
public final class BatteryOptimizationChecker {
    public final LoadState contextSource;

    public BatteryOptimizationChecker(final LoadState reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        this.contextSource = reader;
    }

    @NotNull
    public BatteryOptimizationState getBatteryStatus() {
        final BatteryOptimizationState unverified = BatteryOptimizationState.UNVERIFIED;
        try {
            final Context context = this.contextSource.context;
            final PowerManager powerManager = context.getSystemService(PowerManager.class);
            // With no PowerManager the answer is null, which matches neither true nor false and so
            // falls through to UNVERIFIED.
            final Boolean ignoringBatteryOptimizations = (powerManager != null) ? powerManager.isIgnoringBatteryOptimizations(context.getPackageName()) : null;
            if (Intrinsics.areEqual((Object) ignoringBatteryOptimizations, (Object) true)) {
                return BatteryOptimizationState.EXEMPT;
            }
            // True gives EXEMPT and false gives OPTIMIZED; these two checks cover every non-null
            // answer.
            if (Intrinsics.areEqual((Object) ignoringBatteryOptimizations, (Object) false)) {
                return BatteryOptimizationState.OPTIMIZED;
            }
            if (ignoringBatteryOptimizations != null) {
                throw new bh.r_2(0);
            }
        } catch (final CancellationException e) {
            throw e;
        } catch (final Exception ignored) {
        }
        return unverified;
    }
}
