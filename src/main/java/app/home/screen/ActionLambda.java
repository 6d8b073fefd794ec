/*
 * Packages three deferred actions behind one no-argument Function0. The kind field selects which
 * branch of invoke runs and how the three generic argN slots are cast back. Kind 0 either runs a
 * stored action or passes a Long to a callback. Kind 1 builds a DeviceFieldState. Every other kind
 * rebinds a VmCardBinder to the current preview surface.
 */
package app.home.screen;

import app.device.ui.DeviceFieldState;

import app.vmlist2.PreviewSurface;
import app.vmlist2.VmCardBinder;
import app.vmlist2.VmPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLambda implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * The caller sets kind and must put in obj, obj2 and obj3 the types that invoke casts for that
     * kind, or invoke throws ClassCastException.
     */
    public ActionLambda(int kind, Object obj, Object obj2, Object obj3, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    /**
     * Always produces kind 2, which invoke handles in its default branch.
     */
    public ActionLambda(VmCardBinder binder, boolean flag, androidx.compose.runtime.MutableState source, androidx.compose.runtime.MutableState activeState) {
        this.kind = 2;
        this.arg0 = binder;
        this.flag = flag;
        this.arg1 = source;
        this.arg2 = activeState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    Function0 action = (Function0) this.arg0;
                    Function1 callback = (Function1) this.arg1;
                    Long value = (Long) this.arg2;
                    // flag picks the branch: true runs action and ignores value, while false hands
                    // value, which may be null, to callback.
                    if (this.flag) {
                        action.invoke();
                    } else {
                        callback.invoke(value);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String str = (String) this.arg0;
                    String str2 = (String) this.arg1;
                    String str3 = (String) this.arg2;
                    // A null second string is replaced by an empty one, while the first and third
                    // strings go through unchanged.
                    return new DeviceFieldState(str, str2 == null ? "" : str2, str3, this.flag);
                }
            default:
                {
                    VmCardBinder binder = (VmCardBinder) this.arg0;
                    androidx.compose.runtime.State source = (androidx.compose.runtime.MutableState) this.arg1;
                    androidx.compose.runtime.MutableState activeState = (androidx.compose.runtime.MutableState) this.arg2;
                    // isActive is consulted only when flag is true, because && short-circuits, so
                    // with flag false the binder always receives false.
                    binder.setSource((PreviewSurface) source.getValue(), this.flag && VmPreviewKt.isActive(activeState));
                    return Unit.INSTANCE;
                }
        }
    }
}
