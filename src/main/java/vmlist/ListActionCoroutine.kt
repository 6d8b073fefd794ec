package vmlist

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.cursor.AppPreferenceKeys
import app.ui3.ResourceRef
import app.vmlist.PreferenceEdits
import app.vmlist.SaveOrder
import app.vmlist.SetGridColumns
import app.vmlist.SetPreviewScale
import app.vmlist.VmListAction
import app.vmlist.VmListViewModel
import app.vmlist.settings
import com.galtator.gcb.R
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/**
 * The list's view settings the action handler saves (kind 0 the preview scale of [SetPreviewScale], 1 the grid
 * columns of [SetGridColumns], 2 the order of [SaveOrder]) into the preferences the list's load job combines; a
 * failed write shows the list's save-failure message.
 */
class ListActionCoroutine(
    val owner: VmListViewModel,
    val action: VmListAction,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val block: suspend (MutablePreferences) -> Unit = { preferences ->
            when (kind) {
                0 -> preferences[AppPreferenceKeys.previewScale as Preferences.Key<String>] = (action as SetPreviewScale).scale.name
                1 -> preferences[AppPreferenceKeys.gridColumns as Preferences.Key<Int>] = (action as SetGridColumns).columns
                else -> {
                    val order = (action as SaveOrder).vmIds
                    // An empty order removes the key instead of storing an empty joined string.
                    if (order.isEmpty()) preferences.remove(AppPreferenceKeys.vmOrder)
                    else preferences[AppPreferenceKeys.vmOrder as Preferences.Key<String>] = order.joinToString(",")
                }
            }
        }
        try {
            PreferenceEdits.edit(owner.preferences.settings.dataStore, block)
        } catch (failure: Exception) {
            if (failure is CancellationException) throw failure
            owner.setProgress(ResourceRef(R.string.feature_vmlist_preview_scale_failed, emptyList<Any>()))
        }
    }
}
