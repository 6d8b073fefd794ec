package app.net;

import androidx.compose.runtime.MutableState;
import app.vm.model.VmApp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moves a picked app from one selection to another: the source selection is cleared and the
 * target selection takes the app's package name. variant is the caller's lambda index.
 */
public final class SelectionTransfer implements Function0 {
    public final VmApp app;
    public final MutableState source;
    public final MutableState target;
    public final int variant;

    public SelectionTransfer(VmApp app, MutableState source, MutableState target, int variant) {
        this.app = app;
        this.source = source;
        this.target = target;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.source.setValue(null);
        this.target.setValue(this.app.packageName);
        return Unit.INSTANCE;
    }
}
