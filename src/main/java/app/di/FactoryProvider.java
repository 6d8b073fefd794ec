package app.di;

import provider.Factory;

import viewmodel.LifecycleHost;

/**
 * Creates the {@link LifecycleHost} memoized by {@link ScopeHolder}.
 */
public final class FactoryProvider implements Factory {
  @Override
  public final Object get() {
    // Builds a new LifecycleHost on every call. Sharing comes only from the memoize wrapper in
    // ScopeHolder.
    return new LifecycleHost();
  }
}
