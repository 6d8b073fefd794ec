// Stand-in: the boot flow's block that only app.textfield.DelegatingStep's last kind builds (for a VM repository,
// index, step and stage callback); nothing creates that kind. Fields only.
package app.vm2;

public final class BootSequence implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object repository;
    public final int index;
    public final Object step;
    public final kotlin.jvm.functions.Function1 onStage;

    public BootSequence(Object repository, int index, Object step, kotlin.jvm.functions.Function1 onStage,
            kotlin.coroutines.Continuation completion) {
        this.repository = repository;
        this.index = index;
        this.step = step;
        this.onStage = onStage;
    }

    @Override
    public Object invoke(Object collector, Object continuation) {
        throw new UnsupportedOperationException("DelegatingStep's last kind is not built in this program");
    }
}
