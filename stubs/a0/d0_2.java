// Part p24: stand-in for a library-internal name that app.solvoza.LambdaDispatcher's dead library-copy kind default reads
// (members only). Nothing in this program creates one or builds that kind.
package a0;

/** The job the kind launches (node, position, handler, callback): the library's work is not rebuilt here. */
public final class d0_2 implements kotlin.jvm.functions.Function2 {
    public final Object node;
    public final long position;
    public final Object handler;
    public final Object callback;

    public d0_2(Object node, long position, Object handler, Object callback, kotlin.coroutines.Continuation continuation) {
        this.node = node;
        this.position = position;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("library copy: not rebuilt");
    }
}
