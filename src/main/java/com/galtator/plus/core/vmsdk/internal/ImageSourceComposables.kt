package com.galtator.plus.core.vmsdk.internal

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.floatwindow.ComposeLambda
import app.vmcreate.CreateFormContent
import app.vmcreate.VmCreateUiState

/** The create form's image sections under the names their restart block (app.vmcreate.ActionHandler) calls them by. */
object ImageSourceComposables {
    /**
     * The create form's image section (ActionHandler kinds 0 and 1), as the form's column shows it (CreateFormContent
     * kind 0): the pick tile that opens the image picker while no image is picked, else the picked image's card.
     */
    @JvmStatic
    @Composable
    fun AlbumImageSection(state: VmCreateUiState, onEvent: ComposeLambda) {
        Box(Modifier.fillMaxWidth()) { CreateFormContent(state, onEvent, 0).e(this, v0.f0_2.w(currentComposer), 0) }
    }
}
