/*
 * Holds analytics endpoint settings, a user-agent string and an HTTP client derived from the
 * caller's, and offers a static helper that turns an HTTP response body into a capped string for
 * error reporting. The client is derived once in the constructor, and readErrorBody uses no
 * instance state, so it can be called without an instance.
 */
package app.tracking;

import app.helpers.CommonUtils;
import app.vm2.FileHelpers;

import hb.i_2;

import kotlin.Result.Failure;

import okio.BufferedSource;


import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.OkHttpClient;

import za.j_2;

import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

public final class OpenPanelClient {
    /**
     * Media type for JSON request bodies, built once in the static initializer and shared by all
     * instances.
     */
    public static final MediaType JSON_MEDIA_TYPE;
    public final OpenPanelConfig config;
    public final OkHttpClient client;
    public final String userAgent;

    static {
        MediaType.Companion companion = MediaType.Companion;
        JSON_MEDIA_TYPE = MediaType.get("application/json");
    }

    public OpenPanelClient(OpenPanelConfig config, String userAgent, OkHttpClient client) {
        j_2.g(config, "config");
        j_2.g(userAgent, "userAgent");
        j_2.g(client, "client");
        this.config = config;
        this.userAgent = userAgent;

        // Copy of the given client with 8 second timeouts
        OkHttpClient.Builder builder = client.newBuilder();
        // Only connect and read timeouts change, to 8000 ms; write and call timeouts, interceptors
        // and the shared connection pool carry over from the given client through newBuilder, and
        // the given client itself is left as it was.
        TimeUnit unit = TimeUnit.MILLISECONDS;
        j_2.g(unit, "unit");
        builder.connectTimeout(8000L, unit);
        j_2.g(unit, "unit");
        builder.readTimeout(8000L, unit);
        this.client = new OkHttpClient(builder);
    }

    // Reads at most maxChars of the response body; returns "" if reading fails.
    public static String readErrorBody(Response response, int maxChars) {
        Object result;
        try {
            // A response with no body makes source() throw, which the outer catch turns into the
            // empty result.
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            Throwable closeError = null;
            String body = null;
            Throwable failure;
            read: {
                try {
                    MediaType mediaType = responseBody.contentType();
                    Charset charset;
                    // The charset comes from the Content-Type header when it names one, otherwise
                    // hb.a_2.a; readBomAsCharset then lets a byte-order mark at the start of the
                    // body override either choice.
                    if (mediaType == null || (charset = mediaType.charset()) == null) {
                        charset = hb.a_2.a;
                    }
                    body = source.readString(okhttp3.internal.Util.readBomAsCharset(source, charset));
                } catch (Throwable readError) {
                    failure = readError;
                    // On a read failure the source is still closed, and any close error is
                    // attached to the read error as suppressed, so the read error is the one
                    // rethrown.
                    if (source != null) {
                        try {
                            source.close();
                        } catch (Throwable suppressed) {
                            FileHelpers.addSuppressedSafe(failure, suppressed);
                        }
                    }
                    break read;
                }
                // After a successful read a close failure becomes the failure, so a body that was
                // read fully can still yield the empty string.
                try {
                    source.close();
                } catch (Throwable error) {
                    closeError = error;
                }
                failure = closeError;
            }
            if (failure != null) {
                throw failure;
            }
            // The cap is applied to the full decoded body, so the whole body is read into memory
            // before it is cut.
            result = i_2.A0(maxChars, body);
        } catch (Throwable th) {
            // Any thrown error is wrapped by CommonUtils.wrapError; a kotlin.Result.Failure result
            // maps to the empty string below, and anything else is returned as the text.
            result = CommonUtils.wrapError(th);
        }
        return (String) (result instanceof Failure ? "" : result);
    }
}
