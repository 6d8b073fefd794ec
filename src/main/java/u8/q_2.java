package u8;

/** The release build's name of the event carrying an outcome's value (a), as SwitchTask kind 23 sends it. */
public final class q_2 {
    public final Object a;

    public q_2(Object a) {
        this.a = a;
    }
}
