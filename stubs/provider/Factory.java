package provider;

import app.inject.Provider2;

/**
 * Stand-in name for dagger.internal.Provider as the component code types its provider fields
 * (the release build merged Dagger's Factory into Provider); the application reads the same
 * providers as {@link Provider2}. Adds nothing to the real types.
 */
public interface Factory<T> extends dagger.internal.Provider<T>, Provider2<T> {
}
