package app.runtime2;

import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import app.gallarel.PluginDialogs;
import app.plugin.DialogState;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two small blocks of the app under the release build's name, by the constructor used:
 * <ul>
 * <li>(state, changed, 9): the restart of PluginDialogs.PluginStatus with its arguments;</li>
 * <li>(scope, pointerState, dragState, continuation): the start of a drag of the float window: a drag interaction
 * is started, kept in pointerState (its end and cancel read it there) and emitted to dragState in scope.</li>
 * </ul>
 */
public final class t1_2 implements ya.e_2, ya.c_2 {
    private final int kind;
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;

    public t1_2(Object state, int changed, int kind) {
        this.kind = kind;
        this.first = state;
        this.second = null;
        this.third = null;
        this.changed = changed;
    }

    public t1_2(CoroutineScope scope, MutableState pointerState, MutableInteractionSource dragState, kotlin.coroutines.Continuation continuation) {
        this.kind = 0;
        this.first = scope;
        this.second = pointerState;
        this.third = dragState;
        this.changed = 0;
    }

    /** The restart (kind 9). */
    @Override
    public Object n(Object composer, Object changedArg) {
        PluginDialogs.PluginStatus((DialogState) first, (v0.f0_2) composer, v0.p_2.L(changed | 1));
        return Unit.INSTANCE;
    }

    /** The drag start (the drag's start offset is not needed). */
    @Override
    public Object g(Object offset) {
        DragInteraction.Start start = new DragInteraction.Start();
        ((MutableState) second).setValue(start);
        MutableInteractionSource source = (MutableInteractionSource) third;
        BuildersKt.launch((CoroutineScope) first, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> source.emit(start, continuation));
        return Unit.INSTANCE;
    }
}
