// The release build's names for androidx.compose.foundation.gestures.FlingBehavior (r0_2) and the default
// fling (k_2, DefaultFlingBehavior over a decay), as app.ipc.UtilsKt's copy of LazyColumn types them.
package app.rom.task

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.FlingBehavior

interface r0_2 : FlingBehavior

class k_2(decay: DecayAnimationSpec<Float>) : r0_2, FlingBehavior by s.k_2.of(decay)
