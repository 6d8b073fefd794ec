package app.common

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import holder.ScreenStateHolder
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Scoped to one back stack entry: the key its screen's saved state is kept under in the state
 * holder (kept across process death in the entry's saved state), dropped from the holder when the
 * entry goes away.
 */
class SettingsViewModel(handle: SavedStateHandle) : ViewModel() {
  val key: UUID = handle.get<UUID>(KEY) ?: UUID.randomUUID().also { handle[KEY] = it }

  var holderRef: WeakReference<ScreenStateHolder>? = null

  override fun onCleared() {
    super.onCleared()
    holderRef?.get()?.removeState(key)
  }

  private companion object {
    const val KEY = "SettingsViewModel.key"
  }
}
