/*
 * Writes its argument into a captured MutableState. The one-argument constructor makes variant 1,
 * which casts the value to SurfaceHandle. The constructor with an extra long makes variant 0,
 * which requires a non-null EditorChangeEvent. A value of the wrong type fails with
 * ClassCastException before anything is written.
 */
package app.ui2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import app.vmlist2.SurfaceHandle;

import app.semantics.EditorChangeEvent;

import kotlin.jvm.functions.Function1;

import za.Intrinsics;

public final class StateSetterFunction implements Function1 {
    public final int variant;
    public final MutableState state;

    public StateSetterFunction(MutableState mutableState) {
        this.variant = 1;
        this.state = mutableState;
    }

    /**
     * The long only selects variant 0.
     */
    public StateSetterFunction(MutableState mutableState, long j) {
        this.variant = 0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                EditorChangeEvent editorChangeEvent = (EditorChangeEvent) obj;
                Intrinsics.checkNotNullParameter(editorChangeEvent, "it");
                this.state.setValue(editorChangeEvent);
                break;
            }
            default:
                this.state.setValue((SurfaceHandle) obj);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The call under the name the VM card's binder publishes its surface handle by. */
    public final Object set(Object value) {
        return invoke(value);
    }
}
