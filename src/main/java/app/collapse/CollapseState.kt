package app.collapse

import androidx.compose.runtime.mutableStateMapOf

/**
 * The collapsing sections of a screen (app.textfield.ComposeLambda kind 6): each section's full height as last
 * measured ([heights]) and how far it is shown ([progress], 0 collapsed to 1 shown; a section never set is shown).
 */
class CollapseState {
    val heights = mutableStateMapOf<String, Int>()
    val progresses = mutableStateMapOf<String, Float>()

    fun progress(key: String): Float = progresses[key] ?: 1f
}
