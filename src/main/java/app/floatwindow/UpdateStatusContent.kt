package app.floatwindow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.vmdetail.DraftActionBar
import synotix.SynoTixUiState

/**
 * The release build's merged slot contents (ui.ContentLambdas, the first commit's body, under the name its callers
 * give it), made with a kind and the two values the slot draws from. Kinds 5 (a list item's trailing status), 7 (the
 * device-info carrier section's country row over first's onEvent and second's DeviceInfo), 11 (a button's label row),
 * 18 (a VM card's action icon), 19 (a grid probe's content for a card tier), 20 (a card's overlay) and 21 (the plugins
 * page's message) are ui.ContentLambdas's own and run there. Drawn here: 8, the VM detail's pending settings section
 * (the settings page's cancel/save bar over first's state, second its onEvent), which the detail page's settings body
 * (settingsui.SettingsSheetContent) leans on.
 * Compose calls it as a slot without (invoke(composer, changed)) or with a scope (invoke(scope, composer, changed)).
 */
class UpdateStatusContent private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @Suppress("UNUSED_PARAMETER") marker: Unit,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?> {

    constructor(first: Any?, kind: Int, second: Any?) : this(kind, first, second, Unit)

    constructor(first: Any?, second: Any?, kind: Int) : this(kind, first, second, Unit)

    private val body: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = when (kind) {
        8 -> (body as (Composer, Int) -> Unit).invoke(unwrap(composer), 0)
        // the grid probe's content goes second in ContentLambdas's constructor for a content and a value
        19 -> ui.Contents.of(lambda(first) as app.runtime.ComposableLambda, second, kind).invoke(v0.f0_2.w(composer), changed)
        11 -> ui.Contents.of(first, kind, lambda(second)).invoke(v0.f0_2.w(composer), changed)
        else -> ui.Contents.of(first, kind, second).invoke(v0.f0_2.w(composer), changed)
    }

    /** A slot's content as ContentLambdas reads it (app.runtime.ComposableLambda), the same real lambda. */
    private fun lambda(content: Any?): Any? =
        if (content is f1.g_2 && content !is app.runtime.ComposableLambda) app.runtime.ComposableLambda(content.real) else content

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    private fun unwrap(composer: Any?): Composer =
        if (composer is runtime.ComposeContext) composer.real else composer as Composer

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (kind) {
            8 -> DraftActionBar.DraftActionBarContent(first as SynoTixUiState, second as ya.c_2, v0.f0_2.w(currentComposer), 0)
            else -> throw IllegalStateException("UpdateStatusContent kind $kind")
        }
    }
}
