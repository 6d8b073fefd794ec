/*
 * A disposable-effect body. Each time it runs, it builds a `CursorWriter` from the stored config,
 * measurer and scheduler and installs it as the prefetcher's `rootNode`, replacing any earlier
 * one. It returns a `MapUiState` of kind 1 bound to the same prefetcher.
 */
package app.core;

public final class LayoutPassFactory implements ya.c_2 {
    public final PrefetchScheduler scope;
    public final j2.u1_2 measurer;
    public final ItemFactory config;
    public final LazyPrefetcher holder;

    public LayoutPassFactory(LazyPrefetcher holder, ItemFactory config, j2.u1_2 measurer, PrefetchScheduler scope) {
        this.holder = holder;
        this.config = config;
        this.measurer = measurer;
        this.scope = scope;
    }

    @Override // ya.c_2
    public final Object g(Object obj) {
        androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
        CursorWriter writer = new CursorWriter(this.config, this.measurer, this.scope);
        LazyPrefetcher prefetcher = this.holder;
        prefetcher.rootNode = writer;
        return new MapUiState(1, prefetcher);
    }
}
