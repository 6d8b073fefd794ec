/*
 * Holds resumable state for a suspended ContentApi.requestPage call: invokeSuspend records the
 * delivered result, sets the top bit of label and calls requestPage again with null arguments and
 * this object.
 */
package app.content;

import coroutines.internal.InterceptedContinuation;

public final class ContentFetchContinuation extends InterceptedContinuation {
    public final ContentApi owner;
    public String id;
    public int label;
    public Object result;
    public ContentApi service;

    public ContentFetchContinuation(ContentApi owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestPage(null, null, this);
    }
}
