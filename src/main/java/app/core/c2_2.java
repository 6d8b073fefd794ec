package app.core;

/**
 * The Java callers' name of the release build's interval list and key map (app.core.TaggedValue kinds 0 and 1), over
 * one TaggedValue ([value]): [a] adds an interval, [b] is the item count and [b] (int) the interval holding an item;
 * [c] is the index of a key and [d] the key of an index (for a key map).
 */
public final class c2_2 {
    public final TaggedValue value;
    public int b;

    /** An empty interval list. */
    public c2_2() {
        this(new TaggedValue());
    }

    /** Over a TaggedValue of either kind. */
    public c2_2(TaggedValue value) {
        this.value = value;
        this.b = value.size;
    }

    public void a(int count, Object content) {
        value.addInterval(count, (a0_2) content);
        b = value.size;
    }

    public n_2 b(int index) {
        return value.get(index);
    }

    public int c(Object key) {
        return value.findIndex(key);
    }

    public Object d(int index) {
        return value.getKey(index);
    }
}
