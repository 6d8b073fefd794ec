// Thin class: a readable name for the input stream of an okio buffered source (BufferedSource.inputStream()),
// as MultiTask kind 19 builds it (its kind is the release build's selector of that stream and changes nothing).
package app.stream;

import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSource;

public final class SourceInputStream extends InputStream {
    private final InputStream stream;

    public SourceInputStream(BufferedSource source, int kind) {
        this.stream = source.inputStream();
    }

    @Override
    public int read() throws IOException {
        return stream.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return stream.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return stream.available();
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
