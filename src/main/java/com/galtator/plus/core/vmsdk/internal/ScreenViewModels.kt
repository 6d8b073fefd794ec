package com.galtator.plus.core.vmsdk.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * A screen's view model as the release build's routes get it (hiltViewModel there): from the current owner
 * (the navigation entry) through the screens' factory, [VmComposeUtils.createHiltViewModelFactory], which
 * hands the activity's factory, filled by the app's component.
 */
@Composable
inline fun <reified T : ViewModel> screenViewModel(): T {
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    return viewModel(owner, factory = VmComposeUtils.createHiltViewModelFactory(owner, currentComposer))
}
