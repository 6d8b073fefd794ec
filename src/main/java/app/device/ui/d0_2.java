package app.device.ui;

/** The release build's name of the event (a, its one instance) that SwitchTask kind 15 sends before the text it hands on (o7.g1_2). */
public final class d0_2 {
    public static final d0_2 a = new d0_2();

    private d0_2() {
    }
}
