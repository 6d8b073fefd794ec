/*
 * A Function2 that captures the arguments of a UtilsKt.PluginsSection call. Each time it is
 * invoked with a v0.f0_2 and an Integer, it makes that call again and returns Unit. index selects
 * a switch branch, but both branches make the same call.
 */
package app.permission2;

import java.util.ArrayList;

import app.ipc.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderAction implements Function2 {
    public final int index;
    /**
     * The ArrayList passed in is held by reference, not copied.
     */
    public final ArrayList items;
    public final boolean flag;
    public final String text;
    public final Function1 callback;
    public final Function2 action;
    public final int flags;
    public final int changedFlags;

    public RenderAction(ArrayList items, boolean flag, String text, Function1 callback, Function2 action, int flags, int changedFlags, int index) {
        this.index = index;
        this.items = items;
        this.flag = flag;
        this.text = text;
        this.callback = callback;
        this.action = action;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                // The Integer argument is unboxed and discarded, and flags gets its lowest bit set
                // before v0.p_2.L. That result is passed together with the unchanged changedFlags,
                // and callback and action are wrapped by ya.c_2.of and ya.e_2.of.
                int updatedFlags = v0.p_2.L(this.flags | 1);
                UtilsKt.PluginsSection(this.items, this.flag, this.text, ya.c_2.of(this.callback), ya.e_2.of(this.action), composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                v0.f0_2 composer = (v0.f0_2) obj;
                ((Integer) obj2).intValue();
                int updatedFlags = v0.p_2.L(this.flags | 1);
                UtilsKt.PluginsSection(this.items, this.flag, this.text, ya.c_2.of(this.callback), ya.e_2.of(this.action), composer, updatedFlags, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
