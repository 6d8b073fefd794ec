/*
 * Suspended state of SystemImageCache.install, holding the streams, file, copy buffer, byte
 * counter and MessageDigest that stay live while the install suspends midway.
 */
package app.vm2;

import app.telsaro.SystemImageCache;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.security.MessageDigest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.LongRef;

public final class ExportFileContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public Object value;
    public final SystemImageCache cache;

    /* Spilled live-across locals. */
    public Closeable inputCloseable;
    /**
     * Both Closeable fields survive the suspension so the resumed function can still reach the
     * input and output it opened.
     */
    public Closeable outputCloseable;
    public File file;
    public byte[] buffer;
    public kotlin.Function scope;
    public InputStream input;
    public LongRef counter;
    public FileOutputStream output;
    public Serializable serialized;
    public MessageDigest digest;

    public SystemImageCache savedCache;

    public ExportFileContinuation(final SystemImageCache cache, final ContinuationImpl continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // Unlike the other state objects in this package, the resume value is stored in value;
        // result is not written here.
        this.value = $result;
        this.label |= 0x80000000;
        // The null arguments are not used on resume; install reads its state from these fields.
        return cache.install(null, null, null, null, this);
    }
}
