package app.gartemex;

/**
 * Static colours for the boot screens. colorGlowSoft styles the "+" of the wordmark, and
 * colorShadow is passed to its text call.
 */
public abstract class VmBootColors {
    public static final long colorAccent;
    public static final long colorFrame;
    public static final long colorGlow;
    public static final long colorGlowSoft;
    public static final long colorHighlight;
    public static final long colorOverlay;
    public static final long colorPrimary;
    public static final long colorShadow;
    public static final long colorSurface;

    static {
        colorSurface = s1.c0_2.d(4282670799L);
        colorPrimary = s1.c0_2.d(4283738339L);
        colorAccent = s1.c0_2.d(4284380830L);
        colorGlow = s1.c0_2.d(4281297880L);
        colorShadow = s1.c0_2.d(4279384675L);
        colorGlowSoft = s1.c0_2.d(4281297880L);
        colorOverlay = s1.c0_2.c(1295870975);
        colorHighlight = s1.c0_2.d(4293521659L);
        colorFrame = s1.c0_2.d(4282668143L);
    }

    // The same colours under the names the progress screen and the loading trace read.

    /** The progress screen's backdrop: the surface colour. */
    public static final long background = colorSurface;

    /** The VM's name on the progress screen: the highlight colour. */
    public static final long nameText = colorHighlight;

    /** The timer readout: the primary colour. */
    public static final long readout = colorPrimary;

    /** The logo trace's track: the frame colour. */
    public static final long trackColor = colorFrame;

    /** The logo trace's first segment: the accent colour; the others: the primary colour. */
    public static final long firstPathColor = colorAccent;

    public static final long pathColor = colorPrimary;
}
