// Stand-in for androidx.datastore:datastore-rxjava3 (not served by the registry here): only the
// members the app calls, each handed to the real DataStore. data() gives the current value.
package androidx.datastore.rxjava3;

import androidx.datastore.core.DataStore;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

public final class RxDataStore<T> {
    private final DataStore<T> delegate;

    public RxDataStore(DataStore<T> delegate) {
        this.delegate = delegate;
    }

    public Flowable<T> data() {
        return Flowable.fromCallable(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(delegate.getData(), continuation)));
    }

    public Single<T> updateDataAsync(Function<T, Single<T>> transform) {
        return Single.fromCallable(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> delegate.updateData((value, inner) -> apply(transform, value), continuation)));
    }

    private static <T> T apply(Function<T, Single<T>> transform, T value) {
        try {
            return transform.apply(value).blockingGet();
        } catch (Throwable t) {
            throw Exceptions.propagate(t);
        }
    }
}
