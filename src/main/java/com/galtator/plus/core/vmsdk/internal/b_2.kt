@file:JvmName("b_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galtator.plus.core.vmsdk.internal

import app.restore.RestoreTarget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.Radii
import designsystem.SpacingDp

// A holder the release build merged from Kotlin's collection helpers and the home's readiness
// banner, under its name: each library member is one call of kotlin's own.

/** kotlin's listOf(element). */
fun O(element: Any?): List<Any?> = listOf(element)

/** kotlin's count overflow (a counting loop passed Int.MAX_VALUE). */
fun d0(): Unit = kotlin.collections.throwCountOverflow()

/** kotlin's index overflow (an indexed loop passed Int.MAX_VALUE). */
fun e0(): Unit = kotlin.collections.throwIndexOverflow()

/**
 * The home's readiness banner: [title] and, when given, [description] with [icon], over its action
 * ([actionLabel]) and, when given, a dismiss button ([dismissLabel]).
 */
@Composable
fun l(
    title: String,
    actionLabel: String,
    onAction: () -> Any?,
    icon: Painter? = null,
    description: String? = null,
    dismissLabel: String? = null,
    onDismiss: (() -> Any?)? = null,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingDp.md, vertical = SpacingDp.xs)
            .background(AppTheme.colors.surfaceVariant, RoundedCornerShape(Radii.medium))
            .padding(SpacingDp.md).testTag("home.readiness"),
        verticalArrangement = Arrangement.spacedBy(SpacingDp.xs),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(SpacingDp.sm), verticalAlignment = Alignment.CenterVertically) {
            icon?.let { Icon(it, contentDescription = null, tint = AppTheme.colors.accent) }
            Text(title, color = AppTheme.colors.textPrimary, style = AppTypography.title)
        }
        description?.let { Text(it, color = AppTheme.colors.textSecondary, style = AppTypography.body) }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            if (dismissLabel != null && onDismiss != null) {
                TextButton(onClick = { onDismiss() }, modifier = Modifier.testTag("home.readiness.dismiss")) { Text(dismissLabel) }
            }
            TextButton(onClick = { onAction() }, modifier = Modifier.testTag("home.readiness.action")) { Text(actionLabel) }
        }
    }
}

/**
 * The create screen's expanded source picker (SolvoZaContent, app.boot, kind 6), merged here by R8: a stand-in,
 * since nothing in this tree makes its state (app.vmcreate.k1_2) or that kind.
 */
fun k(source: app.vmcreate.k1_2?, config: app.floatwindow.o3_2?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit =
    throw IllegalStateException("b_2.k: nothing makes the source picker state (app.vmcreate.k1_2)")

/**
 * The restore page's submit row (app.ui.DispatchLambda variant 2): a restore button, enabled by [enabled], that runs
 * [onRestore]; the state and target are the page's own.
 */
@androidx.compose.runtime.Composable
fun g(
    @Suppress("UNUSED_PARAMETER") state: app.backup.CreateRestoreState,
    @Suppress("UNUSED_PARAMETER") target: RestoreTarget,
    onRestore: ya.a_2,
    enabled: Boolean,
    modifier: androidx.compose.ui.Modifier,
) {
    androidx.compose.material3.Button(onClick = { onRestore.invoke() }, modifier = modifier, enabled = enabled) {
        androidx.compose.material3.Text("Restore")
    }
}

/** Whether a rounded rectangle is simple (one corner radius, x equal to y, on all four corners). */
fun M(rect: r1.c_2): Boolean =
    rect.e == rect.f && rect.f == rect.g && rect.g == rect.h &&
        (rect.e shr 32).toInt() == (rect.e and 0xFFFFFFFFL).toInt()
