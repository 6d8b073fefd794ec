@file:JvmName("VmSdkComposables")

package com.galtator.plus.core.vmsdk.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.designsystem.component.IconAction
import com.galtator.gcb.R

/** A row's action button (ui.ContentLambdas kind 1): the design system's "more" icon; a tap runs [onClick]. */
@Composable
fun actionButton(onClick: () -> Any?) {
    IconAction(painterResource(R.drawable.core_designsystem_ic_more), stringResource(R.string.feature_vmlist_more), onClick, Modifier, false)
}
