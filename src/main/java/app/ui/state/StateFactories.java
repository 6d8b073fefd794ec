package app.ui.state;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.collections.SetsKt;

/**
 * The home screen's initial values of its remembered states, picked by kind (the release build
 * merged these no-argument lambdas into one class): 20 the pager's page index (0), 21 the immersive
 * lock, 22 immersive mode, 23 the create menu, 24 the more menu, 25 batch mode (all off), 26 the
 * batch selection (no ids); 27 is the dialog's default dismiss, which does nothing.
 */
public final class StateFactories implements ya.a_2 {
    public final int kind;

    public StateFactories(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 20:
                return PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return SnapshotStateKt.mutableStateOf(SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Unit.INSTANCE;
        }
    }
}
