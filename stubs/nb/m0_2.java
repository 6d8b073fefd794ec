package nb;

/**
 * Name of kotlinx.coroutines.DisposableHandle in the release build, with a for dispose; the library
 * reaches a through dispose.
 */
public interface m0_2 extends kotlinx.coroutines.DisposableHandle {
    void a();

    @Override
    default void dispose() { a(); }
}
