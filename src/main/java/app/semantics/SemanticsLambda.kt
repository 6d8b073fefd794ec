/*
 * Dispatches on the kind fixed at construction: each invoke casts its argument to the type that
 * kind expects and returns a field, a derived value or Unit. An argument of the wrong type fails
 * the cast with ClassCastException. Any kind without its own branch, including 16, 25 and 26,
 * reads the argument as a File.
 */
package app.semantics

import java.io.File
import app.vm.model.BackupState
import app.vm.setup.RestoreVmProgress
import xb.KeyValue

class SemanticsLambda : Function1<Any?, Any?> {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke(value: Any?): Any? {
        when (this.kind) {
            4 -> {
                // Kinds 4, 9 and 11 make the same call, t2.x_2.f(receiver, 0).
                t2.x_2.f(value as androidx.compose.ui.semantics.SemanticsPropertyReceiver, 0)
                return Unit
            }
            // Kinds 5 and 7 both return progress; kind 6 returns vmId.
            5 -> return (value as RestoreVmProgress).progress
            6 -> return (value as RestoreVmProgress).vmId
            7 -> return (value as RestoreVmProgress).progress
            8 -> return value as BackupState
            9 -> {
                t2.x_2.f(value as androidx.compose.ui.semantics.SemanticsPropertyReceiver, 0)
                return Unit
            }
            10 -> {
                t2.x_2.a(value as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
                return Unit
            }
            11 -> {
                t2.x_2.f(value as androidx.compose.ui.semantics.SemanticsPropertyReceiver, 0)
                return Unit
            }
            // Yields null when parent is missing or is not a KeyValue, because of the safe cast.
            12 -> return (value as KeyValue).parent as? KeyValue
            // Key "a" with value "1" gives "a=1".
            13 -> return (value as KeyValue).key + "=" + (value as KeyValue).value
            14 -> {
                value as Int
                return null
            }
            15 -> {
                val list = value as List<*>
                // Builds the state from a two-element list of first visible index and scroll
                // offset, so [3, 40] gives item 3 at offset 40; Number.toInt accepts Int or Long
                // entries.
                return androidx.compose.foundation.lazy.LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            17 -> {
                t2.x_2.k(value as androidx.compose.ui.semantics.SemanticsPropertyReceiver)
                return Unit
            }
            18 -> {
                val receiver = value as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                receiver.set(t2.v_2.h, Unit)
                return Unit
            }
            19 -> {
                value as androidx.compose.foundation.layout.RowScope
                // Kinds 19 to 22 return the same androidx.compose.ui.Modifier.Companion after the type check.
                return androidx.compose.ui.Modifier.Companion
            }
            20 -> {
                value as androidx.compose.foundation.layout.RowScope
                return androidx.compose.ui.Modifier.Companion
            }
            21 -> {
                value as androidx.compose.foundation.layout.RowScope
                return androidx.compose.ui.Modifier.Companion
            }
            22 -> {
                value as androidx.compose.foundation.layout.RowScope
                return androidx.compose.ui.Modifier.Companion
            }
            23 -> {
                value as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                return Unit
            }
            24 -> {
                val list = value as List<*>
                // Same two-element rebuild as kind 15, for a grid.
                return androidx.compose.foundation.lazy.grid.LazyGridState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
            27 -> {
                value as androidx.compose.ui.text.TextLayoutResult
                return Unit
            }
            // Trims leading and trailing whitespace, so " a b " becomes "a b".
            28 -> return (value as String).trim()
            else -> return (value as File).usableSpace
        }
    }
}
