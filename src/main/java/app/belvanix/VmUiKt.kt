/*
 * Gathers unrelated top-level helpers: bit spreading and gathering for packed 64-bit words, index
 * and size checks, a least-squares fit of degree up to two, progress and operation-report
 * formatting, a crash-alert notification check, and Compose UI for a failure-report screen, a
 * rename dialog, a notification-settings dialog and small icons and labels. Most functions stand
 * alone. The report flow is the main chain: ReportScreen resolves its view model, remembers
 * callbacks bound to it and passes its state to ReportContent. executeWithReport uses
 * camelToSnakeCase and errorReasonName to name outcomes, and buildProgressState builds the n7.j_2
 * kind of value that buildUpgradeSummary formats. Each composable builds dirty bits from composer
 * checks, then either takes the skip branch or emits its content, and at the end stores a restart
 * object in the scope returned by composer.s().
 */
@file:JvmName("VmUiKt")
@file:JvmMultifileClass

package app.belvanix

import app.core.f2_2
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import app.textfield.ReportBackAction
import app.solvoza.g2_2
import bh.r_2
import com.galtator.gcb.R
import com.galtator.plus.core.model.VmFailureReport
import com.galtator.plus.core.vmsdk.internal.a4_2
import com.galtator.plus.core.vmsdk.internal.k2_2
import app.ui.d1_2
import app.ui.j0_2
import app.ui.k0_2
import app.ui.l0_2
import app.activation2.a0_2
import app.vm.model.g0_2
import app.vm.model.t3
import app.vm.model.u2_2
import app.vm.model.v3_2
import app.vm.model.z2_2
import synotix.a1_2
import galronix.ui.VmUiSuppliers
import galronix.ui.ReportSubmitReference
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.regex.Pattern
import kotlin.math.sqrt
import m2.h0_2
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.vmdetail.i1_2
import s0.w3_2
import s1.c0_2
import s1.s0_2
import s1.u_2
import androidx.compose.runtime.MutableState
import w.x_2
import app.vm2.x1_2

const val DEFAULT_FLAGS = 0

const val DEFAULT_MODE = 0

const val DEFAULT_STATE = 0

/** Permutes the bits of [v], then puts its even bits in the low half and its odd bits in the high half. */
fun expandBits32(v: Int): Long {
    val x = la.c0_2.y(la.c0_2.y(la.c0_2.y(la.c0_2.y(v, 65280, 8), 15728880, 4), 202116108, 2), 572662306, 1)
    // Move even bits to lower half, odd bits to upper half
    return (((x ushr 1).toLong() and 0x55555555L) shl 32) or (0x55555555L and x.toLong())
}

/**
 * Applies la.c0_2.z with steps 1, 2, 4, 8, 16. shuffleBitsInto and storeInterleavedBits run the
 * same masks in the reverse order 16, 8, 4, 2, 1, so keep the step order and mask pairing mirrored
 * if either side changes.
 */
fun unshuffleBits(value: Long): Long {
    return la.c0_2.z(16,
        la.c0_2.z(8,
            la.c0_2.z(4, la.c0_2.z(2, la.c0_2.z(1, value, 2459565876494606882L), 868082074056920076L),
                67555025218437360L), 280375465148160L), 4294901760L)
}

/** Permutes each of the first [count] words of [source] and writes its even and odd bits as two words of [dest]. */
fun shuffleBitsInto(count: Int, source: LongArray, dest: LongArray) {
    // dest must hold at least 2 * count words, because source word i fills dest[2i] and dest[2i +
    // 1]; count 0 writes nothing.
    var out = 0
    for (index in 0 until count) {
        val permuted = la.c0_2.z(1,
            la.c0_2.z(2,
                la.c0_2.z(4, la.c0_2.z(8, la.c0_2.z(16, source[index], 4294901760L), 280375465148160L),
                    67555025218437360L), 868082074056920076L), 2459565876494606882L)
        // The first word keeps the even-position bits in place and the second takes the
        // odd-position bits moved down one, so only even positions are set in either output.
        dest[out] = permuted and 0x5555555555555555L
        dest[out + 1] = (permuted ushr 1) and 0x5555555555555555L
        out += 2
    }
}

fun storeInterleavedBits(interleaved: Long, array: LongArray, pos: Int) {
    val spreadVal = la.c0_2.z(1,
        la.c0_2.z(2,
            la.c0_2.z(4, la.c0_2.z(8, la.c0_2.z(16, interleaved, 4294901760L), 280375465148160L),
                67555025218437360L), 868082074056920076L), 2459565876494606882L)
    // Unlike shuffleBitsInto, this keeps the odd positions. array[pos] gets the odd-position bits
    // in place and array[pos + 1] gets the even-position bits moved up one. array needs room at
    // pos + 1.
    array[pos] = spreadVal and 0xAAAAAAAAAAAAAAAAUL.toLong()
    array[pos + 1] = (spreadVal shl 1) and 0xAAAAAAAAAAAAAAAAUL.toLong()
}

fun checkRangeBounds(fromIndex: Int, toIndex: Int, size: Int) {
    // Bounds are checked before order. (5, 3, 10) throws IllegalArgumentException, but (5, 3, 2)
    // throws IndexOutOfBoundsException because toIndex 3 already exceeds size 2. An empty range
    // such as (4, 4, 4) passes.
    if (fromIndex < 0 || toIndex > size)
        throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
    if (fromIndex > toIndex)
        throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
}

fun checkIndex(index: Int, size: Int) {
    // Accepts 0 until size, so size 0 rejects every index.
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkPositionIndex(index: Int, size: Int) {
    // Unlike checkIndex, an index equal to size passes, which allows the position just past the
    // end, e.g. 3 for size 3.
    if (index < 0 || index > size) {
        throw IndexOutOfBoundsException("index: $index, size: $size")
    }
}

fun checkSizeAndStep(size: Int, step: Int) {
    if (size <= 0 || step <= 0) {
        // Reached when either value is not positive. The text depends only on whether the two
        // differ: (0, 0) gives the size-only message, while (0, 1) or (5, -1) name both.
        val message = if (size != step) {
            "Both size $size and step $step must be greater than zero."
        } else {
            "size $size must be greater than zero."
        }
        throw IllegalArgumentException(message)
    }
}

fun dotProduct(a: FloatArray, b: FloatArray): Float {
    var sum = 0.0f
    // Loops over a.size, so b must be at least as long as a or an ArrayIndexOutOfBoundsException
    // is thrown; an empty a gives 0.
    for (i in 0 until a.size) {
        sum += a[i] * b[i]
    }
    return sum
}

/** Least-squares fit of a polynomial of degree at most two; the coefficients go to [outCoefs]. */
fun solveLinearSystem(XLocs: FloatArray, values: FloatArray, n: Int, outCoefs: FloatArray) {
    if (n == 0) throw IllegalArgumentException("At least one point must be provided")

    // The degree is capped by the point count: one point fits a constant, two fit a line, and
    // three or more fit a quadratic. outCoefs must hold at least yDim entries, written as
    // constant, linear, then quadratic; any later entries stay untouched.
    val yMax = minOf(n - 1, 2)
    val yDim = yMax + 1

    // Row k of Q holds x to the power k for each point, built by multiplying the previous row by
    // x, so row 0 is all ones.
    val Q = Array(yDim) { FloatArray(n) }
    for (xIndex in 0 until n) {
        Q[0][xIndex] = 1f
        for (yIndex in 1 until yDim) {
            Q[yIndex][xIndex] = Q[yIndex - 1][xIndex] * XLocs[xIndex]
        }
    }

    val A = Array(yDim) { FloatArray(n) }
    val Rarr = Array(yDim) { FloatArray(yDim) }
    for (yIndex in 0 until yDim) {
        val A_yIndex = A[yIndex]
        System.arraycopy(Q[yIndex], 0, A_yIndex, 0, n)
        // Gram-Schmidt step: each earlier orthonormal row is projected out of the current row, and
        // the dot product is taken against the row as already reduced.
        for (ai in 0 until yIndex) {
            val A_ai = A[ai]
            val dotSelf = dotProduct(A_yIndex, A_ai)
            for (index in 0 until n) {
                A_yIndex[index] -= A_ai[index] * dotSelf
            }
        }
        var norm = sqrt(dotProduct(A_yIndex, A_yIndex))
        // Clamp near-zero norms before normalizing
        if (norm < 1e-6f) {
            norm = 1e-6f
        }
        val scale = 1f / norm
        for (index in 0 until n) A_yIndex[index] *= scale

        val R_yIndex = Rarr[yIndex]
        for (ai in 0 until yDim) {
            // R[y][a] is A_y · Q_a for a ≥ y and 0 below the diagonal, so R is upper triangular
            // and each Q row equals the sum over y of R[y][a] times A_y.
            R_yIndex[ai] = if (ai < yIndex) 0f else dotProduct(A_yIndex, Q[ai])
        }
    }

    // Backsub: solve R x = Qt y
    for (yIndex in yMax downTo 0) {
        // Back substitution runs from the highest coefficient down, so each step can subtract the
        // higher terms already solved. With points (0, 1) and (1, 3), the linear step gives 2 and
        // the constant step then gives 1, i.e. y = 1 + 2x.
        val R_yIndex = Rarr[yIndex]
        var btmp = dotProduct(A[yIndex], values)
        for (xIndex in yDim - 1 downTo yIndex + 1) {
            btmp -= R_yIndex[xIndex] * outCoefs[xIndex]
        }
        outCoefs[yIndex] = btmp / R_yIndex[yIndex]
    }
}

/**
 * Helper function to build the progress string for ROM upgrade
 */
fun buildUpgradeSummary(
    state: n7.j_2,
    composer: v0.f0_2
): String? {
    // Each composer.Z call here is matched by one composer.p(false): two inner pairs around the
    // string lookups, and the outer pair closed just before return. Keep them paired if branches
    // are added.
    composer.Z(-93395076)

    // Progress percent
    val progress = state.b
    // The value from x1_2.G with bounds 0 and 1 is scaled by 100 and truncated by toInt, so a
    // result of 0.429 shows as "42%".
    val percent = if (progress != null) {
        "${(x1_2.G(progress.toFloat(), 0.0f, 1.0f) * 100).toInt()}%"
    } else {
        null
    }

    // Remaining bytes
    val remainingBytes = state.c
    composer.Z(18176480)
    val remainingStr = if (remainingBytes == null) {
        null
    } else {
        la.c0_2.g0(R.string.core_ui_rom_upgrade_remaining, arrayOf<Any>(n6.ByteSizeText.format(remainingBytes)), composer)
    }
    composer.p(false)

    // Version
    composer.Z(18176075)
    var versionStr: String? = null
    // The remaining-bytes text wins. The version text is only built when no remaining bytes are
    // known, so the two never both appear.
    if (remainingStr == null) {
        val version = state.d
        if (version != null) {
            versionStr = la.c0_2.g0(R.string.core_ui_rom_upgrade_version, arrayOf<Any>(version.toInt()), composer)
        }
    } else {
        versionStr = remainingStr
    }
    composer.p(false)

    // Combine if both exist
    val result = if (percent != null && versionStr != null) {
        // When both parts exist they are joined through the join string. Otherwise whichever part
        // exists is returned, and null when neither does.
        la.c0_2.g0(R.string.core_ui_rom_upgrade_reading_join, arrayOf<Any>(percent, versionStr), composer)
    } else {
        percent ?: versionStr
    }
    composer.p(false)
    return result
}

fun <I, O> rememberActivityLauncher(
    contract: androidx.activity.result.contract.ActivityResultContract<I, O>,
    onResult: (Any?) -> Unit,
    composer: v0.f0_2,
    changed: Int
): androidx.activity.compose.ManagedActivityResultLauncher<I, O> {
    // Passes 0 in place of the caller's changed value.
    return hc.h_2.F(contract, onResult, composer, 0)
}

fun createSdkTask(
    flow: kotlinx.coroutines.flow.Flow<Any?>,
    name: String,
    block: (Any?) -> Any?,
    before: () -> Any?,
    afterSuccess: () -> Any?
): app.sync.SuspendDelegate {
    // The handler captures the name, both hooks, the source flow and the block, with fixed
    // trailing arguments null and 1. It is then cast to a suspend FlowCollector extension so
    // SuspendDelegate can wrap it.
    val combinedHandler = com.galtator.plus.core.vmsdk.internal.l_2(name, before, afterSuccess, flow, block, null, 1)
    return app.sync.SuspendDelegate(combinedHandler as suspend kotlinx.coroutines.flow.FlowCollector<Any?>.() -> Unit)
}

suspend fun executeWithReport(
    type: String,
    startAt: () -> Any?,
    block: suspend () -> Any?,
): h7.q_2 {
    // The report is created before block runs, so startAt is handed over before any outcome is
    // known. Each exit path then reports through sdkReport.a with a label and a detail.
    val sdkReport = j6.OperationEventReport(type, startAt, VmUiSuppliers(5))
    try {
        val result = block() as h7.q_2
        return when (result) {
            is h7.p_2 -> {
                sdkReport.a("success", null)
                result
            }
            is h7.o_2 -> {
                val errorKind = result.e
                // A failure is named by its error kind's enum name in lowercase when one is set,
                // and otherwise by errorReasonName applied to result.a.
                val outcome = if (errorKind != null) {
                    errorKind.name.lowercase(Locale.ROOT)
                } else {
                    errorReasonName(result.a)
                }
                sdkReport.a("failure", outcome)
                result
            }
            else -> throw r_2(0)
        }
    } catch (t: Throwable) {
        // The throw for an unexpected result type sits inside the try, so it also lands here and
        // is reported as a failure. Cancellation is reported as "cancelled" for both label and
        // detail. Any other throwable is reported by its snake-cased simple class name, e.g.
        // IllegalStateException as "illegal_state_exception". The throwable is rethrown unchanged
        // in both cases.
        val cancelled = t is CancellationException
        sdkReport.a(
            if (cancelled) "cancelled" else "failure",
            if (!cancelled) camelToSnakeCase(t.javaClass.simpleName) else "cancelled"
        )
        throw t
    }
}

fun buildProgressState(
    progress: g0_2?,
    threadNum: Int,
    totalBytes: Long,
): n7.j_2 {
    // With no progress, only threadNum is kept; stage, fraction and bytes remaining are all null.
    if (progress == null) return n7.j_2(null, null, null, threadNum)
    val stage = x1_2.b0(progress)
    val fraction = progress.b
    // Bytes remaining are only derived in the DOWNLOAD stage with a known fraction and a positive
    // total; for 1000 bytes at fraction 0.25 this is 1000 minus bb.a_2.N(250.0). A zero or
    // negative result becomes null, so a finished download shows no count.
    val bytesRemaining: Long? = if (stage == z2_2.DOWNLOAD && fraction != null && totalBytes > 0L) {
        val remaining = totalBytes - bb.a_2.N(totalBytes.toDouble() * fraction)
        if (remaining <= 0L) null else remaining
    } else null
    // The thread count is passed only in the INSTALL stage and is null in every other stage.
    return n7.j_2(
        stage,
        fraction,
        bytesRemaining,
        if (stage == z2_2.INSTALL) threadNum else null,
    )
}

fun toIntBounds(rect: androidx.compose.ui.geometry.Rect): androidx.compose.ui.unit.IntRect {
    // Math.round on Float rounds half up, so 1.5 becomes 2 and -1.5 becomes -1.
    return androidx.compose.ui.unit.IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
}

/** Builds integer bounds from a packed offset and a packed size. */
fun boundsOf(offset: Long, size: Long): androidx.compose.ui.unit.IntRect {
    // Each Long packs two Ints: x or width in the high 32 bits, y or height in the low 32. For
    // offset (10 shl 32) or 20 and size (100 shl 32) or 50, the result is left 10, top 20, right
    // 110, bottom 70. toInt on the low half keeps negative values, so 0xffffffff gives -1.
    val left = (offset shr 32).toInt()
    val top = (offset and 0xffffffffL).toInt()
    return androidx.compose.ui.unit.IntRect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
}

fun copyableCoordinatesHint(): Unit = Unit

/** copyableCoordinates, for the callers that hold the composer under the runtime's other name (SensorsListContent). */
fun androidx.compose.ui.Modifier.copyableCoordinates(value: String?, onClick: () -> Any?, composer: app.runtime2.Composer, changed: Int): androidx.compose.ui.Modifier =
    copyableCoordinates(value, { onClick() }, v0.f0_2.w(composer), changed)

fun androidx.compose.ui.Modifier.copyableCoordinates(value: String?, onClick: () -> Unit, composer: v0.f0_2, changed: Int): androidx.compose.ui.Modifier {
    // The groups opened here close differently on each path. A non-blank value opens a third group
    // and ends with three p(false) calls, including the one before return. A null or blank value
    // ends with two. Each path must end with as many p(false) calls as Z calls.
    composer.Z(-660963067)
    composer.Z(-124590678)
    val clipboardManager = composer.j(m2.j1_2.f) as androidx.compose.ui.platform.ClipboardManager
    var rememberedScope = composer.N()
    val empty = v0.j_2.a
    // The coroutine scope is built and stored only when the slot read by composer.N() is identical
    // to v0.j_2.a; on later passes the stored object is reused.
    if (rememberedScope === empty) {
        rememberedScope = v0.p_2.q(composer)
        composer.k0(rememberedScope)
    }
    val scope = rememberedScope as kotlinx.coroutines.CoroutineScope
    val context = composer.j(LocalContext) as Context
    val labelText = la.c0_2.f0(R.string.feature_evnoto_coordinates_copy, composer)
    val messageText = la.c0_2.f0(R.string.feature_evnoto_coordinates_copied, composer)
    val clickableAction: (() -> Unit)?
    if (value != null && !value.isBlank()) {
        composer.Z(-1355492009)
        val inputsChanged = composer.h(scope) or composer.h(clipboardManager) or composer.f(labelText) or
            composer.f(value) or composer.h(context) or composer.f(messageText)
        var rememberedAction = composer.N()
        // The copy action is rebuilt when any of the six composer.h or composer.f checks returns
        // true, or when the slot still holds v0.j_2.a. Otherwise the remembered action with its
        // captured value and strings is reused.
        if (inputsChanged || rememberedAction === empty) {
            val action = f9.CopyValueAction(scope, clipboardManager, labelText, value, context, messageText)
            composer.k0(action)
            rememberedAction = action
        }
        clickableAction = rememberedAction as () -> Unit
        composer.p(false)
        composer.p(false)
    } else {
        composer.p(false)
        clickableAction = null
    }
    // A null or blank value returns the receiver Modifier unchanged, with no click handling.
    if (clickableAction == null) {
        composer.p(false)
        return this
    }
    // q.n_2.m receives both the remembered copy action and the caller's onClick, together with the
    // copy label string.
    val result = q.n_2.m(
        this,
        false,
        null,
        la.c0_2.f0(R.string.feature_evnoto_coordinates_copy, composer),
        clickableAction,
        onClick,
        231
    )
    composer.p(false)
    return result
}

fun areCrashAlertsEnabled(context: Context): Boolean {
    val notificationManager = context.getSystemService(NotificationManager::class.java)

    // The channel is created on every call, which makes sure it exists. On Android, creating an
    // existing channel again keeps the importance the user chose, so the importance check below
    // still sees the user's setting.
    notificationManager?.createNotificationChannel(
        NotificationChannel(
            "vm_crash_alerts",
            context.getString(R.string.crash_alert_channel),
            3 // IMPORTANCE_DEFAULT
        )
    )

    // The checks run in order: notifications for the whole app, then the runtime permission, then
    // the channel. The first one that fails returns false.
    if (!androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()) return false

    // Below SDK 33 no permission result is consulted. From 33 on, l8.a_2.r must return 0 for
    // POST_NOTIFICATIONS.
    val hasPermission = Build.VERSION.SDK_INT < 33 ||
        l8.a_2.r(context, "android.permission.POST_NOTIFICATIONS") == 0
    if (!hasPermission) return false

    // Check channel importance directly
    val systemManager = context.getSystemService(NotificationManager::class.java)
    val channel = systemManager?.getNotificationChannel("vm_crash_alerts")
    // Importance 0 turns alerts off for this channel even when the app's notifications are on. A
    // channel that cannot be found counts as enabled.
    if (channel != null && channel.importance == 0) return false // IMPORTANCE_NONE

    return true
}

fun camelToSnakeCase(name: String): String {
    // Only a lowercase letter or digit followed by an uppercase letter gets an underscore.
    // "IllegalStateException" becomes "illegal_state_exception", while "HTTPError" becomes
    // "httperror". The pattern is compiled again on each call.
    return Pattern.compile("([a-z0-9])([A-Z])")
        .matcher(name)
        .replaceAll("$1_$2")
        .lowercase(Locale.ROOT)
}

/**
 * Only v3_2 and t3 are read for an enum in a; any other error type yields "unknown".
 */
fun errorReasonName(error: h7.w3_2): String = when (error) {
    is v3_2 -> error.a.name.lowercase(Locale.ROOT)
    is t3 -> error.a.name.lowercase(Locale.ROOT)
    else -> "unknown"
}

fun scaleMultiplier(srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int, scale: coil.size.Scale): Double {
    val widthPercent = dstWidth.toDouble() / srcWidth
    val heightPercent = dstHeight.toDouble() / srcHeight
    // Ordinal 0 is coil's FILL and takes the larger ratio; ordinal 1 is FIT and takes the smaller.
    // For a 200x100 source and a 100x100 target the ratios are 0.5 and 1.0, giving 1.0 for FILL
    // and 0.5 for FIT. A zero source side divides a Double by zero, which gives Infinity or NaN
    // rather than an exception.
    return when (scale.ordinal) {
        0 -> Math.max(widthPercent, heightPercent)
        1 -> Math.min(widthPercent, heightPercent)
        else -> throw r_2(0)
    }
}

fun stringEntriesOf(value: Any?): Map<String, String> {
    // Anything that is not a Map yields an empty result. Entries whose key or value is not a
    // String are dropped, so {"a": "1", "b": 2} gives {"a": "1"}. toMap keeps the source order.
    val map = value as? Map<*, *>
    val source: Map<*, *> = map ?: emptyMap<Any?, Any?>()
    val pairs = ArrayList<Pair<String, String>>()
    for ((key, entryValue) in source) {
        val pair = if (key is String && entryValue is String) Pair(key, entryValue) else null
        if (pair != null) {
            pairs.add(pair)
        }
    }
    return pairs.toMap()
}

fun loadVectorResource(resId: Int, composer: v0.f0_2, changed: Int): androidx.compose.ui.graphics.vector.ImageVector {
    return hc.h_2.N(resId, composer, changed)
}

fun VectorIcon(resId: Int, testTag: String, composer: v0.f0_2, changed: Int) {
    composer.b0(-990394893)
    // resId adds 4 when composer.d(resId) is true and 2 otherwise. The skip test needs dirty
    // masked by 0x13 to equal 18. That requires the 16 bit, which only changed can supply, so with
    // changed 0 the icon is always emitted.
    val dirty = (if (composer.d(resId)) 4 else 2) or changed
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.T()
    } else {
        // The shift by 3 moves resId's slot from 0xe into 0x70, and 6 is added, so a dirty value
        // of 4 passes 38 to loadVectorResource.
        q8.a_2.o(
            loadVectorResource(resId, composer, ((dirty shl 3) and 0x70) or 6),
            h0_2.w(androidx.compose.ui.Modifier.Companion, testTag),
            0L,
            false,
            composer,
            0,
            12
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = l9.VectorIconRestart(resId, changed, testTag, 0)
    }
}

/** [StatusLabel] with the composer under the name its restart (activation.ui.SwitchingLambda kind 1) hands it. */
fun StatusLabel(statusRes: Int, composer: app.runtime2.Composer, changed: Int) = StatusLabel(statusRes, v0.f0_2.w(composer), changed)

fun StatusLabel(statusRes: Int, composer: v0.f0_2, changed: Int) {
    composer.b0(425446459)
    // Only statusRes's slot is masked. The skip branch needs 2 there: bit 1 of changed must be
    // clear, and the 2 bit must come either from composer.d(statusRes) being false or from
    // changed.
    if (((changed or (if (composer.d(statusRes)) 4 else 2)) and 3) == 2 && composer.B()) {
        composer.T()
    } else {
        val verticalAlignment = l1.b_2.X
        val measurePolicy = w.x1_2.a(w.i_2.g(g7.LaunchSpacing.statusIconGap), verticalAlignment, composer, 48)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val modifier = l1.a_2.c(androidx.compose.ui.Modifier.Companion, composer)
        val factory = l2.g_2.b
        // The node calls run in a fixed order: d0; then k(factory) or n0, depending on composer.S;
        // then the five v0.p_2 setters keyed by l2.g_2 fields; then the children; and finally
        // p(true). SectionCard follows the same sequence.
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        v0.p_2.J(measurePolicy, composer, l2.g_2.f)
        v0.p_2.J(localMap, composer, l2.g_2.e)
        v0.p_2.J(compositeKeyHash, composer, l2.g_2.g)
        v0.p_2.F(composer, l2.g_2.h)
        v0.p_2.J(modifier, composer, l2.g_2.d)

        val label = la.c0_2.f0(statusRes, composer)
        val textStyle = g7.DesignTextStyles.status
        w3_2.b(
            label, null, g7.SchemeColors.current(composer).k, null, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle,
            composer, 0, 0, 131066
        )
        la.c0_2.r(0, 3, null, null, composer)
        composer.p(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = activation.ui.SwitchingLambda(statusRes, changed, 1)
    }
}

/** [VmEventPanel] for the callers that hold the composer under the runtime's other name (app.core.DispatchLambda kind 13). */
fun VmEventPanel(vmId: String, panel: a1_2?, onEvent: (Any?) -> Unit, composer: app.runtime2.Composer, changed: Int) =
    VmEventPanel(vmId, panel, onEvent, v0.f0_2.w(composer), changed)

fun VmEventPanel(vmId: String, panel: a1_2?, onEvent: (Any?) -> Unit, composer: v0.f0_2, changed: Int) {
    composer.b0(276453699)
    // A parameter's slot is computed only when changed leaves it at zero: vmId adds 4 or 2, panel
    // 32 or 16, and onEvent 256 or 128. Skipping needs 146 = 2 + 16 + 128 under mask 0x93, meaning
    // the lower value for all three and bit 1 clear.
    var dirty = if ((changed and 6) == 0) (if (composer.f(vmId)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(panel)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onEvent)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.T()
    } else {
        val sdkPanel = com.galtator.plus.core.vmsdk.internal.b_2.y(panel)
        composer.Z(-906807420)
        // The handler is rebuilt only when onEvent's slot holds 256 under mask 0x380, or when no
        // handler has been stored yet.
        val eventChanged = (dirty and 0x380) == 256
        var rememberedHandler = composer.N()
        if (eventChanged || rememberedHandler === v0.j_2.a) {
            rememberedHandler = a7.VmEventPanelHandler(8, onEvent)
            composer.k0(rememberedHandler)
        }
        val handler = rememberedHandler as (Any?) -> Unit
        composer.p(false)
        // Only vmId's slot (0xe) is forwarded, with 0x40 added.
        s8.g1_2.a(vmId, sdkPanel, handler, composer, (dirty and 0xe) or 0x40)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = a0.ComposableRestarts(changed, 13, vmId, panel, onEvent)
    }
}

fun ReportScreen(
    onBack: () -> Unit,
    onSubmitted: () -> Unit,
    viewModel: k9.i0_2?,
    report: VmFailureReport?,
    composer: v0.f0_2,
    changed: Int,
    defaults: Int,
) {
    composer.b0(442494766)
    val backChanged = composer.h(onBack)
    // onBack adds 4 or 2 and onSubmitted adds 32 or 16. 0x80 is always set for the viewModel slot.
    // When defaults bit 8 is set, the report slot is fixed through 0xc80 instead of a composer.h
    // check.
    val dirtyArgs = changed or (if (backChanged) 4 else 2) or (if (composer.h(onSubmitted)) 32 else 16)
    val dirtyWithModel = dirtyArgs or 0x80
    val reportDefault = defaults and 8
    val dirty: Int
    var currentReport: VmFailureReport?
    if (reportDefault != 0) {
        dirty = dirtyArgs or 0xc80
        currentReport = report
    } else {
        currentReport = report
        dirty = dirtyWithModel or (if (composer.h(report)) 2048 else 1024)
    }
    var currentViewModel: k9.i0_2?
    if ((dirty and 0x493) == 1170 && composer.B()) {
        // Reached when dirty masked by 0x493 equals 1170 = 2 + 16 + 128 + 1024 and composer.B() is
        // true. For example, defaults 8 and changed 0, with both callbacks at their lower values,
        // give exactly 1170.
        composer.T()
        currentViewModel = viewModel
    } else {
        composer.V()
        val dirtyResolved: Int
        // The given viewModel is kept only when changed bit 1 is set and composer.z() is false. On
        // the other path the view model comes from l9.j_2.o0 using the local owner, and it
        // replaces the argument.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.T()
            dirtyResolved = dirty and 0x380.inv()
            currentViewModel = viewModel
        } else {
            composer.a0(1890788296)
            // If no ViewModelStoreOwner is in scope, this throws IllegalStateException, so the
            // screen must be composed under one.
            val owner: ViewModelStoreOwner = q4.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = a4_2.u(owner, composer)
            composer.a0(1729797275)
            // Owners that supply default creation extras pass them on; all other owners fall back
            // to p4.a_2.b.
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else p4.a_2.b
            val created = l9.j_2.o0(k9.i0_2::class.java, owner, factory, extras, composer)
            composer.p(false)
            composer.p(false)
            currentViewModel = created as k9.i0_2
            dirtyResolved = dirty and 0x380.inv()
            // When defaults bit 8 is set, the report becomes null on this path, even if a report
            // argument was given.
            if (reportDefault != 0) {
                currentReport = null
            }
        }
        composer.q()

        composer.Z(1764894355)
        // The load object is rebuilt when the report or view model check returns true, then passed
        // to v0.p_2.i with the current report as its key.
        val reportChanged = composer.h(currentReport) or composer.h(currentViewModel)
        var rememberedLoad = composer.N()
        val empty = v0.j_2.a
        if (reportChanged || rememberedLoad === empty) {
            rememberedLoad = androidx.lifecycle.q_2(currentReport, currentViewModel, null, 14)
            composer.k0(rememberedLoad)
        }
        val loadReport = rememberedLoad as (Any?, Any?) -> Any?
        composer.p(false)
        v0.p_2.i(currentReport, composer, loadReport)

        val state: MutableState<*> = k2_2.I(currentViewModel!!.d, composer)
        val context = composer.j(LocalContext) as Context
        // At most five attachments in total
        var remainingSlots = 5 - (state.value as k9.h0_2).e.size
        // Free slots are 5 minus the current attachments, floored at 1: 3 attached gives 2, and 5
        // or more give 1.
        if (remainingSlots < 1) {
            remainingSlots = 1
        }

        // The three pickers share one pattern: a contract; a remembered k9.n_2 callback, told
        // apart by its second argument 0, 1 or 2 and rebuilt only when the view model changes; and
        // a launcher from rememberActivityLauncher.
        val singlePicker = g.a_2(2)
        composer.Z(1764905033)
        val pickChanged = composer.h(currentViewModel)
        var rememberedPick = composer.N()
        if (pickChanged || rememberedPick === empty) {
            rememberedPick = k9.n_2(currentViewModel, 0)
            composer.k0(rememberedPick)
        }
        val onPicked = rememberedPick as (Any?) -> Unit
        composer.p(false)
        val pickLauncher = rememberActivityLauncher(singlePicker, onPicked, composer, 0)

        // The multi-pick limit is at least 2, so 1 free slot still builds the picker with 2, and 3
        // free slots give 3.
        val multiPicker = androidx.activity.result.contract.ActivityResultContracts.PickMultipleVisualMedia(if (remainingSlots >= 2) remainingSlots else 2)
        composer.Z(1764911245)
        val multiChanged = composer.h(currentViewModel)
        var rememberedMulti = composer.N()
        if (multiChanged || rememberedMulti === empty) {
            rememberedMulti = k9.n_2(currentViewModel, 1)
            composer.k0(rememberedMulti)
        }
        val onMultiPicked = rememberedMulti as (Any?) -> Unit
        composer.p(false)
        val multiLauncher = rememberActivityLauncher(multiPicker, onMultiPicked, composer, 0)

        val documentPicker = g.a_2(1)
        composer.Z(1764915713)
        val documentChanged = composer.h(currentViewModel)
        var rememberedDocument = composer.N()
        if (documentChanged || rememberedDocument === empty) {
            rememberedDocument = k9.n_2(currentViewModel, 2)
            composer.k0(rememberedDocument)
        }
        val onDocumentPicked = rememberedDocument as (Any?) -> Unit
        composer.p(false)
        val documentLauncher = rememberActivityLauncher(documentPicker, onDocumentPicked, composer, 0)

        // The g2_2 object built from onSubmitted and the state is passed to v0.p_2.i with the
        // state's h flag as its key.
        val submitted = (state.value as k9.h0_2).h
        composer.Z(1764917679)
        // onSubmitted counts as changed when its slot in dirtyResolved (0x70) holds 32.
        val submitChanged = ((dirtyResolved and 0x70) == 32) or composer.f(state)
        var rememberedSubmitted = composer.N()
        if (submitChanged || rememberedSubmitted === empty) {
            rememberedSubmitted = g2_2(onSubmitted, state, null, 2)
            composer.k0(rememberedSubmitted)
        }
        val onSubmittedEffect = rememberedSubmitted as (Any?, Any?) -> Any?
        composer.p(false)
        v0.p_2.i(submitted, composer, onSubmittedEffect)

        val value = state.value as k9.h0_2
        composer.Z(1764919676)
        val describeChanged = composer.h(currentViewModel)
        var rememberedDescribe = composer.N()
        if (describeChanged || rememberedDescribe === empty) {
            // Each view-model action is a remembered reference object that names a k9.i0_2 method
            // and its JVM descriptor; describe, for example, takes a String and returns void.
            // Every one of them is rebuilt only when the view model check returns true.
            val reference = b9.ReportEditReference(1, currentViewModel, k9.i0_2::class.java, "describe", "describe(Ljava/lang/String;)V", 0, 0, 25)
            composer.k0(reference)
            rememberedDescribe = reference
        }
        composer.p(false)
        val onDescribe = rememberedDescribe as (String) -> Unit

        composer.Z(1764920346)
        val removeChanged = composer.h(currentViewModel)
        var rememberedRemove = composer.N()
        if (removeChanged || rememberedRemove === empty) {
            val reference = b9.ReportEditReference(1, currentViewModel, k9.i0_2::class.java, "remove",
                "remove(Lcom/galtator/plus/report/ReportAttachment;)V", 0, 0, 26)
            composer.k0(reference)
            rememberedRemove = reference
        }
        composer.p(false)
        val onRemove = rememberedRemove as (Any?) -> Unit

        composer.Z(1764920954)
        val submitRefChanged = composer.h(currentViewModel)
        var rememberedSubmit = composer.N()
        if (submitRefChanged || rememberedSubmit === empty) {
            val reference = ReportSubmitReference(0, currentViewModel, k9.i0_2::class.java, "submit", "submit()V", 0, 0, 14)
            composer.k0(reference)
            rememberedSubmit = reference
        }
        composer.p(false)
        val onSubmit = rememberedSubmit as () -> Unit

        composer.Z(1764921568)
        val shownChanged = composer.h(currentViewModel)
        var rememberedShown = composer.N()
        if (shownChanged || rememberedShown === empty) {
            val reference = ReportSubmitReference(0, currentViewModel, k9.i0_2::class.java, "messageShown", "messageShown()V", 0, 0, 15)
            composer.k0(reference)
            rememberedShown = reference
        }
        composer.p(false)
        val onMessageShown = rememberedShown as () -> Unit

        composer.Z(1764923188)
        // The add action captures the free slot count and all three launchers, so it is rebuilt
        // when any of them changes, e.g. after a removal makes remainingSlots grow.
        val addChanged = composer.h(context) or composer.d(remainingSlots) or composer.h(pickLauncher) or
            composer.h(multiLauncher) or composer.h(documentLauncher)
        var rememberedAdd = composer.N()
        if (addChanged || rememberedAdd === empty) {
            val action = k9.o_2(context, remainingSlots, pickLauncher, multiLauncher, documentLauncher)
            composer.k0(action)
            rememberedAdd = action
        }
        val onAdd = rememberedAdd as () -> Unit
        composer.p(false)

        composer.Z(1764934014)
        val timeChanged = composer.h(currentViewModel)
        var rememberedTime = composer.N()
        if (timeChanged || rememberedTime === empty) {
            val reference = b9.ReportEditReference(1, currentViewModel, k9.i0_2::class.java, "selectTime", "selectTime(J)V", 0, 0, 27)
            composer.k0(reference)
            rememberedTime = reference
        }
        composer.p(false)
        val onSelectTime = rememberedTime as (Long) -> Unit

        composer.Z(1764935239)
        val copyChanged = composer.h(currentViewModel)
        var rememberedCopy = composer.N()
        if (copyChanged || rememberedCopy === empty) {
            val reference = b9.ReportEditReference(1, currentViewModel, k9.i0_2::class.java, "referenceCopyResult",
                "referenceCopyResult(Z)V", 0, 0, 28)
            composer.k0(reference)
            rememberedCopy = reference
        }
        composer.p(false)
        // Only onBack's slot is forwarded. Shifting by 15 moves 0xe into 0x70000, so onBack's 4
        // becomes 131072, which ReportContent reads from that same slot.
        ReportContent(
            value, onDescribe, onRemove, onSubmit, onMessageShown, onBack, onAdd, onSelectTime,
            rememberedCopy as (Boolean) -> Unit, composer, (dirtyResolved shl 15) and 0x70000
        )
    }
    val scope = composer.s()
    if (scope != null) {
        // The restart keeps the resolved view model and report rather than the original arguments.
        scope.d = f1.d_2(onBack, onSubmitted, currentViewModel, currentReport, changed, defaults, 3)
    }
}

fun ReportContent(
    state: k9.h0_2,
    onDescribe: (String) -> Unit,
    onRemove: (Any?) -> Unit,
    onSubmit: () -> Unit,
    onMessageShown: () -> Unit,
    onBack: () -> Unit,
    onAdd: () -> Unit,
    onSelectTime: (Long) -> Unit,
    onReferenceCopyResult: (Boolean) -> Unit,
    composer: v0.f0_2,
    changed: Int,
) {
    val submitting = state.g
    composer.b0(-139218019)
    // Each parameter has a slot three bits wide, in parameter order. state adds 4 or 2, onDescribe
    // 32 or 16, and so on up to onReferenceCopyResult at 67108864 or 33554432. A slot is filled
    // only when changed leaves it at zero.
    var dirty = if ((changed and 6) == 0) (if (composer.h(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDescribe)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onRemove)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onSubmit)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(onMessageShown)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onBack)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onAdd)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.h(onSelectTime)) 8388608 else 4194304)
    }
    val dirtyAll = if ((0x6000000 and changed) == 0) {
        dirty or (if (composer.h(onReferenceCopyResult)) 67108864 else 33554432)
    } else {
        dirty
    }
    // 38347922 is the sum of the nine lower values: 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 +
    // 4194304 + 33554432. The body is skipped only when every slot has its lower-value bit set,
    // bit 1 is clear, and composer.B() is true.
    if ((dirtyAll and 0x2492493) == 38347922 && composer.B()) {
        composer.T()
    } else {
        composer.Z(-1541704923)
        var rememberedLeaveInit = composer.N()
        val empty = v0.j_2.a
        if (rememberedLeaveInit === empty) {
            rememberedLeaveInit = VmUiSuppliers(12)
            composer.k0(rememberedLeaveInit)
        }
        val leaveInit = rememberedLeaveInit as () -> Any?
        composer.p(false)
        // Both dialog flags are MutableState objects from i1.m_2.e, with remembered initializers
        // from VmUiSuppliers 12 and 13, and are read as Boolean below.
        val showLeaveDialog = i1.m_2.e(arrayOf<Any>(), leaveInit, composer, 48) as MutableState<Any?>

        composer.Z(-1541702843)
        var rememberedPickerInit = composer.N()
        if (rememberedPickerInit === empty) {
            rememberedPickerInit = VmUiSuppliers(13)
            composer.k0(rememberedPickerInit)
        }
        val pickerInit = rememberedPickerInit as () -> Any?
        composer.p(false)
        val showTimePicker = i1.m_2.e(arrayOf<Any>(), pickerInit, composer, 48) as MutableState<Any?>

        val keyboardController = composer.j(m2.j1_2.q) as androidx.compose.ui.platform.SoftwareKeyboardController?
        val focusManager = composer.j(m2.j1_2.i) as androidx.compose.ui.focus.FocusManager

        composer.Z(-1541698243)
        // The back handler depends on the state, the leave-dialog flag and onBack; onBack counts
        // as changed when its slot masked by 0x70000 equals 131072. The same handler serves both
        // the top bar and system back, through ReportBackAction.
        val backInputsChanged = composer.h(state) or composer.f(showLeaveDialog) or ((dirtyAll and 0x70000) == 131072)
        var rememberedBack = composer.N()
        if (backInputsChanged || rememberedBack === empty) {
            rememberedBack = ac.ScreenActions(state, onBack, showLeaveDialog, 10)
            composer.k0(rememberedBack)
        }
        val handleBack = rememberedBack as () -> Unit
        composer.p(false)

        composer.Z(-1541695178)
        val handleBackChanged = composer.f(handleBack)
        var rememberedSystemBack = composer.N()
        if (handleBackChanged || rememberedSystemBack === empty) {
            rememberedSystemBack = ReportBackAction(2, handleBack)
            composer.k0(rememberedSystemBack)
        }
        val onSystemBack = rememberedSystemBack as () -> Unit
        composer.p(false)
        io.sentry.config.a_2.b(0, 1, composer, onSystemBack, false)

        val title = la.c0_2.f0(R.string.report_title, composer)
        val baseModifier = androidx.compose.ui.Modifier.Companion
        // Three content lambdas are passed with fixed keys. One is built from onSubmit, one from
        // onMessageShown, and the body gets the focus manager, keyboard controller, time-picker
        // flag and the edit callbacks.
        d1_2.c(
            title, h0_2.w(baseModifier, "report.page"), handleBack, null, null, null, null, null,
            f1.m_2.d(-1493687826, k9.q_2(state, onSubmit, 0), composer), null, null, null, null, false, false, false,
            f1.m_2.d(748888195, k9.q_2(state, onMessageShown, 1), composer),
            f1.m_2.d(
                1135391137,
                k9.s_2(state, focusManager, keyboardController, showTimePicker, onDescribe, onReferenceCopyResult, onAdd, onRemove),
                composer
            ),
            composer, 100663344, 14155776, 65272
        )

        composer.Z(-1541535344)
        // The time picker only shows while not submitting. A submit in progress therefore hides it
        // while its flag stays set.
        if (showTimePicker.value as Boolean && !submitting) {
            val selectedTime = state.b
            composer.Z(-1541532332)
            // onSelectTime counts as changed when its slot masked by 0x1c00000 equals 8388608.
            val pickInputsChanged = ((dirtyAll and 0x1c00000) == 8388608) or composer.f(showTimePicker)
            var rememberedPick = composer.N()
            if (pickInputsChanged || rememberedPick === empty) {
                rememberedPick = a0_2(1, showTimePicker, onSelectTime)
                composer.k0(rememberedPick)
            }
            val onPick = rememberedPick as (Any?) -> Unit
            composer.p(false)

            composer.Z(-1541530622)
            val dismissChanged = composer.f(showTimePicker)
            var rememberedDismiss = composer.N()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = a0.w0_2(showTimePicker, 8)
                composer.k0(rememberedDismiss)
            }
            val onDismissPicker = rememberedDismiss as () -> Unit
            composer.p(false)

            // The current time and the system default zone are read on every pass and given to
            // state.a.
            val now = System.currentTimeMillis()
            val zone = ZoneId.systemDefault()
            l9.j_2.i(selectedTime, onPick, onDismissPicker, null, null, state.a(now, zone), composer, 0)
        }
        composer.p(false)

        composer.Z(-1541525710)
        // The leave dialog uses the Warning kind. Its content gets onBack, and dismissal goes
        // through a0.w0_2 holding the dialog flag.
        if (showLeaveDialog.value as Boolean) {
            composer.Z(-1541524897)
            val leaveChanged = composer.f(showLeaveDialog)
            var rememberedLeaveDismiss = composer.N()
            if (leaveChanged || rememberedLeaveDismiss === empty) {
                rememberedLeaveDismiss = a0.w0_2(showLeaveDialog, 9)
                composer.k0(rememberedLeaveDismiss)
            }
            val onDismissLeave = rememberedLeaveDismiss as () -> Unit
            composer.p(false)
            val dialogContent = f1.m_2.d(-2019598922, b9.q2_2(showLeaveDialog, 6, onBack), composer)
            j0_2.f(onDismissLeave, null, k0_2.Warning, dialogContent, composer, 3456, 2)
        }
        composer.p(false)

        // While submitting, a dialog tagged report.submitting is shown, with a remembered dismiss
        // callback from VmUiSuppliers(10).
        if (submitting) {
            composer.Z(-1541510962)
            var rememberedNoOp = composer.N()
            if (rememberedNoOp === empty) {
                rememberedNoOp = VmUiSuppliers(10)
                composer.k0(rememberedNoOp)
            }
            val onDismissSubmitting = rememberedNoOp as () -> Unit
            composer.p(false)
            j0_2.f(onDismissSubmitting, h0_2.w(baseModifier, "report.submitting"), null, k9.c_2.a, composer, 3126, 4)
        }
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = k9.p_2(
            state, onDescribe, onRemove, onSubmit, onMessageShown, onBack, onAdd, onSelectTime,
            onReferenceCopyResult, changed
        )
    }
}

fun SectionCard(modifier: androidx.compose.ui.Modifier?, content: f1.g_2, composer: v0.f0_2, changed: Int) {
    var currentModifier = modifier
    composer.b0(165041341)
    // Or-ing 6 into changed always sets the 2 bit, so skipping depends on changed alone: it needs
    // the 16 bit set and bit 1 clear.
    if (((changed or 6) and 0x13) == 18 && composer.B()) {
        composer.T()
    } else {
        val baseModifier = androidx.compose.ui.Modifier.Companion
        // The card fills the full width, draws colour a of the scheme with shape c0_2.b, and is
        // padded by the card's horizontal, top and bottom sizes.
        val background = q.n_2.f(w.c2_2.e(baseModifier, 1.0f), g7.SchemeColors.current(composer).a, c0_2.b)
        val horizontalPadding = g7.DesignSizes.CARD_PADDING_HORIZONTAL
        val padded = w.c_2.B(background, horizontalPadding, g7.DesignSizes.CARD_PADDING_TOP, horizontalPadding, g7.DesignSizes.CARD_PADDING_BOTTOM)
        val measurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0)
        val compositeKeyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = l1.a_2.c(padded, composer)
        val factory = l2.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(factory)
        } else {
            composer.n0()
        }
        v0.p_2.J(measurePolicy, composer, l2.g_2.f)
        v0.p_2.J(localMap, composer, l2.g_2.e)
        v0.p_2.J(compositeKeyHash, composer, l2.g_2.g)
        v0.p_2.F(composer, l2.g_2.h)
        v0.p_2.J(materialized, composer, l2.g_2.d)
        content.e(x_2.a, composer, 54)
        composer.p(true)
        // After emitting, the restart receives Modifier.Companion rather than the modifier
        // argument.
        currentModifier = baseModifier
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = d7.SectionCardRestart(currentModifier, content, changed, 0)
    }
}

fun ExpandChevron(expanded: Boolean, modifier: androidx.compose.ui.Modifier?, composer: v0.f0_2, changed: Int) {
    var currentModifier = modifier
    composer.b0(-1444542959)
    // Or-ing in 0x30 always sets the 16 bit, so skipping needs composer.g(expanded) to be false,
    // giving 2, and changed bit 1 to be clear, so that the masked value equals 18.
    if ((((if (composer.g(expanded)) 4 else 2) or changed or 0x30) and 0x13) == 18 && composer.B()) {
        composer.T()
    } else {
        // The target is 90 degrees when expanded and 0 otherwise. The first argument to o.c_2.v is
        // 200 or 0, depending on a9.b_2.B.
        val rotation = o.d_2.a(
            if (expanded) 90.0f else 0.0f,
            o.c_2.v<Float>(if (a9.b_2.B(composer)) 200 else 0, 2, f7.Easings.a),
            "expandChevron",
            composer,
            3072,
            20
        )
        composer.Z(-1691189806)
        composer.Z(-265222189)
        val icon = f2_2.s(R.drawable.core_designsystem_ic_chev, composer, 54, false, false)
        val iconSize = g7.DesignSizes.SMALL_ICON
        val baseModifier = androidx.compose.ui.Modifier.Companion
        // The animated value is applied through p1.g_2.h to an icon sized to SMALL_ICON.
        s0.c0_2.b(
            icon, null, p1.g_2.h(w.c2_2.l(baseModifier, iconSize), (rotation.value as Number).toFloat()),
            g7.SchemeColors.current(composer).g, composer, 48, 0
        )
        currentModifier = baseModifier
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = l0_2(expanded, currentModifier, changed, 0)
    }
}

fun NotificationSettingsDialog(onDismiss: () -> Unit, onOpenSettings: () -> Unit, composer: v0.f0_2, changed: Int) {
    composer.b0(1204317507)
    // onDismiss adds 4 or 2 and onOpenSettings adds 32 or 16; skipping needs 18, the lower value
    // for both, with bit 1 clear. Only onDismiss's slot (0xe) is forwarded to the dialog, with
    // 0xd80 added.
    val dirty = (if (composer.h(onDismiss)) 4 else 2) or changed or (if (composer.h(onOpenSettings)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.B()) {
        composer.T()
    } else {
        val dialogContent = f1.m_2.d(788676956, c9.m0_2(onDismiss, onOpenSettings, 1), composer)
        j0_2.f(onDismiss, null, k0_2.Neutral, dialogContent, composer, (dirty and 0xe) or 0xd80, 2)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = c9.NotificationSettingsDialogRestart(onDismiss, onOpenSettings, changed, 1)
    }
}

/** The rename dialog under the name the VM detail page calls it by (VmDetailContent2). */
fun RenameVmDialog(state: i1_2, onEvent: (Any?) -> Any?, composer: v0.f0_2, changed: Int) = RenameDialog(state, { onEvent(it) }, composer, changed)

fun RenameDialog(state: i1_2, onEvent: (Any?) -> Unit, composer: v0.f0_2, changed: Int) {
    // Both bounds feed the per-rule labels and the fallback rule text, which is built with 2 and
    // 12.
    val maxLength = 12
    val minLength = 2
    composer.b0(-763529093)
    val dirtyState = (if (composer.h(state)) 4 else 2) or changed
    val eventChanged = composer.h(onEvent)
    val dirty = dirtyState or (if (eventChanged) 32 else 16)
    // The condition is the negated skip test: the body runs unless dirty masked by 0x13 is 18 and
    // composer.B() is true.
    if ((dirty and 0x13) != 18 || !composer.B()) {
        composer.Z(1380492942)
        // Every u2_2 entry gets a label. Ordinal 1 is formatted with the minimum length and
        // ordinal 2 with the maximum; all others take no argument. Each branch opens and closes
        // its own group.
        val ruleLabels = u2_2.entries.associateWith { rule ->
            when (rule.ordinal) {
                1 -> {
                    composer.Z(-1094001137)
                    val text = la.c0_2.g0(y7.NameRuleText.messageOf(rule), arrayOf<Any>(minLength), composer)
                    composer.p(false)
                    text
                }
                2 -> {
                    composer.Z(-1093998385)
                    val text = la.c0_2.g0(y7.NameRuleText.messageOf(rule), arrayOf<Any>(maxLength), composer)
                    composer.p(false)
                    text
                }
                else -> {
                    composer.Z(-1093996228)
                    val text = la.c0_2.f0(y7.NameRuleText.messageOf(rule), composer)
                    composer.p(false)
                    text
                }
            }
        }
        composer.p(false)

        val title = la.c0_2.f0(R.string.feature_vmdetail_rename, composer)
        val currentName = state.a
        val nameError = state.c
        composer.Z(1380506150)
        // A present error is turned into text by s9.MessageText.j. When there is none, the general
        // rule text built with 2 and 12 takes its place below.
        var errorText: String? = if (nameError == null) null else s9.MessageText.j(nameError, composer)
        composer.p(false)
        composer.Z(1380505837)
        if (errorText == null) {
            errorText = la.c0_2.g0(R.string.core_ui_name_rule, arrayOf<Any>(minLength, maxLength), composer)
        }
        composer.p(false)

        val modifier = h0_2.w(androidx.compose.ui.Modifier.Companion, "settings.rename.dialog")
        composer.Z(1380512092)
        val stateChanged = composer.h(state)
        val eventBits = dirty and 0x70
        // onEvent counts as changed when its slot (0x70) holds 32. The value-change action is also
        // rebuilt when the state check returns true.
        val changeInputsChanged = stateChanged or (eventBits == 32)
        var rememberedChange = composer.N()
        val empty = v0.j_2.a
        if (changeInputsChanged || rememberedChange === empty) {
            rememberedChange = o.i1_2(state, 8, onEvent)
            composer.k0(rememberedChange)
        }
        val onValueChange = rememberedChange as (Any?) -> Unit
        composer.p(false)

        composer.Z(1380514789)
        val dismissChanged = eventBits == 32
        var rememberedDismiss = composer.N()
        if (dismissChanged || rememberedDismiss === empty) {
            rememberedDismiss = o7.RenameDismissAction(20, onEvent)
            composer.k0(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as () -> Unit
        composer.p(false)

        composer.Z(1380516762)
        val labelsChanged = composer.h(state) or composer.h(ruleLabels)
        var rememberedRuleText = composer.N()
        // The rule-text function from o.i1_2 captures the state and the label map, and is rebuilt
        // when either check returns true.
        if (labelsChanged || rememberedRuleText === empty) {
            rememberedRuleText = o.i1_2(state, 9, ruleLabels)
            composer.k0(rememberedRuleText)
        }
        val ruleText = rememberedRuleText as (Any?) -> Any?
        composer.p(false)
        n7.f_2.b(title, currentName, onValueChange, onDismiss, modifier, errorText, null, null, ruleText, composer, 24576, 192)
    } else {
        composer.T()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = a0.m0_2(state, onEvent, changed, 22)
    }
}

/** Copies the list; any element makes the copy fail with a [ClassCastException]. */
fun CopyOnWriteArrayList<*>?.toStableIndexSnapshot(): CopyOnWriteArrayList<Any?> {
    val copy = ArrayList<Any?>()
    if (this != null) {
        val iterator = this.iterator()
        if (iterator.hasNext()) {
            // A null first element fails at !! with a NullPointerException before the
            // ClassCastException is reached. A null receiver or an empty list returns a new empty
            // list.
            iterator.next()!!.javaClass
            throw ClassCastException()
        }
    }
    return CopyOnWriteArrayList(copy)
}


/** [ExpandChevron] for callers that hold the composer under its runtime type (app.ui.ContentBlock). */
fun ExpandChevron(expanded: Boolean, modifier: androidx.compose.ui.Modifier?, composer: app.runtime2.Composer, changed: Int) =
    ExpandChevron(expanded, modifier, composer as v0.f0_2, changed)
