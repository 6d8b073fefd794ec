package app.vmcreate;

/**
 * A text field's change handler that hands each new text to [callback] (the VM name field, SolvoZaContent2). [kind]
 * is the release build's case of its merged change lambdas (3).
 */
public final class ActionDispatcher2 implements ya.c_2 {
    public final kotlin.jvm.functions.Function1 callback;
    public final int kind;

    public ActionDispatcher2(kotlin.jvm.functions.Function1 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object g(Object text) {
        callback.invoke(text);
        return kotlin.Unit.INSTANCE;
    }
}
