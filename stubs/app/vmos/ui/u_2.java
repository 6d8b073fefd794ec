package app.vmos.ui;

/** Thin library-name class (issue 6e): la.u_2 under the name that the files of this package import; each member is la.u_2's. */
public final class u_2 {
    public static final java.util.List a = la.u_2.a;

    private u_2() {
    }
}
