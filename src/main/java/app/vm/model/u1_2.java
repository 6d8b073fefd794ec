package app.vm.model;

/** The release build's name of an event carrying the value (a) that SwitchTask kind 7 makes the selection. */
public final class u1_2 {
    public final Object a;

    public u1_2(Object a) {
        this.a = a;
    }
}
