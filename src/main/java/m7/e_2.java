package m7;

/** The release build's name of a page's state: its text (a), the saveable holder (b), its settings (c) and a flag (d), as SwitchTask kind 13 makes it. */
public final class e_2 {
    public final String a;
    public final i1.e_2 b;
    public final d_2 c;
    public final boolean d;

    public e_2(String a, i1.e_2 b, d_2 c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
