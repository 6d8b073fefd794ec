package content;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Retries a content API call that failed on the way. Only GET and HEAD are retried, so a request
 * that may change data is sent once; an I/O failure or a 5xx answer counts as failed.
 */
public final class RetryInterceptor implements Interceptor {
    /** Retries after the first attempt. */
    public static final int MAX_RETRIES = 2;

    /** Which retry policy the client asked for; 0 is the content client's. */
    public final int mode;

    public RetryInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String method = request.method();
        boolean idempotent = "GET".equals(method) || "HEAD".equals(method);
        int attempt = 0;
        while (true) {
            Response response;
            try {
                response = chain.proceed(request);
            } catch (IOException e) {
                if (!idempotent || attempt >= MAX_RETRIES || chain.call().isCanceled()) {
                    throw e;
                }
                attempt++;
                continue;
            }
            if (!idempotent || response.code() < 500 || attempt >= MAX_RETRIES) {
                return response;
            }
            response.close();
            attempt++;
        }
    }
}
