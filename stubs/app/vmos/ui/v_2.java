package app.vmos.ui;

/** Thin library-name class (issue 6e): la.v_2 under the name that the files of this package import; each member is la.v_2's. */
public final class v_2 {
    public static final java.util.Map a = la.v_2.a;

    private v_2() {
    }
}
