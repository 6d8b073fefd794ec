package viewmodel;

/** View-model scope: the component that builds view models with their saved state. */
public interface ModuleBinder {
}
