/*
 * Holds resumable state for ContentApi.fetchAllPages: on resumption invokeSuspend stores the
 * result, sets label's top bit and re-enters the static fetchAllPages, passing this object.
 */
package app.content;

import java.util.List;
import java.util.Set;

import coroutines.internal.InterceptedContinuation;
import kotlin.jvm.functions.Function2;
import app.runtime.FailureResult;

public final class ContentListContinuation extends InterceptedContinuation {
    public final ContentApi owner;
    public Set filter;
    public Function2 flow;
    public Set ids;
    public String key;
    public int label;
    public FailureResult plugin;
    public Object result;
    public List roms;
    public ContentApi service;

    public ContentListContinuation(ContentApi owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Passes null for both leading arguments, so only owner and this object carry information
        // into the call.
        return ContentApi.fetchAllPages(this.owner, null, null, this);
    }
}
