package content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.junit.Test;

/** The content client's retries: a failed GET is sent again, a POST only once. */
public class RetryInterceptorTest {
    private final AtomicInteger attempts = new AtomicInteger();

    /** A client whose server fails the first [failures] attempts with an I/O error, then answers 200. */
    private OkHttpClient client(int failures) {
        return new OkHttpClient.Builder()
                .addInterceptor(new RetryInterceptor(0))
                .addInterceptor(chain -> {
                    if (attempts.incrementAndGet() <= failures) {
                        throw new IOException("connection reset");
                    }
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                            .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
                })
                .build();
    }

    @Test
    public void retriesAFailedGetUpToTwice() throws IOException {
        try (Response response = client(2).newCall(new Request.Builder().url("http://content.test/roms").build()).execute()) {
            assertEquals(200, response.code());
        }
        assertEquals(3, attempts.get());
    }

    @Test
    public void sendsAPostOnceAndGivesUpAfterTheRetries() {
        Request post = new Request.Builder().url("http://content.test/report").post(RequestBody.create("{}", MediaType.get("application/json"))).build();
        try {
            client(1).newCall(post).execute();
            fail("the POST was retried");
        } catch (IOException expected) {
            assertEquals(1, attempts.get());
        }
        attempts.set(0);
        try {
            client(5).newCall(new Request.Builder().url("http://content.test/roms").build()).execute();
            fail("the GET kept being retried");
        } catch (IOException expected) {
            assertEquals(3, attempts.get());
        }
    }
}
