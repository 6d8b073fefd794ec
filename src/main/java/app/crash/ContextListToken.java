/*
 * Captures the generic type of a list of CrashDiagnosticsContext subtypes for Gson.
 */
package app.crash;

import com.google.gson.reflect.TypeToken;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsContext;

import java.util.List;

public final class ContextListToken extends TypeToken<List<? extends CrashDiagnosticsContext>> {
}
