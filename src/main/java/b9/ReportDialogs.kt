package b9

import androidx.compose.runtime.MutableState

/**
 * The release build's merged dialog bodies (under this package's name), chosen by kind: the first commit's
 * app.solvoza.ComposeContentLambda, a body on the dialog card's column (6: the report page's leave dialog, which asks
 * before unsent input is dropped: keep editing closes it, discard leaves the page).
 */
fun q2_2(state: MutableState<Any?>, kind: Int, onLeave: () -> Unit) = app.solvoza.ComposeContentLambda(state, kind, onLeave)

