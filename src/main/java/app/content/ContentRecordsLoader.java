package app.content;

import java.io.IOException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The body that reads the records under one key of the bundled content document (LocalPluginRepository.fetchContent). */
public final class ContentRecordsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LocalPluginRepository repository;
    public final String key;

    public ContentRecordsLoader(LocalPluginRepository repository, String key) {
        this(repository, key, null);
    }

    private ContentRecordsLoader(LocalPluginRepository repository, String key, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContentRecordsLoader(this.repository, this.key, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ContentRecordsLoader) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        try {
            return this.repository.readRecords(this.key);
        } catch (IOException e) {
            // Passes through unchanged and undeclared, as the catalog's own reader does.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
