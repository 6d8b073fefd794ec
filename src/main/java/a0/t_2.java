package a0;

/**
 * The release build's copy of Compose's lazy-layout interval content as its Java callers name it (app.textfield's
 * ItemSource): [k] gives its intervals, [l] an item's key (its interval's key function, else Compose's default key).
 */
public abstract class t_2 {
    public abstract app.core.c2_2 k();

    public Object l(int index) {
        n_2 interval = k().b(index);
        ya.c_2 key = interval.c.getKey();
        return key != null ? key.g(index - interval.a) : app.core.DefaultLazyKeysKt.l_2(index);
    }

    /** Compose's LazyLayoutPinnableItem under the release build's name (app.textfield.ItemProvider's item content). */
    @SuppressWarnings("unchecked")
    public static void b(Object key, int index, androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList pinnedItems, Object content, Object composer, int changed) {
        androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(key, index, pinnedItems,
                (kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit>) content, (androidx.compose.runtime.Composer) composer, changed);
    }
}
