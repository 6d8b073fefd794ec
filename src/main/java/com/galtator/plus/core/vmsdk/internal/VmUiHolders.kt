package com.galtator.plus.core.vmsdk.internal

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The release build's name of the screens' view-model factory (VmComposeUtils.createHiltViewModelFactory). */
@Suppress("ClassName")
object a4_2 {
    @JvmStatic
    fun u(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        VmComposeUtils.createHiltViewModelFactory(owner, composer)
}
