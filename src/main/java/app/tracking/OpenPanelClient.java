package app.tracking;

import app.helpers.CommonUtils;
import app.vm2.FileHelpers;

import text.match.g_2;
import text.match.i_2;

import kotlin.Result.Failure;

import mc.h_2;

import app.common.n_2;

import wb.d0_2;
import wb.g0_2;
import wb.t_2;
import wb.w_2;
import wb.x_2;

import za.j_2;

import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the config, the user agent and its own HTTP client built with fixed timeouts.
 */
public final class OpenPanelClient {
    public static final t_2 JSON_MEDIA_TYPE;
    public final OpenPanelConfig config;
    public final x_2 client;
    public final String userAgent;

    static {
        g_2 companion = t_2.d;
        // Built once per class load and shared by every instance.
        JSON_MEDIA_TYPE = n_2.g("application/json");
    }

    public OpenPanelClient(OpenPanelConfig config, String userAgent, x_2 client) {
        j_2.g(config, "config");
        j_2.g(userAgent, "userAgent");
        j_2.g(client, "client");
        this.config = config;
        this.userAgent = userAgent;

        // Copy of the given client with 8 second timeouts
        w_2 builder = client.a();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        j_2.g(unit, "unit");
        // 8000 ms is 8 s; both timeouts get the same value.
        builder.x = xb.g_2.b(8000L, unit);
        j_2.g(unit, "unit");
        builder.y = xb.g_2.b(8000L, unit);
        // The field holds the rebuilt client, not the one passed in, so the timeouts always apply.
        this.client = new x_2(builder);
    }

    // Reads at most maxChars of the response body; returns "" if reading fails.
    public static String readErrorBody(d0_2 response, int maxChars) {
        Object result;
        try {
            g0_2 responseBody = response.r;
            h_2 source = responseBody.i();
            Throwable closeError = null;
            String body = null;
            Throwable failure;
            // The source is closed on both paths; a close error during a failed read is attached
            // as suppressed, so the read error is what propagates.
            read: {
                try {
                    t_2 mediaType = responseBody.h();
                    Charset charset;
                    // Falls back to a fixed default charset when the response has no media type or
                    // that type names no charset.
                    if (mediaType == null || (charset = t_2.a(mediaType)) == null) {
                        charset = hb.a_2.a;
                    }
                    body = source.z(xb.g_2.f(source, charset));
                } catch (Throwable readError) {
                    failure = readError;
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable suppressed) {
                            FileHelpers.addSuppressedSafe(failure, suppressed);
                        }
                    }
                    break read;
                }
                try {
                    source.close();
                } catch (Throwable error) {
                    closeError = error;
                }
                // A close error after a good read still counts as failure, so the whole call
                // yields "".
                failure = closeError;
            }
            if (failure != null) {
                throw failure;
            }
            result = i_2.A0(maxChars, body);
        } catch (Throwable th) {
            // Every failure, including a missing body, is wrapped here and becomes "" below; the
            // method never throws.
            result = CommonUtils.wrapError(th);
        }
        return (String) (result instanceof Failure ? "" : result);
    }
}
