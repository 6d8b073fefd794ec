// Thin name (the owner of a disposable effect), named by app.diskcache.DispatchingFunction kind 13, whose
// disposal (app.core.MapUiState kind 10) shows no step.
package m0;

public interface EffectOwner {
}
