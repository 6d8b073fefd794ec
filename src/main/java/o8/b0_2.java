package o8;

import java.util.ArrayList;
import java.util.Arrays;

import app.permission2.HostPermissionState;

/**
 * Two-argument lambdas of the app (the release build merged them into this name); kind picks the body.
 * - 20: the save half of the permission request state's saver: the state as a list of granted, the
 *   pending kind's name, blocked, prompt shown and rationale before (t0.u_2 kind 15 restores it).
 */
@SuppressWarnings("ClassName")
public final class b0_2 implements ya.e_2 {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object n(Object scope, Object value) {
        switch (kind) {
            case 20: {
                HostPermissionState state = (HostPermissionState) value;
                return new ArrayList<Object>(Arrays.asList(state.granted, state.pending.name(), state.blocked,
                        state.promptShown, state.rationaleBefore));
            }
            default:
                throw new UnsupportedOperationException("b0_2 kind " + kind + " is not written");
        }
    }
}
