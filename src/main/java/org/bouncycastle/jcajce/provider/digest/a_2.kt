@file:JvmName("a_2")

package org.bouncycastle.jcajce.provider.digest

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import java.io.Closeable

// Shared code sequences of the app (hash steps, string building, Compose group and node-update
// steps) that the release build moved out of their callers into this class.

fun b(acc: Int, multiplier: Int, value: String): Int = (acc + value.hashCode()) * multiplier

fun c(value: Any, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

fun d(value: Any, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

fun g(value: Any?, suffix: String): String = value.toString() + suffix

fun h(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

fun i(value: Any?, prefix: String): String = prefix + value

fun j(prefix: String, value: Any?): String = prefix + value

fun k(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

fun l(builder: StringBuilder, value: Any?, suffix: String): String = builder.append(value).append(suffix).toString()

fun A(closeable: Closeable) = closeable.close()

/** Ends a replace group ([isNode] false) or a node ([isNode] true). */
private fun end(composer: Composer, isNode: Boolean) {
    if (isNode) composer.endNode() else composer.endReplaceGroup()
}

fun C(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
    end(composer, first)
    end(composer, second)
    end(composer, third)
}

/** An empty `when` branch: its group is opened and closed, then the caller throws the result. */
fun e(key: Int, composer: Composer, isNode: Boolean): NoWhenBranchMatchedException {
    composer.startReplaceGroup(key)
    end(composer, isNode)
    return NoWhenBranchMatchedException()
}

/** remember { MutableInteractionSource() } once the caller found the slot empty. */
fun s(composer: Composer): MutableInteractionSource {
    val source = MutableInteractionSource()
    composer.updateRememberedValue(source)
    return source
}

/** Writes a layout node's composite key hash; the caller has checked that it changed. */
fun t(keyHash: Int, composer: Composer, value: Int, setter: Function2<Any?, Int, Unit>) {
    composer.updateRememberedValue(keyHash)
    composer.apply(value, setter)
}

/** The key-hash step of a layout node update, then its one-time initializer. */
fun u(keyHash: Int, composer: Composer, setter: Function2<Any?, Int, Unit>, sameComposer: Composer, initializer: Function1<Any?, Unit>) {
    if (composer.inserting || composer.rememberedValue() != keyHash) {
        t(keyHash, composer, keyHash, setter)
    }
    if (sameComposer.inserting) {
        sameComposer.apply<Unit, Any?>(Unit) { initializer(this) }
    }
}

/** The end of withTransform: restores the canvas and the size saved before the transform. */
fun w(drawContext: DrawContext, savedSize: Long) {
    drawContext.canvas.restore()
    drawContext.size = Size(Float.fromBits((savedSize ushr 32).toInt()), Float.fromBits(savedSize.toInt()))
}
