package com.galtator.plus.core.vmsdk.internal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import app.activation2.ActivationViewModel
import app.boot.ActivationAction
import com.galtator.gcb.R

/** The activation route's screen (vm_activation): the view model's state in the activation body, the subprocess step open. */
object ActivationScreens {
    @JvmStatic
    @JvmName("ActivationScreen")
    @Composable
    internal fun ActivationScreen(action: ActivationAction, viewModel: ActivationViewModel, onBack: () -> Any?) {
        val state by viewModel.state.collectAsState()
        VmSupportUtils.ActivationBody(state, { event -> (event as? app.activation2.ActivationEvent)?.let(viewModel::onEvent) },
            action, onBack, stringResource(R.string.app_name), 1, v0.f0_2.w(currentComposer), 0)
    }
}
