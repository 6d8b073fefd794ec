package o8;

/** The release build's name of the value (a, its one instance) that SwitchTask kind 14 opens its route (m8.h0_2) with. */
public final class j_2 {
    public static final j_2 a = new j_2();

    private j_2() {
    }
}
