package app.lambdas;

import app.vm.model.HostApp;

/** Kind 7: the key of a host app in the apps grid, its package name. */
public final class ItemSelector implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public ItemSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object app) {
        return ((HostApp) app).packageName;
    }
}
