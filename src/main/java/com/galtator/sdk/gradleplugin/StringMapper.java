/*
 * Casts each input to String and maps it through GooglePluginVerifier.extractPath.
 */
package com.galtator.sdk.gradleplugin;

import java.util.function.Function;

public final class StringMapper implements Function {
  @Override
  public final Object apply(Object value) {
    return GooglePluginVerifier.extractPath(((String) value));
  }
}
