package app.multivalue;

/** A growable array: the first size entries of content are the items (MultiTask kind 23 walks them). */
public class ItemVector {
    public Object[] content = new Object[16];
    public int size;

    public void add(Object item) {
        if (size == content.length) {
            content = java.util.Arrays.copyOf(content, size * 2);
        }
        content[size++] = item;
    }
}
