package a0;

/**
 * The release build's copy of Compose's lazy-layout item provider (app.textfield.ItemProvider): [a] the item count,
 * [b] an item's key, [e] the index of a key, and [d] (app.textfield.w_2) the item's content.
 */
public interface t0_2 extends app.textfield.w_2 {
    int a();

    Object b(int index);

    int e(Object key);
}
