/*
 * Continuation passed to RealImageLoader.executeRequest; resuming it hands the result back by
 * calling that method again with this object.
 */
package app.image;

import android.graphics.Bitmap;

import coroutines.internal.InterceptedContinuation;

import p5.AppsTab;
import p5.LoadRequest;

public final class CacheLoadContinuation extends InterceptedContinuation {

    public final RealImageLoader owner;

    public int state;

    public Object input;

    public Bitmap bitmap;
    public RealImageLoader holder;
    public BootPropertyAliases fetcher;

    public AppsTab request;

    public LoadRequest source;

    public CacheLoadContinuation(RealImageLoader realImageLoader, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.owner = realImageLoader;
    }

    @Override // coroutines.internal.InterceptedContinuation
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // The result is saved in input and the top bit of state is set before re-entry, so
        // executeRequest gets both through this object rather than through its null and 0
        // arguments.
        this.state |= Integer.MIN_VALUE;
        RealImageLoader realImageLoader = this.owner;
        return RealImageLoader.executeRequest(realImageLoader, null, 0, this);
    }
}
