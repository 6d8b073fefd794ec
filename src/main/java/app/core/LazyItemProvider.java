/*
 * Item source for lazy lists: count, item by index, content type (none by default), rendering and
 * key lookup.
 */
package app.core;

import app.runtime2.Composer;

public interface LazyItemProvider {
    int getItemCount();

    Object getItem(int index);

    default Object getContentType(int index) {
        return null;
    }

    void renderItem(int index, Object key, Composer composer, int i);

    int indexOf(Object key);
}
