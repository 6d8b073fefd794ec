package app.core;

/**
 * One interval of the release build's copy of Compose's interval list (app.core.TaggedValue kind 0, app.core.c2_2):
 * it covers the items [a] to [a] + [b] - 1 and holds their content [c] (fields of a0.n_2, the name the Java callers
 * read it by).
 */
public final class n_2 extends a0.n_2 {
    public n_2(int startIndex, int size, a0_2 content) {
        super(startIndex, size, content);
    }
}
