// The release build's name for androidx.compose.foundation.OverscrollEffect, as app.ipc.UtilsKt's copy of
// LazyColumn types its overscroll parameter: an OverscrollEffect, and the real one under this name.
package ui.clickable

import androidx.compose.foundation.OverscrollEffect

interface i_2 : OverscrollEffect

/** A real OverscrollEffect under the release build's type name. */
class OverscrollEffectRef(effect: OverscrollEffect) : i_2, OverscrollEffect by effect
