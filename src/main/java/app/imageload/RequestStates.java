package app.imageload;

import kotlin.NoWhenBranchMatchedException;

public abstract class RequestStates {
    public static final p5.c_2 sharedPool = new p5.c_2();

    /**
     * Any ordinal above 2 throws NoWhenBranchMatchedException, so a new enum constant needs its own case here.
     */
    public static final boolean isTerminal(coil.request.ImageRequest request) {
        switch (request.g.ordinal()) {
            case 0:
                return false;
            case 1:
                return true;
            case 2:
                return request.A.a == null && request.x instanceof q5.c_2;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
