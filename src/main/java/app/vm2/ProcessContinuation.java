/*
 * Carries the state of a PluginPackageStore.copyToFile call, such as offset, length, streams,
 * file, buffer and progress, as public fields on this object; t re-enters copyToFile with it.
 */
package app.vm2;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import kotlin.jvm.internal.Ref.LongRef;

public final class ProcessContinuation extends qa.c_2 {

    public long offset;

    public long length;

    public Object input;

    public Object target;

    public LongRef progress;

    public Closeable source;

    public InputStream stream;

    public Closeable sink;

    public RandomAccessFile file;

    public int resumeLabel;

    public byte[] buffer;

    public final PluginPackageStore this$0;

    public ProcessContinuation(PluginPackageStore store, qa.c_2 completion) {
        super(completion);
        this$0 = store;
    }

    @Override
    public final Object t(Object obj) {
        input = obj;
        // Only the sign bit of resumeLabel is set and its low bits are kept; copyToFile receives
        // nulls and zeros for every other argument, so the call's data reaches it through this
        // object alone.
        resumeLabel |= Integer.MIN_VALUE;
        return this$0.copyToFile(null, null, null, 0L, 0L, this);
    }
}
