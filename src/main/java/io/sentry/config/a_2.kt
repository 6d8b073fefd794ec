@file:JvmName("a_2")

package io.sentry.config

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import org.intellij.markdown.IElementType
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode

// Shared code of the app that the release build moved out of its callers into this class: the
// preference keys of its DataStore files, markdown tree lookups, navigation lookups, small
// conversions, and its card row (r) and grouped column (q).

fun d0(name: String): Preferences.Key<String> = stringPreferencesKey(name)

fun x(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

fun Q(name: String): Preferences.Key<Int> = intPreferencesKey(name)

fun T(name: String): Preferences.Key<Long> = longPreferencesKey(name)

/** The first direct child of the given type, or null. */
fun J(node: ASTNode, type: IElementType): ASTNode? = node.findChildOfType(type)

/** The part of the whole text that the node spans. */
fun N(node: ASTNode, allFileText: CharSequence): CharSequence = node.getTextInNode(allFileText)

/** The destination and its parents, innermost first. */
fun M(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy

/** The resource name of a destination id, or the id itself when it names no resource. */
fun L(context: Context, id: Int): String = NavDestination.getDisplayName(context, id)

fun <T> R(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

/** An integer size (width in the high 32 bits, height in the low) as a float Size. */
fun f0(intSize: Long): Long {
    val width = (intSize shr 32).toInt().toFloat()
    val height = intSize.toInt().toFloat()
    return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
}

private val UNSPECIFIED_COLOR = Color.Unspecified.value.toLong()

/**
 * A row on a rounded card: clickable when [onClick] is given, outlined when [bordered]; an
 * unspecified [containerColor] takes the theme's container colour. Sizes are in dp.
 */
@Composable
fun r(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null,
    bordered: Boolean = false,
    containerColor: Long = UNSPECIFIED_COLOR,
    cornerRadius: Float = 12f,
    horizontalPadding: Float = 16f,
    verticalPadding: Float = 12f,
    content: @Composable RowScope.() -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius.dp)
    val color = Color(containerColor.toULong())
    var card = modifier.clip(shape)
        .background(if (color == Color.Unspecified) MaterialTheme.colorScheme.surfaceContainerHigh else color)
    if (bordered) {
        card = card.border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape)
    }
    if (onClick != null) {
        card = card.clickable(enabled = enabled, onClick = onClick)
    }
    Row(
        card.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** A group of rows on one rounded card. */
@Composable
fun q(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier.fillMaxWidth().clip(RoundedCornerShape(16.dp)).background(MaterialTheme.colorScheme.surfaceContainer),
        content = content,
    )
}

/** A draft setting counts as changed when it is set and differs from the persisted value. */
fun s(draft: Any?, persisted: Any?): Boolean = draft != null && draft != persisted

/** A draft keeps a new value only while it differs from the persisted one; null means unchanged. */
fun Y(value: Any?, persisted: Any?): Any? = if (value == persisted) null else value
