package u8;

/** The release build's name of the event (a, its one instance) that SwitchTask kind 23 sends when an outcome has no value. */
public final class p_2 {
    public static final p_2 a = new p_2();

    private p_2() {
    }
}
