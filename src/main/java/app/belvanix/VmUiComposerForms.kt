@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

// VmUiKt's functions in the form their Java callers hold them: the Compose Composer, wrapped once into
// the app's composer name (v0.f0_2.w), as the other composables' Composer forms do.

/** buildUpgradeSummary for callers that hold the Compose Composer (UiSupport, ComposeUtils). */
fun buildUpgradeSummary(state: n7.j_2, composer: androidx.compose.runtime.Composer): String? =
    buildUpgradeSummary(state, v0.f0_2.w(composer))
