package app.vmcreate;

/** The release build's name of a navigation route without arguments (a, its one instance), as SwitchTask kind 14 hands it to its navigator. */
public final class a0_2 {
    public static final a0_2 a = new a0_2();

    private a0_2() {
    }
}
