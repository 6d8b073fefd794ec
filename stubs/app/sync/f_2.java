package app.sync;

import androidx.datastore.core.DataStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

/**
 * Thin: androidx.datastore's DataStore under the code's obfuscated name (a = getData, b = updateData).
 * It holds the real store and hands each call to it; the app wraps its store once, where it builds it.
 */
public class f_2<T> implements DataStore<T> {
    public final DataStore<T> store;

    public f_2(DataStore<T> store) {
        this.store = store;
    }

    @Override
    public Flow<T> getData() {
        return store.getData();
    }

    @Override
    public Object updateData(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation) {
        return store.updateData(transform, continuation);
    }

    public Flow<T> a() {
        return store.getData();
    }

    public Object b(Function2<? super T, ? super Continuation<? super T>, ?> transform, Continuation<? super T> continuation) {
        return store.updateData(transform, continuation);
    }
}
