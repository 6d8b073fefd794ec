@file:JvmName("ErrorTextKt")

package com.galtator.plus.core.vmsdk.internal

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An error message line in the theme's error colour (RenderLambda kind 0 restarts it). */
@Composable
fun ErrorText(text: String, modifier: Modifier) {
    Text(text = text, modifier = modifier, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
}
