package app.runtime2;

/**
 * The default values of the VM list preview's composition locals, told apart by kind: 4 whether
 * previews may run (off until a screen provides it), 5 the last frame's holder, which the card always
 * provides (reading it unprovided is an error).
 */
public final class LocalKey implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;

    public LocalKey(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 4:
                return Boolean.FALSE;
            case 5:
                throw new IllegalStateException("LastFrameLocalState not provided");
            default:
                throw new IllegalArgumentException("LocalKey kind " + this.kind);
        }
    }
}
