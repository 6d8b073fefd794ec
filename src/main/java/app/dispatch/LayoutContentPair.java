package app.dispatch;

public final class LayoutContentPair {
    public final w2.u_2 measurable;
    public final f1.g_2 content;


    /**
     * Pairs a measurable with its content; both fields are final.
     */
    public LayoutContentPair(w2.u_2 measurable, f1.g_2 content) {
        this.measurable = measurable;
        this.content = content;
    }
}
