package com.galtator.plus.core.vmsdk.internal;

/**
 * Holds one scope, fixed at construction, and no other state.
 */
public final class ScopeHolder {
  public final nb.v_2 scope;

  public ScopeHolder(nb.v_2 scope) {
    this.scope = scope;
  }
}
