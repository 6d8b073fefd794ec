/*
 * Provides one mapping object whose kind picks one of many unrelated conversions: casts, enum
 * names, key event copies, byte-to-hex text, log-line normalization, value filtering, VM summaries
 * and Compose semantics settings. Callers reach it through invoke or through g, which asserts
 * non-null and delegates. Kinds 3 and 24, and any other unlisted value, fall to the last branch,
 * which treats the input as a SemanticsPropertyReceiver.
 */
package app.mapping

import android.os.SystemClock
import android.view.KeyEvent
import app.state.StatusKind
import app.crashreport.ContextSnapshot as VmEntry
import com.galtator.logger.VMOSLogger
import app.vm.model.PluginKind as Capability
import com.galtator.plus.core.model.Progress
import androidx.datastore.core.createSingleProcessCoordinator
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryItemType
import java.io.File
import java.util.regex.Pattern
import kotlin.jvm.functions.Function1

/**
 * kind is fixed at construction, so one instance always applies the same mapping.
 */
public class MappingFunction(val kind: Int) : ya.c_2 {
    /** invoke under the release build's Function1 name, as the ROM-update band's semantics cast it. */
    override fun g(value: Any?): Any = invoke(value!!)

    /**
     * Each branch casts value to the type it expects, so a value of the wrong type for the kind
     * throws ClassCastException.
     */
    override fun invoke(value: Any): Any =
        when (kind) {
        1 -> value as Progress
        2 -> {
                val h = value as androidx.navigation.NavArgumentBuilder
                h.type = androidx.navigation.NavType.StringType
                Unit
            }
        4 -> {
                val match = value as kotlin.text.MatchResult
                val groups = match.groups
                // If group 5 matched, the result is its first character. Otherwise a matched group
                // 4 returns the whole match, and failing both, the match's first character is
                // replaced by "&", so "#x" becomes "&x".
                if (groups.size > 5 && groups[5] != null) {
                    val group = groups[5]!!
                    group.value[0].toString()
                } else if (groups[4] != null) {
                    match.value
                } else {
                    "&" + match.value.substring(1)
                }
            }
        5 -> {
                val entry = value as Map.Entry<*, *>
                val key = entry.key as Capability
                // true maps to 1 and false to 0, so an entry with a true value gives "NAME:1".
                val booleanValue = if (entry.value as Boolean) 1 else 0
                key.name + ":" + booleanValue
            }
        6 -> (value as Capability).name
        7 -> (value as Capability).name
        8 -> (value as StatusKind).name
        // Returns a copy, so changes to the result leave the input event untouched.
        9 -> KeyEvent(value as KeyEvent)
        10 -> {
                val event = value as KeyEvent
                // Keeps the original down time, uses the current uptime as event time, sets action
                // 1, repeat and meta state 0, and adds flag 32 to the original flags.
                KeyEvent(
                    event.downTime, SystemClock.uptimeMillis(), 1, event.keyCode,
                    0, 0, event.deviceId, event.scanCode,
                    event.flags or 32, event.source,
                )
            }
        11 -> androidx.datastore.preferences.core.emptyPreferences()
        // Cuts the string to at most 8192 characters.
        12 -> (value as String).take(8192)
        13 -> {
                val line = value as String
                val trimmed = hb.i_2.F0(line).toString()
                // The stack-frame test looks for a line like "#12 pc ..." with an optional
                // "native:" prefix. It runs before the 8192-character cut, so truncation cannot
                // change its outcome.
                val matches =
                    Pattern
                        .compile("(?:native:\\s*)?#\\d+\\s+pc\\s+.*")
                        .matcher(trimmed)
                        .matches()
                val limited = trimmed.take(8192)
                val noTimes =
                    Pattern
                        .compile(
                            "\\b\\d{4}-\\d{2}-\\d{2}[T ]\\d{2}:\\d{2}:\\d{2}(?:[.][0-9]+)?Z?",
                        ).matcher(limited)
                        .replaceAll("<time>")
                // Masks pid and tid values case-insensitively while keeping the keyword as
                // written, so "tid 42" becomes "tid=<id>".
                val noIds =
                    Pattern
                        .compile("(?i)\\b(pid|tid)\\s*[:=]?\\s*\\d+")
                        .matcher(noTimes)
                        .replaceAll("$1=<id>")
                // Frame lines mask only 0x-prefixed hex and keep bare runs of 12 to 16 hex digits;
                // other lines mask both.
                val pattern =
                    if (matches) {
                        "(?i)\\b0x[0-9a-f]+\\b"
                    } else {
                        "(?i)\\b(?:0x[0-9a-f]+|[0-9a-f]{12,16})\\b"
                    }
                val noAddrs =
                    Pattern
                        .compile(pattern)
                        .matcher(noIds)
                        .replaceAll("<addr>")
                // Runs of whitespace collapse to one space, so lines that differ only in spacing
                // come out equal.
                val collapsed = Pattern.compile("\\s+").matcher(noAddrs).replaceAll(" ")
                hb.i_2.C0(collapsed).toString()
            }
        14 -> bb.a_2.A(arrayOf(value as String))
        // Gives two lowercase hex digits per byte; a negative byte formats as its unsigned value,
        // so -1 gives "ff".
        15 -> "%02x".format(value as Byte)
        // True only for envelope items whose header type is Event.
        16 -> (value as SentryEnvelopeItem).header.type == SentryItemType.Event
        17 -> {
                val match = value as kotlin.text.MatchResult
                // Keeps group 1 and masks the rest, so group "token" gives "token=[Filtered]".
                match.groupValues[1].toString() + "=[Filtered]"
            }
        18 -> la.n_2.r0(value as ArrayList<*>)
        19 -> "%02x".format(value as Byte)
        20 -> Unit
        21 -> {
                val entry = value as Map.Entry<*, *>
                val intValue = (entry.key as Number).toInt()
                val vmEntry = entry.value as VmEntry
                // A missing version prints as "unknown", giving for example "VM 2: system=unknown
                // android=unknown status=" followed by the status.
                val system = vmEntry.context.getRomVersion() ?: "unknown"
                val android = vmEntry.context.getRomAndroidVersion() ?: "unknown"
                val status = vmEntry.status
                "VM " + intValue + ": system=" + system + " android=" + android + " status=" + status
            }
        22 -> {
                val receiver = value as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                receiver.set(t2.v_2.e, Unit)
                Unit
            }
        // The canonical path resolves "." and ".." segments and symlinks, so one file reached by
        // different paths yields the same coordinator key.
        23 -> createSingleProcessCoordinator((value as File).getCanonicalFile().getAbsolutePath())
        25 -> {
                // Logs the subscription failure with its throwable under the "VmosPlus" tag and
                // yields Unit, so the error stops here.
                VMOSLogger.et(
                    "VmosPlus",
                    "guest crash subscription failed",
                    *arrayOf<Any?>(value as Throwable),
                )
                Unit
            }
        26 -> Unit
        27 -> Unit
        28 -> Unit
        else -> {
                val receiver = value as androidx.compose.ui.semantics.SemanticsPropertyReceiver
                t2.x_2.f(receiver, 0)
                Unit
            }
    }
}
