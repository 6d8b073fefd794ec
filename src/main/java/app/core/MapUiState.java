package app.core;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The release build's merged disposal of several effects (app.diskcache.DispatchingFunction), picked by kind: 16, a
 * tooltip's effect leaves the composition and the tooltip state is disposed. The other kinds the code names (7, the
 * startup preflight view model; 8, its controller; 10, m0.EffectOwner) show no disposal step in their callers or
 * classes, so leaving the composition changes nothing for them.
 */
public final class MapUiState implements DisposableEffectResult {
    private final int kind;
    private final Object target;

    public MapUiState(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        if (kind == 16) {
            ((androidx.compose.material3.TooltipState) target).onDispose();
        }
    }
}
