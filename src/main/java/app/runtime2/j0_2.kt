package app.runtime2

import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.mutableStateOf

/**
 * The app's value factories that R8 merged into one class (also named app.runtime2.j0_2), chosen by kind: defaults of the
 * app's composition locals, a no-op click, a fixed progress and an initial expanded flag.
 *
 * The theme tokens (7 to 19) are provided by the app's theme; nothing in the code says what they hold without it,
 * so each default is Material 3's own: the colour roles of lightColorScheme() and the styles of Typography(), as
 * MaterialTheme gives them when no scheme is passed.
 */
class j0_2(@JvmField val kind: Int) : ya.a_2 {
    override fun a(): Any? = when (kind) {
        // LocalDefaults.defaults: the text shown for a VM without a model name; the callers don't say, so none
        1 -> ""
        // a VM card action that does nothing
        3 -> Unit
        7 -> Typography().bodySmall // caption
        8 -> lightColorScheme().outlineVariant // divider, as Material 3's DividerDefaults.color
        9 -> lightColorScheme().outline // border
        10 -> Typography().labelLarge // label
        11 -> lightColorScheme().surface
        12 -> Typography().bodyMedium // hint
        13 -> Typography().bodyLarge // value
        14 -> Typography().bodySmall // error, as Material 3's supporting text
        15 -> lightColorScheme().onSurface
        16 -> lightColorScheme().primary
        17 -> Typography().titleLarge // title
        18 -> Typography().bodyLarge // body, as Material 3's LocalTextStyle
        19 -> lightColorScheme().secondary // accent
        // LocalSkeletonAlpha: null outside a skeleton, which SkeletonContent checks
        20 -> null
        // the progress of the processing indicator when animations are off; the callers don't say, so a fixed arc
        21 -> 0.25f
        // a release-notes button starts collapsed
        22 -> mutableStateOf(false)
        else -> null
    }
}
