/*
 * Selects one of many small, unrelated callbacks by the kind fixed at construction. Each branch
 * casts its argument to the type it expects, so a mismatched argument throws ClassCastException.
 * Kinds without a branch, including 18 and 19, return a random number.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.MotionEvent
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.ErrorHelper
import xlog.logs.XlogCandidate
import xlog.logs.SensitiveDataRedactor.redactQuoted as maskIp
import app.evnoto.LoadState
import app.evnoto.LocationEditorState as LocalState
import app.evnoto.copy
import kotlin.random.Random

class SwitchFunction(val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            t2.x_2.f(p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver, 0)
            Unit
        }
        // Masking to 0..255 keeps negative bytes to two hex digits, e.g. -1 gives "ff" and 10
        // gives "0a".
        1 -> {
            "%02x".format((p1 as Byte).toInt() and 0xFF)
        }
        2 -> {
            VMOSLogger.wt("CrashDiagnostics", "server crash delivery failed", p1 as Exception)
            Unit
        }
        3 -> {
            // For example, key "a" with value 3 yields "3\ta\n"; the value must be a Number.
            val (key, value) = p1 as Map.Entry<*, *>
            key as String
            "${(value as Number).toLong()}\t$key\n"
        }
        4 -> {
            // Keeps the first capture group and replaces the rest with "***@"; kind 5 keeps two
            // groups and appends " ***".
            val m = p1 as MatchResult
            "${m.groupValues[1]}***@"
        }
        5 -> {
            val m = p1 as MatchResult
            "${m.groupValues[1]}${m.groupValues[2]} ***"
        }
        6 -> {
            // Only the second group goes through maskIp; kind 7 is identical.
            val m = p1 as MatchResult
            "${m.groupValues[1]}${maskIp(m.groupValues[2])}"
        }
        7 -> {
            val m = p1 as MatchResult
            "${m.groupValues[1]}${maskIp(m.groupValues[2])}"
        }
        8 -> {
            (p1 as XlogCandidate).priority
        }
        9 -> {
            MotionEvent.obtain(p1 as MotionEvent)
        }
        // No-op callback.
        10 -> Unit
        // No-op callback.
        11 -> Unit
        12 -> {
            val state = p1 as q0.n0_2
            val text = state.g.text
            // Only the low 32 bits are kept, read as an Int index into text.
            val end = (state.f and 0xffffffffL).toInt()
            // Index of the code point (or emoji) that precedes the cursor, or -1 at the start.
            val previous = if (end > 0) {
                val emoji = f0.x0_2.u()
                if (emoji == null) {
                    // Steps back one code point, so a surrogate pair counts once; "ab" with end 2
                    // gives 1.
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    val start = emoji.b(text, end - 1)
                    if (start < 0) Character.offsetByCodePoints(text, end, -1) else start
                }
            } else {
                -1
            }
            // Deletes end minus previous chars before the index; at index 0 the result is null.
            if (previous != -1) androidx.compose.ui.text.input.DeleteSurroundingTextCommand(end - previous, 0) else null
        }
        13 -> {
            val state = p1 as q0.n0_2
            val text = state.g.text
            val end = (state.f and 0xffffffffL).toInt()
            val next = f0.x0_2.q(end, text)
            // Deletes from the index up to next; -1 from q yields null.
            if (next != -1) androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, next - end) else null
        }
        14 -> {
            val state = p1 as q0.n0_2
            // A null from e yields null; otherwise the span back to the returned index is deleted,
            // e.g. index 7 and 3 delete 4. Kinds 15 to 17 repeat this with d, c and b, and 15 and
            // 17 delete forward.
            state.e()?.let { len -> androidx.compose.ui.text.input.DeleteSurroundingTextCommand((state.f and 0xffffffffL).toInt() - len.toInt(), 0) }
        }
        15 -> {
            val state = p1 as q0.n0_2
            state.d()?.let { len -> androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, len.toInt() - (state.f and 0xffffffffL).toInt()) }
        }
        16 -> {
            val state = p1 as q0.n0_2
            state.c()?.let { len -> androidx.compose.ui.text.input.DeleteSurroundingTextCommand((state.f and 0xffffffffL).toInt() - len.toInt(), 0) }
        }
        17 -> {
            val state = p1 as q0.n0_2
            state.b()?.let { len -> androidx.compose.ui.text.input.DeleteSurroundingTextCommand(0, len.toInt() - (state.f and 0xffffffffL).toInt()) }
        }
        20 -> {
            (p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver).set(t2.v_2.B, Unit)
            Unit
        }
        // No-op callback.
        21 -> Unit
        // Opening the picker clears the selection and resets the map to Loading; kind 23 keeps the
        // map state.
        22 -> {
            (p1 as LocalState).copy(
                pickerOpen = true,
                selection = null,
                mapState = LoadState.Loading,
            )
        }
        23 -> {
            (p1 as LocalState).copy(pickerOpen = false, selection = null)
        }
        24 -> {
            val context = p1 as Context
            val pm = context.packageManager
            val packages = pm.queryIntentActivities(
                Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"),
                0,
            )
            packages.mapNotNull {
                val info = it.activityInfo
                // Keeps this app's own activities, and others only if they are exported and either
                // unprotected or behind a permission this app holds.
                if (context.packageName == info.packageName ||
                    (info.exported && (
                        info.permission == null ||
                            context.checkSelfPermission(info.permission!!) ==
                            PackageManager.PERMISSION_GRANTED
                    ))
                ) it else null
            }
        }
        25 -> {
            val (col, value) = p1 as Map.Entry<*, *>
            // Arrays print their elements, e.g. "  name = 1, 2", since ByteArray.toString shows no
            // contents.
            val text = if (value is ByteArray) value.joinToString(", ") else value.toString()
            "  ${(col as androidx.datastore.preferences.core.Preferences.Key<*>).name} = $text"
        }
        26 -> p1
        // No-op semantics block.
        27 -> Unit
        28 -> {
            // Declares the navigation argument as a string.
            val builder = p1 as androidx.navigation.NavArgumentBuilder
            builder.type = androidx.navigation.NavType.StringType
            Unit
        }
        // Random value in [65536, Int.MAX_VALUE].
        else -> Random.nextInt(2147418112) + 65536
    }
}
