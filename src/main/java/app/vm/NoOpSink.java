package app.vm;

/**
 * Discards every value it receives and returns the same constant at once.
 */
public final class NoOpSink implements qb.j_2 {
    public static final NoOpSink INSTANCE = new NoOpSink();

    @Override
    public final Object m(Object value, oa.c_2 continuation) {
        return ka.r_2.a;
    }
}
