/*
 * Holds a single CoroutineDispatcher, given at construction, in the field scope.
 */
package com.galtator.plus.core.vmsdk.internal;

public final class ScopeHolder {
  public final kotlinx.coroutines.CoroutineDispatcher scope;

  public ScopeHolder(kotlinx.coroutines.CoroutineDispatcher scope) {
    this.scope = scope;
  }
}
