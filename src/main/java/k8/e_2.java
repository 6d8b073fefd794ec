package k8;

/** The release build's name of the backup screen's progress style (a, its one instance), as SolvoZaContent (app.boot) kind 3 reads it. */
public final class e_2 {
    public static final e_2 a = new e_2();

    private e_2() {
    }
}
