package provider;

/**
 * Stand-in name for dagger.internal.Provider as the component code types its provider fields
 * (the release build merged Dagger's Factory into Provider). Adds nothing to the real type.
 */
public interface Factory<T> extends dagger.internal.Provider<T> {
}
