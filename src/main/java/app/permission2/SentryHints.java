/*
 * Holds one ScreenSpec, computed once at class initialization from VmDisplayConfig.DEFAULT by
 * io.sentry.hints.i_2.i.
 */
package app.permission2;

import app.vm.model.ScreenSpec;
import app.vm.model.VmDisplayConfig;

public abstract class SentryHints {
  public static final ScreenSpec hintKey;

  static {
    io.sentry.hints.i_2 companion = ScreenSpec.Companion;
    hintKey = io.sentry.hints.i_2.i(VmDisplayConfig.DEFAULT);
  }
}
