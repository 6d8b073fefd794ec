package a0;

/**
 * One interval of the release build's copy of Compose's interval list (app.core.c2_2, app.core.TaggedValue kind 0):
 * it covers the items [a] to [a] + [b] - 1 and holds their content [c]. Its intervals are made as app.core.n_2.
 */
public abstract class n_2 {
    public final int a;
    public final int b;
    public final app.core.a0_2 c;

    protected n_2(int startIndex, int size, app.core.a0_2 content) {
        if (startIndex < 0) {
            v.a_2.a("startIndex should be >= 0");
        }
        if (size <= 0) {
            v.a_2.a("size should be > 0");
        }
        this.a = startIndex;
        this.b = size;
        this.c = content;
    }
}
