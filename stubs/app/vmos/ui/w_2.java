package app.vmos.ui;

/** Thin library-name class (issue 6e): la.w_2 under the name that the files of this package import; each member is la.w_2's. */
public final class w_2 {
    public static final java.util.Set a = la.w_2.a;

    private w_2() {
    }
}
