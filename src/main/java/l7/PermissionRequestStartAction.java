package l7;

import app.permission2.PathData;
import kotlin.Unit;

/**
 * The release build's merged no-argument actions (kind 23): a permission request's start, the request state's
 * toggle (PathData.second) asked to turn the permission on.
 */
public final class PermissionRequestStartAction implements ya.a_2 {
    private final int kind;
    private final PathData request;

    public PermissionRequestStartAction(int kind, PathData request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object a() {
        ((ya.c_2) request.second).g(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
