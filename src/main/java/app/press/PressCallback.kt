package app.press

/** What a tap does, as the press modifier of app.textfield.ComposeLambda kind 1 calls it (kept current across recompositions). */
fun interface PressCallback {
    fun onTap()
}
