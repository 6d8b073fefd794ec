/*
 * Wraps an OkHttp response body so its content is read through a SizeLimitedSource, while the
 * length and media type come straight from the wrapped body.
 */
package app.content;

import background.AddressUtil;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.RealBufferedSource;
import runtime.Intrinsics;

public final class LimitedResponseBody extends ResponseBody {
    public final RealBufferedSource bufferedSource;
    public final ResponseBody delegate;

    public LimitedResponseBody(ResponseBody delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
        BufferedSource source = delegate.source();
        // Built once here, so every source() call returns the same buffered stream and one byte
        // count spans all reads.
        this.bufferedSource = AddressUtil.buffer(new SizeLimitedSource(source));
    }

    @Override
    public final long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public final MediaType contentType() {
        return this.delegate.contentType();
    }

    @Override
    public final BufferedSource source() {
        return this.bufferedSource;
    }
}
