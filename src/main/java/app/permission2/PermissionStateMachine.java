/*
 * Decides each step of a host permission flow. Given a HostPermissionState and an event (start,
 * user request, request result or re-check), it returns a HostPermissionTransition holding the
 * next state, a PermissionAction for the caller to carry out and a DataPolicy. Every entry point
 * passes its transition to apply before returning, so the blocked flag that PermissionStore keeps
 * for the whole permissions list is already written when the caller gets the result. onRequest
 * reads that flag back, which is how an earlier remembered denial sends the next request to
 * settings.
 */
package app.permission2;

import android.content.SharedPreferences;
import android.os.Build;
import java.util.List;

public final class PermissionStateMachine {
    public final boolean legacyPrompt;
    public final PermissionStore memory;
    public final List permissions;

    public PermissionStateMachine(final PermissionStore memory, final List permissions) {
        // True below API level 36 and fixed for the instance's lifetime; onResult consults it when
        // a denial arrives without a rationale.
        final boolean legacyPrompt = Build.VERSION.SDK_INT < 36;
        za.j_2.g(memory, "memory");
        za.j_2.g(permissions, "permissions");
        this.memory = memory;
        this.permissions = permissions;
        this.legacyPrompt = legacyPrompt;
    }

    /**
     * A RUNTIME request still pending at start yields action SETTINGS, from a copy given
     * PermissionKind.SETTINGS; any other pending kind yields action NONE from a copy given
     * PermissionKind.NONE.
     */
    public final HostPermissionTransition initialize(final HostPermissionState hostPermissionState) {
        za.j_2.g(hostPermissionState, "state");
        Object object;
        if (hostPermissionState.pending == PermissionKind.RUNTIME) {
            object = new HostPermissionTransition(HostPermissionState.copy(hostPermissionState, false, PermissionKind.SETTINGS, false, false, false, 21), PermissionAction.SETTINGS);
        }
        else {
            object = new HostPermissionTransition(HostPermissionState.copy(hostPermissionState, false, PermissionKind.NONE, false, false, false, 21), PermissionAction.NONE);
        }
        this.apply((HostPermissionTransition)object);
        return (HostPermissionTransition)object;
    }

    /** BLOCK stores the permissions as blocked, CLEAR resets that flag, KEEP leaves it alone. */
    public final void apply(final HostPermissionTransition transition) {
        // KEEP (ordinal 0) writes nothing, and the bh.r_2 throw cannot be reached with the three
        // current constants.
        int ordinal = transition.policy.ordinal();
        if (ordinal != 0) {
            List permissions = this.permissions;
            PermissionStore memory = this.memory;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new bh.r_2(0);
                }
                memory.setBlocked(permissions, false);
                return;
            }
            memory.setBlocked(permissions, true);
        }
    }

    /**
     * With nothing pending, the result only updates granted. A grant returns ENABLE with CLEAR. A
     * denial while SETTINGS was pending returns BLOCK when legacyPrompt is set and no rationale is
     * shown, and CLEAR otherwise. A denied RUNTIME request whose requestShown is false turns into
     * a SETTINGS action with BLOCK. Once it has been shown, the result is BLOCK when no rationale
     * is shown and rationaleBeforeRequest or legacyPrompt holds, and otherwise the base copy with
     * action NONE. Example: API 35, SETTINGS pending, denied, showRationale false gives BLOCK.
     */
    public final HostPermissionTransition onResult(final HostPermissionState hostPermissionState, final boolean granted, final boolean showRationale) {
        za.j_2.g(hostPermissionState, "state");
        PermissionKind none = PermissionKind.NONE;
        // Base for every outcome below: a copy given the reported granted value and
        // PermissionKind.NONE.
        HostPermissionState cleared = HostPermissionState.copy(hostPermissionState, granted, none, false, false, false, 4);
        PermissionKind pending = hostPermissionState.pending;
        PermissionAction noAction = PermissionAction.NONE;
        HostPermissionTransition transition;
        if (pending == none) {
            transition = new HostPermissionTransition(cleared, noAction);
        }
        else {
            DataPolicy clear = DataPolicy.CLEAR;
            if (granted) {
                transition = new HostPermissionTransition(HostPermissionState.copy(cleared, false, null, false, false, false, 27), PermissionAction.ENABLE, clear);
            }
            else {
                DataPolicy block = DataPolicy.BLOCK;
                boolean legacyPrompt = this.legacyPrompt;
                PermissionKind settings = PermissionKind.SETTINGS;
                if (pending == settings && legacyPrompt && !showRationale) {
                    transition = new HostPermissionTransition(HostPermissionState.copy(cleared, false, null, true, false, false, 27), noAction, block);
                }
                else if (pending == settings) {
                    transition = new HostPermissionTransition(HostPermissionState.copy(cleared, false, null, false, false, false, 27), noAction, clear);
                }
                else if (!hostPermissionState.requestShown) {
                    transition = new HostPermissionTransition(HostPermissionState.copy(cleared, false, settings, true, false, false, 25), PermissionAction.SETTINGS, block);
                }
                else if (!showRationale && (hostPermissionState.rationaleBeforeRequest || legacyPrompt)) {
                    transition = new HostPermissionTransition(HostPermissionState.copy(cleared, false, null, true, false, false, 27), noAction, block);
                }
                else {
                    transition = new HostPermissionTransition(cleared, noAction);
                }
            }
        }
        this.apply(transition);
        return transition;
    }

    /**
     * A request while anything is pending returns action NONE and leaves the state unchanged. A
     * disable returns DISABLE with the state as it is. An already granted state returns ENABLE
     * with CLEAR.
     */
    public final HostPermissionTransition onRequest(final HostPermissionState hostPermissionState, final boolean enabled, final boolean showRationale) {
        HostPermissionTransition transition = null;
        if (hostPermissionState.pending != PermissionKind.NONE) {
            transition = new HostPermissionTransition(hostPermissionState, PermissionAction.NONE);
        }
        else {
            if (!enabled) {
                transition = new HostPermissionTransition(hostPermissionState, PermissionAction.DISABLE);
            }
            else if (hostPermissionState.granted) {
                transition = new HostPermissionTransition(HostPermissionState.copy(hostPermissionState, false, PermissionKind.NONE, false, false, false, 27), PermissionAction.ENABLE, DataPolicy.CLEAR);
            }
            else {
                int n;
                // n is 1 when the state is marked blocked or the stored flag is set, and 0
                // otherwise; preferences are read only when the state is not already blocked.
                if (!hostPermissionState.blocked) {
                    final PermissionStore memory = this.memory;
                    memory.getClass();
                    final List permissions = this.permissions;
                    za.j_2.g(permissions, "permissions");
                    final Object value = memory.prefs.getValue();
                    za.j_2.f(value, "getValue(...)");
                    // the stored flag is keyed by the sorted permission names joined with '|'
                    n = (((SharedPreferences)value).getBoolean(la.n_2.F0((Iterable)la.n_2.P0((Iterable)permissions), "|", null, null, null, 62), false) ? 1 : 0);
                }
                else {
                    n = 1;
                }
                // Example: not blocked, stored flag set, no rationale, so n is 1 and the request
                // goes to SETTINGS with BLOCK. The same case with a rationale to show asks again
                // and writes CLEAR, which resets the stored flag. With n 0 the request is made
                // with KEEP.
                if (n == 0 || showRationale) {
                    transition = new HostPermissionTransition(HostPermissionState.copy(hostPermissionState, false, PermissionKind.RUNTIME, false, false, showRationale, 1), PermissionAction.REQUEST, (n != 0) ? DataPolicy.CLEAR : DataPolicy.KEEP);
                }
                else {
                    transition = new HostPermissionTransition(HostPermissionState.copy(hostPermissionState, false, PermissionKind.SETTINGS, true, false, false, 17), PermissionAction.SETTINGS, DataPolicy.BLOCK);
                }
            }
        }
        this.apply(transition);
        return transition;
    }

    /** The state re-read after a settings launch failed: as on a fresh start (a pending runtime request becomes a settings wait). */
    public final HostPermissionTransition evaluate(final HostPermissionState hostPermissionState) {
        return initialize(hostPermissionState);
    }
}
