package app.jaltalor

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * The release notes' collapse state (JaltaLorComponents): the notes' full height as last measured, and whether it
 * exceeds the collapsed height, so that the expand toggle shows.
 */
class NotesLayoutState {
    var fullHeight by mutableIntStateOf(0)
    var overflows by mutableStateOf(false)
}
