@file:JvmName("TerminalStates")

package app.util

import app.vm.model.BackupState
import app.vm.model.isTerminal as isFinal

/** Whether [state] is final: done, failed or cancelled. */
fun isTerminal(state: BackupState): Boolean = state.isFinal()
