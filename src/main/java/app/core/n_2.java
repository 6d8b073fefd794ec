package app.core;

/**
 * One interval of the release build's copy of Compose's interval list (app.core.TaggedValue kind 0): it covers the items
 * [a] to [a] + [b] - 1 and holds their content [c].
 */
public final class n_2 {
    public final int a;
    public final int b;
    public final a0_2 c;

    public n_2(int startIndex, int size, a0_2 content) {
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
