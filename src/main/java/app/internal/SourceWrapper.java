/*
 * Pairs a scroll source with a second object and tags which pairing was built. Kind 0 holds a
 * LazyListState with DeviceDefaults, and kind 1 holds a PagerState with a b0.o_2, so readers can
 * check kind before casting target. All three fields are set once in a constructor.
 */
package app.internal;

import app.textfield.d0_2;

import app.rom.task.j2_2;

import androidx.compose.foundation.lazy.LazyListState;

public final class SourceWrapper {
    public final j2_2 source;
    public final int kind;
    public final Object target;

    public SourceWrapper(androidx.compose.foundation.pager.PagerState viewModelRef, b0.o_2 composeLambda, d0_2 extra) {
        this.kind = 1;
        this.source = viewModelRef;
        this.target = composeLambda;
    }

    public SourceWrapper(LazyListState listState, DeviceDefaults extra) {
        this.kind = 0;
        this.source = listState;
        this.target = extra;
    }
}
