package f8;

/**
 * The backup screen's loading body, as SolvoZaContent (app.boot) kind 3 makes it
 * (a kind and its back action). A stand-in: nothing makes kind 3, so nothing draws it.
 */
public final class BackupLoadingBody {
    public final int kind;
    public final ya.a_2 onBack;

    public BackupLoadingBody(int kind, ya.a_2 onBack) {
        this.kind = kind;
        this.onBack = onBack;
    }
}
