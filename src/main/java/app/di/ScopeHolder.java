/*
 * Holds the root component and one Providers.memoize wrapper around a FactoryProvider, created in
 * the constructor, so every ScopeHolder instance gets its own wrapper.
 */
package app.di;

import component.ComponentTarget;
import component.SingletonTarget;

import inject.Injectable;

import provider.Factory;
import provider.Providers;

/**
 * Component holding a memoized {@link FactoryProvider}.
 */
public final class ScopeHolder implements SingletonTarget, ComponentTarget, Injectable {
  public final Factory lazyFactory;

  public final ScopeHolder self = this;

  public final AppComponent root;

  public ScopeHolder(AppComponent root) {
    this.root = root;
    this.lazyFactory = Providers.memoize(new FactoryProvider());
  }
}
