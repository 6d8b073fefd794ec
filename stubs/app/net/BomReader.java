// Thin class: the release build's name for OkHttp's ResponseBody.BomAwareReader (a reader of a body's
// source that honours a byte-order mark, else the given charset). Each call hands on to OkHttp's own reader.
package app.net;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.Charset;

import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class BomReader extends Reader {
    private final Reader delegate;

    public BomReader(BufferedSource source, Charset charset) {
        this.delegate = new ResponseBody.BomAwareReader(source, charset);
    }

    @Override
    public int read(char[] buffer, int offset, int count) throws IOException {
        return delegate.read(buffer, offset, count);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
