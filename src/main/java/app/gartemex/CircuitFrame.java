package app.gartemex;

import java.util.ArrayList;

/**
 * One frame of the logo's circuit trace as the loading indicator draws it: each path's alpha, how
 * far the trace has run and its alpha, and where the spark is (none when null). The install
 * frame (VmInstallFrame) is one.
 */
public abstract class CircuitFrame {
    public final ArrayList pathAlphas;
    public final float traceFraction;
    public final float traceAlpha;
    public final Float sparkFraction;

    protected CircuitFrame(float traceFraction, float traceAlpha, ArrayList pathAlphas, Float sparkFraction) {
        this.traceFraction = traceFraction;
        this.traceAlpha = traceAlpha;
        this.pathAlphas = pathAlphas;
        this.sparkFraction = sparkFraction;
    }
}
