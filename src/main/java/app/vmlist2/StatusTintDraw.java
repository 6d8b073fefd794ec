package app.vmlist2;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.vm.model.RunningProgress;

/**
 * The VM card's phase tint (VmStatusTint), drawn behind the card: the container colour, over it the phase's fill
 * from the start edge to the progress made (the running task's fraction; while booting, the boot sweep's stop;
 * a task without a fraction fills the card), then the faint overlay. Without a phase only the container and the
 * overlay are drawn.
 */
public final class StatusTintDraw implements ya.c_2 {
    public final long container;
    public final s1.u_2 fill;
    public final RunningProgress running;
    public final long overlay;
    public final boolean isBoot;
    public final Float bootStop;

    public StatusTintDraw(long container, s1.u_2 fill, RunningProgress running, long overlay, boolean isBoot, Float bootStop) {
        this.container = container;
        this.fill = fill;
        this.running = running;
        this.overlay = overlay;
        this.isBoot = isBoot;
        this.bootStop = bootStop;
    }

    @Override
    public Object g(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        long size = u1.d_2.e(scope);
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        u1.d_2.x0(scope, this.container, 0L, size, 1.0f, 112);
        if (this.fill != null) {
            Float stop = this.isBoot ? this.bootStop : (this.running != null ? this.running.fraction : null);
            float fraction = stop == null ? 1.0f : Math.max(0.0f, Math.min(1.0f, stop));
            if (fraction > 0.0f) {
                long fillSize = ((long) Float.floatToRawIntBits(width * fraction) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
                u1.d_2.x0(scope, this.fill.a, 0L, fillSize, 1.0f, 112);
            }
        }
        u1.d_2.x0(scope, this.overlay, 0L, size, 1.0f, 112);
        return kotlin.Unit.INSTANCE;
    }
}
