package o7;

/** The release build's name of the event carrying a text (a), as SwitchTask kind 15 sends it. */
public final class g1_2 {
    public final String a;

    public g1_2(String a) {
        this.a = a;
    }
}
