package app.floatwindow

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.plugin.VmPluginsUiState
import app.vmdetail.DraftActionBar
import com.galtator.gcb.R
import device.profile.DeviceInfo
import synotix.SynoTixUiState

/**
 * The release build's merged slot contents under one name, made with a kind and the two values the slot draws
 * from. 5: a list item's trailing status (the string resource in first); 7: the device-info carrier section's
 * header (the current carrier of the DeviceInfo in second); 8: the VM detail's pending settings section (the
 * settings page's cancel/save bar over first's state, second its onEvent); 11: a label slot (second) inside the
 * padding in first; 19: a grid probe's content (first) for the card tier in second; 20: a card's overlay (first)
 * for the VM in second; 21: the plugins page's top-bar actions (the restart note while installed plugins need one).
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
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as (Composer, Int) -> Unit).invoke(unwrap(composer), 0)
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = invoke(composer, changed)

    private fun unwrap(composer: Any?): Composer =
        if (composer is runtime.ComposeContext) composer.real else composer as Composer

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (kind) {
            5 -> (first as Int?)?.let { Text(stringResource(it)) }
            7 -> (second as DeviceInfo?)?.carrier?.let { carrier -> Text(carrier.name + " · " + carrier.code) }
            8 -> DraftActionBar.DraftActionBarContent(first as SynoTixUiState, second as ya.c_2, v0.f0_2.w(currentComposer), 0)
            11 -> Box(Modifier.padding(first as PaddingValues)) { (second as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
            19 -> (first as Function3<Any?, Any?, Any?, Any?>).invoke(second, currentComposer, 0)
            20 -> (first as Function3<Any?, Any?, Any?, Any?>).invoke(second, currentComposer, 0)
            21 -> if ((first as VmPluginsUiState).installedNeedsRestart) Text(stringResource(R.string.feature_vmplugins_needs_restart))
            else -> throw IllegalStateException("UpdateStatusContent kind $kind")
        }
    }
}
