// Stand-in for hilt-navigation-compose's hiltViewModel (its jar carries Kotlin metadata that kotlinc 2.0 can't read):
// the same inline function, handing on to lifecycle-viewmodel-compose's viewModel with the factory that the app's
// own createHiltViewModelFactory (VmComposeUtils) gives for the owner.
package androidx.hilt.navigation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galtator.plus.core.vmsdk.internal.VmComposeUtils

@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    viewModelStoreOwner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
): VM {
    val factory = VmComposeUtils.createHiltViewModelFactory(viewModelStoreOwner, currentComposer)
    return viewModel(viewModelStoreOwner, key, factory = factory)
}
