package g7;

/** The release build's spacings of the app's design system, in dp; plain values chosen here. */
public final class q_2 {
    private q_2() {
    }

    public static final float a = 12f;
    public static final float b = 8f;
    public static final float c = 4f;
    public static final float g = 24f;
}
