package app.home.screen

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.sp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.Navigator
import app.device.props.DeviceProps
import bytes.ByteWriter
import catalog.findModel
import chars.isControlChar
import com.galtator.gcb.R
import com.galtator.plus.core.vmsdk.internal.DeviceInfoEntry
import com.galtator.plus.core.vmsdk.internal.SettingsOverview
import com.galtator.plus.core.vmsdk.internal.settingsSummary
import common.SettingsFooter
import common.TrailingChevron
import components.AppBottomSheet
import components.AppScaffold
import components.ChipOption
import components.OptionSelector
import components.PrimaryButton
import components.SecondaryButton
import components.pageTransform
import designsystem.AppTheme
import designsystem.AppTypography
import designsystem.DimensDp as Dimens
import designsystem.Radii
import designsystem.SizesDp as Sizes
import designsystem.SpacingDp as Spacing
import designsystem.StatusColor
import designsystem.StatusColors
import deviceinfo.CustomGpu
import device.profile.DeviceCatalog
import device.profile.DeviceFormatRule
import device.profile.DeviceInfo
import device.profile.DeviceProperty
import deviceinfo.FollowModelGpu
import deviceinfo.GpuChoice
import deviceinfo.HighFpsGpu
import deviceinfo.HostGpu
import deviceinfo.NetworkType
import elementtypes.TokenTypes
import extensions.VmIdentitySection
import extensions.copyOnLongPress
import feedback.MessageSnackbar
import io.sentry.SentryOptions
import io.sentry.SentryLevel
import io.sentry.ManifestVersionDetector
import io.sentry.NoopVersionDetector
import io.sentry.util.Platform
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import loading.LoadingBlock
import xlog.logs.ArchiveListing
import logs.ArchiveRequest
import management.ManagementEvent
import management.ManagementUiState
import migration.DataInitializer
import migration.DataMigration
import mockup.drawOtherMockup
import motion.isReduceMotionEnabled
import parsing.ParsedNode
import parsing.ParsingResult
import app.feedback.DateChoice
import reporttime.ReportTimePickerContent
import sensors.LocationMap
import sensors.LocationPickerEvent
import sensors.LocationPickerState
import app.evnoto.MapProvider
import sensors.MapStatus
import storage.StorageSection
import streams.CountingStream
import timerules.ReportTimeRules
import tokens.TokenIterator
import ui.SectionTitle
import ui.parseLinkText
import ui.sectionCard
import util.LongMath
import app.solvoza.SolvoZaUiState
import dortario.ActiveSession
import dortario.ClearEffect
import dortario.IdleSession
import dortario.SessionEffect
import dortario.SessionEvent
import dortario.SessionState
import dortario.StartEffect
import dortario.StopEffect
import app.vm.model.VmState as VmStatus
import widgets.DisplaySection
import widgets.PerformanceSection
import widgets.StatusChip
import widgets.rememberPageMotion

const val ZERO_OFFSET = 0

const val DEFAULT_INDEX = 0

object AppUtils {
    /** [app.home.screen.LocationPickerScreen] in the static form its restart calls (app.evnoto.LocationPickerContent). */
    @Composable
    @JvmStatic
    fun LocationPickerScreen(
        state: LocationPickerState,
        onEvent: (LocationPickerEvent) -> Unit,
        embedded: Boolean = false,
        mapContent: @Composable (Modifier) -> Unit = { modifier -> LocationMap(state, onEvent, modifier) },
    ) = app.home.screen.LocationPickerScreen(state, onEvent, embedded, mapContent)

    /** The xlog plan's picks zipped from [directory], each cut to its last keepBytes (files that fail to read are listed). */
    @JvmStatic
    fun zipFilesToBytes(directory: File, plan: xlog.logs.XlogPlan): ArchiveListing {
        val missingFiles = ArrayList<String>()
        val buffer = java.io.ByteArrayOutputStream()
        java.util.zip.ZipOutputStream(buffer).use { zip ->
            for (pick in plan.picks as List<xlog.logs.XlogPick>) {
                val path = pick.file.relativePath
                val bytes = try {
                    readTail(File(directory, path), pick.keepBytes)
                } catch (e: java.io.IOException) {
                    missingFiles.add(path)
                    continue
                }
                zip.putNextEntry(java.util.zip.ZipEntry(path))
                zip.write(bytes)
                zip.closeEntry()
            }
        }
        return ArchiveListing(buffer.toByteArray(), missingFiles)
    }

    /** The report's occurrence time row ([ReportTimeField]) under the name the report form and its restart call it by. */
    @JvmStatic
    @Composable
    fun TimeRow(time: Long?, enabled: Boolean, onClick: () -> Any?) {
        ReportTimeField(time, enabled) { onClick() }
    }

    /** The location picker as a page of its own (app.evnoto.MapScreenContent kind 1): MapContent's picker, not embedded. */
    @JvmStatic
    @Composable
    fun LocationPickerPanel(state: app.evnoto.EvnoToUiState, onEvent: (Any?) -> Unit) {
        app.mapui.MapContent.LocationPickerScreen(state, onEvent)
    }

    // Mask that reads a signed 32-bit limb as an unsigned value.
    private const val UINT_MASK = 0xffffffffL

    // The activation screen's other-device guide and its illustration (ActivationOtherScreen, IllustrationDrawer).

    /** A thin line across the width, between the guide's hint and its steps. */
    @JvmStatic
    @Composable
    fun separator(modifier: Modifier?) {
        HorizontalDivider(modifier ?: Modifier)
    }

    /** A filled rounded rectangle at ([x], [y]) of [width] x [height], corners of [radius], in [color] (packed). */
    @JvmStatic
    fun drawRoundedFrame(scope: DrawScope, x: Float, y: Float, width: Float, height: Float, radius: Float, color: Long) {
        scope.drawRoundRect(Color(color.toULong()), Offset(x, y), Size(width, height), CornerRadius(radius, radius))
    }

    /** The outline of the same rectangle, [strokeWidth] wide. */
    @JvmStatic
    fun drawFloatBox(scope: DrawScope, x: Float, y: Float, width: Float, height: Float, radius: Float, color: Long, strokeWidth: Float) {
        scope.drawRoundRect(Color(color.toULong()), Offset(x, y), Size(width, height), CornerRadius(radius, radius), Stroke(strokeWidth))
    }

    /**
     * [text] measured by [measurer] at [fontSize] (in canvas units, as sp) and drawn in [color] (packed), centred on
     * [centerX] with its top at [top]. [defaults] is the release build's mask of the parameters left at their defaults.
     */
    @JvmStatic
    fun drawCenteredText(
        measurer: app.semantics.m0_2, scope: DrawScope, text: String, centerX: Float, top: Float, fontSize: Float, color: Long,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) {
        val layout = measurer.measurer.measure(text, TextStyle(color = Color(color.toULong()), fontSize = fontSize.sp))
        scope.drawText(layout, topLeft = Offset(centerX - layout.size.width / 2f, top))
    }

    /** The size of [file] in bytes, as the log list reads a log file's current size. */
    fun sizeOf(file: File): Long = file.length()

    /**
     * The release notes' link opener (ReleaseNotes, through ExternalLinkHandler): a callback, remembered for the
     * composition's context, that opens the url it is given in a browser (ACTION_VIEW).
     */
    @JvmStatic
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun rememberContextCallback(composer: androidx.compose.runtime.Composer): ya.c_2 {
        val context = composer.consume(LocalContext)
        val changed = composer.changed(context)
        var callback = composer.rememberedValue()
        if (changed || callback === androidx.compose.runtime.Composer.Empty) {
            callback = ya.c_2 { url ->
                val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url as String))
                if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                Unit
            }
            composer.updateRememberedValue(callback)
        }
        return callback as ya.c_2
    }

    /**
     * True only when the session has a last event, a timestamp was given, the events are equal,
     * and the timestamps are within 50 ms of each other in either direction.
     */
    fun matchesRecentEvent(
        session: ActiveSession,
        event: SessionEvent,
        timestamp: Long?,
    ): Boolean {
        val recent = session.lastEvent ?: return false
        return timestamp != null &&
                recent.event == event &&
                abs(recent.timestamp - timestamp) <= 50L
    }

    /**
     * Returns the compressed size only. The output goes to the counter and is not kept.
     */
    fun deflateFile(file: File): Long {
        val counter = CountingStream(1)
        // nowrap = true produces raw deflate, so the count excludes the zlib header and the
        // Adler-32 trailer.
        val deflater = Deflater(Deflater.DEFAULT_COMPRESSION, true)
        try {
            DeflaterOutputStream(counter, deflater).use { out ->
                file.inputStream().use { it.copyTo(out) }
            }
        } finally {
            // A Deflater passed to DeflaterOutputStream is not ended when the stream closes. end()
            // releases its native memory here, even if reading fails.
            deflater.end()
        }
        return counter.count
    }

    fun isValidIpv4Address(address: String): Boolean {
        val octets = address.split('.')
        if (octets.size != 4) return false

        for (octet in octets) {
            if (octet.isEmpty() || octet.length > 3) return false
            if (!octet.all { it in '0'..'9' }) return false
            if (octet.length > 1 && octet[0] == '0') return false
        }

        // Each part has at most three digits, so toInt cannot fail. The range check then rejects
        // values like 256.
        val values = octets.map { it.toInt() }
        if (values.any { it !in 0..255 }) return false

        return values[0] !in listOf(0, 127) &&
                values[0] < 224 &&
                !(values[0] == 169 && values[1] == 254)
    }

    // 160-bit values are held as five 32-bit limbs, least significant first.
    fun toLimbs(value: BigInteger): IntArray {
        // Rejects negative values and anything wider than 160 bits with IllegalArgumentException.
        // Example: 2^32 + 5 becomes [5, 1, 0, 0, 0].
        var remaining = value
        if (remaining.signum() < 0 || remaining.bitLength() > 160) {
            throw IllegalArgumentException()
        }
        return IntArray(5) {
            remaining.toInt().also { remaining = remaining.shiftRight(32) }
        }
    }

    /**
     * Limb i is written big-endian at byte offset (4 - i) * 4, so limb 4 fills bytes 0..3. Zero
     * limbs are skipped because the array starts zeroed. Signum 1 keeps a set top bit from reading
     * as negative.
     */
    fun toBigInteger(limbs: IntArray): BigInteger {
        val bytes = ByteArray(20)
        for (i in 0 until 5) {
            val limb = limbs[i]
            if (limb != 0) {
                ByteWriter.writeIntBigEndian(limb, (4 - i) shl 2, bytes)
            }
        }
        return BigInteger(1, bytes)
    }

    fun copyLimbs(offset: Int, src: IntArray, dst: IntArray) {
        for (i in 0 until 5) {
            dst[offset + i] = src[i]
        }
    }

    fun equalLimbs(a: IntArray, b: IntArray): Boolean {
        for (i in 4 downTo 0) {
            if (a[i] != b[i]) return false
        }
        return true
    }

    /**
     * Compares from the most significant limb down. Equal values return true.
     */
    fun isGreaterOrEqual(a: IntArray, b: IntArray): Boolean {
        for (i in 4 downTo 0) {
            // Flipping the sign bit makes signed Int comparison order limbs as unsigned.
            // 0xFFFFFFFF (-1) becomes 0x7FFFFFFF and 1 becomes 0x80000001, so -1 correctly ranks
            // above 1.
            val left = a[i] xor Int.MIN_VALUE
            val right = b[i] xor Int.MIN_VALUE
            if (left < right) return false
            if (left > right) return true
        }
        return true
    }

    fun isZero(limbs: IntArray): Boolean =
        limbs.all { it == 0 }

    fun isOne(limbs: IntArray): Boolean =
        limbs[0] == 1 && (1 until 5).all { limbs[it] == 0 }

    /**
     * Returns the low bit as 0 or 1, not a Boolean.
     */
    fun isOdd(limbs: IntArray): Int {
        return limbs[0] and 1
    }

    /**
     * z = x + y mod 2^160, and the carry out (0 or 1) is returned. Each limb is read before that
     * index of z is written, so z may be the same array as x or y. Example: all limbs 0xFFFFFFFF
     * plus [1,0,0,0,0] gives zero and returns 1.
     */
    fun add(x: IntArray, y: IntArray, z: IntArray): Int {
        var c = (x[0].toLong() and UINT_MASK) + (y[0].toLong() and UINT_MASK)
        z[0] = c.toInt()
        c = (x[1].toLong() and UINT_MASK) + (y[1].toLong() and UINT_MASK) + (c ushr 32)
        z[1] = c.toInt()
        c = (x[2].toLong() and UINT_MASK) + (y[2].toLong() and UINT_MASK) + (c ushr 32)
        z[2] = c.toInt()
        c = (x[3].toLong() and UINT_MASK) + (y[3].toLong() and UINT_MASK) + (c ushr 32)
        z[3] = c.toInt()
        c = (x[4].toLong() and UINT_MASK) + (y[4].toLong() and UINT_MASK) + (c ushr 32)
        z[4] = c.toInt()
        return (c ushr 32).toInt()
    }

    /**
     * z = x + y + z. The returned carry can be 0, 1 or 2. Each step is at most 3 * (2^32 - 1) + 2,
     * which fits in a Long.
     */
    fun addTo(x: IntArray, y: IntArray, z: IntArray): Int {
        var c = (x[0].toLong() and UINT_MASK) + (y[0].toLong() and UINT_MASK) + (z[0].toLong() and UINT_MASK)
        z[0] = c.toInt()
        c = (x[1].toLong() and UINT_MASK) + (y[1].toLong() and UINT_MASK) + (z[1].toLong() and UINT_MASK) + (c ushr 32)
        z[1] = c.toInt()
        c = (x[2].toLong() and UINT_MASK) + (y[2].toLong() and UINT_MASK) + (z[2].toLong() and UINT_MASK) + (c ushr 32)
        z[2] = c.toInt()
        c = (x[3].toLong() and UINT_MASK) + (y[3].toLong() and UINT_MASK) + (z[3].toLong() and UINT_MASK) + (c ushr 32)
        z[3] = c.toInt()
        c = (x[4].toLong() and UINT_MASK) + (y[4].toLong() and UINT_MASK) + (z[4].toLong() and UINT_MASK) + (c ushr 32)
        z[4] = c.toInt()
        return (c ushr 32).toInt()
    }

    /**
     * The borrow travels as -1 through the arithmetic shr, so the return value is 0 or -1.
     * Example: 0 - 1 leaves every limb 0xFFFFFFFF and returns -1.
     */
    fun subtract(x: IntArray, y: IntArray, z: IntArray): Int {
        var c = (x[0].toLong() and UINT_MASK) - (y[0].toLong() and UINT_MASK)
        z[0] = c.toInt()
        c = (x[1].toLong() and UINT_MASK) - (y[1].toLong() and UINT_MASK) + (c shr 32)
        z[1] = c.toInt()
        c = (x[2].toLong() and UINT_MASK) - (y[2].toLong() and UINT_MASK) + (c shr 32)
        z[2] = c.toInt()
        c = (x[3].toLong() and UINT_MASK) - (y[3].toLong() and UINT_MASK) + (c shr 32)
        z[3] = c.toInt()
        c = (x[4].toLong() and UINT_MASK) - (y[4].toLong() and UINT_MASK) + (c shr 32)
        z[4] = c.toInt()
        return (c shr 32).toInt()
    }

    /**
     * z = z - x mod 2^160. The final borrow is discarded.
     */
    fun subtractFrom(x: IntArray, z: IntArray) {
        var c = (z[0].toLong() and UINT_MASK) - (x[0].toLong() and UINT_MASK)
        z[0] = c.toInt()
        c = (z[1].toLong() and UINT_MASK) - (x[1].toLong() and UINT_MASK) + (c shr 32)
        z[1] = c.toInt()
        c = (z[2].toLong() and UINT_MASK) - (x[2].toLong() and UINT_MASK) + (c shr 32)
        z[2] = c.toInt()
        c = (z[3].toLong() and UINT_MASK) - (x[3].toLong() and UINT_MASK) + (c shr 32)
        z[3] = c.toInt()
        z[4] = ((z[4].toLong() and UINT_MASK) - (x[4].toLong() and UINT_MASK) + (c shr 32)).toInt()
    }

    /**
     * Writes the full 320-bit product into zz[0..9]. The first row overwrites zz[0..5] and later
     * rows add into what is there, so zz's prior contents don't matter. zz must be an array
     * separate from x and y, because x[i] is read after zz[i] has been overwritten.
     */
    fun multiply(x: IntArray, y: IntArray, zz: IntArray) {
        val y0 = y[0].toLong() and UINT_MASK
        val y1 = y[1].toLong() and UINT_MASK
        val y2 = y[2].toLong() and UINT_MASK
        val y3 = y[3].toLong() and UINT_MASK
        val y4 = y[4].toLong() and UINT_MASK
        val x0 = x[0].toLong() and UINT_MASK
        var c = x0 * y0
        zz[0] = c.toInt()
        c = (c ushr 32) + x0 * y1
        zz[1] = c.toInt()
        c = (c ushr 32) + x0 * y2
        zz[2] = c.toInt()
        c = (c ushr 32) + x0 * y3
        zz[3] = c.toInt()
        c = x0 * y4 + (c ushr 32)
        zz[4] = c.toInt()
        zz[5] = (c ushr 32).toInt()
        for (i in 1 until 5) {
            val xi = x[i].toLong() and UINT_MASK
            // xi * yj plus a limb plus a carry is at most 2^64 - 1. That overflows a signed Long,
            // but the bits stay right as unsigned, and ushr reads the high half correctly.
            c = xi * y0 + (zz[i].toLong() and UINT_MASK)
            zz[i] = c.toInt()
            c = xi * y1 + (zz[i + 1].toLong() and UINT_MASK) + (c ushr 32)
            zz[i + 1] = c.toInt()
            c = xi * y2 + (zz[i + 2].toLong() and UINT_MASK) + (c ushr 32)
            zz[i + 2] = c.toInt()
            c = xi * y3 + (zz[i + 3].toLong() and UINT_MASK) + (c ushr 32)
            zz[i + 3] = c.toInt()
            c = xi * y4 + (zz[i + 4].toLong() and UINT_MASK) + (c ushr 32)
            zz[i + 4] = c.toInt()
            zz[i + 5] = (c ushr 32).toInt()
        }
    }

    /**
     * zz[0..9] += x * y. The carry out of the top limb is returned.
     */
    fun multiplyAddTo(x: IntArray, y: IntArray, zz: IntArray): Int {
        val y0 = y[0].toLong() and UINT_MASK
        val y1 = y[1].toLong() and UINT_MASK
        val y2 = y[2].toLong() and UINT_MASK
        val y3 = y[3].toLong() and UINT_MASK
        val y4 = y[4].toLong() and UINT_MASK
        var carry = 0L
        for (i in 0 until 5) {
            val xi = x[i].toLong() and UINT_MASK
            var c = xi * y0 + (zz[i].toLong() and UINT_MASK)
            zz[i] = c.toInt()
            c = xi * y1 + (zz[i + 1].toLong() and UINT_MASK) + (c ushr 32)
            zz[i + 1] = c.toInt()
            c = xi * y2 + (zz[i + 2].toLong() and UINT_MASK) + (c ushr 32)
            zz[i + 2] = c.toInt()
            c = xi * y3 + (zz[i + 3].toLong() and UINT_MASK) + (c ushr 32)
            zz[i + 3] = c.toInt()
            c = xi * y4 + (zz[i + 4].toLong() and UINT_MASK) + (c ushr 32)
            zz[i + 4] = c.toInt()
            // The top of each row also takes the carry left over from the previous row, which is
            // what the returned carry accumulates.
            c = (c ushr 32) + (zz[i + 5].toLong() and UINT_MASK) + carry
            zz[i + 5] = c.toInt()
            carry = c ushr 32
        }
        return carry.toInt()
    }

    /**
     * Computes x * x into zz[0..9] as the sum of each x_i squared plus twice the sum of x_i * x_j
     * for i < j. The squares of x4..x1 are stored halved, and the cross products are added on top.
     * A final one-bit left shift over every word then restores the squares and doubles the cross
     * products. zz must not be x.
     */
    fun square(x: IntArray, zz: IntArray) {
        val x0 = x[0].toLong() and UINT_MASK
        var carry = 0
        var j = 10
        var i = 4
        // Squares of the upper limbs, already shifted right by one bit.
        do {
            val xVal = x[i--].toLong() and UINT_MASK
            val p = xVal * xVal
            zz[--j] = (carry shl 31) or (p ushr 33).toInt()
            zz[--j] = (p ushr 1).toInt()
            carry = p.toInt()
        } while (i > 0)

        // x0 squared is not halved. Its low word goes straight to zz[0], and bit 32 is fed into
        // zz[1] below.
        val p0 = x0 * x0
        zz[0] = p0.toInt()
        val x1 = x[1].toLong() and UINT_MASK
        val zz2 = zz[2].toLong() and UINT_MASK
        // The high half of x0 squared, shifted right one bit, is joined with the low bit of x1
        // squared that the loop left in carry. This keeps the halved layout continuous across the
        // boundary.
        val t1 = x1 * x0 + ((p0 ushr 33) or ((carry shl 31).toLong() and UINT_MASK))
        val w1 = t1.toInt()
        // From here each zz[k] is (w_k << 1) with the top bit of w_(k-1) shifted in. This is the
        // doubling step.
        zz[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)
        val x2 = x[2].toLong() and UINT_MASK
        val zz3 = zz[3].toLong() and UINT_MASK
        val zz4 = zz[4]
        val t2 = x2 * x0 + (zz2 + (t1 ushr 32))
        val w2 = t2.toInt()
        zz[2] = (w2 shl 1) or (w1 ushr 31)
        val t3 = LongMath.mulAdd(x2, x1, t2 ushr 32, zz3)
        val t4 = (zz4.toLong() and UINT_MASK) + (t3 ushr 32)
        val x3 = x[3].toLong() and UINT_MASK
        val t5 = (zz[5].toLong() and UINT_MASK) + (t4 ushr 32)
        val t6 = (zz[6].toLong() and UINT_MASK) + (t5 ushr 32)
        val t7 = x3 * x0 + (t3 and UINT_MASK)
        val w3 = t7.toInt()
        zz[3] = (w2 ushr 31) or (w3 shl 1)
        val t8 = LongMath.mulAdd(x3, x1, t7 ushr 32, t4 and UINT_MASK)
        val t9 = LongMath.mulAdd(x3, x2, t8 ushr 32, t5 and UINT_MASK)
        val t10 = t6 + (t9 ushr 32)
        val x4 = x[4].toLong() and UINT_MASK
        val t11 = (zz[7].toLong() and UINT_MASK) + (t10 ushr 32)
        val t12 = (zz[8].toLong() and UINT_MASK) + (t11 ushr 32)
        val t13 = x4 * x0 + (t8 and UINT_MASK)
        val w4 = t13.toInt()
        zz[4] = (w3 ushr 31) or (w4 shl 1)
        val t14 = LongMath.mulAdd(x4, x1, t13 ushr 32, t9 and UINT_MASK)
        val t15 = LongMath.mulAdd(x4, x2, t14 ushr 32, t10 and UINT_MASK)
        val t16 = LongMath.mulAdd(x4, x3, t15 ushr 32, t11 and UINT_MASK)
        val t17 = t12 + (t16 ushr 32)
        val w5 = t14.toInt()
        zz[5] = (w5 shl 1) or (w4 ushr 31)
        val w6 = t15.toInt()
        zz[6] = (w5 ushr 31) or (w6 shl 1)
        val w7 = t16.toInt()
        zz[7] = (w6 ushr 31) or (w7 shl 1)
        val w8 = t17.toInt()
        zz[8] = (w7 ushr 31) or (w8 shl 1)
        // The last word also absorbs the final carry before the shift.
        zz[9] = ((zz[9] + (t17 ushr 32).toInt()) shl 1) or (w8 ushr 31)
    }

    /**
     * The analytics server's body for one tracked event: {"type": "track", "payload": {...}} with the
     * event name, the device id as the profile, the event time (ISO 8601, UTC) and the properties: the
     * process's global tags first, then the event's own (which win on a clash), then the host fields.
     */
    // The statics the Java screens call on AppUtils, over the file's own functions.

    /** The report time sheet (see the file's ReportTimePicker), as its restart lambda calls it (app.ui.ComposeContentLambda2 kind 1). */
    @JvmStatic
    @Composable
    fun ReportTimePicker(
        selectedTime: Long?, onConfirm: (Long) -> Unit, onDismiss: () -> Unit, zone: java.time.ZoneId,
        currentTimeMillis: () -> Long, pinnedMinute: Int?,
    ) = app.home.screen.ReportTimePicker(selectedTime, onConfirm, onDismiss, zone, currentTimeMillis, pinnedMinute)

    /** The file's ActivationOtherMockup, as its restart lambda calls it (app.ui.DispatchContentLambda). */
    @JvmStatic
    @Composable
    fun ActivationOtherMockup(modifier: Modifier) = app.home.screen.ActivationOtherMockup(modifier)

    /** The string resource naming [status]. */
    @JvmStatic
    fun getStatusLabelRes(status: VmStatus): Int = app.home.screen.getStatusLabelRes(status)

    /** The VM's status label (the file's StatusLabel), as the control sheet's header calls it (app.ui.components.SolvoZaCard). */
    @JvmStatic
    @Composable
    fun VmStatusHeader(status: VmStatus, modifier: Modifier?) = app.home.screen.StatusLabel(status, modifier ?: Modifier)

    /** The string resource naming [status] (the same as [getStatusLabelRes]). */
    @JvmStatic
    fun statusLabelRes(status: VmStatus): Int = app.home.screen.getStatusLabelRes(status)

    /** The orientation the display screen asks for (see the file's getRequestedOrientation). */
    @JvmStatic
    fun getRequestedOrientation(state: SolvoZaUiState): Int = app.home.screen.getRequestedOrientation(state)

    /**
     * The status palette of [status] in the composition's colour scheme, as the status colour picks
     * it: idle neutral, in transition info, running success, failed error.
     */
    @JvmStatic
    fun statusPalette(status: VmStatus, composer: androidx.compose.runtime.Composer): app.style.StatusPalette {
        val palettes = app.style.PaletteFactory.current(composer)
        return when (status) {
            VmStatus.UNKNOWN, VmStatus.SHUTDOWN -> palettes.neutral
            VmStatus.NOT_INSTALLED, VmStatus.INSTALLING, VmStatus.UPGRADING,
            VmStatus.STARTING, VmStatus.SHUTTING_DOWN, VmStatus.DELETING -> palettes.info
            VmStatus.RUNNING -> palettes.success
            VmStatus.ABNORMAL_SHUTDOWN, VmStatus.DELETE_FAILED -> palettes.error
        }
    }

    /** The status palette of [status] (as [statusPalette]). */
    @JvmStatic
    fun paletteFor(status: VmStatus, composer: androidx.compose.runtime.Composer): app.style.StatusPalette = statusPalette(status, composer)

    /** The status palette of [status] (as [statusPalette]). */
    @JvmStatic
    fun statusColor(status: VmStatus, composer: androidx.compose.runtime.Composer): app.style.StatusPalette = statusPalette(status, composer)

    /** The status palette of [status] (as [statusPalette]). */
    @JvmStatic
    fun getStatusColor(status: VmStatus, composer: androidx.compose.runtime.Composer): app.style.StatusPalette = statusPalette(status, composer)

    @JvmStatic
    fun buildTrackEventPayload(
        eventName: String,
        deviceId: String,
        eventTimeMillis: Long,
        globalProperties: Map<*, *>,
        eventProperties: Map<*, *>,
        hostAndroidVersion: String,
        hostBrand: String,
        hostModel: String,
    ): Map<String, Any?> {
        val properties = LinkedHashMap<String, Any?>()
        for ((key, value) in globalProperties) properties[key.toString()] = value
        for ((key, value) in eventProperties) properties[key.toString()] = value
        properties["host_android_version"] = hostAndroidVersion
        properties["host_brand"] = hostBrand
        properties["host_model"] = hostModel
        val time = java.time.Instant.ofEpochMilli(eventTimeMillis).toString()
        val payload = linkedMapOf<String, Any?>(
            "name" to eventName,
            "profileId" to deviceId,
            "timestamp" to time,
            "properties" to properties,
        )
        return linkedMapOf("type" to "track", "payload" to payload)
    }

    // The report time sheet's wheels (app.feedback.ReportTimeSheet) under the names it calls them by.

    /**
     * One wheel of the report time sheet over [values], each shown as [label] gives it (a composable formatter that
     * returns the text) and drawn faded where [isEnabled] refuses it; the centred value goes to [onCenterChange]
     * once the wheel rests on an accepted value, and [onSettledChange] says whether it is at rest.
     */
    @JvmStatic
    @Composable
    fun ListSection(
        values: List<*>,
        selectedIndex: Int,
        isEnabled: (Any?) -> Any?,
        modifier: Modifier,
        listState: LazyListState,
        onSettledChange: (Any?) -> Any?,
        label: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>,
        onCenterChange: (Any?) -> Any?,
    ) {
        val composer = androidx.compose.runtime.currentComposer
        val labels = values.map { label.invoke(it, composer, 0).toString() }
        WheelPicker(
            labels, selectedIndex.coerceAtLeast(0), {}, modifier, listState, { onSettledChange(it) },
            { index -> Text(labels[index], color = if (isEnabled(values[index]) == true) Color.Unspecified else Color.Gray) },
            { index -> if (isEnabled(values[index]) == true) onCenterChange(values[index]) },
        )
    }

    /** [app.home.screen.areAllValid] for the Java callers that reach it through this object. */
    @JvmStatic
    fun areAllValid(
        first: LazyListState, second: LazyListState, third: LazyListState,
        firstValid: MutableState<Boolean>, secondValid: MutableState<Boolean>, thirdValid: MutableState<Boolean>,
    ): Boolean = app.home.screen.areAllValid(first, second, third, firstValid, secondValid, thirdValid)

    /** [areAllValid] under the name the report time sheet's confirm (app.feedback.ReportTimeSelector) calls it by. */
    @JvmStatic
    fun isSelectionReady(
        first: LazyListState, second: LazyListState, third: LazyListState,
        firstValid: MutableState<Boolean>, secondValid: MutableState<Boolean>, thirdValid: MutableState<Boolean>,
    ): Boolean = areAllValid(first, second, third, firstValid, secondValid, thirdValid)

    /** The string resource naming a device profile's network type (the device-info editor's options): [getNetworkTypeRes]. */
    @JvmStatic
    fun networkLabel(networkType: NetworkType): Int = getNetworkTypeRes(networkType)

    /**
     * The VM settings page (restarted by synotix.ActionInvoker kind 0): titled [name], with back ([onBack]) and [actions] in
     * its bar, over the detail page's settings body (app.vmdetail.DetailPresentation: the editor's sections scrolled by
     * [scrollState], the pending update highlighted when [highlightUpdate]), its events to [onEvent].
     */
    @JvmStatic
    fun ManagementSettingsScreen(
        name: String, state: synotix.SynoTixUiState, onEvent: Function1<*, *>, actions: app.runtime.ComposableLambda,
        onBack: Function0<*>, scrollState: ScrollState, highlightUpdate: Boolean, composer: app.runtime2.Composer, changed: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val page: @androidx.compose.runtime.Composable () -> Unit = {
            app.designsystem.component.Scaffold(
                title = name, onBack = { onBack.invoke() },
                actions = { actions.e(this, v0.f0_2.w(androidx.compose.runtime.currentComposer), 0) },
            ) { padding ->
                androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.padding(padding)) {
                    val sections: @androidx.compose.runtime.Composable () -> Unit = {
                        app.ui.util.UiHelpers.synoTixContent(0, state, v0.f0_2.w(androidx.compose.runtime.currentComposer), onEvent, highlightUpdate)
                    }
                    app.vmdetail.DetailPresentation(sections, scrollState)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (page as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/**
 * An explicit factory wins. Next comes the owner's default factory, then
 * ViewModelProvider.create(this).
 */
fun <VM : ViewModel> ViewModelStoreOwner.provideViewModel(
    modelClass: KClass<VM>,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM {
    val provider = if (factory != null) {
        ViewModelProvider(viewModelStore, factory, extras)
    } else if (this is HasDefaultViewModelProviderFactory) {
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, extras)
    } else {
        ViewModelProvider.create(this)
    }
    // Local and anonymous classes have no qualified name, so they are rejected here.
    val className = modelClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // The key follows ViewModelProvider's own default key format. A class-only get on the same
    // store therefore returns the same instance.
    return provider["androidx.lifecycle.ViewModelProvider.DefaultKey:$className", modelClass]
}

@Composable
fun <VM : ViewModel> viewModelOf(
    modelClass: Class<VM>,
    viewModelStoreOwner: ViewModelStoreOwner,
    factory: ViewModelProvider.Factory?,
    extras: CreationExtras,
): VM = viewModelStoreOwner.provideViewModel(modelClass.kotlin, factory, extras)

/**
 * Unspecified while the VM is not running. Otherwise the result is landscape when "display wider
 * than tall" differs from "rotated 90 or 270". Example: 1080x1920 at rotation 90 gives landscape.
 */
fun getRequestedOrientation(state: SolvoZaUiState): Int {
    if (!state.isRunning) return ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    val size = state.displaySize
    return if ((size.width > size.height) xor (state.rotation % 180 == 90)) {
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
    } else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }
}

@Composable
fun getStatusColor(status: VmStatus): StatusColor {
    return when (status) {
        VmStatus.UNKNOWN, VmStatus.SHUTDOWN -> StatusColors.current.idle
        VmStatus.NOT_INSTALLED -> StatusColors.current.transition
        VmStatus.INSTALLING, VmStatus.UPGRADING,
        VmStatus.STARTING, VmStatus.SHUTTING_DOWN,
        VmStatus.DELETING -> StatusColors.current.transition
        VmStatus.RUNNING -> StatusColors.current.running
        VmStatus.ABNORMAL_SHUTDOWN, VmStatus.DELETE_FAILED -> StatusColors.current.error
    }
}

@Composable
fun StatusLabel(status: VmStatus, modifier: Modifier = Modifier) {
    StatusChip(
        text = stringResource(getStatusLabelRes(status)),
        color = getStatusColor(status),
        showDot = status.hasDot(),
        modifier = modifier
    )
}

fun getStatusLabelRes(status: VmStatus): Int {
    return when (status) {
        VmStatus.UNKNOWN -> R.string.core_ui_status_unknown
        VmStatus.NOT_INSTALLED -> R.string.core_ui_status_not_installed
        VmStatus.INSTALLING -> R.string.core_ui_status_installing
        VmStatus.UPGRADING -> R.string.core_ui_status_upgrading
        VmStatus.STARTING -> R.string.core_ui_status_starting
        VmStatus.RUNNING -> R.string.core_ui_status_running
        VmStatus.SHUTTING_DOWN -> R.string.core_ui_status_shutting_down
        VmStatus.SHUTDOWN -> R.string.core_ui_status_shutdown
        VmStatus.ABNORMAL_SHUTDOWN -> R.string.core_ui_status_abnormal
        VmStatus.DELETING -> R.string.core_ui_status_deleting
        VmStatus.DELETE_FAILED -> R.string.core_ui_status_delete_failed
    }
}

/**
 * Several related rules share one message. IMSI_PREFIX's string takes the MCC/MNC as an argument,
 * which getIssueText supplies.
 */
fun getIssueRes(issue: DeviceFormatRule): Int {
    return when (issue) {
        DeviceFormatRule.PLATFORM_MODEL_SPLIT,
        DeviceFormatRule.NON_BLANK_PLATFORM -> R.string.core_ui_deviceinfo_issue_name
        DeviceFormatRule.GPU_PAIR_SPLIT,
        DeviceFormatRule.NON_BLANK_GPU -> R.string.core_ui_deviceinfo_issue_gpu
        DeviceFormatRule.NON_BLANK_WIFI_NAME -> R.string.core_ui_deviceinfo_issue_wifi_ssid
        DeviceFormatRule.WIFI_ADDRESS_RULE -> R.string.core_ui_deviceinfo_issue_wifi_ip
        DeviceFormatRule.MAC_ADDRESS_RULE,
        DeviceFormatRule.MAC_ADDRESS_COLONS -> R.string.core_ui_deviceinfo_issue_address_format
        DeviceFormatRule.MAC_ADDRESS_RESERVED,
        DeviceFormatRule.MAC_ADDRESS_RESERVED_BIT -> R.string.core_ui_deviceinfo_issue_address_reserved
        DeviceFormatRule.MAC_ADDRESS_MULTICAST,
        DeviceFormatRule.MAC_ADDRESS_MULTICAST_BIT -> R.string.core_ui_deviceinfo_issue_address_multicast
        DeviceFormatRule.SERIAL_RULE -> R.string.core_ui_deviceinfo_issue_serial
        DeviceFormatRule.IMEI_DIGITS -> R.string.core_ui_deviceinfo_issue_imei_format
        DeviceFormatRule.IMEI_LUHN -> R.string.core_ui_deviceinfo_issue_imei_checksum
        DeviceFormatRule.COUNTRY_ISO -> R.string.core_ui_deviceinfo_issue_country
        DeviceFormatRule.NON_BLANK_CARRIER -> R.string.core_ui_deviceinfo_issue_carrier_name
        DeviceFormatRule.MCC_MNC_RULE -> R.string.core_ui_deviceinfo_issue_carrier_code
        DeviceFormatRule.NON_BLANK_PHONE -> R.string.core_ui_deviceinfo_issue_phone
        DeviceFormatRule.ICCID_DIGITS -> R.string.core_ui_deviceinfo_issue_iccid_format
        DeviceFormatRule.ICCID_LUHN -> R.string.core_ui_deviceinfo_issue_iccid_checksum
        DeviceFormatRule.IMSI_DIGITS -> R.string.core_ui_deviceinfo_issue_imsi_format
        DeviceFormatRule.IMSI_PREFIX -> R.string.core_ui_deviceinfo_issue_imsi_prefix
    }
}

@Composable
fun getIssueText(issue: DeviceFormatRule, info: DeviceInfo): String {
    return when (issue) {
        DeviceFormatRule.IMSI_PREFIX -> stringResource(
            getIssueRes(issue),
            info.sim.mccMnc
        )
        else -> stringResource(getIssueRes(issue))
    }
}

@Composable
fun formatPair(left: String, right: String): String =
    stringResource(R.string.core_ui_deviceinfo_pair, left, right)

/**
 * The display language comes from a string resource, not the system locale, so country names
 * follow the app's translation.
 */
@Composable
fun getCountryDisplayName(iso: String): String {
    val displayName = Locale
        .forLanguageTag(stringResource(R.string.core_ui_deviceinfo_display_locale))
        .let { locale ->
            Locale("", iso.uppercase(Locale.ROOT))
                .getDisplayCountry(locale)
                .ifBlank { iso }
        }
    // When the locale has no name for the code, the name falls back to the code, and the code is
    // shown alone rather than paired with itself. Example: "de" gives the pair of "Germany" and
    // "DE" in English.
    return if (displayName.equals(iso, ignoreCase = true)) {
        iso
    } else {
        formatPair(displayName, iso.uppercase(Locale.ROOT))
    }
}

fun getNetworkTypeRes(networkType: NetworkType): Int {
    return when (networkType) {
        NetworkType.Gprs -> R.string.core_ui_deviceinfo_network_gprs
        NetworkType.Edge -> R.string.core_ui_deviceinfo_network_edge
        NetworkType.Umts -> R.string.core_ui_deviceinfo_network_umts
        NetworkType.Hspa -> R.string.core_ui_deviceinfo_network_hspa
        NetworkType.Hspap -> R.string.core_ui_deviceinfo_network_hspap
        NetworkType.Lte -> R.string.core_ui_deviceinfo_network_lte
    }
}

fun getDeviceInfoLabelRes(key: DeviceProperty): Int {
    return when (key) {
        DeviceProperty.Platform, DeviceProperty.Model ->
            R.string.core_ui_deviceinfo_group_model
        DeviceProperty.Gpu, DeviceProperty.GpuRaw ->
            R.string.core_ui_deviceinfo_group_gpu
        DeviceProperty.WifiName -> R.string.core_ui_deviceinfo_field_wifi_ssid
        DeviceProperty.WifiMac -> R.string.core_ui_deviceinfo_field_wifi_bssid
        DeviceProperty.WifiAddress -> R.string.core_ui_deviceinfo_field_wifi_ip
        DeviceProperty.NetworkMac -> R.string.core_ui_deviceinfo_field_mac
        DeviceProperty.Serial -> R.string.core_ui_deviceinfo_field_serial
        DeviceProperty.Imei -> R.string.core_ui_deviceinfo_field_imei
        DeviceProperty.CountryCode -> R.string.core_ui_deviceinfo_field_country
        DeviceProperty.Carrier, DeviceProperty.CarrierCode -> R.string.core_ui_deviceinfo_field_carrier
        DeviceProperty.Phone -> R.string.core_ui_deviceinfo_field_phone
        DeviceProperty.Iccid -> R.string.core_ui_deviceinfo_field_iccid
        DeviceProperty.Imsi -> R.string.core_ui_deviceinfo_field_imsi
    }
}

fun getGpuChoiceLabelRes(choice: GpuChoice): Int {
    return when (choice) {
        HostGpu -> R.string.core_ui_deviceinfo_gpu_host
        FollowModelGpu -> R.string.core_ui_deviceinfo_gpu_follow_model
        HighFpsGpu -> R.string.core_ui_deviceinfo_gpu_high_fps
        is CustomGpu -> R.string.core_ui_deviceinfo_custom
    }
}

/**
 * FollowModelGpu falls back to the given pair when no catalog model matches or when either GPU
 * field is blank. HighFpsGpu always returns a fixed pair.
 */
fun DeviceInfo.resolveGpu(
    choice: GpuChoice,
    catalog: DeviceCatalog,
    fallback: Pair<String, String>,
): Pair<String, String> {
    return when (choice) {
        HostGpu -> fallback
        FollowModelGpu -> {
            val model = findModel(this, catalog)
                ?.takeIf { !it.gpuVendor.isBlank() && !it.gpuRenderer.isBlank() }
            if (model != null) Pair(model.gpuVendor, model.gpuRenderer) else fallback
        }
        HighFpsGpu -> Pair("Qualcomm", "Adreno (TM) 650")
        is CustomGpu -> Pair(choice.vendor, choice.renderer)
    }
}

/**
 * device_id and device_sn from systemBody are always dropped. User entries with a null key or
 * value, a DeviceProps key, or a protected key are skipped. Other user values override system
 * values with the same key.
 */
fun makeTrackEventPayload(
    eventName: String?,
    deviceId: String,
    trackedAtMs: Long,
    systemBody: Map<String, Any?>,
    userBody: LinkedHashMap<String?, Any?>,
    osVersion: String?,
    brand: String?,
    model: String?,
): LinkedHashMap<String, Any?> {
    val protectedKeys = setOf("device_id", "device_sn")
    val protectedBody = systemBody.filterKeys { it !in protectedKeys }
    val payload = protectedBody.toMutableMap()
    userBody.forEach { (key, value) ->
        if (key != null && value != null && key !in DeviceProps.KEYS && key !in protectedKeys) {
            payload[key] = value
        }
    }
    // The trimmed device id, cut to at most 64 characters, is both profileId and __deviceId.
    val profileId = deviceId.trim().take(64)
    // SimpleDateFormat is not thread-safe. This instance is local to the call. Example:
    // trackedAtMs 0 gives "1970-01-01T00:00:00.000Z".
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    val timestamp = format.format(Date(trackedAtMs))
    // The "__" fields are written last, so they replace any same-named keys from either body.
    payload["__timestamp"] = timestamp
    payload["__deviceId"] = profileId
    payload["__os"] = "Android"
    payload["__osVersion"] = osVersion
    payload["__brand"] = brand
    payload["__model"] = model
    return linkedMapOf(
        "type" to "track",
        "payload" to linkedMapOf(
            "name" to eventName,
            "profileId" to profileId,
            "properties" to payload,
        ),
    )
}

/**
 * top goes in the high 32 bits and left in the low 32. Masking left stops its sign extension from
 * overwriting top. Example: top 1f and left 0f give 0x3F80000000000000.
 */
fun packFloats(top: Float, left: Float): Long {
    val t = java.lang.Float.floatToRawIntBits(top).toLong()
    val l = java.lang.Float.floatToRawIntBits(left).toLong()
    return l and 0xFFFFFFFFL or (t shl 32)
}

/**
 * Adjusts range for the removal of the selection text. If the selection covers the range, it
 * collapses to selection.start. If the selection is inside the range, the range shrinks by its
 * length. If the selection overlaps one end, that end is cut back. If the selection lies wholly
 * before the range, the range shifts left. If it lies wholly after, the range is unchanged.
 */
fun intersectRanges(range: TextRange, selection: TextRange): TextRange {
    var start = range.start
    var end = range.end
    if (selection.start < range.end && range.start < selection.end) {
        if (selection.start <= range.start && range.end <= selection.end) {
            start = selection.start
            end = start
        } else if (range.start <= selection.start && selection.end <= range.end) {
            end -= selection.length
        } else if (start >= selection.end || selection.start > start) {
            end = selection.start
        } else {
            start = selection.start
            end -= selection.length
        }
    } else if (end > selection.start) {
        start -= selection.length
        end -= selection.length
    }
    return TextRange(start, end)
}

/**
 * The manifest parentActivityName is tried first, then the support meta-data. A name starting with
 * '.' is prefixed with this context's packageName.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getParentActivityName(component: ComponentName): String? {
    val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 269222528 else 787072
    val info = packageManager.getActivityInfo(component, flags)
    val parent = info.parentActivityName
    if (parent != null) return parent
    val metaName = info.metaData?.getString("android.support.PARENT_ACTIVITY") ?: return null
    return if (metaName[0] == '.') {
        packageName + metaName
    } else {
        metaName
    }
}

/**
 * The parent component always uses the child's package. A parent with no parent of its own is
 * treated as a root and gets a main/launcher intent.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun Context.getParentIntent(component: ComponentName): Intent? {
    val parentActivityName = getParentActivityName(component) ?: return null
    val parentComponent = ComponentName(component.packageName, parentActivityName)
    return if (getParentActivityName(parentComponent) == null) {
        Intent.makeMainActivity(parentComponent)
    } else {
        Intent().setComponent(parentComponent)
    }
}

/**
 * Only sessions whose isActive() is true count. The same id on both sides yields no effects.
 * Switching from A to B yields [Stop(A), Start(B)] in that order.
 */
fun sessionTransitionEffects(previous: SessionState, next: SessionState): List<SessionEffect> {
    val previousId = (previous as? ActiveSession)?.takeIf { it.isActive() }?.id
    val nextId = (next as? ActiveSession)?.takeIf { it.isActive() }?.id
    return buildList {
        if (previousId != null && previousId != nextId) {
            add(StopEffect(previousId))
        }
        if (nextId != null && nextId != previousId) {
            add(StartEffect(nextId))
        }
    }
}

fun sessionTransition(previous: ActiveSession, next: ActiveSession): Pair<ActiveSession, List<SessionEffect>> {
    val effects = sessionTransitionEffects(previous, next)
    return Pair(next, effects)
}

/**
 * Effects come in this order: the stop for the session (if it was active), then the extras, and
 * ClearEffect always last.
 */
fun endSession(session: ActiveSession, vararg extraEffects: SessionEffect): Pair<IdleSession, List<SessionEffect>> {
    val idle = IdleSession
    val effects = sessionTransitionEffects(session, idle)
    val all = ArrayList<SessionEffect>(effects.size + extraEffects.size)
    all.addAll(effects)
    all.addAll(extraEffects.asList())
    return Pair(idle, all + ClearEffect)
}

/**
 * False while any of the three lists is mid-scroll, even when all flags are true.
 */
fun areAllValid(
    directoryNameValidator: LazyListState,
    appListValidator: LazyListState,
    extraInfoValidator: LazyListState,
    directoryNameValid: MutableState<Boolean>,
    appListValid: MutableState<Boolean>,
    extraInfoValid: MutableState<Boolean>
): Boolean = directoryNameValid.value
        && appListValid.value
        && extraInfoValid.value
        && !directoryNameValidator.isScrollInProgress
        && !appListValidator.isScrollInProgress
        && !extraInfoValidator.isScrollInProgress

fun DrawScope.strokeRoundRect(
    left: Float,
    top: Float,
    width: Float,
    height: Float,
    radius: Float,
    color: Color,
    strokeWidth: Float,
) {
    drawRoundRect(
        color = color,
        topLeft = Offset(left, top),
        size = Size(width, height),
        cornerRadius = CornerRadius(radius, radius),
        style = Stroke(width = strokeWidth),
    )
}

fun DrawScope.fillRoundRect(
    left: Float,
    top: Float,
    width: Float,
    height: Float,
    radius: Float,
    color: Color,
) {
    drawRoundRect(
        color = color,
        topLeft = Offset(left, top),
        size = Size(width, height),
        cornerRadius = CornerRadius(radius, radius),
    )
}

/**
 * With density 1, fontSize in sp equals pixels whatever the screen density. x is the left edge, or
 * the horizontal centre when centered. y is the top of the text layout.
 */
fun drawLabel(
    textMeasurer: TextMeasurer,
    drawScope: DrawScope,
    text: String,
    x: Float,
    y: Float,
    fontSize: Float,
    color: Color,
    bold: Boolean = false,
    centered: Boolean = false,
) {
    val style = TextStyle(
        fontSize = fontSize.sp,
        fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
        fontFamily = if (bold) FontFamily.SansSerif else FontFamily.Default,
    )
    val layout = textMeasurer.measure(text, style, density = Density(1f, 1f))
    val left = if (centered) x - layout.size.width / 2f else x
    drawScope.drawText(layout, color, Offset(left, y))
}

/**
 * Comparison is case-sensitive, so only the exact uppercase "GET" and "HEAD" are refused.
 */
fun permitsRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/**
 * Reads the last min(file length, maxBytes) bytes. Example: a 1000-byte file with maxBytes 256
 * seeks to 744 and returns 256 bytes.
 */
@Throws(IOException::class)
fun readTail(file: File, maxBytes: Long): ByteArray {
    RandomAccessFile(file, "r").use { input ->
        val length = input.length()
        val count = min(length, maxBytes).toInt()
        input.seek(length - count)
        val bytes = ByteArray(count)
        input.readFully(bytes)
        return bytes
    }
}

/**
 * A file that fails to read is listed in missingFiles and skipped, while the archive is still
 * built from the rest. Entries are looked up in directory by name only.
 */
fun zipFileTails(directory: File, request: ArchiveRequest): ArchiveListing {
    val missingFiles = ArrayList<String>()
    val buffer = ByteArrayOutputStream()
    ZipOutputStream(buffer).use { zip ->
        for (entry in request.entries) {
            val bytes = try {
                readTail(File(directory, entry.file.name), entry.maxBytes)
            } catch (e: IOException) {
                missingFiles.add(entry.file.name)
                continue
            }
            zip.putNextEntry(ZipEntry(entry.file.name))
            zip.write(bytes)
            zip.closeEntry()
        }
    }
    // The buffer is read only after the ZipOutputStream has closed, so the central directory is
    // already written.
    return ArchiveListing(buffer.toByteArray(), missingFiles)
}

/**
 * True when priority is not checked, on a first init, when forced, or when the new priority's
 * ordinal is at least the previous one's.
 */
fun shouldInitSentry(previousOptions: SentryOptions?, options: SentryOptions, checkPriority: Boolean): Boolean {
    val isAndroid = Platform.isAndroid()
    if (!isAndroid && options.versionDetector is NoopVersionDetector) {
        options.versionDetector = ManifestVersionDetector(options)
    }
    // Mixed SDK versions are logged and then thrown as IllegalStateException rather than reported
    // as false.
    if (options.versionDetector.checkForMixedVersions()) {
        options.logger.log(SentryLevel.ERROR, "Not initializing Sentry because mixed SDK versions have been detected.")
        val docsUrl = if (isAndroid) {
            "https://docs.sentry.io/platforms/android/troubleshooting/mixed-versions"
        } else {
            "https://docs.sentry.io/platforms/java/troubleshooting/mixed-versions"
        }
        throw IllegalStateException(
            "Sentry SDK has detected a mix of versions. This is not supported and likely leads to crashes. " +
                "Please always use the same version of all SDK modules (dependencies). See $docsUrl for more details."
        )
    }
    return !checkPriority || previousOptions == null || options.isForceInit ||
        previousOptions.initPriority.ordinal <= options.initPriority.ordinal
}

/**
 * map[key] is null both when the key is absent and when it maps to null, so containsKey separates
 * the two. {a=null} contains (a, null), but {} does not.
 */
fun containsEntry(map: Map<Any?, Any?>, element: Map.Entry<Any?, Any?>): Boolean {
    val value = map[element.key]
    if (value != null) {
        return value == element.value
    }
    return element.value == null && map.containsKey(element.key)
}

/**
 * TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE and Long.MAX_VALUE.
 * Example: 1500 ms becomes 1 second. The two methods are identical.
 */
object DurationCompat {
    fun convert(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.toTimeUnit().convert(duration, sourceUnit.toTimeUnit())
    }

    fun convertDuration(duration: Long, sourceUnit: DurationUnit, targetUnit: DurationUnit): Long {
        return targetUnit.toTimeUnit().convert(duration, sourceUnit.toTimeUnit())
    }
}

/**
 * Migrations apply in list order, and each one sees the previous one's output. Only migrations
 * that actually ran register a clean-up, and the clean-ups run only after updateData has returned.
 */
suspend fun <T> runMigrations(migrations: List<DataMigration<T>>, initializer: DataInitializer<T>) {
    val cleanUps = ArrayList<suspend () -> Unit>()
    initializer.updateData { startingData ->
        var data = startingData
        for (migration in migrations) {
            if (migration.shouldMigrate(data)) {
                cleanUps.add { migration.cleanUp() }
                data = migration.migrate(data)
            }
        }
        data
    }
    // Every clean-up runs; the first failure is thrown with the later ones suppressed.
    var cleanUpFailure: Throwable? = null
    for (cleanUp in cleanUps) {
        try {
            cleanUp()
        } catch (e: Throwable) {
            val failure = cleanUpFailure
            if (failure == null) {
                cleanUpFailure = e
            } else {
                failure.addSuppressed(e)
            }
        }
    }
    cleanUpFailure?.let { throw it }
}

/**
 * Must run in the producer's own coroutine. It suspends until the channel closes or the coroutine
 * is cancelled, and block runs in both cases.
 */
suspend fun ProducerScope<*>.awaitProducerClose(block: () -> Unit) {
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            invokeOnClose { continuation.resume(Unit) }
        }
    } finally {
        block()
    }
}

/**
 * Parses an inline link "[text](destination 'title')" following the text. At most one line break
 * is allowed before the destination, the title, and the closing ')'. Returns null unless a ')'
 * ends it.
 */
fun parseInlineLink(iterator: TokenIterator): ParsingResult? {
    val lparen = TokenTypes.LPAREN
    val rparen = TokenTypes.RPAREN
    val eol = TokenTypes.EOL
    val startIndex = iterator.index
    val textResult = parseLinkText(iterator) ?: return null
    val afterText = textResult.position
    if (afterText.nextType() != lparen) return null

    // Steps from the end of the text onto the '(' and then past it.
    var it = afterText.advance().advance()
    if (it.type == eol) {
        it = it.advance()
    }

    val destination: ParsingResult? = if (it.type != eol && it.type != rparen) {
        val destinationStart = it.index
        // A destination inside '<' ... '>' runs to the '>'. A bare destination ends at whitespace,
        // at a control or NUL character, or when no token follows.
        val bracketed = it.type == TokenTypes.LT
        var cur = if (bracketed) it.advance() else it
        // A bare destination may hold one balanced '(' ... ')' pair. A second '(' while one is
        // open stops the scan, and an unmatched ')' ends the destination.
        var hasOpenParen = false
        while (cur.type != null && (!bracketed || cur.type != TokenTypes.GT)) {
            if (!bracketed) {
                if (cur.type == lparen) {
                    if (hasOpenParen) break
                    hasOpenParen = true
                }
                val next = cur.nextType()
                val nextChar = cur.charLookup(1)
                if (nextChar == '\u0000' || Character.isSpaceChar(nextChar) || isControlChar(nextChar) || next == null) {
                    break
                }
                if (next == rparen) {
                    if (!hasOpenParen) break
                    hasOpenParen = false
                }
            }
            cur = cur.advance()
        }
        // An unbalanced '(' or running out of tokens gives no destination, though the link may
        // still match without one.
        if (cur.type != null && !hasOpenParen) {
            ParsingResult(
                cur,
                listOf(ParsedNode(destinationStart..cur.index + 1, TokenTypes.LINK_DESTINATION)),
                emptyList(),
            )
        } else {
            null
        }
    } else {
        null
    }
    if (destination != null) {
        it = destination.position.advance()
        if (it.type == eol) {
            it = it.advance()
        }
    }

    val title: ParsingResult? = run {
        if (it.type == eol) return@run null
        val titleStart = it.index
        // A title is wrapped in single quotes, double quotes, or parentheses, and runs to the
        // first matching closer.
        val closing = when (it.type) {
            TokenTypes.SINGLE_QUOTE, TokenTypes.DOUBLE_QUOTE -> it.type
            lparen -> rparen
            else -> return@run null
        }
        var cur = it.advance()
        while (cur.type != null && cur.type != closing) {
            cur = cur.advance()
        }
        if (cur.type != null) {
            ParsingResult(
                cur,
                listOf(ParsedNode(titleStart..cur.index + 1, TokenTypes.LINK_TITLE)),
                emptyList(),
            )
        } else {
            null
        }
    }
    if (title != null) {
        it = title.position.advance()
        if (it.type == eol) {
            it = it.advance()
        }
    }

    // Nodes are text, then destination, then title, then the node spanning the whole link from the
    // text start to ')'.
    if (it.type == rparen) {
        val nodes = textResult.nodes +
            (destination?.nodes ?: emptyList()) +
            (title?.nodes ?: emptyList()) +
            ParsedNode(startIndex..it.index + 1, TokenTypes.INLINE_LINK)
        return ParsingResult(it, nodes, textResult.rangesToProcess)
    }
    return null
}

/**
 * Remembered per context, so the same lambda survives recomposition.
 */
@Composable
fun rememberToaster(): (String) -> Unit {
    val context = LocalContext.current
    return remember(context) {
        { message: String -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show() }
    }
}

/**
 * Today and yesterday are judged against nowMillis in the system zone. Older dates use the
 * resource pattern in the first configured locale. Outside wheel mode, 24-hour time is appended.
 * Example: yesterday 09:05 gives the yesterday label followed by " 09:05".
 */
@Composable
fun formatReportTime(
    timeMillis: Long,
    forWheel: Boolean = false,
    nowMillis: Long = System.currentTimeMillis(),
): String {
    val zone = ZoneId.systemDefault()
    val time = Instant.ofEpochMilli(timeMillis).atZone(zone)
    val today = Instant.ofEpochMilli(nowMillis).atZone(zone).toLocalDate()
    val date = Instant.ofEpochMilli(timeMillis).atZone(zone).toLocalDate()
    val choice = when (date) {
        today -> DateChoice.TODAY
        today.minusDays(1L) -> DateChoice.YESTERDAY
        else -> DateChoice.DATE
    }
    val label = when (choice) {
        DateChoice.TODAY -> stringResource(R.string.report_time_today)
        DateChoice.YESTERDAY -> stringResource(R.string.report_time_yesterday)
        DateChoice.DATE -> time.format(
            DateTimeFormatter.ofPattern(
                stringResource(if (forWheel) R.string.report_time_wheel_date_format else R.string.report_time_date_format),
                LocalConfiguration.current.locales[0],
            )
        )
    }
    return if (forWheel) label else "$label ${time.format(DateTimeFormatter.ofPattern("HH:mm"))}"
}

@Composable
fun ActivationOtherMockup(modifier: Modifier = Modifier) {
    val colors = AppTheme.colors
    val surface = colors.surface
    val primary = colors.primary
    val textPrimary = colors.textPrimary
    val highlight = colors.textHighlight
    val textSecondary = colors.textSecondary
    val outline = colors.outline
    val accent = colors.accent
    val muted = colors.muted
    val description = stringResource(R.string.feature_vmactivation_other_mockup_description)
    val usbDebugging = stringResource(R.string.feature_vmactivation_other_usb_debugging)
    val pcLabel = stringResource(R.string.feature_vmactivation_other_pc)
    val deviceLabel = stringResource(R.string.feature_vmactivation_other_device)
    val textMeasurer = rememberTextMeasurer()
    // Measured at density 1, so 7.sp and maxWidth 34 are both raw pixels.
    val usbDebuggingLayout = textMeasurer.measure(
        usbDebugging,
        TextStyle(fontSize = 7.sp, lineHeight = 8.sp),
        maxLines = 2,
        constraints = Constraints(maxWidth = 34),
        density = Density(1f, 1f),
    )
    Column(modifier = modifier.fillMaxWidth().sectionCard().testTag("activation.other.mockup")) {
        SectionTitle(R.string.feature_vmactivation_other_mockup_title)
        HorizontalDivider(thickness = Dimens.dividerThickness, color = colors.divider)
        val padding = Spacing.md
        Canvas(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = padding)
                .padding(top = padding)
                .aspectRatio(2.2297297f)
                .semantics { contentDescription = description },
        ) {
            drawOtherMockup(
                surface, primary, outline, textPrimary, highlight, usbDebuggingLayout,
                accent, muted, pcLabel, textSecondary, deviceLabel, textMeasurer,
            )
        }
        Text(
            text = stringResource(R.string.feature_vmactivation_other_mockup_note),
            modifier = Modifier.padding(horizontal = padding).padding(bottom = padding),
            color = colors.textSecondary,
            style = AppTypography.caption,
        )
    }
}

/**
 * Cancel is disabled while applying. Confirm needs a valid selection and no apply in progress.
 */
@Composable
fun LocationSelectionPanel(state: LocationPickerState, onEvent: (LocationPickerEvent) -> Unit) {
    val selection = state.selection
    val isApplying = state.isApplying
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.surface, RectangleShape)
            .padding(horizontal = Spacing.lg, vertical = Spacing.xs),
        verticalArrangement = Arrangement.spacedBy(Spacing.xxs),
    ) {
        Text(
            text = stringResource(
                if (selection == null) R.string.feature_evnoto_pick_hint
                else R.string.feature_evnoto_selection_preview
            ),
            color = if (selection == null) AppTheme.colors.textSecondary else AppTheme.colors.textPrimary,
            style = if (selection == null) AppTypography.caption else AppTypography.titleSmall,
        )
        if (selection != null) {
            val coordinates = stringResource(
                R.string.feature_evnoto_current_location,
                selection.latitude.toString(),
                selection.longitude.toString(),
            )
            Text(
                text = coordinates,
                modifier = Modifier.testTag("sensors.picker.coordinates").copyOnLongPress(coordinates, onCopied = {}),
                color = AppTheme.colors.textHighlight,
                style = AppTypography.mono,
            )
            Text(
                text = stringResource(
                    if (selection.provider == MapProvider.BAIDU) R.string.feature_evnoto_baidu_coordinates
                    else R.string.feature_evnoto_google_coordinates
                ),
                color = AppTheme.colors.textSecondary,
                style = AppTypography.caption,
            )
            if (selection.isLowPrecision) {
                Text(
                    text = stringResource(R.string.feature_evnoto_low_precision),
                    color = StatusColors.current.warning.content,
                    style = AppTypography.caption,
                )
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(Spacing.sm)) {
            SecondaryButton(
                text = stringResource(R.string.feature_evnoto_cancel),
                onClick = { onEvent(LocationPickerEvent.Cancel) },
                modifier = Modifier.weight(1f).testTag("sensors.picker.cancel"),
                enabled = !isApplying,
            )
            PrimaryButton(
                text = stringResource(
                    if (isApplying) R.string.feature_evnoto_applying
                    else R.string.feature_evnoto_confirm_location
                ),
                onClick = { onEvent(LocationPickerEvent.Confirm) },
                modifier = Modifier.weight(1f).testTag("sensors.picker.confirm"),
                enabled = selection != null && selection.isValid() && !isApplying,
            )
        }
    }
}

@Composable
fun LocationMapSection(
    state: LocationPickerState,
    onEvent: (LocationPickerEvent) -> Unit,
    mapContent: @Composable (Modifier) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        val providers = MapProvider.entries
        val options = providers.map { ChipOption(stringResource(it.labelRes)) }
        val mapStatus = state.mapStatus
        // A provider that is not in MapProvider.entries gives -1, which is shown as the first
        // option.
        val selectedIndex = providers.indexOf(state.provider).coerceAtLeast(0)
        OptionSelector(
            options = options,
            selectedIndex = selectedIndex,
            onSelect = { index -> onEvent(LocationPickerEvent.SelectProvider(providers[index])) },
            testTag = "sensors.map.provider",
            optionTestTag = { index -> providers[index].name },
        )
        Text(
            text = stringResource(R.string.feature_evnoto_map_guidance),
            modifier = Modifier.padding(horizontal = Spacing.lg, vertical = Spacing.xxs),
            color = AppTheme.colors.textSecondary,
            style = AppTypography.caption,
        )
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            mapContent(Modifier.fillMaxSize())
            // The loading bar overlays the top of the map, while the error panel covers the map
            // entirely.
            if (mapStatus == MapStatus.Loading) {
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme.colors.accent,
                    trackColor = AppTheme.colors.surfaceVariant,
                )
            }
            if (mapStatus == MapStatus.Error) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.surface, RectangleShape)
                        .padding(Spacing.xxl)
                        .testTag("sensors.map.error"),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = stringResource(R.string.feature_evnoto_map_error),
                        color = AppTheme.colors.textPrimary,
                        style = AppTypography.titleSmall,
                    )
                    SecondaryButton(
                        text = stringResource(R.string.feature_evnoto_map_retry),
                        onClick = { onEvent(LocationPickerEvent.Retry) },
                        modifier = Modifier.padding(top = Spacing.md),
                        enabled = !state.isApplying,
                    )
                }
            }
        }
    }
}

@Composable
fun LocationPickerScreen(
    state: LocationPickerState,
    onEvent: (LocationPickerEvent) -> Unit,
    embedded: Boolean = false,
    mapContent: @Composable (Modifier) -> Unit = { modifier -> LocationMap(state, onEvent, modifier) },
) {
    // The embedded form skips BackHandler and the scaffold, so back handling is left to the host.
    if (embedded) {
        Column(modifier = Modifier.fillMaxSize()) {
            LocationMapSection(state, onEvent, mapContent, Modifier.weight(1f))
            LocationSelectionPanel(state, onEvent)
            MessageSnackbar(state.message, onDismiss = { onEvent(LocationPickerEvent.DismissMessage) })
        }
        return
    }
    BackHandler { onEvent(LocationPickerEvent.Back) }
    AppScaffold(
        title = stringResource(R.string.feature_evnoto_pick_location),
        onBack = { onEvent(LocationPickerEvent.Back) },
        backButtonTestTag = "sensors.picker.back",
        snackbarHost = { MessageSnackbar(state.message, onDismiss = { onEvent(LocationPickerEvent.DismissMessage) }) },
        bottomBar = { LocationSelectionPanel(state, onEvent) },
        content = { padding -> app.activation2.SolvoZaContent2(state, mapContent, ya.c_2 { onEvent(it as LocationPickerEvent) }, 1).e(padding, v0.f0_2.w(androidx.compose.runtime.currentComposer), 0) },
    )
}

/**
 * The whole Box is the click target, and its height is at least the minimum touch target even
 * where the inner row is shorter.
 */
@Composable
fun ReportTimeField(time: Long?, enabled: Boolean, onClick: () -> Unit) {
    val formatted = time?.let { formatReportTime(it) }
    val text = formatted ?: stringResource(R.string.report_time_placeholder)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.xl)
            .heightIn(min = Sizes.minTouchTarget)
            .clickable(enabled = enabled, role = Role.Button, onClick = onClick)
            .testTag("report.time"),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.fieldHeight)
                .background(AppTheme.colors.surface, RoundedCornerShape(Radii.medium))
                .border(Dimens.borderWidth, AppTheme.colors.outline, RoundedCornerShape(Radii.medium))
                .padding(horizontal = Spacing.md),
            horizontalArrangement = Arrangement.spacedBy(Spacing.sm),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(R.drawable.core_designsystem_ic_clock),
                contentDescription = null,
                modifier = Modifier.size(Dimens.iconSize),
                tint = AppTheme.colors.textSecondary,
            )
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                color = if (time == null) AppTheme.colors.textPlaceholder else AppTheme.colors.textPrimary,
                style = AppTypography.body,
            )
            TrailingChevron()
        }
    }
}

@Composable
fun ReportTimePicker(
    selectedTime: Long?,
    onConfirm: (Long) -> Unit,
    onDismiss: () -> Unit,
    zone: ZoneId = ZoneId.systemDefault(),
    currentTimeMillis: () -> Long = System::currentTimeMillis,
    pinnedMinute: Int?,
) {
    // Zone and "now" are captured once, so the window does not move while the sheet is open, and
    // later parameter changes are ignored.
    val pickerZone = remember { zone }
    val nowMillis = remember { currentTimeMillis() }
    // Five-minute steps, plus pinnedMinute when it is in 0..59, deduplicated and sorted. Example:
    // pinned 7 gives 0, 5, 7, 10, ..., 55.
    val minuteOptions = remember(pinnedMinute) {
        val extraMinute = pinnedMinute?.takeIf { it in 0 until 60 }
        ((0..55 step 5).toList() + listOfNotNull(extraMinute)).distinct().sorted()
    }
    // The given time is clamped into the window and kept only if selectable. Otherwise "now" is
    // floored to five minutes, so 14:38 becomes 14:35.
    val initialTime = remember {
        val snapped = selectedTime
            ?.let { ReportTimeRules.clampToWindow(it, nowMillis, pickerZone) }
            ?.takeIf { ReportTimeRules.isSelectable(it, nowMillis, pickerZone, pinnedMinute) }
        val millis = snapped ?: run {
            val now = Instant.ofEpochMilli(nowMillis).atZone(pickerZone)
            now.withMinute(now.minute / 5 * 5).withSecond(0).withNano(0).toInstant().toEpochMilli()
        }
        Instant.ofEpochMilli(millis).atZone(pickerZone)
    }
    // 31 days, oldest first, with today last.
    val days = remember {
        val today = Instant.ofEpochMilli(nowMillis).atZone(pickerZone).toLocalDate()
        (30 downTo 0).map { today.minusDays(it.toLong()) }
    }
    val selectedDate = remember { mutableStateOf(initialTime.toLocalDate()) }
    val selectedHour = remember { mutableIntStateOf(initialTime.hour) }
    val selectedMinute = remember { mutableIntStateOf(initialTime.minute) }
    val dayListState = rememberLazyListState(days.indexOf(initialTime.toLocalDate()))
    val hourListState = rememberLazyListState(initialTime.hour)
    val minuteListState = rememberLazyListState(minuteOptions.indexOf(initialTime.minute))
    val daySettled = remember { mutableStateOf(false) }
    val hourSettled = remember { mutableStateOf(false) }
    val minuteSettled = remember { mutableStateOf(false) }

    val date = selectedDate.value
    val today = Instant.ofEpochMilli(nowMillis).atZone(pickerZone).toLocalDate()
    val visibleDays = (30 downTo 0).map { today.minusDays(it.toLong()) }
    val hours = if (date !in visibleDays) {
        emptyList()
    } else {
        (0..23).filter {
            ReportTimeRules.selectableMinutes(date, it, nowMillis, pickerZone, pinnedMinute).isNotEmpty()
        }
    }
    // Keeps the latest selectable hour not after the chosen one, or else the earliest. The minute
    // is snapped the same way below.
    val hour = hours.lastOrNull { it <= selectedHour.intValue } ?: hours.first()
    val minutes = ReportTimeRules.selectableMinutes(selectedDate.value, hour, nowMillis, pickerZone, pinnedMinute)
    val minute = minutes.lastOrNull { it <= selectedMinute.intValue } ?: minutes.first()
    // Writes the snapped hour and minute back, so stored state matches what is shown.
    LaunchedEffect(selectedDate.value, hour, minute) {
        selectedHour.intValue = hour
        selectedMinute.intValue = minute
    }
    val resolvedTime = ReportTimeRules.toEpochMillis(
        selectedDate.value, hour, minute, nowMillis, pickerZone, initialTime.offset, pinnedMinute,
    )
    AppBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.testTag("report.time.picker"),
    ) {
        ReportTimePickerContent(
            resolvedTime = resolvedTime,
            dayListState = dayListState,
            hourListState = hourListState,
            minuteListState = minuteListState,
            currentTimeMillis = currentTimeMillis,
            zone = pickerZone,
            initialTime = initialTime,
            pinnedMinute = pinnedMinute,
            onConfirm = onConfirm,
            days = days,
            hour = hour,
            hours = hours,
            minuteOptions = minuteOptions,
            minute = minute,
            minutes = minutes,
            selectedDate = selectedDate,
            daySettled = daySettled,
            nowMillis = nowMillis,
            hourSettled = hourSettled,
            selectedHour = selectedHour,
            minuteSettled = minuteSettled,
            selectedMinute = selectedMinute,
        )
    }
}

@Composable
fun WheelPicker(
    items: List<String>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier,
    listState: LazyListState,
    onSettledChange: (Boolean) -> Unit,
    itemContent: @Composable (Int) -> Unit,
    onCenterChange: (Int) -> Unit,
) {
    // Long-lived effects call the latest callbacks without restarting.
    val currentOnSelect = rememberUpdatedState(onSelect)
    val currentOnCenterChange = rememberUpdatedState(onCenterChange)
    val currentOnSettledChange = rememberUpdatedState(onSettledChange)
    val scope = rememberCoroutineScope()
    // Scrolls only when the list is not already at the index, and marks it unsettled during the
    // jump.
    LaunchedEffect(selectedIndex) {
        if (listState.firstVisibleItemIndex != selectedIndex) {
            currentOnSettledChange.value(false)
            listState.scrollToItem(selectedIndex)
        }
        currentOnSettledChange.value(true)
    }
    // Each scroll state change reports settled as "not scrolling". The first visible index is
    // selected only once scrolling stops and the index is in range.
    LaunchedEffect(listState, items) {
        snapshotFlow { listState.isScrollInProgress to listState.firstVisibleItemIndex }
            .collect { (scrolling, index) ->
                currentOnSettledChange.value(!scrolling)
                if (!scrolling && index in items.indices) {
                    currentOnCenterChange.value(index)
                    currentOnSelect.value(index)
                }
            }
    }
    val snapLayoutInfoProvider = remember(listState) { SnapLayoutInfoProvider(listState, SnapPosition.Center) }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(vertical = Dimens.pickerItemHeight * 2),
        flingBehavior = flingBehavior,
    ) {
        items(items.size) { index ->
            Box(
                modifier = Modifier
                    .height(Dimens.pickerItemHeight)
                    .clickable {
                        // A tap only animates the scroll. The selection follows from the flow
                        // above when the scroll ends.
                        scope.launch {
                            currentOnSettledChange.value(false)
                            listState.animateScrollToItem(index)
                        }
                    },
                contentAlignment = Alignment.Center,
            ) {
                itemContent(index)
            }
        }
    }
}

@Composable
fun <T : Any> PageTransition(
    targetState: T,
    isForward: (T, T) -> Boolean,
    modifier: Modifier = Modifier,
    reduceMotion: Boolean = isReduceMotionEnabled(),
    content: @Composable AnimatedContentScope.(T) -> Unit,
) {
    // Each page's saveable state is kept under its own state value, so it survives leaving and
    // returning. isForward receives (initial, target).
    val stateHolder = rememberSaveableStateHolder()
    val motion = rememberPageMotion(reduceMotion)
    AnimatedContent(
        targetState = targetState,
        modifier = modifier.fillMaxSize(),
        transitionSpec = { pageTransform(isForward(initialState, targetState), motion, reduceMotion) },
        label = "pageTransition",
    ) { state ->
        stateHolder.SaveableStateProvider(state) {
            content(state)
        }
    }
}

@Composable
fun ManagementSettings(
    vmId: String,
    state: ManagementUiState,
    onEvent: (ManagementEvent) -> Unit,
    header: @Composable () -> Unit,
    onOpenDeviceInfo: () -> Unit,
    scrollState: ScrollState,
    isExpanded: Boolean,
) {
    // Changing vmId discards all remembered state below.
    key(vmId) {
        Column(modifier = Modifier.fillMaxWidth().testTag("management.settings")) {
            if (state.isLoading) {
                LoadingBlock(height = Dimens.loadingSize)
            } else {
                SettingsOverview(state, onEvent, scrollState)
                header()
                DisplaySection(state, onEvent)
                PerformanceSection(state, onEvent)
                DeviceInfoEntry(
                    info = state.deviceInfo,
                    onClick = onOpenDeviceInfo,
                    hasPendingChanges = state.deviceInfoDraft.pendingChanges.isNotEmpty(),
                    enabled = !state.isBusy,
                )
                VmIdentitySection(vmId, state, onEvent)
                // Remembered on onEvent, so StorageSection gets a stable lambda.
                val onStorageEvent = remember(onEvent) { { event: ManagementEvent -> onEvent(event) } }
                StorageSection(settingsSummary(state), onStorageEvent)
                SettingsFooter(state, onEvent, isExpanded)
            }
        }
    }
}
