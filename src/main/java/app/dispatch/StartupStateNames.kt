package app.dispatch

import app.boot.StartupNavigationState
import app.boot.StartupVmIdentity
import app.vm.model.BackupState

/*
 * The startup screen's flows as FlowAction kind 1 updates them; StartupViewModel declares them untyped:
 * inFlightRequests holds the map of each starting VM to its last state, stateFlow the screen's state.
 */

/** The in-flight starts with [entry] added. */
@Suppress("UNCHECKED_CAST")
internal operator fun Any?.plus(entry: Pair<StartupVmIdentity, BackupState>): Map<StartupVmIdentity, BackupState> =
    (this as Map<StartupVmIdentity, BackupState>) + entry

/** The startup screen's state with [lastState] as its progress; the effect and the identity flags stay (copyWith bits 2 and 8). */
internal fun Any?.copy(lastState: BackupState): StartupNavigationState =
    StartupNavigationState.copyWith(this as StartupNavigationState, lastState, 2 or 8)
