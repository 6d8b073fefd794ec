package n7;

/** The outcome with a value (a), which SwitchTask kind 23 sends on (u8.q_2). */
public final class n_2 implements o_2 {
    public final Object a;

    public n_2(Object a) {
        this.a = a;
    }
}
