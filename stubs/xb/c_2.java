// Stand-in for okhttp's UnreadableResponseBody (okhttp 5's okhttp3.internal, which 4.12 lacks) under the release
// build's name: a response body that keeps the content type and length and cannot be read.
package xb;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class c_2 extends ResponseBody {
    private final MediaType contentType;
    private final long contentLength;

    public c_2(MediaType contentType, long contentLength) {
        this.contentType = contentType;
        this.contentLength = contentLength;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public BufferedSource source() {
        throw new IllegalStateException("This response body was stripped: only its content type and length can be read");
    }
}
