package m8;

/** The release build's name of a navigation route with one argument (a), as SwitchTask kind 14 hands it to its navigator. */
public final class h0_2 {
    public final Object a;

    public h0_2(Object a) {
        this.a = a;
    }
}
