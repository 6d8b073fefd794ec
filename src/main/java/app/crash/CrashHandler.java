/*
 * Sends crash diagnostics to a content provider whose authority is the app's package name followed
 * by .crash-alert-state. saveDiagnosticContexts serializes the contexts ordered by a
 * KeyComparator, and calls the provider only when that JSON differs from the last payload it
 * accepted. enqueueSubmission first queries the provider's health, then decides whether to send a
 * submission. Payloads travel in the bundle's value entry.
 */
package app.crash;

import app.core.IconFactory;
import app.coroutines.KeyComparator;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext;
import com.galtator.plus.core.model.VmEvent$Crashed;
import com.galtator.plus.diagnostics.crash.CrashDiagnosticsSubmission;
import java.util.ArrayList;

public final class CrashHandler {
    /**
     * JSON of the last payload the provider acknowledged. It is set only after callProvider
     * returns, so after a failed call the next save sends again.
     */
    public String lastDiagnostics;
    public final Context context;

    public CrashHandler(Context context) {
        this.context = context;
    }

    public final Bundle callProvider(String method, String value) {
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = Uri.parse("content://" + context.getPackageName() + ".crash-alert-state");
        Bundle bundle = new Bundle();
        bundle.putString("value", value);
        Bundle receipt = contentResolver.call(uri, method, null, bundle);
        // A null reply becomes an IllegalStateException, so callers do not treat a call that got
        // no receipt as delivered.
        if (receipt == null) {
            throw new IllegalStateException("Crash diagnostics provider returned no receipt");
        }
        return receipt;
    }

    public final synchronized void saveDiagnosticContexts(ArrayList contexts) {
        String payload = CrashDiagnosticsJson.gson.toJson(la.n_2.Q0(contexts, new KeyComparator(12)));
        CrashDiagnosticsJson.validatePayloadSize(payload);
        // The comparison is on the JSON text, so only a change in serialized content leads to a
        // call. Because the method is synchronized, two saves cannot interleave this check with
        // the update of lastDiagnostics.
        if (za.j_2.b(this.lastDiagnostics, payload)) {
            return;
        }
        callProvider("diagnostic_contexts", payload);
        this.lastDiagnostics = payload;
    }

    public final void enqueueSubmission(VmEvent$Crashed event, VmDiagnosticsContext versions, String uuid) {
        za.j_2.g(event, "event");
        za.j_2.g(versions, "versions");
        Context context = this.context;
        // The health query sends no extras and may return null. A null reply counts as an observer
        // that is not ready.
        Bundle health = context.getContentResolver().call(Uri.parse("content://" + context.getPackageName() + ".crash-alert-state"), "health", null, null);
        String sessionId = event.getSessionId();
        boolean observerReady = health != null && health.getBoolean("observer_ready");
        // Submit when the session id is a valid UUID with a uuid given, or when no observer is ready.
        if (uuid != null && !hb.i_2.h0(uuid) && sessionId != null && IconFactory.matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}", "compile(...)", sessionId) || !observerReady) {
            // If observer_ready is true, a null session id or a blank uuid blocks the submission.
            // If it is false, or the health reply is null, the event is sent even with a null
            // uuid.
            String payload = CrashDiagnosticsJson.gson.toJson(new CrashDiagnosticsSubmission(event, versions, uuid));
            CrashDiagnosticsJson.validatePayloadSize(payload);
            callProvider("diagnostic_enqueue", payload);
        }
    }
}
