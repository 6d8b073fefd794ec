package app.util;

import app.coroutines.ActionMapper;

/**
 * The one-argument lambdas that wrap what they are given in an event for the next callback, under the name the
 * home's scaffold content (app.vmlist.ScreenContent, kind 22: a preview scale as SetPreviewScale) makes them by:
 * ActionMapper of the same kind.
 */
public final class ForwardingCallback implements ya.c_2 {
    public final ActionMapper mapper;

    public ForwardingCallback(int kind, ya.c_2 next) {
        this.mapper = new ActionMapper(kind, next);
    }

    @Override
    public Object g(Object value) {
        return this.mapper.g(value);
    }
}
