package app.solvoza;

/**
 * A merged class of the running-VM display chosen by kind, under the release build's name. Only its making is shown:
 * app.core.SurfaceEvent kind 10 holds a kind 21; no member of it is called.
 */
public final class s2_2 {
    public final int kind;

    public s2_2(int kind) {
        this.kind = kind;
    }
}
