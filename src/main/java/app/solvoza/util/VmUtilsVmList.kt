@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.backup.InsufficientStorageException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import java.util.concurrent.CancellationException

/** A box of [width] x [height] dp, at least [minWidth] x [minHeight], its content centred (the VM card's action frames). */
@Composable
fun sizedBox(width: Float, height: Float, modifier: Modifier, minWidth: Float, minHeight: Float = 0f, content: Function2<androidx.compose.runtime.Composer, Int, Any?>) {
    Box(modifier.defaultMinSize(minWidth.dp, minHeight.dp).size(width.dp, height.dp), contentAlignment = Alignment.Center) {
        content.invoke(androidx.compose.runtime.currentComposer, 0)
    }
}

/** A touch target of [size] dp around a [contentSize] dp box holding the content, centred (the VM card's more button). */
@Composable
fun ConstrainedBox(
    size: Float,
    contentSize: Float,
    modifier: Modifier,
    horizontalPadding: Float = 0f,
    verticalPadding: Float = 0f,
    content: Function2<androidx.compose.runtime.Composer, Int, Any?>,
) {
    Box(modifier.size(size.dp).padding(horizontalPadding.dp, verticalPadding.dp), contentAlignment = Alignment.Center) {
        Box(Modifier.size(contentSize.dp), contentAlignment = Alignment.Center) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}

/** A density scale as the VM list's readout shows it: two decimals at most, no trailing zeros (1.5, 0.75, 2). */
fun formatScale(scale: Float): String = String.format(Locale.ROOT, "%.2f", scale).trimEnd('0').trimEnd('.')

/**
 * Copies a picked ROM image into its staging file (the create screen's local import). Before each chunk it asks
 * [isActive] whether the import is still wanted (a cancelled one stops with CancellationException) and [usableSpace]
 * whether the staging volume has room for the chunk (else InsufficientStorageException). Returns the bytes copied.
 */
fun copyImageWithChecks(input: InputStream, output: OutputStream, usableSpace: ya.a_2, isActive: ya.a_2): Long {
    val buffer = ByteArray(262144)
    var copied = 0L
    while (true) {
        if (isActive.a() != true) {
            throw CancellationException("ROM import cancelled")
        }
        val read = input.read(buffer)
        if (read < 0) {
            break
        }
        val usable = (usableSpace.a() as Number).toLong()
        if (usable < read) {
            throw InsufficientStorageException(usable, read.toLong())
        }
        output.write(buffer, 0, read)
        copied += read
    }
    output.flush()
    return copied
}

/** A card: the content boxed on the scheme's surface colour, clipped to [shape] (the VM list's density slider card). */
@Composable
fun VmCardBox(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit) {
    val scheme = app.style.StatusColors.current(androidx.compose.runtime.currentComposer)
    Box(
        modifier.clip(shape).background(androidx.compose.ui.graphics.Color(scheme.m.toULong()), shape),
        content = content,
    )
}

/** A horizontal pager of the given pages (the compact home: one VM card a page). */
@Composable
fun VmPager(
    state: androidx.compose.foundation.pager.PagerState,
    modifier: Modifier,
    contentPadding: androidx.compose.foundation.layout.PaddingValues,
    pageSpacing: Float,
    userScrollEnabled: Boolean,
    pageContent: Function4<androidx.compose.foundation.pager.PagerScope, Int, androidx.compose.runtime.Composer, Int, Any?>,
) {
    androidx.compose.foundation.pager.HorizontalPager(
        state = state,
        modifier = modifier,
        contentPadding = contentPadding,
        pageSpacing = pageSpacing.dp,
        userScrollEnabled = userScrollEnabled,
    ) { page -> pageContent.invoke(this, page, androidx.compose.runtime.currentComposer, 0) }
}

/** A [size] dp touch target holding a [contentSize] dp glyph, centred (the VM list row's manage button). */
@Composable
fun ActionIcon(size: Float, modifier: Modifier, contentSize: Float, padding: Float = 0f, content: Function2<androidx.compose.runtime.Composer, Int, Any?>) {
    Box(modifier.size(size.dp).padding(padding.dp), contentAlignment = Alignment.Center) {
        Box(Modifier.size(contentSize.dp), contentAlignment = Alignment.Center) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    }
}
