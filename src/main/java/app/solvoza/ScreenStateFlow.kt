package app.solvoza

import kotlinx.coroutines.flow.StateFlow

/** The display screen's UI state; the activity reads its current value through [stateFlow]. */
class ScreenStateFlow(@JvmField val stateFlow: StateFlow<SolvoZaUiState>) : StateFlow<SolvoZaUiState> by stateFlow
