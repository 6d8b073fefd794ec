package app.gartemex;

/** The loading indicator's trace colours: the running trace glows, the spark is the highlight. */
public final class CircuitColors {
    /** Read by the indicator and used by nothing. */
    public static final int flags = 0;

    public static final long traceColor = VmBootColors.colorGlow;

    public static final long sparkColor = VmBootColors.colorHighlight;

    private CircuitColors() {
    }
}
