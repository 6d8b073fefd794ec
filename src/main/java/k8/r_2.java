package k8;

/** The release build's name of the event that names an entry (a, an h7.e_2) of the VM with id b (SwitchTask kind 9). */
public final class r_2 {
    public final Object a;
    public final int b;

    public r_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
