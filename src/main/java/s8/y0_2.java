package s8;

/**
 * The release build's holder of the backup screen's progress view, as SolvoZaContent (app.boot) kind 3 calls it.
 * A stand-in: nothing makes kind 3.
 */
public final class y0_2 {
    private y0_2() {
    }

    public static void g(int progress, long color, Object content, k8.e_2 style, v0.f0_2 composer, int changed, int defaults) {
        throw new IllegalStateException("s8.y0_2.g: nothing makes SolvoZaContent kind 3");
    }
}
