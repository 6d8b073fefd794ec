/*
 * Suspended state of SystemImageCache.verifyImage, keeping the RomCatalogEntry being checked
 * across a suspension; the top bit on label tells verifyImage to resume instead of reading its
 * null arguments.
 */
package app.vm2;

import app.telsaro.SystemImageCache;
import app.vm.model.RomCatalogEntry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyImageContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final SystemImageCache cache;

    public RomCatalogEntry savedEntry;

    public VerifyImageContinuation(final SystemImageCache cache, final ContinuationImpl continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        return cache.verifyImage(null, null, this);
    }
}
