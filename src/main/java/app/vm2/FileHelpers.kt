/*
 * Collects static helpers in one companion object, reached from Kotlin and Java alike through
 * @JvmStatic. One group is Compose screens for VM backup and for moving files between host and VM.
 * In these, route functions collect a view model's state, pass it down through screen and content
 * functions, and return user actions as events through onEvent callbacks. Another group launches
 * system settings and reports Wi-Fi SSID readiness through shared MutableState holders. The rest
 * is fixed-width arithmetic on eight 32-bit or four 64-bit words, least significant word first,
 * plus RFC 4514 name escaping, curve table lookups and small array and range utilities, most of
 * which write results into arrays the caller sizes beforehand.
 */
package app.vm2

import access.AccessReducer
import access.AccessStatus
import access.AccessIssue
import access.AccessTransition
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.galtator.plus.core.vmsdk.internal.screenViewModel as hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import anssi.AnssiCurveTable
import arith.Arith
import asn1.Asn1Decoder
import asn1.EncodedValue
import asn1.Name
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import asn1.TextValue
import bytes.ChainNode
import bytes.OidWriter
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.vmsdk.internal.ResultEffect
import com.galtator.plus.feature.vmbackup.VmBackupActions
import com.galtator.plus.feature.vmbackup.VmBackupEvent
import com.galtator.plus.feature.vmbackup.VmBackupList
import app.backup.event.VmBackupUiState
import com.galtator.plus.feature.vmbackup.VmBackupViewModel
import com.galtator.plus.feature.gallarel.FileDialogHost
import com.galtator.plus.feature.gallarel.FilePanes
import com.galtator.plus.feature.gallarel.ScrollPositions
import com.galtator.plus.feature.gallarel.GallaRelEvent
import app.gallarel.GallaRelUiState
import app.gallarel.GallaRelViewModel
import commons.Shared
import compat.TasksBadge
import app.support.ThrowableSuppression
import cryptlib.CryptlibIds
import custom.CustomCurveTable
import designsystem.AppScaffold
import designsystem.AppTabRow
import designsystem.PrimaryButton
import designsystem.ScaffoldStyle
import designsystem.SelectionCheck
import designsystem.SheetHeader
import designsystem.TabItem
import encoders.HexCodec
import format.SizeFormatter
import gm.GmCurveTable
import gost.GostCurveTable
import helpers.DeviceInfoHelpers
import app.device.ui.WifiSsidHostRequirements
import icons.AppIcons
import io.sentry.ILogger
import kotlinx.coroutines.launch
import app.ui3.VmNameLabels as VmLabels
import model.StatusCode
import model.TaskPhase
import model.TransferSide
import model.VmInfo
import model.VmStatus
import model.VmStatusCoded
import model.VmStatusIdle
import model.VmStatusPending
import model.VmTask
import navigation.BackAction
import nist.NistCurveTable
import notice.NoticeBar
import ordering.OrderedKey
import app.scroll.ScrollPosition
import sdk.AndroidSdkInt
import sec.SecCurveTable
import shares.SharesList
import storage.ReadFailureException
import support.SharedUi
import tasks.TransferTasksSheet
import teletrust.TeleTrustCurveTable
import util.ByteCopies
import util.StringNormalizer
import solvoza.PendingPasteActions
import solvoza.SolvoZaEvent
import x500.AttributeEntry
import x500.RelativeName
import x962.CurveHolder
import x962.CurveSpec
import x962.X962CurveTable
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.math.BigInteger
import java.util.ArrayList
import java.util.Enumeration
import java.util.Hashtable
import java.util.Vector
import kotlin.math.max
import kotlin.math.min

/**
 * Holds no instance state: subclasses provide only process over a byte range of data, and every
 * helper below sits in the companion so callers need no instance.
 */
abstract class FileHelpers {
    abstract fun process(start: Int, end: Int, data: ByteArray)

    companion object {
        /**
         * A toggle row (app.ui.ActionLambda kind 0): [content] (a row's content) with a switch showing [checked] at its end;
         * a tap on the row, while [enabled], runs [onToggle].
         */
        @JvmStatic
        @Composable
        fun ToggleRow(checked: Boolean, onToggle: ya.a_2, modifier: androidx.compose.ui.Modifier, enabled: Boolean, content: f1.g_2) {
            // The toggleable modifier is on the outer row, so the whole row is the touch target,
            // and the Switch gets null for onCheckedChange, which makes it display-only; a tap
            // anywhere on the row runs onToggle once and the switch just reflects checked.
            androidx.compose.foundation.layout.Row(
                modifier.toggleable(checked, enabled = enabled) { onToggle.invoke() },
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                // Weight 1f lets the content take all width the switch leaves, which keeps the
                // switch at the trailing edge however long the content is; the content is invoked
                // with this RowScope, a composer value and 0 as its changed flags.
                androidx.compose.foundation.layout.Row(Modifier.weight(1f)) { content.e(this, v0.f0_2.w(androidx.compose.runtime.currentComposer), 0) }
                androidx.compose.material3.Switch(checked, null, enabled = enabled)
            }
        }

        /** A sheet's single-choice row (app.widgets.SelectableRowKt) under the name the device-info sheet's options call it by. */
        @JvmStatic
        fun SelectableRow(
            selected: Boolean, onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, showDivider: Boolean, content: Any,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) = app.widgets.SelectableRowKt.SelectableRow(selected, onClick, modifier, showDivider, content, composer, changed, defaults)

        /** The same single-choice row under the name the file conflict dialog's options call it by (SolvoZaContent2 kind 17). */
        @JvmStatic
        fun optionRow(
            selected: Boolean, onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, showDivider: Boolean, content: Any,
            composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
        ) = SelectableRow(selected, onClick, modifier, showDivider, content, composer, changed, defaults)

        /** Runs [block] in [context] (withContext), under the name the settings sync's write step calls it by. */
        @JvmStatic
        suspend fun <T> runWith(context: kotlin.coroutines.CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
            kotlinx.coroutines.withContext(context, block)

        /** A size in bytes as the VM overview's metric cells show it (SizeAndDurationFormat.formatBytes); null when unknown. */
        @JvmStatic
        fun formatBytes(bytes: Long?): String? = bytes?.let { util.format.SizeAndDurationFormat.formatBytes(it) }

        /**
         * The backup screen's body (MultiContentLambda kind 2): the read state's content and its dialogs, their events to [onEvent];
         * [selected] and [onBack] are held by the page around it.
         */
        @JvmStatic
        @Composable
        fun VmBackupContent(
            state: VmBackupUiState,
            @Suppress("UNUSED_PARAMETER") selected: Int?,
            onEvent: ya.c_2,
            @Suppress("UNUSED_PARAMETER") onBack: ya.a_2? = null,
        ) {
            // Both calls get the same state and onEvent; the read-state content is emitted first
            // and the dialogs after it, so the dialogs come later in this parent's composition
            // order. selected and onBack are not read here.
            app.backup.event.ReadStateComponents.ReadStateContent(state, onEvent, v0.f0_2.w(androidx.compose.runtime.currentComposer), 0)
            app.backup.event.ReadStateComponents.VmBackupDialogs(state, onEvent, v0.f0_2.w(androidx.compose.runtime.currentComposer), 0)
        }

        /** A running task's install phase (app.util.phaseOf), under the names the VM card reads it by. */
        @JvmStatic
        fun phaseOf(progress: app.vm.model.RunningProgress): app.vm.model.InstallPhase? = app.util.phaseOf(progress)

        // Same lookup as phaseOf under a second name: the running progress goes to
        // app.util.phaseOf unchanged and its result, null included, comes straight back.
        @JvmStatic
        fun toTaskType(progress: app.vm.model.RunningProgress): app.vm.model.InstallPhase? = app.util.phaseOf(progress)

        /** The larger of two dp values (boxed), as the VM list's grid geometry reads it; on a tie, [first]. */
        @JvmStatic
        fun maxOf(first: i3.f_2, other: i3.f_2): i3.f_2 = if (first.a < other.a) other else first

        /** [value] kept within [min]..[max], as the VM card's percent labels read it. */
        @JvmStatic
        fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

        /** A row's title colour: the primary colour while it is the selected one (the ROM picker's rows). */
        @JvmStatic
        fun selectableTitleColor(selected: Boolean, composer: androidx.compose.runtime.Composer): Long =
            app.style.StatusColors.current(composer).let { if (selected) it.primary else it.i }

        /** One choice of a single-choice list (the ROM picker): the whole row selects it, tinted while selected. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun VmSelectableRow(
            selected: Boolean,
            onSelect: () -> Unit,
            modifier: Modifier = Modifier,
            enabled: Boolean = true,
            content: Function3<androidx.compose.foundation.layout.RowScope, androidx.compose.runtime.Composer, Int, Any?>,
        ) {
            // The palette is read once from the current composer, and the selected row's
            // background colour comes from it, converted from its packed Long form; unselected
            // rows are transparent, so selection changes only colour, not layout.
            val scheme = app.style.StatusColors.current(androidx.compose.runtime.currentComposer)
            // Modifier order matters: selectable comes before background and padding, so the click
            // area and ripple cover the whole row including its 12 dp padding, and
            // Role.RadioButton makes accessibility services treat the row as one choice in a
            // group.
            androidx.compose.foundation.layout.Row(
                modifier = modifier
                    .selectable(selected = selected, enabled = enabled, role = Role.RadioButton, onClick = onSelect)
                    .background(if (selected) Color(scheme.c.toULong()) else Color.Transparent)
                    .padding(12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }
        }

        /**
         * The VMs of [items] to pick one from (VmBackupSectionContent's restart): a row each, the VM whose id is
         * [selection] marked, a tap handing that VM's id to [onSelect].
         */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun VmFileSelection(selection: Int?, items: List<*>, onSelect: ya.c_2) {
            Column {
                for (item in items) {
                    // Each item is cast to VmInstance without a check, so a list holding any other
                    // type throws ClassCastException during composition.
                    val vm = item as app.vm.model.VmInstance
                    // A null selection equals no id, so nothing is marked; with selection 3 only
                    // the row whose vm.id is 3 shows its radio button checked.
                    val selected = vm.id == selection
                    // The row carries the click and the RadioButton below gets a null onClick, so
                    // the button only shows selected; tapping anywhere on the row hands that row's
                    // vm.id to onSelect.
                    androidx.compose.foundation.layout.Row(
                        Modifier.fillMaxWidth().selectable(selected, onClick = { onSelect.g(vm.id) }),
                        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    ) {
                        androidx.compose.material3.RadioButton(selected, null)
                        androidx.compose.material3.Text(vm.name)
                    }
                }
            }
        }

        const val DEFAULT_FLAGS = 0

        const val DEFAULT_MODE = 0

        const val DEFAULT_STATE = 0

        const val DEFAULT_INDEX = 0

        // Writes one attribute as type=value: the type is the name found for it in oidMap when
        // there is one, otherwise the type's id text, and the value is escaped by toRfc4514String.
        // With a mapped name CN and the text value a,b the result appended is CN=a\,b.
        @JvmStatic
        fun appendAttribute(sb: StringBuffer, attr: AttributeEntry, oidMap: Hashtable<*, *>) {
            val oidName = oidMap[attr.type]

            if (oidName != null) {
                // A value in oidMap that is not a String throws ClassCastException here, so the
                // map must hold String names.
                sb.append(oidName as String)
            } else {
                sb.append(attr.type.id)
            }

            sb.append('=')
            sb.append(
                toRfc4514String(attr.value)
            )
        }

        // Subtracts y from x as 256-bit numbers of eight words, least significant first, writing
        // the difference to z. Each word is widened to an unsigned long, the signed accumulator c
        // carries the borrow, and the arithmetic shift turns a negative partial result into −1 for
        // the next word. The return is 0 when x ≥ y and −1 when the subtraction wrapped; for x = 0
        // and y = 1 every z word becomes 0xFFFFFFFF and −1 comes back. z may be x or y, since each
        // word is read before it is written.
        @JvmStatic
        fun subtract256(x: IntArray, y: IntArray, z: IntArray): Int {
            var c = 0L
            // c stays signed so a word difference between −(2^32 − 1) and 2^32 − 1 plus the
            // incoming borrow of 0 or −1 fits without loss.
            c += (x[0].toLong() and 0xFFFFFFFFL) - (y[0].toLong() and 0xFFFFFFFFL)
            z[0] = c.toInt()
            c = c shr 32
            c += (x[1].toLong() and 0xFFFFFFFFL) - (y[1].toLong() and 0xFFFFFFFFL)
            z[1] = c.toInt()
            c = c shr 32
            c += (x[2].toLong() and 0xFFFFFFFFL) - (y[2].toLong() and 0xFFFFFFFFL)
            z[2] = c.toInt()
            c = c shr 32
            c += (x[3].toLong() and 0xFFFFFFFFL) - (y[3].toLong() and 0xFFFFFFFFL)
            z[3] = c.toInt()
            c = c shr 32
            c += (x[4].toLong() and 0xFFFFFFFFL) - (y[4].toLong() and 0xFFFFFFFFL)
            z[4] = c.toInt()
            c = c shr 32
            c += (x[5].toLong() and 0xFFFFFFFFL) - (y[5].toLong() and 0xFFFFFFFFL)
            z[5] = c.toInt()
            c = c shr 32
            c += (x[6].toLong() and 0xFFFFFFFFL) - (y[6].toLong() and 0xFFFFFFFFL)
            z[6] = c.toInt()
            c = c shr 32
            c += (x[7].toLong() and 0xFFFFFFFFL) - (y[7].toLong() and 0xFFFFFFFFL)
            z[7] = c.toInt()
            // After the top word, c shr 32 is 0 or −1, which is the final borrow out of word 7.
            return (c shr 32).toInt()
        }

        /**
         * Writes a trie node for the sorted byte strings in [from, to) at byte position [pos].
         * Selection nodes store a positive choice count, scan nodes a negative prefix length.
         */
        @JvmStatic
        fun encodeNodes(
            baseOid: Long,
            oidScratch: OidWriter,
            pos: Int,
            nodes: ArrayList<*>,
            from: Int,
            to: Int,
            values: ArrayList<*>,
        ) {
            // The range must be non-empty, and every string must be at least pos bytes long; the
            // grouping below relies on strings with the same byte at pos sitting next to each
            // other.
            require(from < to)
            for (i in from until to) {
                require((nodes[i] as ChainNode).depth() >= pos)
            }
            var start = from
            var first = nodes[start] as ChainNode
            val last = nodes[to - 1] as ChainNode
            val prefixIndex: Int
            // A string that ends exactly at pos sorts before every longer string sharing its
            // prefix, so it can only be first; its value becomes prefixIndex and it leaves the
            // range, while −1 records that no string ends at this node.
            if (pos == first.depth()) {
                prefixIndex = (values[start] as Number).toInt()
                start++
                first = nodes[start] as ChainNode
            } else {
                prefixIndex = -1
            }

            // If the first and last strings differ at pos, the sorted range splits into at least
            // two branches and a selection node is written; otherwise all strings share this byte
            // and control falls through to the scan node below.
            if (first.byteAt(pos) != last.byteAt(pos)) {
                // Counts distinct bytes at pos by counting changes between neighbours: bytes 0x61,
                // 0x61, 0x62, 0x63 give a count of 3.
                var selectChoiceCount = 1
                for (i in start + 1 until to) {
                    if ((nodes[i - 1] as ChainNode).byteAt(pos) != (nodes[i] as ChainNode).byteAt(pos)) {
                        selectChoiceCount++
                    }
                }
                // subBase is the absolute int index where this node's children start: the ints
                // already written (size / 4 taken as an int count), plus baseOid, plus 2 header
                // ints, plus one byte int and one target int per choice. With baseOid 0, an empty
                // writer and 3 choices, children start at index 8.
                val subBase = oidScratch.size / 4 + baseOid + 2 + selectChoiceCount * 2
                // Selection node layout: the positive choice count, prefixIndex, the distinct
                // bytes in ascending order, then one target per byte in that same order.
                oidScratch.writeInt(selectChoiceCount)
                oidScratch.writeInt(prefixIndex)
                for (i in start until to) {
                    val b = (nodes[i] as ChainNode).byteAt(pos)
                    // A byte is written only when it differs from the one before it, so each
                    // distinct byte appears once, masked to 0..255.
                    if (i == start || b != (nodes[i - 1] as ChainNode).byteAt(pos)) {
                        oidScratch.writeInt(b.toInt() and 0xFF)
                    }
                }
                // Children are encoded into a separate writer and appended after all targets, so
                // the targets stay contiguous while each child's position is only learned as
                // subScratch grows.
                val subScratch = OidWriter()
                var rangeStart = start
                while (rangeStart < to) {
                    val rangeByte = (nodes[rangeStart] as ChainNode).byteAt(pos)
                    // rangeEnd becomes the first index whose byte at pos differs from rangeByte,
                    // or to when the rest of the range shares it.
                    var rangeEnd = to
                    for (i in rangeStart + 1 until to) {
                        if (rangeByte != (nodes[i] as ChainNode).byteAt(pos)) {
                            rangeEnd = i
                            break
                        }
                    }
                    // A branch holding a single string that ends right after this byte stores that
                    // string's value directly as its target; any other branch stores the negated
                    // absolute index of a child node and recurses one byte deeper.
                    if (rangeStart + 1 == rangeEnd && pos + 1 == (nodes[rangeStart] as ChainNode).depth()) {
                        oidScratch.writeInt((values[rangeStart] as Number).toInt())
                    } else {
                        // The child's index is taken before the recursive call writes anything,
                        // from subScratch's current size plus subBase, so it points at the spot
                        // where that child begins.
                        oidScratch.writeInt((subScratch.size / 4 + subBase).toInt() * -1)
                        encodeNodes(subBase, subScratch, pos + 1, nodes, rangeStart, rangeEnd, values)
                    }
                    rangeStart = rangeEnd
                }
                oidScratch.appendAll(subScratch)
                return
            }

            // Scan node: every string shares the byte at pos, and in a sorted range whatever
            // prefix the first and last strings share is shared by all, so only those two are
            // compared.
            val commonEnd = Math.min(first.depth(), last.depth())
            var prefixLength = 0
            var i = pos
            while (i < commonEnd && first.byteAt(i) == last.byteAt(i)) {
                prefixLength++
                i++
            }
            // A scan node's child starts after 2 header ints, prefixLength byte ints and 1 target
            // int; with an empty writer, baseOid 10 and prefixLength 3 that is 10 + 2 + 3 + 1 =
            // 16.
            val subBase = oidScratch.size / 4 + baseOid + 2 + prefixLength + 1L
            // The negated prefix length in the first slot tells a scan node apart from a selection
            // node, whose first slot is a positive count.
            oidScratch.writeInt(-prefixLength)
            oidScratch.writeInt(prefixIndex)
            val end = pos + prefixLength
            for (m in pos until end) {
                oidScratch.writeInt(first.byteAt(m).toInt() and 0xFF)
            }
            // A single remaining string must end exactly where the shared run ends, which check
            // enforces, and its value becomes the node's target.
            if (start + 1 == to) {
                check(end == (nodes[start] as ChainNode).depth())
                oidScratch.writeInt((values[start] as Number).toInt())
                return
            }
            // Otherwise one link follows to a child built from position end; subScratch is still
            // empty here, so that link is just −subBase.
            val subScratch = OidWriter()
            oidScratch.writeInt((subScratch.size / 4 + subBase).toInt() * -1)
            encodeNodes(subBase, subScratch, end, nodes, start, to, values)
            oidScratch.appendAll(subScratch)
        }

        // Eight-word subtraction like subtract256, but x and y are read from word offsets xOffset
        // and yOffset while z is written from word 0; compareAndSwap uses offset 8 to work on the
        // upper half of a 16-word value.
        @JvmStatic
        fun subtractAtOffset(
            xOffset: Int,
            yOffset: Int,
            x: IntArray,
            y: IntArray,
            z: IntArray,
        ) {
            var c = 0L
            c += (x[0 + xOffset].toLong() and 0xFFFFFFFFL) - (y[0 + yOffset].toLong() and 0xFFFFFFFFL)
            z[0] = c.toInt()
            c = c shr 32
            c += (x[1 + xOffset].toLong() and 0xFFFFFFFFL) - (y[1 + yOffset].toLong() and 0xFFFFFFFFL)
            z[1] = c.toInt()
            c = c shr 32
            c += (x[2 + xOffset].toLong() and 0xFFFFFFFFL) - (y[2 + yOffset].toLong() and 0xFFFFFFFFL)
            z[2] = c.toInt()
            c = c shr 32
            c += (x[3 + xOffset].toLong() and 0xFFFFFFFFL) - (y[3 + yOffset].toLong() and 0xFFFFFFFFL)
            z[3] = c.toInt()
            c = c shr 32
            c += (x[4 + xOffset].toLong() and 0xFFFFFFFFL) - (y[4 + yOffset].toLong() and 0xFFFFFFFFL)
            z[4] = c.toInt()
            c = c shr 32
            c += (x[5 + xOffset].toLong() and 0xFFFFFFFFL) - (y[5 + yOffset].toLong() and 0xFFFFFFFFL)
            z[5] = c.toInt()
            c = c shr 32
            c += (x[6 + xOffset].toLong() and 0xFFFFFFFFL) - (y[6 + yOffset].toLong() and 0xFFFFFFFFL)
            z[6] = c.toInt()
            c = c shr 32
            c += (x[7 + xOffset].toLong() and 0xFFFFFFFFL) - (y[7 + yOffset].toLong() and 0xFFFFFFFFL)
            z[7] = c.toInt()
        }

        // Builds a comparison form of a name value: the RFC 4514 text, with a #hex value replaced
        // by its decoded string when it decodes as text, then normalised, with escaped leading and
        // trailing spaces removed and inner runs of spaces collapsed. Two values that differ only
        // in those ways give the same result.
        @JvmStatic
        fun canonicalize(name: Name): String {
            var result = toRfc4514String(name)
            // toRfc4514String puts a bare # first only for the hex form, since text starting with
            // # is escaped as \#; so a leading # here means hex.
            if (result.isNotEmpty() && result[0] == '#') {
                val decoded: Asn1Decoder
                try {
                    // The hex after # is decoded and parsed as ASN.1; a parse failure becomes
                    // IllegalStateException with the cause text in its message.
                    decoded = Asn1Decoder.decode(HexCodec.decode(result.length - 1, result))
                } catch (e: IOException) {
                    throw IllegalStateException(
                        "unknown encoding in name: " + e
                    )
                }
                // A decoded value that is not text keeps the #hex string unchanged.
                if (decoded is TextValue) {
                    result = decoded.text()
                }
            }
            // Normalisation runs before the space trimming below, so the trimming works on its
            // output.
            result = StringNormalizer.normalize(result)
            val length = result.length
            // A string shorter than 2 cannot hold a backslash-space pair, so it comes back after
            // normalisation only.
            if (length < 2) {
                return result
            }
            val last = length - 1
            var start = 0
            // Skips leading backslash-space pairs two characters at a time; for the text \ \ ab
            // (two escaped spaces, then ab) start becomes 4.
            while (start < last && result[start] == '\\' && result[start + 1] == ' ') {
                start += 2
            }
            // end may not go below start + 1, so the trailing loop cannot run back into what the
            // leading loop kept.
            val minEnd = start + 1
            var end = last
            // Walks back over trailing backslash-space pairs; afterwards end is the index of the
            // last character kept.
            while (end > minEnd && result[end - 1] == '\\' && result[end] == ' ') {
                end -= 2
            }
            if (start > 0 || end < last) {
                result = result.substring(start, end + 1)
            }

            // Without a double space there is nothing to collapse, so the trimmed string is
            // returned as it is.
            if (result.indexOf("  ") < 0) {
                return result
            }
            // Collapse runs of spaces into a single space.
            val sb = StringBuffer()
            // c0 is the last character appended; a space is skipped only when that character was
            // also a space, so a, three spaces, b becomes a single-spaced a b.
            var c0: Char = result[0]
            sb.append(c0)
            for (i in 1..<result.length) {
                val c2 = result[i]
                if (c0 != ' ' || c2 != ' ') {
                    sb.append(c2)
                    c0 = c2
                }
            }
            return sb.toString()
        }

        // In-place eight-word subtraction: zIn becomes zIn − x, word by word from the least
        // significant, with the borrow carried through the arithmetic shift of c.
        @JvmStatic
        fun subtractAssign(x: IntArray, zIn: IntArray) {
            var c = 0L
            c += (zIn[0].toLong() and 0xFFFFFFFFL) - (x[0].toLong() and 0xFFFFFFFFL)
            zIn[0] = c.toInt()
            c = c shr 32
            c += (zIn[1].toLong() and 0xFFFFFFFFL) - (x[1].toLong() and 0xFFFFFFFFL)
            zIn[1] = c.toInt()
            c = c shr 32
            c += (zIn[2].toLong() and 0xFFFFFFFFL) - (x[2].toLong() and 0xFFFFFFFFL)
            zIn[2] = c.toInt()
            c = c shr 32
            c += (zIn[3].toLong() and 0xFFFFFFFFL) - (x[3].toLong() and 0xFFFFFFFFL)
            zIn[3] = c.toInt()
            c = c shr 32
            c += (zIn[4].toLong() and 0xFFFFFFFFL) - (x[4].toLong() and 0xFFFFFFFFL)
            zIn[4] = c.toInt()
            c = c shr 32
            c += (zIn[5].toLong() and 0xFFFFFFFFL) - (x[5].toLong() and 0xFFFFFFFFL)
            zIn[5] = c.toInt()
            c = c shr 32
            c += (zIn[6].toLong() and 0xFFFFFFFFL) - (x[6].toLong() and 0xFFFFFFFFL)
            zIn[6] = c.toInt()
            c = c shr 32
            c += (zIn[7].toLong() and 0xFFFFFFFFL) - (x[7].toLong() and 0xFFFFFFFFL)
            zIn[7] = c.toInt()
        }

        // Floors a long at 1: 0 and every negative value give 1, anything larger comes back
        // unchanged.
        @JvmStatic
        fun atLeastOne(`$this$atLeastOne`: Long): Long {
            if (`$this$atLeastOne` < 1L) {
                return 1L
            } else {
                return `$this$atLeastOne`
            }
        }

        // Turns eight words, least significant first, into a non-negative BigInteger: word i is
        // written at byte offset (7 − i) * 4 of a 32-byte buffer, so word 0 fills the last four
        // bytes, the least significant end of BigInteger's big-endian magnitude.
        @JvmStatic
        fun toUnsignedBigInteger(x: IntArray): BigInteger {
            val bytes = ByteArray(32)
            for (i in 0..<8) {
                val xI = x[i]

                // Zero words are skipped because the new buffer is already zero-filled.
                if (xI != 0) {
                    ByteCopies.putIntBytes(xI, (7 - i) shl 2, bytes)
                }
            }
            // Signum 1 reads the bytes as an unsigned magnitude, so a set top bit in word 7 still
            // gives a positive number.
            return BigInteger(1, bytes)
        }

        // Returns the larger key by compareTo, and first when the two compare equal.
        @JvmStatic
        fun maxOf(first: OrderedKey, other: OrderedKey): Comparable<*> {
            if (first.compareTo(other) < 0) {
                return other
            }
            return first
        }

        // Same conversion for four 64-bit words, word i written at byte offset (3 − i) * 8 of the
        // 32-byte buffer.
        @JvmStatic
        fun toUnsignedBigInteger(x: LongArray): BigInteger {
            val bytes = ByteArray(32)
            for (i in 0..<4) {
                val xI = x[i]
                if (xI != 0L) {
                    ByteCopies.putLongBytes(xI, bytes, (3 - i) shl 3)
                }
            }
            return BigInteger(1, bytes)
        }

        // Clamps to minimumValue..maximumValue and throws IllegalArgumentException when the range
        // is empty; 5.0 in 0.0..3.0 gives 3.0, and a NaN value fails both comparisons and comes
        // back as NaN.
        @JvmStatic
        fun coerceInDouble(
            `$this$coerceIn`: Double,
            minimumValue: Double,
            maximumValue: Double,
        ): Double {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + "."
                )
            }
            if (`$this$coerceIn` < minimumValue) return minimumValue
            if (`$this$coerceIn` > maximumValue) return maximumValue
            return `$this$coerceIn`
        }

        // Undoes RFC 4514 value escaping: backslashes before special characters are removed, a
        // backslash with two hex digits becomes the character with that code, unescaped double
        // quotes are dropped while toggling quoted mode, and unescaped leading and trailing spaces
        // are stripped. For the text a\2Cb the result is a,b. A leading \# is kept as written so
        // the result can still be told apart from a #hex value.
        @JvmStatic
        fun unescapeName(s: String): String {
            if (s.isNotEmpty() && (s.indexOf('\\') >= 0 || s.indexOf('"') >= 0)) {
                val chars = s.toCharArray()
                val sb = StringBuffer(s.length)
                var i: Int
                // A leading \# is copied through unchanged and scanning starts after it, so the #
                // is not handled as an escaped character.
                if (chars.size > 1 && chars[0] == '\\' && chars[1] == '#') {
                    sb.append("\\#")
                    i = 2
                } else {
                    i = 0
                }
                var escaped = false
                var lastEscaped = 0
                var quoted = false
                var nonSpaceSeen = false
                var hex1 = '\u0000'
                while (i != chars.size) {
                    val p = chars[i]
                    i++
                    if (p != ' ') {
                        nonSpaceSeen = true
                    }
                    // An unescaped quote only switches quoted mode and is not copied; an escaped
                    // quote is copied as a literal quote character.
                    if (p == '"') {
                        if (!escaped) {
                            quoted = !quoted
                        } else {
                            sb.append(p)
                        }
                    } else {
                        // A backslash outside quotes starts an escape; lastEscaped records where
                        // the escaped character will land so that character survives the
                        // trailing-space trim. Inside quotes a backslash is copied as an ordinary
                        // character.
                        if (p == '\\' && !escaped && !quoted) {
                            lastEscaped = sb.length
                            escaped = true
                            continue
                        }
                        // Unescaped spaces before the first non-space character are dropped, while
                        // an escaped space is kept.
                        if (p == ' ' && !escaped && !nonSpaceSeen) {
                            continue
                        }
                        // After a backslash hex digits are taken in pairs: the first waits in hex1
                        // and the second completes one character, so \41 appends A; escaped stays
                        // true between the two digits because continue skips the reset below.
                        if (escaped && ('0' <= p && p <= '9' || 'a' <= p && p <= 'f' || 'A' <= p && p <= 'F')) {
                            if (hex1 != '\u0000') {
                                val high = hexDigitValue(hex1) * 16
                                sb.append((hexDigitValue(p) + high).toChar())
                                escaped = false
                                hex1 = '\u0000'
                                continue
                            }
                            hex1 = p
                            continue
                        }
                        sb.append(p)
                    }
                    escaped = false
                }
                // Trailing spaces are removed one at a time unless the last one is the escaped
                // character recorded in lastEscaped.
                if (sb.length > 0) {
                    while (sb[sb.length - 1] == ' ' && lastEscaped != sb.length - 1) {
                        sb.setLength(sb.length - 1)
                    }
                }
                return sb.toString()
            }
            // With no backslash or quote there is nothing to unescape; the trim predicate removes
            // every character at or below U+0020 from both ends, control characters included.
            return s.trim { it <= ' ' }
        }

        /** An int kept within [minimumValue]..[maximumValue] (NavigationUi's list sizes). */
        @JvmStatic
        fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

        /** A float kept within [minimumValue]..[maximumValue] (ActionRunner kind 1's transfer fraction). */
        @JvmStatic
        fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

        /** The backup page under the name its restart (app.floatwindow.ActionRunner kind 9) calls it by: [VmBackupRoute]. */
        @JvmStatic
        @Composable
        fun BackupScreen(onBack: app.boot.PopBackStackAction, vmId: Int?, viewModel: app.backup.event.BackupViewModel) {
            // Adapts onBack to the BackAction that VmBackupRoute takes, and passes vmId and the
            // view model through unchanged.
            VmBackupRoute({ onBack.invoke() }, vmId, viewModel)
        }

        /** The files sheet's header (title, state, events) under the name its restart (ActionRunner kind 11) calls it by: [FilesSheetHeader]. */
        @JvmStatic
        @Composable
        fun FilesContent(vmName: String, state: app.gallarel.GallaRelUiState, onEvent: Function1<Any?, Any?>) {
            // Events from the header reach the untyped onEvent one by one; its return value is
            // discarded.
            FilesSheetHeader(vmName, state) { onEvent(it) }
        }

        /** A sheet's single-choice option (app.components.SelectableRow) under the name NavigationUi calls it by. */
        @JvmStatic
        @androidx.compose.runtime.Composable
        fun RadioOption(selected: Boolean, onClick: () -> Any?, modifier: androidx.compose.ui.Modifier, showDivider: Boolean = false, content: Any) {
            // Forwards all five arguments unchanged to the shared SelectableRow; showDivider
            // defaults to false here.
            app.components.SelectableRow(selected, onClick, modifier, showDivider, content)
        }

        // Float clamp with the same empty-range check, done before the value is compared; 1.5 in
        // 0.0..1.0 gives 1.0 and 0.25 comes back as it is.
        @JvmStatic
        fun coerceInFloat(
            `$this$coerceIn`: Float,
            minimumValue: Float,
            maximumValue: Float,
        ): Float {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + "."
                )
            }
            if (`$this$coerceIn` < minimumValue) return minimumValue
            if (`$this$coerceIn` > maximumValue) return maximumValue
            return `$this$coerceIn`
        }

        // Turns the half-open range from the receiver until to into a closed IntRange ending at to
        // − 1; when to is Int.MIN_VALUE, to − 1 would wrap to Int.MAX_VALUE, so the empty range is
        // returned instead. For 2 until 5 the result is 2..4, and for 5 until 5 it is 5..4, which
        // is empty.
        @JvmStatic
        fun rangeUntil(
            `$this$rangeUntil`: Int,
            to: Int,
        ): IntRange {
            return if (to <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(
                `$this$rangeUntil`,
                to - 1
            )
        }

        // Int clamp with the same empty-range check: 12 in 0..10 gives 10, −3 gives 0, and 7 comes
        // back unchanged.
        @JvmStatic
        fun coerceInInt(
            `$this$coerceIn`: Int,
            minimumValue: Int,
            maximumValue: Int,
        ): Int {
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + "."
                )
            }
            if (`$this$coerceIn` < minimumValue) {
                return minimumValue
            } else {
                return if (`$this$coerceIn` > maximumValue) maximumValue else `$this$coerceIn`
            }
        }

        // Renders a name value as an RFC 4514 attribute value. Plain text is used as its text; any
        // other value becomes # followed by the hex of its DER encoding. The text then gets a
        // backslash before each special character and before each leading and trailing space, so
        // a,b becomes a\,b.
        @JvmStatic
        fun toRfc4514String(name: Name): String {
            val sb = StringBuffer()
            var i = 0
            // A text value that also implements EncodedValue takes the hex branch, not the text
            // branch.
            if (name is TextValue && name !is EncodedValue) {
                val s = name.text()
                // Text that starts with # gets a backslash first so it cannot be read back as hex;
                // the escape loop below then starts after that \# pair.
                if (s.isNotEmpty() && s[0] == '#') {
                    sb.append('\\')
                }
                sb.append(s)
            } else {
                try {
                    sb.append('#')
                    val encoding = name.encoded().getEncoded("DER")
                    sb.append(
                        HexCodec.encode(encoding, 0, encoding.size)
                    )
                } catch (e: IOException) {
                    // A failure to produce the DER encoding is reported as
                    // IllegalArgumentException.
                    throw IllegalArgumentException("Other value has no encoded form")
                }
            }
            // Each special character gets a backslash inserted before it; index then skips both
            // characters and length grows by one to track the longer buffer, so a+b=c becomes
            // a\+b\=c.
            var length: Int = sb.length
            var index = if (sb.length < 2 || sb[0] != '\\' || sb[1] != '#') 0 else 2
            while (index != length) {
                val r = sb[index]

                if ((r != '"') && (r != '\\') && (r != '+') && (r != ',') && (r != ';') && (r != '<') && (r != '=') && (r != '>')) {
                    index++
                } else {
                    sb.insert(index, "\\")
                    index += 2
                    length++
                }
            }

            // Leading spaces are escaped one at a time, i stepping two per inserted pair; the
            // length check keeps an empty value untouched.
            if (sb.length > 0) {
                while ((sb.length > i) && (sb[i] == ' ')) {
                    sb.insert(i, "\\")
                    i += 2
                }
            }
            // Trailing spaces are escaped from the end backwards: each insert shifts the space
            // right, and index-- lands on the character before it, so the loop stops at the first
            // non-space; a value of space, x, space becomes \ x\ with a trailing space.
            index = sb.length - 1
            while (index >= 0 && sb[index] == ' ') {
                sb.insert(index, '\\')
                index--
            }
            return sb.toString()
        }

        @JvmStatic
        fun coerceInLong(
            `$this$coerceIn`: Long,
            minimumValue: Long,
            maximumValue: Long,
        ): Long {
            if (minimumValue > maximumValue) throw IllegalArgumentException(
                "Cannot coerce value to an empty range: maximum " + maximumValue + " is less than minimum " + minimumValue + "."
            )
            if (`$this$coerceIn` < minimumValue) return minimumValue
            if (`$this$coerceIn` > maximumValue) return maximumValue
            return `$this$coerceIn`
        }

        // Reads the palette from the composition and returns its primary colour when enabled and
        // its muted colour otherwise.
        @Composable
        @JvmStatic
        fun selectTextColor(enabled: Boolean): Color {
            return if (enabled) StatusColors.palette().primary else StatusColors.palette().muted
        }

        /** selectTextColor for the screen panel's Java rows, which hand in their composer: primary when enabled, else muted. */
        @JvmStatic
        fun selectTextColor(enabled: Boolean, composer: androidx.compose.runtime.Composer): Long {
            val scheme = app.style.StatusColors.statusPalette(composer)
            return if (enabled) scheme.primary else scheme.t
        }

        /** A screen panel row's background: a light primary tint while it is selected, none otherwise. */
        @JvmStatic
        fun rememberTintedModifier(selected: Boolean, composer: androidx.compose.runtime.Composer): Modifier {
            // The primary colour arrives packed as a Long and is rebuilt as a Color through
            // toULong; the selected tint is that colour at 8% alpha.
            val primary = Color(app.style.StatusColors.statusPalette(composer).primary.toULong())
            return Modifier.background(if (selected) primary.copy(alpha = 0.08f) else Color.Transparent)
        }

        // Clamps value using the range's own lessThanOrEquals, so the range decides every
        // comparison, and replaces the value only when it lies strictly past a bound. For 1.5 in
        // 0.0..1.0, max ≤ 1.5 holds and 1.5 ≤ max does not, so 1.0 comes back. A range whose start
        // is above its end, or that has a NaN bound, throws.
        @JvmStatic
        fun coerceInRange(
            value: Float,
            range: ClosedFloatingPointRange<Float>,
        ): Comparable<Float> {
            val max = range.endInclusive
            val min = range.start

            if (!(min <= max)) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: " + range + "."
                )
            }
            if (range.lessThanOrEquals(value, min) && !range.lessThanOrEquals(min, value)) {
                return min
            }

            return if (range.lessThanOrEquals(max, value) && !range.lessThanOrEquals(value, max)) max else value
        }

        // With warn false the bare Modifier comes back and nothing is drawn; otherwise the fill is
        // a colour 14% of the way from surface to primary, outlined by a 1 dp primary border.
        @Composable
        @JvmStatic
        fun rememberTintedColor(warn: Boolean): Modifier {
            val base = Modifier
            if (!warn) {
                return base
            }
            val fill = lerp(StatusColors.palette().surface, StatusColors.palette().primary, 0.14f)
            val border = StatusColors.palette().primary
            // drawBehind runs at draw time, so the fill and stroke follow the element's current
            // size; the fill is drawn first so the border stays visible on top of it.
            return base.drawBehind {
                drawRect(fill)
                drawRect(border, style = Stroke(width = 1.dp.toPx()))
            }
        }

        // Maps a hex digit to 0..15: 7 gives 7, c and C both give 12. Any other character falls
        // into the uppercase branch, so unescapeName checks for a hex digit before calling it.
        @JvmStatic
        fun hexDigitValue(c: Char): Int {
            if ('0' <= c && c <= '9') {
                return c - '0'
            }
            if ('a' <= c && c <= 'f') {
                return ((c - 'a') + 10)
            }
            return ((c - 'A') + 10)
        }

        // Copies the eight words of a into z starting at word len; len is a word offset, not a
        // count, so z must hold at least len + 8 words.
        @JvmStatic
        fun copyIntsAt(
            len: Int,
            a: IntArray,
            z: IntArray,
        ) {
            z[len + 0] = a[0]
            z[len + 1] = a[1]
            z[len + 2] = a[2]
            z[len + 3] = a[3]
            z[len + 4] = a[4]
            z[len + 5] = a[5]
            z[len + 6] = a[6]
            z[len + 7] = a[7]
        }

        // XORs 16 bytes of x starting at xOffset into the first 16 bytes of z, four per pass; x
        // must hold at least xOffset + 16 bytes.
        @JvmStatic
        fun xorBlockAt(
            xOffset: Int,
            z: ByteArray,
            x: ByteArray,
        ) {
            var i = 0
            do {
                z[i] = (z[i].toInt() xor x[xOffset + i].toInt()).toByte()
                z[i + 1] =
                    (z[i + 1].toInt() xor x[xOffset + (i + 1)].toInt()).toByte()
                z[i + 2] =
                    (z[i + 2].toInt() xor x[xOffset + (i + 2)].toInt()).toByte()
                z[i + 3] =
                    (z[i + 3].toInt() xor x[xOffset + (i + 3)].toInt()).toByte()
                i += 4
            } while (i < 16)
        }

        // Copies exactly four longs from x to z; longer arrays keep their other words.
        @JvmStatic
        fun copyLongs(x: LongArray, z: LongArray) {
            z[0] = x[0]
            z[1] = x[1]
            z[2] = x[2]
            z[3] = x[3]
        }

        // XORs the first 16 bytes of x into z in place; the do-while makes four passes, at i = 0,
        // 4, 8 and 12, four bytes each.
        @JvmStatic
        fun xorBlock(z: ByteArray, x: ByteArray) {
            var i = 0
            do {
                z[i] = (z[i].toInt() xor x[i].toInt()).toByte()
                z[i + 1] = (z[i + 1].toInt() xor x[i + 1].toInt()).toByte()
                z[i + 2] = (z[i + 2].toInt() xor x[i + 2].toInt()).toByte()
                z[i + 3] = (z[i + 3].toInt() xor x[i + 3].toInt()).toByte()
                i += 4
            } while (i < 16)
        }

        // Copies the four longs of a into z starting at word len, so z must hold at least len + 4
        // words.
        @JvmStatic
        fun copyLongsAt(len: Int, a: LongArray, z: LongArray) {
            z[len + 0] = a[0]
            z[len + 1] = a[1]
            z[len + 2] = a[2]
            z[len + 3] = a[3]
        }

        // Same four-long copy as copyLongs; x and z may be the same array.
        @JvmStatic
        fun copyLongs2(x: LongArray, z: LongArray) {
            z[0] = x[0]
            z[1] = x[1]
            z[2] = x[2]
            z[3] = x[3]
        }

        // Reads one JSON field of an event by its key: each known key parses its value from
        // jsonObjectReader, stores it on the event and returns true. An unknown key returns false
        // without reading anything, so the reader stays at that value. Object-valued fields are
        // cast after reading, so a reader returning another type throws ClassCastException.
        @JvmStatic
        fun readEventField(
            event: io.sentry.w3_2,
            name: String,
            jsonObjectReader: io.sentry.v1_2,
            logger: ILogger,
        ): Boolean {
            when (name) {
                "debug_meta" -> {
                    event.w1 = jsonObjectReader.N(
                        logger,
                        io.sentry.clientreport.a_2(8)
                    ) as io.sentry.protocol.d_2?
                    return true
                }
                "server_name" -> {
                    event.X = jsonObjectReader.R()
                    return true
                }
                "contexts" -> {
                    val contexts = io.sentry.clientreport.a_2.c(jsonObjectReader, logger)
                    event.b.k(contexts)
                    return true
                }
                "environment" -> {
                    event.r = jsonObjectReader.R()
                    return true
                }
                "breadcrumbs" -> {
                    event.Z = jsonObjectReader.A(
                        logger,
                        io.sentry.Breadcrumb.Deserializer()
                    )
                    return true
                }
                "sdk" -> {
                    event.c = jsonObjectReader.N(
                        logger,
                        io.sentry.clientreport.a_2(20)
                    ) as io.sentry.protocol.r_2?
                    return true
                }
                "dist" -> {
                    event.Y = jsonObjectReader.R()
                    return true
                }
                "tags" -> {
                    event.e = Shared.concurrentCopy(
                        jsonObjectReader.M() as Map<*, *>?
                    )
                    return true
                }
                "user" -> {
                    event.x = jsonObjectReader.N(
                        logger,
                        io.sentry.protocol.d0_2(0)
                    ) as io.sentry.protocol.e0_2?
                    return true
                }
                "extra" -> {
                    event.x1 = Shared.concurrentCopy(
                        jsonObjectReader.M() as Map<*, *>?
                    )
                    return true
                }
                "event_id" -> {
                    event.a_4 = jsonObjectReader.N(
                        logger,
                        io.sentry.clientreport.a_2(22)
                    ) as io.sentry.protocol.t_2?
                    return true
                }
                "release" -> {
                    event.l = jsonObjectReader.R()
                    return true
                }
                "request" -> {
                    event.d = jsonObjectReader.N(
                        logger,
                        io.sentry.clientreport.a_2(18)
                    ) as io.sentry.protocol.n_2?
                    return true
                }
                "platform" -> {
                    event.t = jsonObjectReader.R()
                    return true
                }
                else -> return false
            }
        }

        /**
         * Compares the upper half of [left] with [right] and stores the absolute difference in [eq].
         * Returns true when the upper half of [left] is the larger or equal value.
         */
        @JvmStatic
        fun compareAndSwap(
            left: IntArray,
            right: IntArray,
            eq: IntArray,
        ): Boolean {
            // Compares from the top word down; XOR with Int.MIN_VALUE flips the sign bit so signed
            // comparison orders the words as unsigned, turning 0xFFFFFFFF into 0x7FFFFFFF, which
            // stays above 1 once that becomes 0x80000001.
            var i = 7
            // leftIsLarger starts true, so values that are equal in every word count as
            // larger-or-equal and the difference written to eq is zero.
            var leftIsLarger = true
            while (i >= 0) {
                val leftI = left[8 + i] xor Int.MIN_VALUE
                val rightI = Int.MIN_VALUE xor right[i]
                if (leftI < rightI) {
                    leftIsLarger = false
                    break
                }
                if (leftI > rightI) {
                    break
                }
                i--
            }
            // Subtracts in whichever order cannot go negative, left[8..15] minus right or right
            // minus left[8..15], so eq always holds the size of the difference and the boolean
            // tells its sign.
            if (leftIsLarger) {
                subtractAtOffset(8, 0, left, right, eq)
                return leftIsLarger
            }
            subtractAtOffset(0, 8, right, left, eq)
            return leftIsLarger
        }

        // Compares only words 0..7, top down, returning at the first mismatch; longer arrays match
        // on their low eight words alone.
        @JvmStatic
        fun equalsInts(x: IntArray, y: IntArray): Boolean {
            for (i in 7 downTo 0) {
                if (x[i] != y[i]) {
                    return false
                }
            }
            return true
        }

        // Compares only words 0..3, top down, returning at the first mismatch.
        @JvmStatic
        fun equalsLongs(x: LongArray, y: LongArray): Boolean {
            for (i in 3 downTo 0) {
                if (x[i] != y[i]) {
                    return false
                }
            }
            return true
        }

        // True for the same reference, both null included; otherwise left's equals decides, and a
        // null left with a non-null right gives false.
        @JvmStatic
        fun equalsNullable(left: Any?, right: Any?): Boolean {
            return (left === right) || ((left != null) && left == right)
        }

        // Only the path is built here; no directory or file is created on disk.
        @JvmStatic
        fun lastFrameFile(filesDir: File, vmId: Int): File {
            // Shares the vm-last-frames directory with the .part file from partialFrameFile for
            // the same vmId.
            return File(
                File(filesDir, "vm-last-frames"),
                org.bouncycastle.jcajce.provider.digest.a_2.g(vmId, ".webp")
            )
        }

        // Splits a non-negative BigInteger of at most 256 bits into eight words, least significant
        // first: toInt keeps the low 32 bits each round and shiftRight(32) brings the next word
        // down. For 2^32 + 5 the array is [5, 1, 0, 0, 0, 0, 0, 0]; negative or longer values
        // throw IllegalArgumentException without a message.
        @JvmStatic
        fun toIntArray(x: BigInteger): IntArray {
            var x: BigInteger = x
            if ((x.signum() < 0) || (x.bitLength() > 256)) {
                throw IllegalArgumentException()
            }
            val z = IntArray(8)
            for (i in 0..<8) {
                z[i] = x.toInt()
                x = x.shiftRight(32)
            }
            return z
        }

        // Returns the lowest bit of word 0: 1 for an odd value, 0 for an even one.
        @JvmStatic
        fun isOdd(value: IntArray): Int {
            return value[0] and 1
        }

        // Tries the curve tables in a fixed order, X962CurveTable, SecCurveTable, NistCurveTable,
        // TeleTrustCurveTable, AnssiCurveTable, GostCurveTable, then GmCurveTable, and returns the
        // first spec found, so a name known to several tables resolves to the earliest. Most
        // tables are keyed by the normalised name; NIST uses trimmedCase and GOST the name exactly
        // as given. A name no table knows gives null.
        @JvmStatic
        fun findCurveByName(name: String): CurveSpec? {
            val x962Oid = X962CurveTable.oidsByName[StringNormalizer.normalize(name)] as ASN1ObjectIdentifier?
            var spec: CurveSpec? = null
            if (x962Oid != null) {
                // An OID found by name may still have no spec holder; spec then stays null and the
                // next table gets its turn.
                val holder = X962CurveTable.specsByOid[x962Oid] as CurveHolder?
                if (holder != null) {
                    spec = holder.build()
                }
            }

            if (spec == null) {
                val secOid = SecCurveTable.oidsByName[StringNormalizer.normalize(name)] as ASN1ObjectIdentifier?
                spec = if (secOid == null) null else SecCurveTable.curveFor(secOid)
            }

            if (spec == null) {
                // A NIST name only yields an OID; the spec for that OID is built by
                // SecCurveTable.curveFor.
                val nistOid = NistCurveTable.oidsByName[StringNormalizer.trimmedCase(name)] as ASN1ObjectIdentifier?
                spec = if (nistOid != null) SecCurveTable.curveFor(nistOid) else null
            }

            if (spec == null) {
                val teleTrustOid = TeleTrustCurveTable.oidsByName[StringNormalizer.normalize(name)] as ASN1ObjectIdentifier?
                spec = if (teleTrustOid != null) {
                    (TeleTrustCurveTable.specsByOid[teleTrustOid] as CurveHolder?)?.build()
                } else {
                    null
                }
            }

            if (spec == null) {
                val anssiOid = AnssiCurveTable.oidsByName[StringNormalizer.normalize(name)] as ASN1ObjectIdentifier?
                spec = if (anssiOid != null) {
                    (AnssiCurveTable.specsByOid[anssiOid] as CurveHolder?)?.build()
                } else {
                    null
                }
            }

            if (spec == null) {
                val gostOid = GostCurveTable.oidsByName[name] as ASN1ObjectIdentifier?
                spec = if (gostOid == null) null else GostCurveTable.curveFor(gostOid)
            }

            if (spec == null) {
                // In the last table a missing OID or holder returns null at once, ending the
                // search.
                val gmOid = GmCurveTable.oidsByName[StringNormalizer.normalize(name)] as ASN1ObjectIdentifier? ?: return null
                val holder = GmCurveTable.specsByOid[gmOid] as CurveHolder? ?: return null
                return holder.build()
            }
            return spec
        }

        // Looks the OID up in the same table order, leaving NistCurveTable out;
        // SecCurveTable.curveFor takes the OID directly, and a miss in every table gives null.
        @JvmStatic
        fun findCurveByOid(oid: ASN1ObjectIdentifier): CurveSpec? {
            var spec = (X962CurveTable.specsByOid[oid] as CurveHolder?)?.build()

            if (spec == null) {
                spec = SecCurveTable.curveFor(oid)
            }

            if (spec == null) {
                spec = (TeleTrustCurveTable.specsByOid[oid] as CurveHolder?)?.build()
            }

            if (spec == null) {
                spec = (AnssiCurveTable.specsByOid[oid] as CurveHolder?)?.build()
            }

            if (spec == null) {
                spec = GostCurveTable.curveFor(oid)
            }

            if (spec == null) {
                val holder = GmCurveTable.specsByOid[oid] as CurveHolder? ?: return null
                return holder.build()
            }
            return spec
        }

        // Reverse lookup from OID to name in the same order, NistCurveTable included, ending with
        // CustomCurveTable; an OID no table knows gives null.
        @JvmStatic
        fun findNameByOid(oid: ASN1ObjectIdentifier): String? {
            var name = X962CurveTable.namesByOid[oid] as String?

            if (name == null) {
                name = SecCurveTable.namesByOid[oid] as String?
            }

            if (name == null) {
                name = NistCurveTable.namesByOid[oid] as String?
            }

            if (name == null) {
                name = TeleTrustCurveTable.namesByOid[oid] as String?
            }

            if (name == null) {
                name = AnssiCurveTable.namesByOid[oid] as String?
            }

            if (name == null) {
                name = GostCurveTable.nameFor(oid)
            }

            if (name == null) {
                name = GmCurveTable.namesByOid[oid] as String?
            }

            if (name == null) {
                return CustomCurveTable.namesByOid[oid] as String?
            }
            return name
        }

        // Name-to-OID lookup in the same order as findCurveByName; a name no table knows but equal
        // to curve25519 maps to CryptlibIds.curve25519, and anything else unknown gives null.
        @JvmStatic
        fun findOid(oidName: String): ASN1ObjectIdentifier? {
            var data = X962CurveTable.oidsByName[StringNormalizer.normalize(oidName)] as ASN1ObjectIdentifier?

            if (data == null) {
                data = SecCurveTable.oidsByName[StringNormalizer.normalize(oidName)] as ASN1ObjectIdentifier?
            }

            if (data == null) {
                data = NistCurveTable.oidsByName[StringNormalizer.trimmedCase(oidName)] as ASN1ObjectIdentifier?
            }

            if (data == null) {
                data = TeleTrustCurveTable.oidsByName[StringNormalizer.normalize(oidName)] as ASN1ObjectIdentifier?
            }

            if (data == null) {
                data = AnssiCurveTable.oidsByName[StringNormalizer.normalize(oidName)] as ASN1ObjectIdentifier?
            }

            if (data == null) {
                data = GostCurveTable.oidFor(oidName)
            }

            if (data == null) {
                data = GmCurveTable.oidsByName[StringNormalizer.normalize(oidName)] as ASN1ObjectIdentifier?
            }

            if (data == null && oidName == "curve25519") {
                return CryptlibIds.curve25519
            }

            return data
        }

        /** Selects the VM given by [vmId] once, as soon as it shows up in [vms]. */
        @Composable
        @JvmStatic
        fun AutoSelectVmEffect(vmId: Int?, vms: List<VmInfo>, onEvent: (VmBackupEvent) -> Unit) {
            // A null vmId means there is nothing to select, so no effect is set up.
            if (vmId == null) {
                return
            }
            // handled is saved per vmId with rememberSaveable, so it survives recreation and
            // starts false again for another vmId; SelectVm is therefore sent at most once per
            // vmId even when vms keeps changing.
            val handledState = rememberSaveable(vmId) { mutableStateOf(false) }
            val handled = handledState.value
            // vms is a key, so the check runs again each time the list changes, which catches a VM
            // that shows up only after the list has loaded.
            LaunchedEffect(vmId, vms, handled) {
                if (!handled && vms.any { it.id == vmId }) {
                    onEvent(VmBackupEvent.SelectVm(vmId))
                    handledState.value = true
                }
            }
        }

        // Shows the transfer button for the current side's selection: from HOST the host pane's
        // selection is pushed to the VM, from the other side the VM pane's selection goes to the
        // host. Nothing is emitted while the source pane has no selection. The button is disabled
        // while busy, while the target pane is loading, or while it shows an error.
        @Composable
        @JvmStatic
        fun ShareTransferBar(
            state: GallaRelUiState,
            onEvent: (GallaRelEvent) -> Unit,
        ) {
            val side = state.side
            val isImportAction = side == TransferSide.HOST
            val source = if (isImportAction) state.hostPane else state.vmPane
            val target = if (isImportAction) state.vmPane else state.hostPane
            val count = source.selected.size
            if (count == 0) {
                return
            }
            // The test tag tells import and export apart, since both share one button.
            val textTag =
                if (isImportAction) "files.import.selected" else "files.export.selected"
            Box(Modifier.testTag(textTag)) {
                // The label string resource takes the selected count as its format argument, and
                // the click reports the current side so the handler knows the direction.
                PrimaryButton(
                    text = Shared.stringResource(
                        if (isImportAction) R.string.feature_gallarel_push_to_vm else R.string.feature_gallarel_push_to_host,
                        count,
                    ),
                    onClick = { onEvent(GallaRelEvent.TransferSelected(side)) },
                    enabled = !state.busy && !target.loading && target.error == null,
                )
            }
        }

        // A task's phase comes from its status alone, through statusPhase.
        @JvmStatic
        fun taskPhase(task: VmTask): TaskPhase? {
            return statusPhase(task.status)
        }

        @Composable
        @JvmStatic
        fun OnResumeEffect(onResume: () -> Unit) {
            // Only ON_RESUME runs onResume; every other lifecycle event is ignored.
            SharedUi.ObserveLifecycle { event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    onResume()
                }
            }
        }

        /** OnResumeEffect under the name the activation screen's kind 5 calls. */
        @Composable
        @JvmStatic
        fun ResumeEffect(onResume: () -> Unit) = OnResumeEffect(onResume)

        // Using selection.min and max means a selection made backwards still yields the text
        // between its ends; a collapsed cursor gives an empty string.
        @JvmStatic
        fun selectedText(value: TextFieldValue): AnnotatedString {
            val selection = value.selection
            return value.annotatedString.subSequence(selection.min, selection.max)
        }

        @Composable
        @JvmStatic
        fun VmBackupRoute(
            onBack: BackAction,
            vmId: Int?,
            viewModel: VmBackupViewModel = hiltViewModel(),
        ) {
            // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED,
            // and reading value here recomposes this route on each new page state.
            val state = viewModel.pageFlow.collectAsStateWithLifecycle().value
            // The view model's onEvent is passed as a bound reference, so every screen event goes
            // straight to it.
            VmBackupScreen(state, vmId, viewModel::onEvent, onBack)
        }

        // Takes up to maxChars characters after the selection's end: for text of length 10, a
        // selection ending at 4 and maxChars 3, the result covers 4 until 7.
        @JvmStatic
        fun textAfterSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val text = value.annotatedString
            val end = value.selection.max
            // sum can exceed Int.MAX_VALUE, for instance when maxChars is Int.MAX_VALUE; the sign
            // test on the next line is negative only when sum's sign differs from both end and
            // maxChars, which is exactly when the addition wrapped.
            val sum = end + maxChars
            // Overflow of end + maxChars falls back to the text length.
            val limit = if (((maxChars xor sum) and (end xor sum)) < 0) text.text.length else sum
            // min with the text length keeps the end inside the text, so asking past the end
            // returns just the characters that remain.
            return value.annotatedString.subSequence(end, min(limit, text.text.length))
        }

        @Composable
        @JvmStatic
        fun VmBackupScreen(
            state: VmBackupUiState,
            vmId: Int? = null,
            onEvent: (VmBackupEvent) -> Unit,
            onBack: () -> Unit,
        ) {
            val vms = state.vms
            // Back presses are swallowed while a backup operation is running.
            androidx.activity.compose.BackHandler(state.busy) {}
            // Placed before the scaffold so a requested vmId gets selected as soon as it appears
            // in the list.
            AutoSelectVmEffect(vmId, vms, onEvent)
            // selectedBackup uses plain remember, so it starts at 0 and resets on recreation;
            // onRestore reads it when invoked, so the Restore event carries the value current at
            // that moment.
            val selectedBackup = remember { mutableIntStateOf(0) }
            val onRestore = { onEvent(VmBackupEvent.Restore(selectedBackup.intValue)) }
            // The title names the VM only when vmId is given and that VM is already in state.vms;
            // otherwise, including while the list is still empty, the generic backup title is
            // used.
            val vmTitle = if (vmId != null) {
                val vmInfo = vms.firstOrNull { it.id == vmId }
                if (vmInfo == null) {
                    null
                } else {
                    Shared.stringResource(
                        R.string.feature_vmbackup_title_for_vm,
                        VmLabels.vmDisplayName(vmInfo),
                    )
                }
            } else {
                null
            }
            val title = vmTitle ?: Shared.stringResource(R.string.feature_vmbackup_title)
            // onBack is ignored while busy, in line with the BackHandler above, so neither the
            // toolbar back nor the system back leaves during an operation.
            AppScaffold(
                title = title,
                onBack = { if (!state.busy) onBack() },
                bottomBar = { VmBackupActions(state, onEvent) },
                content = { VmBackupList(state, onRestore, onEvent, selectedBackup) },
            )
            // The dialogs come after the scaffold, so they draw on top of it.
            SharedUi.BackupDialogs(state, onEvent)
        }

        // Takes up to maxChars characters before the selection's start: start 5 with maxChars 3
        // gives 2 until 5, and start 2 with maxChars 3 gives −1, which max lifts to 0.
        @JvmStatic
        fun textBeforeSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
            val start = value.selection.min
            // start − maxChars can wrap when maxChars is negative; the test on the next line is
            // negative only when start and maxChars differ in sign and diff's sign differs from
            // start's, and then the range starts at 0.
            val diff = start - maxChars
            // Underflow of start - maxChars falls back to the text start.
            val from = if (((start xor diff) and (maxChars xor start)) < 0) 0 else diff
            return value.annotatedString.subSequence(max(0, from), value.selection.min)
        }

        // Lays out the files screen of one VM: a tab row switching between the file panes and the
        // shares list, a notice bar, the transfer bar on the files tab, and the dialog and tasks
        // sheet on top. Four list scroll positions and the selected tab are restored from
        // state.scroll and reported back through SaveScroll as they change. A permission checked
        // by hasPermission is tracked in local state and re-checked when asked for.
        @Composable
        @JvmStatic
        fun GallaRelContent(
            vmId: String,
            state: GallaRelUiState,
            onEvent: (GallaRelEvent) -> Unit,
            onPickFiles: () -> Unit,
            highlightPath: String? = null,
            hasPermission: (Context) -> Boolean = { true },
        ) {
            // key(vmId) drops all state remembered below when the VM changes, so lists, tab and
            // permission flags start fresh for the new VM.
            key(vmId) {
                val context = LocalContext.current
                // scroll is captured once per vmId, so the starting positions come from the state
                // as it was when this VM was first shown, not from later SaveScroll updates.
                val scroll = remember(vmId) { state.scroll }
                // Each list reads its own saved position by key; a missing key starts that list at
                // item 0 with offset 0.
                val filesPosition = positionFor(scroll, "files")
                val filesList = rememberLazyListState(filesPosition.index, filesPosition.offset)
                val sharesPosition = positionFor(scroll, "shares")
                val sharesList = rememberLazyListState(sharesPosition.index, sharesPosition.offset)
                val hostPosition = positionFor(scroll, "host")
                val hostList = rememberLazyListState(hostPosition.index, hostPosition.offset)
                val guestPosition = positionFor(scroll, "guest")
                val guestList = rememberLazyListState(guestPosition.index, guestPosition.offset)
                // permissionGranted starts from a check made during the first composition;
                // awaitingPermission starts false and marks that a request has been made.
                val permissionGranted = remember { mutableStateOf(hasPermission(context)) }
                val awaitingPermission = remember { mutableStateOf(false) }
                // checkPermission refreshes permissionGranted and, once granted, clears
                // awaitingPermission and asks for a refresh; when still denied, awaitingPermission
                // stays as it was.
                val checkPermission = SharedUi.rememberStableAction {
                    val granted = hasPermission(context)
                    permissionGranted.value = granted
                    if (granted) {
                        awaitingPermission.value = false
                        onEvent(GallaRelEvent.Refresh)
                    }
                }
                // requestPermission only marks the request and checks again; it does not launch
                // any system request itself.
                val requestPermission = {
                    awaitingPermission.value = true
                    checkPermission()
                }
                // The block handed to ResultEffect checks again and refreshes when granted; unlike
                // checkPermission it leaves awaitingPermission untouched.
                ResultEffect(Unit, null) {
                    val granted = hasPermission(context)
                    permissionGranted.value = granted
                    if (granted) {
                        onEvent(GallaRelEvent.Refresh)
                    }
                }
                // currentPath is saveable and seeded from scroll.path; it decides the first-show
                // request below and is sent with every SaveScroll.
                val currentPath = rememberSaveable { mutableStateOf(scroll.path) }
                // Runs once when this VM's content first composes: a saved path without permission
                // leads straight to requestPermission.
                LaunchedEffect(Unit) {
                    if (!permissionGranted.value && currentPath.value != null) {
                        requestPermission()
                    }
                }
                // The selected tab is saveable and seeded from scroll.selectedTab; 0 shows the
                // file panes and any other value shows the shares list.
                val selectedTab = rememberSaveable { mutableIntStateOf(scroll.selectedTab) }
                // snapshotFlow reads each list's first visible item and offset and emits a new map
                // whenever any of them changes, so scrolling sends SaveScroll with the current tab
                // and path. A tab switch on its own emits nothing, because the tab is read only in
                // collect, outside the flow's block.
                LaunchedEffect(vmId) {
                    snapshotFlow {
                        mapOf(
                            "files" to ScrollPosition(filesList.firstVisibleItemIndex, filesList.firstVisibleItemScrollOffset),
                            "shares" to ScrollPosition(sharesList.firstVisibleItemIndex, sharesList.firstVisibleItemScrollOffset),
                            "host" to ScrollPosition(hostList.firstVisibleItemIndex, hostList.firstVisibleItemScrollOffset),
                            "guest" to ScrollPosition(guestList.firstVisibleItemIndex, guestList.firstVisibleItemScrollOffset),
                        )
                    }.collect { positions ->
                        onEvent(GallaRelEvent.SaveScroll(positions, selectedTab.intValue, currentPath.value))
                    }
                }
                Box(Modifier.fillMaxSize()) {
                    Column(Modifier.fillMaxSize()) {
                        // The list order fixes the tab indices, 0 for files and 1 for shares, and
                        // the test tags files.tab.0 and files.tab.1 follow from it.
                        val tabs = listOf(
                            TabItem(
                                Shared.stringResource(R.string.feature_gallarel_tab_files),
                                AppIcons.painter(R.drawable.core_designsystem_ic_swap),
                            ),
                            TabItem(
                                Shared.stringResource(R.string.feature_gallarel_section_shares),
                                AppIcons.share(),
                            ),
                        )
                        AppTabRow(
                            tabs,
                            selectedTab.intValue,
                            { selectedTab.intValue = it },
                            testTag = "files.tabs",
                            tabTestTag = { index -> "files.tab.$index" },
                        )
                        // weight(1f) gives this box the height the tab row and transfer bar leave,
                        // so both of those keep their natural size.
                        Box(Modifier.weight(1f).fillMaxWidth()) {
                            if (selectedTab.intValue == 0) {
                                BoxWithConstraints(Modifier.fillMaxSize()) {
                                    FilePanes(
                                        filesList,
                                        vmId,
                                        state,
                                        onEvent,
                                        highlightPath,
                                        requestPermission,
                                        hostList,
                                        guestList,
                                        onPickFiles,
                                        permissionGranted,
                                        awaitingPermission,
                                    )
                                }
                            } else {
                                // Share events are dropped while state.busy is set.
                                SharesList(
                                    modifier = Modifier.fillMaxSize().testTag("files.shares"),
                                    listState = sharesList,
                                    onShareEvent = { event -> if (!state.busy) onEvent(event) },
                                )
                            }
                            // NoticeBar lies inside the content box, aligned to its bottom, so it
                            // sits above the transfer bar instead of covering it.
                            NoticeBar(
                                state.notice,
                                { onEvent(GallaRelEvent.DismissNotice) },
                                Modifier.align(Alignment.BottomCenter),
                            )
                        }
                        if (selectedTab.intValue == 0) {
                            ShareTransferBar(state, onEvent)
                        }
                    }
                    // The dialog and tasks sheet are siblings of the column inside the outer Box,
                    // so they draw over the whole screen content.
                    val dialog = state.dialog
                    if (dialog != null) {
                        FileDialogHost(dialog, onEvent)
                    }
                    if (state.showTasks) {
                        // The sheet gets one callback that sends HideTasks and another that wraps
                        // each task id and action in a TaskAction event.
                        TransferTasksSheet(
                            state.tasks,
                            { onEvent(GallaRelEvent.HideTasks) },
                            { taskId, action -> onEvent(GallaRelEvent.TaskAction(taskId, action)) },
                            null,
                        )
                    }
                }
            }
        }

        // Unsigned comparison from the top word down, with the same sign-bit flip as
        // compareAndSwap; equal values return true.
        @JvmStatic
        fun isGreaterOrEqual(x: IntArray, y: IntArray): Boolean {
            for (i in 7 downTo 0) {
                val xI = x[i] xor Int.MIN_VALUE
                val yI = Int.MIN_VALUE xor y[i]
                if (xI < yI) {
                    return false
                }
                if (xI > yI) {
                    break
                }
            }
            return true
        }

        @JvmStatic
        fun positionFor(scroll: ScrollPositions, key: String): ScrollPosition {
            return scroll.positions[key] ?: ScrollPosition(0, 0)
        }

        /** Carry-less multiplication of two 64-bit values, keeping the low 64 bits. */
        @JvmStatic
        fun carrylessMultiply(x: Long, y: Long): Long {
            // Each mask keeps every fourth bit, splitting each operand into four interleaved
            // classes; every partial product xi * yj is an ordinary multiply, the four products
            // whose classes sum to the same value mod 4 are XORed, and masking keeps only that
            // class's bit positions. For x = y = 3 the result is 5.
            val m1 = 0x1111111111111111L
            val m2 = 0x2222222222222222L
            val m4 = 0x4444444444444444L
            val m8 = 0x8888888888888888uL.toLong()
            val x0 = x and m1
            val x1 = x and m2
            val x2 = x and m4
            val x3 = x and m8
            val y0 = y and m1
            val y1 = y and m2
            val y2 = y and m4
            val y3 = y and m8
            return ((x0 * y0) xor (x1 * y3) xor (x2 * y2) xor (x3 * y1)) and m1 or
                (((x0 * y1) xor (x1 * y0) xor (x2 * y3) xor (x3 * y2)) and m2) or
                (((x0 * y2) xor (x1 * y1) xor (x2 * y0) xor (x3 * y3)) and m4) or
                (((x0 * y3) xor (x1 * y2) xor (x2 * y1) xor (x3 * y0)) and m8)
        }

        @Composable
        @JvmStatic
        fun GallaRelRoute(
            onBack: BackAction,
            viewModel: GallaRelViewModel = hiltViewModel(),
        ) {
            // The collected value is cast to GallaRelUiState when passed on, so another state type
            // throws ClassCastException.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            // The picked documents are imported in a coroutine of this composition's scope, which
            // is cancelled when the route leaves the composition.
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
                scope.launch { viewModel.importFiles(context, uris) }
            }
            GallaRelScreen(
                viewModel.vmId.toString(),
                uiState.value as GallaRelUiState,
                viewModel::onEvent,
                { picker.launch(arrayOf("*/*")) },
                onBack,
            )
        }

        // Takes the five bits starting at bit shift: for 0b1101100000 and shift 5 the result is
        // 0b11011, which is 27.
        @JvmStatic
        fun bitField(value: Int, shift: Int): Int {
            return value shr shift and 0x1F
        }

        @Composable
        @JvmStatic
        fun GallaRelScreen(
            vmId: String,
            state: GallaRelUiState,
            onEvent: (GallaRelEvent) -> Unit,
            onPickFiles: () -> Unit,
            onBack: BackAction,
            hasPermission: (Context) -> Boolean = { true },
        ) {
            // The tasks button only sends ShowTasks; GallaRelContent shows the sheet once
            // state.showTasks is set.
            AppScaffold(
                title = Shared.stringResource(R.string.feature_gallarel_title),
                onBack = onBack,
                testTag = "files.title",
                actions = { TasksButton(state) { onEvent(GallaRelEvent.ShowTasks) } },
                style = ScaffoldStyle.Page,
                content = { GallaRelContent(vmId, state, onEvent, onPickFiles, hasPermission = hasPermission) },
            )
        }

        /**
         * The files screen over [state], its events to [onEvent] (app.gallarel.ContentRenderer restarts it in this form):
         * the VM id and the picked files' import come from the screen's view model, as [GallaRelRoute] takes them, and
         * back is the screen's own back press (the files sheet closes on it).
         */
        @Composable
        @JvmStatic
        fun GallaRelScreen(state: GallaRelUiState, onEvent: ya.c_2) {
            // This form gets the view model itself only to read vmId and to import picked files;
            // state and events come from the caller, so events go to onEvent, not to the view
            // model.
            val viewModel: GallaRelViewModel = hiltViewModel()
            val context = LocalContext.current
            val scope = rememberCoroutineScope()
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
                scope.launch { viewModel.importFiles(context, uris) }
            }
            // Back goes to the composition's back-press dispatcher, and nothing happens when there
            // is no owner.
            val back = androidx.activity.compose.LocalOnBackPressedDispatcherOwner.current
            GallaRelScreen(
                viewModel.vmId.toString(),
                state,
                { onEvent.g(it) },
                { picker.launch(arrayOf("*/*")) },
                { back?.onBackPressedDispatcher?.onBackPressed() },
            )
        }

        /** Usable space left after keeping a 16 MiB reserve for APK staging. */
        @JvmStatic
        fun usableStagingSpace(dir: File): Long {
            // 16777216 bytes is the 16 MiB reserve; with that much free or less the call throws,
            // so the result is at least 1 byte, and 20 MiB usable gives 4 MiB.
            val usableSpace = dir.usableSpace
            if (usableSpace <= 16777216L) {
                throw IllegalStateException("APK staging space is insufficient or unavailable")
            }
            return usableSpace - 16777216L
        }

        @Composable
        @JvmStatic
        fun FilesSheetHeader(title: String, state: GallaRelUiState, onEvent: (GallaRelEvent) -> Unit) {
            // Uses the same TasksButton as the full screen, so the sheet header shows the same
            // task count.
            SheetHeader(
                title,
                Modifier.testTag("files.sheet.header"),
                actions = { TasksButton(state) { onEvent(GallaRelEvent.ShowTasks) } },
            )
        }

        // True only for the value 1: word 0 must be 1 and words 1..7 zero; checking word 0 first
        // lets most values fail at once.
        @JvmStatic
        fun isOne(x: IntArray): Boolean {
            if (x[0] != 1) {
                return false
            }
            for (i in 1 until 8) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        /** [TasksButton] under the name the files sheet's header actions call it by (app.gallarel.FilesSection). */
        @Composable
        @JvmStatic
        fun TasksSection(state: GallaRelUiState, onOpenTasks: () -> Unit) = TasksButton(state, onOpenTasks)

        @Composable
        @JvmStatic
        fun TasksButton(state: GallaRelUiState, onOpenTasks: () -> Unit) {
            // The badge count is queued plus active tasks; with 2 queued and 1 active it shows 3.
            val tasks = state.tasks
            val active = tasks.active.size
            TasksBadge(tasks.queued.size + active, "files.tasks", onOpenTasks, null)
        }

        // Four-word form: word 0 must be 1 and words 1..3 zero.
        @JvmStatic
        fun isOne(x: LongArray): Boolean {
            if (x[0] != 1L) {
                return false
            }
            for (i in 1 until 4) {
                if (x[i] != 0L) {
                    return false
                }
            }
            return true
        }

        @Composable
        @JvmStatic
        fun ToggleCard(
            checked: Boolean,
            onToggle: () -> Unit,
            modifier: Modifier,
            enabled: Boolean = true,
            content: @Composable () -> Unit,
        ) {
            // The whole card toggles with checkbox semantics, and rememberTintedColor paints the
            // tinted fill and border while checked; enabled goes to CardRow only.
            io.sentry.config.CardRow(
                modifier
                    .toggleable(value = checked, role = Role.Checkbox, onValueChange = { onToggle() })
                    .then(rememberTintedColor(checked)),
                enabled,
                content = { content() },
            )
        }

        // True only when all eight words are zero.
        @JvmStatic
        fun isZero(x: IntArray): Boolean {
            for (i in 0 until 8) {
                if (x[i] != 0) {
                    return false
                }
            }
            return true
        }

        @Composable
        @JvmStatic
        fun PastePendingBanner(onEvent: (SolvoZaEvent) -> Unit, modifier: Modifier) {
            // A surface tagged for tests that holds the pending-paste actions, whose events go to
            // onEvent.
            Surface(modifier = modifier.testTag("solvoza.text.paste-pending")) {
                PendingPasteActions(onEvent)
            }
        }

        /** [PastePendingBanner] as its restart (app.core.LambdaWrapper kind 2) calls it: the composer third, the event sink last. */
        @JvmStatic
        fun PasteHint(changed: Int, modifier: Modifier, composer: androidx.compose.runtime.Composer, onEvent: Function1<SolvoZaEvent, Unit>) {
            // The banner is wrapped in a composable lambda and invoked with the given composer and
            // changed flags, so it composes into the caller's composition.
            val banner: @Composable () -> Unit = { PastePendingBanner(onEvent, modifier) }
            @Suppress("UNCHECKED_CAST")
            (banner as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
        }

        // True only when all four words are zero.
        @JvmStatic
        fun isZero(x: LongArray): Boolean {
            for (i in 0 until 4) {
                if (x[i] != 0L) {
                    return false
                }
            }
            return true
        }

        @Composable
        @JvmStatic
        fun SelectableCard(
            selected: Boolean,
            onSelect: () -> Unit,
            modifier: Modifier,
            enabled: Boolean = true,
            content: @Composable () -> Unit,
        ) {
            // Radio-button semantics cover the whole card, it is tinted while selected, and the
            // check mark is placed after the content in the same Box so it draws on top at the top
            // end corner.
            io.sentry.config.CardRow(
                modifier
                    .selectable(selected = selected, role = Role.RadioButton, onClick = onSelect)
                    .then(rememberTintedColor(selected)),
                enabled,
            ) {
                Box {
                    content()
                    if (selected) {
                        SelectionCheck(Modifier.align(Alignment.TopEnd))
                    }
                }
            }
        }

        /** Full 256 x 256 bit product into the 16-word array [zz]. */
        @JvmStatic
        fun multiply(x: IntArray, y: IntArray, zz: IntArray) {
            // Schoolbook product: y's words are unpacked once, the first row x[0] times y writes
            // zz[0..8] outright so zz need not be cleared first, and each later row i adds x[i]
            // times y into zz[i..i + 8]. zz must not overlap x or y, because zz words are written
            // while x is still being read.
            val y0 = y[0].toLong() and 0xFFFFFFFFL
            val y1 = y[1].toLong() and 0xFFFFFFFFL
            val y2 = y[2].toLong() and 0xFFFFFFFFL
            val y3 = y[3].toLong() and 0xFFFFFFFFL
            val y4 = y[4].toLong() and 0xFFFFFFFFL
            val y5 = y[5].toLong() and 0xFFFFFFFFL
            val y6 = y[6].toLong() and 0xFFFFFFFFL
            val y7 = y[7].toLong() and 0xFFFFFFFFL
            val x0 = x[0].toLong() and 0xFFFFFFFFL
            // A 32-by-32-bit product plus a carry stays below 2^64, since (2^32 − 1)^2 + (2^32 −
            // 1) = 2^64 − 2^32, and ushr keeps the carry unsigned.
            var c = x0 * y0
            zz[0] = c.toInt()
            c = x0 * y1 + (c ushr 32)
            zz[1] = c.toInt()
            c = x0 * y2 + (c ushr 32)
            zz[2] = c.toInt()
            c = x0 * y3 + (c ushr 32)
            zz[3] = c.toInt()
            c = x0 * y4 + (c ushr 32)
            zz[4] = c.toInt()
            c = x0 * y5 + (c ushr 32)
            zz[5] = c.toInt()
            c = x0 * y6 + (c ushr 32)
            zz[6] = c.toInt()
            c = x0 * y7 + (c ushr 32)
            zz[7] = c.toInt()
            // The first row's last carry becomes zz[8], the row's top word.
            zz[8] = (c ushr 32).toInt()
            for (i in 1 until 8) {
                val xI = x[i].toLong() and 0xFFFFFFFFL
                // Product plus the old zz word plus carry is at most (2^32 − 1)^2 + 2(2^32 − 1) =
                // 2^64 − 1, so it still fits in 64 bits.
                var acc = xI * y0 + (zz[i].toLong() and 0xFFFFFFFFL)
                zz[i] = acc.toInt()
                acc = xI * y1 + (zz[i + 1].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                zz[i + 1] = acc.toInt()
                acc = xI * y2 + (zz[i + 2].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                zz[i + 2] = acc.toInt()
                acc = xI * y3 + (zz[i + 3].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                zz[i + 3] = acc.toInt()
                acc = xI * y4 + (zz[i + 4].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                zz[i + 4] = acc.toInt()
                acc = xI * y5 + (zz[i + 5].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                zz[i + 5] = acc.toInt()
                acc = xI * y6 + (zz[i + 6].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                zz[i + 6] = acc.toInt()
                acc = xI * y7 + (zz[i + 7].toLong() and 0xFFFFFFFFL) + (acc ushr 32)
                zz[i + 7] = acc.toInt()
                // zz[i + 8] is assigned, not added to, because the row before stopped at zz[i + 7]
                // and left this word unset.
                zz[i + 8] = (acc ushr 32).toInt()
            }
        }

        // Returns a new array two longer with key at index and value at index + 1, the elements
        // from index on moved two places right; inserting at 2 into [a, b] gives [a, b, key,
        // value]. index must lie between 0 and array.size.
        @JvmStatic
        fun insertPairAt(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index + 2, index, array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        /** Adds x * y to [zz] and returns the carry out of the top word. */
        @JvmStatic
        fun multiplyAddTo(x: IntArray, y: IntArray, zz: IntArray): Int {
            // Adds the full product of x and y into zz[0..15]: each row i adds x[i] times y into
            // zz[i..i + 7] as multiply does, then folds that row's carry and the previous row's
            // overflow zc into zz[i + 8]. The return is the carry out of zz[15], which is 0 or 1.
            val y0 = y[0].toLong() and 0xFFFFFFFFL
            val y1 = y[1].toLong() and 0xFFFFFFFFL
            val y2 = y[2].toLong() and 0xFFFFFFFFL
            val y3 = y[3].toLong() and 0xFFFFFFFFL
            val y4 = y[4].toLong() and 0xFFFFFFFFL
            val y5 = y[5].toLong() and 0xFFFFFFFFL
            val y7 = y[7].toLong() and 0xFFFFFFFFL
            val y6 = y[6].toLong() and 0xFFFFFFFFL
            var zc = 0L
            for (i in 0 until 8) {
                val xI = x[i].toLong() and 0xFFFFFFFFL
                var c = xI * y0 + (zz[i].toLong() and 0xFFFFFFFFL)
                zz[i] = c.toInt()
                c = xI * y1 + (zz[i + 1].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                zz[i + 1] = c.toInt()
                c = xI * y2 + (zz[i + 2].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                zz[i + 2] = c.toInt()
                c = xI * y3 + (zz[i + 3].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                zz[i + 3] = c.toInt()
                c = xI * y4 + (zz[i + 4].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                zz[i + 4] = c.toInt()
                c = xI * y5 + (zz[i + 5].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                zz[i + 5] = c.toInt()
                c = xI * y6 + (zz[i + 6].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                zz[i + 6] = c.toInt()
                c = xI * y7 + (zz[i + 7].toLong() and 0xFFFFFFFFL) + (c ushr 32)
                zz[i + 7] = c.toInt()
                // The carry, the old zz word and zc stay below 2^33, so zc is 0 or 1 and moves
                // into the next row, where it lands on zz[i + 9].
                c = (c ushr 32) + (zz[i + 8].toLong() and 0xFFFFFFFFL) + zc
                zz[i + 8] = c.toInt()
                zc = c ushr 32
            }
            return zc.toInt()
        }

        // Returns a new array two shorter without array[index] and array[index + 1]; removing at 0
        // from [k, v, k2, v2] gives [k2, v2].
        @JvmStatic
        fun removePairAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 2, array.size)
            return result
        }

        /** Multiplies [x] by [y] in GF(2^128) (bit-reflected), storing the product in [x]. */
        @JvmStatic
        fun gcmMultiply(x: LongArray, y: LongArray) {
            // The low 64 bits of each product come straight from carrylessMultiply, and the high
            // 64 bits from the same call on bit-reversed operands, reversed back. x0 times y0, x1
            // times y1 and (x0 xor x1) times (y0 xor y1) are combined Karatsuba-style, and the
            // shifts by 1, 2, 7, 57, 62 and 63 fold the double-length result back to 128 bits. All
            // inputs are read before x is written, so y may be the same array as x.
            val x0 = x[0]
            val x1 = x[1]
            val y0 = y[0]
            val y1 = y[1]
            val x0r = java.lang.Long.reverse(x0)
            val x1r = java.lang.Long.reverse(x1)
            val y0r = java.lang.Long.reverse(y0)
            val y1r = java.lang.Long.reverse(y1)
            val z0 = java.lang.Long.reverse(carrylessMultiply(x0r, y0r))
            val z1 = carrylessMultiply(x0, y0) shl 1
            val z2 = java.lang.Long.reverse(carrylessMultiply(x1r, y1r))
            val z3Raw = carrylessMultiply(x1, y1)
            val z3 = z3Raw shl 1
            val z4 = java.lang.Long.reverse(carrylessMultiply(x0r xor x1r, y0r xor y1r))
            val z5 = (carrylessMultiply(x0 xor x1, y0 xor y1) shl 1) xor (z2 xor z1 xor z3) xor
                ((z3Raw shl 63) xor (z3Raw shl 58))
            x[0] = z0 xor ((z5 ushr 7) xor ((z5 ushr 1) xor z5 xor (z5 ushr 2)))
            x[1] = (z5 shl 57) xor ((z5 shl 63) xor (z5 shl 62)) xor
                (z4 xor (z1 xor z0 xor z2) xor (z3 xor (z3 ushr 1) xor (z3 ushr 2) xor (z3 ushr 7)))
        }

        // Returns a new array one shorter without array[index]; removing at 1 from [a, b, c] gives
        // [a, c].
        @JvmStatic
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, index, index + 1, array.size)
            return result
        }

        // The .part path sits in the same vm-last-frames directory as lastFrameFile's path for
        // this vmId; only the path is built.
        @JvmStatic
        fun partialFrameFile(filesDir: File, vmId: Int): File {
            return File(
                File(filesDir, "vm-last-frames"),
                org.bouncycastle.jcajce.provider.digest.a_2.g(vmId, ".webp.part")
            )
        }

        /** Runs [block] and maps I/O failures to a file access error for [file]. */
        @JvmStatic
        suspend fun <R> runFileOperation(file: File, block: suspend () -> R): R {
            // A ReadFailureException is rethrown unchanged, while any other IOException is
            // replaced by SharedUi.fileAccessError for file; exceptions that are not IOException,
            // cancellation included, pass through untouched.
            try {
                return block()
            } catch (e: IOException) {
                if (e !is ReadFailureException) {
                    throw SharedUi.fileAccessError(file, e)
                }
                throw e
            }
        }

        // Opens a system settings screen through launcher, but only while pending is set.
        // launching is set before the launch. If launching throws a RuntimeException, such as
        // ActivityNotFoundException when no activity handles the action, the failure is logged,
        // launching and pending are cleared, and status is advanced once through reducer.
        @JvmStatic
        fun launchSystemSettings(
            launcher: ActivityResultLauncher<Intent>,
            reducer: AccessReducer,
            pending: MutableState<Boolean>,
            launching: MutableState<Boolean>,
            context: Context,
            status: MutableState<AccessStatus>,
            action: String,
        ) {
            if (!pending.value) {
                return
            }
            launching.value = true
            try {
                val intent = Intent(action)
                // The application details screen needs a package URI naming this app to open on
                // its page; the other actions are sent without data.
                if (action == "android.settings.APPLICATION_DETAILS_SETTINGS") {
                    intent.data = Uri.parse("package:" + context.packageName)
                }
                launcher.launch(intent)
            } catch (e: RuntimeException) {
                VMOSLogger.wt("WifiSsidHostAccess", "system settings launch failed action=%s", action, e)
                launching.value = false
                status.value = reducer.reduce(status.value).status
                pending.value = false
            }
        }

        @JvmStatic
        fun add256(x: IntArray, y: IntArray, z: IntArray): Int {
            var c = 0L
            c += (x[0].toLong() and 0xFFFFFFFFL) + (y[0].toLong() and 0xFFFFFFFFL)
            z[0] = c.toInt()
            c = c ushr 32
            c += (x[1].toLong() and 0xFFFFFFFFL) + (y[1].toLong() and 0xFFFFFFFFL)
            z[1] = c.toInt()
            c = c ushr 32
            c += (x[2].toLong() and 0xFFFFFFFFL) + (y[2].toLong() and 0xFFFFFFFFL)
            z[2] = c.toInt()
            c = c ushr 32
            c += (x[3].toLong() and 0xFFFFFFFFL) + (y[3].toLong() and 0xFFFFFFFFL)
            z[3] = c.toInt()
            c = c ushr 32
            c += (x[4].toLong() and 0xFFFFFFFFL) + (y[4].toLong() and 0xFFFFFFFFL)
            z[4] = c.toInt()
            c = c ushr 32
            c += (x[5].toLong() and 0xFFFFFFFFL) + (y[5].toLong() and 0xFFFFFFFFL)
            z[5] = c.toInt()
            c = c ushr 32
            c += (x[6].toLong() and 0xFFFFFFFFL) + (y[6].toLong() and 0xFFFFFFFFL)
            z[6] = c.toInt()
            c = c ushr 32
            c += (x[7].toLong() and 0xFFFFFFFFL) + (y[7].toLong() and 0xFFFFFFFFL)
            z[7] = c.toInt()
            return (c ushr 32).toInt()
        }

        /** Re-evaluates the host requirements and reports whether Wi-Fi SSID access is ready. */
        @JvmStatic
        fun publishWifiReadiness(
            evaluator: MutableState<() -> WifiSsidHostRequirements>,
            requirements: MutableState<WifiSsidHostRequirements>,
            callback: MutableState<(Boolean) -> Unit>,
            pending: MutableState<Boolean>,
        ) {
            // Re-evaluates requirements with the current evaluator, then calls the current
            // callback once with the result. ready needs pending set, permission granted, and both
            // locationEnabled and wifiConnected exactly true, so a null value in either counts as
            // not ready; with pending cleared the callback gets false.
            requirements.value = evaluator.value()
            val onResult = callback.value
            val ready: Boolean
            if (pending.value) {
                val current = requirements.value
                ready = if (current.permissionGranted) {
                    current.locationEnabled == true && current.wifiConnected == true
                } else {
                    false
                }
            } else {
                ready = false
            }
            onResult(ready)
        }

        // XORs four longs of x and y into z; each slot is read before it is written, so z may be
        // the same array as x or y.
        @JvmStatic
        fun xor256(x: LongArray, y: LongArray, z: LongArray) {
            z[0] = x[0] xor y[0]
            z[1] = x[1] xor y[1]
            z[2] = x[2] xor y[2]
            val x3 = x[3]
            z[3] = y[3] xor x3
        }

        @JvmStatic
        fun handleAccessTransition(
            status: MutableState<AccessStatus>,
            evaluator: MutableState<() -> WifiSsidHostRequirements>,
            requirements: MutableState<WifiSsidHostRequirements>,
            pending: MutableState<Boolean>,
            callback: MutableState<(Boolean) -> Unit>,
            launcher: ActivityResultLauncher<Intent>,
            reducer: AccessReducer,
            launching: MutableState<Boolean>,
            context: Context,
            transition: AccessTransition,
        ) {
            // The new status is stored first, so the checks below and launchSystemSettings see it.
            // The case is chosen by the effect's ordinal: 0 answers once no issue remains, 2 opens
            // the app details settings, 3 re-checks requirements, and any other ordinal only
            // updates the status.
            status.value = transition.status
            when (transition.effect.ordinal) {
                0 -> {
                    // pending is cleared only after publishWifiReadiness runs, because that call
                    // reports ready only while pending is still set.
                    if (status.value.issue == AccessIssue.NONE) {
                        publishWifiReadiness(evaluator, requirements, callback, pending)
                        pending.value = false
                    }
                }
                2 -> {
                    launchSystemSettings(launcher, reducer, pending, launching, context, status, "android.settings.APPLICATION_DETAILS_SETTINGS")
                }
                // Checks in order: nothing pending answers false; no permission clears pending and
                // answers false; location explicitly off opens location settings; Wi-Fi explicitly
                // off opens Wi-Fi settings; otherwise readiness is published. A null location or
                // Wi-Fi value opens nothing and ends up reported as not ready.
                3 -> {
                    requirements.value = evaluator.value()
                    if (!pending.value) {
                        callback.value(false)
                        return
                    }
                    if (!requirements.value.permissionGranted) {
                        pending.value = false
                        callback.value(false)
                        return
                    }
                    if (requirements.value.locationEnabled == false) {
                        // pending stays set while a settings screen is launched;
                        // launchSystemSettings clears it only when the launch fails.
                        launchSystemSettings(launcher, reducer, pending, launching, context, status, "android.settings.LOCATION_SOURCE_SETTINGS")
                        return
                    }
                    if (requirements.value.wifiConnected == false) {
                        launchSystemSettings(launcher, reducer, pending, launching, context, status, "android.settings.WIFI_SETTINGS")
                        return
                    }
                    publishWifiReadiness(evaluator, requirements, callback, pending)
                }
            }
        }

        /** z = x + y + z, returning the carry. */
        @JvmStatic
        fun addBothTo(x: IntArray, y: IntArray, z: IntArray): Int {
            // Three words plus the carry reach at most 3(2^32 − 1) + 2, which is below 3 × 2^32,
            // so the carry and the return are 0, 1 or 2.
            var c = (x[0].toLong() and 0xFFFFFFFFL) + (y[0].toLong() and 0xFFFFFFFFL) + (z[0].toLong() and 0xFFFFFFFFL)
            z[0] = c.toInt()
            c = (x[1].toLong() and 0xFFFFFFFFL) + (y[1].toLong() and 0xFFFFFFFFL) + (z[1].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[1] = c.toInt()
            c = (x[2].toLong() and 0xFFFFFFFFL) + (y[2].toLong() and 0xFFFFFFFFL) + (z[2].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[2] = c.toInt()
            c = (x[3].toLong() and 0xFFFFFFFFL) + (y[3].toLong() and 0xFFFFFFFFL) + (z[3].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[3] = c.toInt()
            c = (x[4].toLong() and 0xFFFFFFFFL) + (y[4].toLong() and 0xFFFFFFFFL) + (z[4].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[4] = c.toInt()
            c = (x[5].toLong() and 0xFFFFFFFFL) + (y[5].toLong() and 0xFFFFFFFFL) + (z[5].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[5] = c.toInt()
            c = (x[6].toLong() and 0xFFFFFFFFL) + (y[6].toLong() and 0xFFFFFFFFL) + (z[6].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[6] = c.toInt()
            c = (x[7].toLong() and 0xFFFFFFFFL) + (y[7].toLong() and 0xFFFFFFFFL) + (z[7].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[7] = c.toInt()
            return (c ushr 32).toInt()
        }

        // Throws IllegalArgumentException with message for a null value; any non-null value
        // passes.
        @JvmStatic
        fun requireArgument(value: Any?, message: String) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        // Appends the remaining elements in enumeration order; an exhausted enumeration adds
        // nothing.
        @JvmStatic
        fun addAll(vector: Vector<Any?>, enumeration: Enumeration<*>) {
            while (enumeration.hasMoreElements()) {
                vector.addElement(enumeration.nextElement())
            }
        }

        // Idle and pending statuses have no phase. For a coded status the code's ordinal picks the
        // phase; if it maps to none, the details are searched in order, a StatusCode detail mapped
        // the same way and a nested VmStatus recursively, and the first phase found wins. No match
        // gives null.
        @JvmStatic
        fun statusPhase(status: VmStatus): TaskPhase? {
            return when (status) {
                is VmStatusIdle -> null
                is VmStatusPending -> null
                is VmStatusCoded -> {
                    // The mapping is by enum ordinal and appears twice, here and for details
                    // below, so reordering StatusCode's constants changes both mappings and they
                    // must be kept identical.
                    val phase = when (status.code.ordinal) {
                        78, 79, 88, 90, 91 -> TaskPhase.DOWNLOAD
                        80, 81, 86, 87, 89, 93, 94 -> TaskPhase.INSTALL
                        82, 83, 92, 96 -> TaskPhase.BOOT
                        else -> null
                    }
                    if (phase != null) {
                        return phase
                    }
                    // Fall back to the first detail that maps to a phase.
                    for (detail in status.details) {
                        val detailPhase = if (detail is StatusCode) {
                            when (detail.ordinal) {
                                78, 79, 88, 90, 91 -> TaskPhase.DOWNLOAD
                                80, 81, 86, 87, 89, 93, 94 -> TaskPhase.INSTALL
                                82, 83, 92, 96 -> TaskPhase.BOOT
                                else -> null
                            }
                        } else if (detail is VmStatus) {
                            statusPhase(detail)
                        } else {
                            null
                        }
                        if (detailPhase != null) {
                            return detailPhase
                        }
                    }
                    null
                }
            }
        }

        // Adding an exception to itself is skipped, since Throwable.addSuppressed rejects
        // self-suppression with IllegalArgumentException. With API 19 or later, or an unknown
        // level, addSuppressed is called directly; below that the reflected method from
        // ThrowableSuppression is used when present, and otherwise nothing is recorded.
        @JvmStatic
        fun addSuppressedSafe(`$this$addSuppressedSafe`: Throwable, exception: Throwable) {
            if (`$this$addSuppressedSafe` === exception) {
                return
            }
            val sdkInt = AndroidSdkInt.value
            if (sdkInt == null || sdkInt.toInt() >= 19) {
                `$this$addSuppressedSafe`.addSuppressed(exception)
            } else {
                val addSuppressedMethod: Method? = ThrowableSuppression.addSuppressedMethod
                if (addSuppressedMethod != null) {
                    addSuppressedMethod.invoke(`$this$addSuppressedSafe`, exception)
                }
            }
        }

        // Returns the first entry that is non-null, non-blank after trimming and accepted by
        // isValidIpv4Address, in its trimmed form; toString lets entries of any type be checked by
        // their text, and no match gives null.
        @JvmStatic
        fun firstAvailableString(`$this$firstAvailableString`: ArrayList<*>): String? {
            return `$this$firstAvailableString`.asSequence()
                .filter { it != null }
                .map { it.toString().trim() }
                .filter { it.isNotEmpty() }
                .firstOrNull { DeviceInfoHelpers.isValidIpv4Address(it) }
        }

        /** Adds eight words of [x] plus [carryIn] into [z] at the given offsets, returning the carry. */
        @JvmStatic
        fun addToAt(xOffset: Int, zOffset: Int, carryIn: Int, x: IntArray, z: IntArray): Int {
            // carryIn is read as an unsigned word; with a carryIn of 0 or 1 the sums stay below
            // 2^33, so the returned carry is 0 or 1.
            var c = (x[xOffset].toLong() and 0xFFFFFFFFL) + (z[zOffset].toLong() and 0xFFFFFFFFL) + (carryIn.toLong() and 0xFFFFFFFFL)
            z[zOffset] = c.toInt()
            c = (x[xOffset + 1].toLong() and 0xFFFFFFFFL) + (z[zOffset + 1].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[zOffset + 1] = c.toInt()
            c = (x[xOffset + 2].toLong() and 0xFFFFFFFFL) + (z[zOffset + 2].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[zOffset + 2] = c.toInt()
            c = (x[xOffset + 3].toLong() and 0xFFFFFFFFL) + (z[zOffset + 3].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[zOffset + 3] = c.toInt()
            c = (x[xOffset + 4].toLong() and 0xFFFFFFFFL) + (z[zOffset + 4].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[zOffset + 4] = c.toInt()
            c = (x[xOffset + 5].toLong() and 0xFFFFFFFFL) + (z[zOffset + 5].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[zOffset + 5] = c.toInt()
            c = (x[xOffset + 6].toLong() and 0xFFFFFFFFL) + (z[zOffset + 6].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[zOffset + 6] = c.toInt()
            c = (x[xOffset + 7].toLong() and 0xFFFFFFFFL) + (z[zOffset + 7].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            z[zOffset + 7] = c.toInt()
            return (c ushr 32).toInt()
        }

        /** Formats a byte count with compact unit suffixes; negative or missing sizes give null. */
        @JvmStatic
        fun formatCompactSize(bytes: Long?): String? {
            // Shortens the formatter's unit labels by dropping the space before them and the B of
            // K, M and G, so a formatted 1.5 GB becomes 1.5G and 512 B becomes 512B; a negative
            // size gives null like a missing one.
            if (bytes != null) {
                val size = if (bytes < 0L) null else bytes
                if (size != null) {
                    return SizeFormatter.format(size)
                        .replace(" GB", "G")
                        .replace(" MB", "M")
                        .replace(" KB", "K")
                        .replace(" B", "B")
                }
            }
            return null
        }

        /** Adds words 8..15 of [x] and 16..23 of [z], writing the sum into both. */
        @JvmStatic
        fun addIntoBoth(x: IntArray, z: IntArray): Int {
            // Each sum word is stored in x first and then copied to z, so both arrays end with the
            // same eight words; the returned carry out of the top word is 0 or 1.
            var c = (x[8].toLong() and 0xFFFFFFFFL) + (z[16].toLong() and 0xFFFFFFFFL)
            x[8] = c.toInt()
            z[16] = x[8]
            c = (x[9].toLong() and 0xFFFFFFFFL) + (z[17].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            x[9] = c.toInt()
            z[17] = x[9]
            c = (x[10].toLong() and 0xFFFFFFFFL) + (z[18].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            x[10] = c.toInt()
            z[18] = x[10]
            c = (x[11].toLong() and 0xFFFFFFFFL) + (z[19].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            x[11] = c.toInt()
            z[19] = x[11]
            c = (x[12].toLong() and 0xFFFFFFFFL) + (z[20].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            x[12] = c.toInt()
            z[20] = x[12]
            c = (x[13].toLong() and 0xFFFFFFFFL) + (z[21].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            x[13] = c.toInt()
            z[21] = x[13]
            c = (x[14].toLong() and 0xFFFFFFFFL) + (z[22].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            x[14] = c.toInt()
            z[22] = x[14]
            c = (x[15].toLong() and 0xFFFFFFFFL) + (z[23].toLong() and 0xFFFFFFFFL) + (c ushr 32)
            x[15] = c.toInt()
            z[23] = x[15]
            return (c ushr 32).toInt()
        }

        /** Squares the 256-bit value [x] into the 16-word array [zz]. */
        @JvmStatic
        fun square(x: IntArray, zz: IntArray) {
            // Squares in three stages: the first loop, from word 7 down to word 1, stores each
            // x[i] squared shifted right one bit into zz[2i] and zz[2i + 1], passing the dropped
            // bit to the word below; the middle adds every cross product x[i] times x[j] once
            // through Arith.mulAdd; the last assignments shift everything left one bit, which
            // doubles the cross products and restores the squares.
            val x0 = x[0].toLong() and 0xFFFFFFFFL
            var zzIndex = 16
            var carry = 0
            var i = 7
            while (true) {
                val next = i - 1
                val xI = x[i].toLong() and 0xFFFFFFFFL
                val p = xI * xI
                zz[zzIndex - 1] = (carry shl 31) or (p ushr 33).toInt()
                zzIndex -= 2
                zz[zzIndex] = (p ushr 1).toInt()
                carry = p.toInt()
                if (next <= 0) {
                    break
                }
                i = next
            }
            // Word 0's square is not halved: zz[0] takes its low word directly and bit 32 of p0
            // becomes zz[1]'s low bit, while the higher bits join the halved sums through t1.
            val p0 = x0 * x0
            zz[0] = p0.toInt()
            val x1 = x[1].toLong() and 0xFFFFFFFFL
            val zz2 = zz[2].toLong() and 0xFFFFFFFFL
            val t1 = x1 * x0 + ((p0 ushr 33) or ((carry shl 31).toLong() and 0xFFFFFFFFL))
            val w1 = t1.toInt()
            zz[1] = ((p0 ushr 32).toInt() and 1) or (w1 shl 1)
            val x2 = x[2].toLong() and 0xFFFFFFFFL
            val zz3 = zz[3].toLong() and 0xFFFFFFFFL
            val zz4 = zz[4]
            val t2 = x2 * x0 + (zz2 + (t1 ushr 32))
            val w2 = t2.toInt()
            zz[2] = (w2 shl 1) or (w1 ushr 31)
            val s12 = Arith.mulAdd(x2, x1, t2 ushr 32, zz3)
            val c4 = (zz4.toLong() and 0xFFFFFFFFL) + (s12 ushr 32)
            val x3 = x[3].toLong() and 0xFFFFFFFFL
            val c5 = (zz[5].toLong() and 0xFFFFFFFFL) + (c4 ushr 32)
            val c6 = (zz[6].toLong() and 0xFFFFFFFFL) + (c5 ushr 32)
            val t3 = x3 * x0 + (s12 and 0xFFFFFFFFL)
            val w3 = t3.toInt()
            zz[3] = (w2 ushr 31) or (w3 shl 1)
            val s13 = Arith.mulAdd(x3, x1, t3 ushr 32, c4 and 0xFFFFFFFFL)
            val s23 = Arith.mulAdd(x3, x2, s13 ushr 32, c5 and 0xFFFFFFFFL)
            val c6b = c6 + (s23 ushr 32)
            val x4 = x[4].toLong() and 0xFFFFFFFFL
            val c7 = (zz[7].toLong() and 0xFFFFFFFFL) + (c6b ushr 32)
            val c8 = (zz[8].toLong() and 0xFFFFFFFFL) + (c7 ushr 32)
            val t4 = x4 * x0 + (s13 and 0xFFFFFFFFL)
            val w4 = t4.toInt()
            zz[4] = (w3 ushr 31) or (w4 shl 1)
            val s14 = Arith.mulAdd(x4, x1, t4 ushr 32, s23 and 0xFFFFFFFFL)
            val s24 = Arith.mulAdd(x4, x2, s14 ushr 32, c6b and 0xFFFFFFFFL)
            val s34 = Arith.mulAdd(x4, x3, s24 ushr 32, c7 and 0xFFFFFFFFL)
            val c8b = c8 + (s34 ushr 32)
            val x5 = x[5].toLong() and 0xFFFFFFFFL
            val c9 = (zz[9].toLong() and 0xFFFFFFFFL) + (c8b ushr 32)
            val c10 = (zz[10].toLong() and 0xFFFFFFFFL) + (c9 ushr 32)
            val t5 = x5 * x0 + (s14 and 0xFFFFFFFFL)
            val w5 = t5.toInt()
            zz[5] = (w4 ushr 31) or (w5 shl 1)
            val s15 = Arith.mulAdd(x5, x1, t5 ushr 32, s24 and 0xFFFFFFFFL)
            val s25 = Arith.mulAdd(x5, x2, s15 ushr 32, s34 and 0xFFFFFFFFL)
            val s35 = Arith.mulAdd(x5, x3, s25 ushr 32, c8b and 0xFFFFFFFFL)
            val s45 = Arith.mulAdd(x5, x4, s35 ushr 32, c9 and 0xFFFFFFFFL)
            val c10b = c10 + (s45 ushr 32)
            val x6 = x[6].toLong() and 0xFFFFFFFFL
            val c11 = (zz[11].toLong() and 0xFFFFFFFFL) + (c10b ushr 32)
            val c12 = (zz[12].toLong() and 0xFFFFFFFFL) + (c11 ushr 32)
            val t6 = x6 * x0 + (s15 and 0xFFFFFFFFL)
            val w6 = t6.toInt()
            zz[6] = (w5 ushr 31) or (w6 shl 1)
            val s16 = Arith.mulAdd(x6, x1, t6 ushr 32, s25 and 0xFFFFFFFFL)
            val s26 = Arith.mulAdd(x6, x2, s16 ushr 32, s35 and 0xFFFFFFFFL)
            val s36 = Arith.mulAdd(x6, x3, s26 ushr 32, s45 and 0xFFFFFFFFL)
            val s46 = Arith.mulAdd(x6, x4, s36 ushr 32, c10b and 0xFFFFFFFFL)
            val s56 = Arith.mulAdd(x6, x5, s46 ushr 32, c11 and 0xFFFFFFFFL)
            val c12b = c12 + (s56 ushr 32)
            val x7 = x[7].toLong() and 0xFFFFFFFFL
            val c13 = (zz[13].toLong() and 0xFFFFFFFFL) + (c12b ushr 32)
            val c14 = (zz[14].toLong() and 0xFFFFFFFFL) + (c13 ushr 32)
            val t7 = x7 * x0 + (s16 and 0xFFFFFFFFL)
            val w7 = t7.toInt()
            zz[7] = (w7 shl 1) or (w6 ushr 31)
            val s17 = Arith.mulAdd(x7, x1, t7 ushr 32, s26 and 0xFFFFFFFFL)
            val s27 = Arith.mulAdd(x7, x2, s17 ushr 32, s36 and 0xFFFFFFFFL)
            val s37 = Arith.mulAdd(x7, x3, s27 ushr 32, s46 and 0xFFFFFFFFL)
            val s47 = Arith.mulAdd(x7, x4, s37 ushr 32, s56 and 0xFFFFFFFFL)
            val s57 = Arith.mulAdd(x7, x5, s47 ushr 32, c12b and 0xFFFFFFFFL)
            val s67 = Arith.mulAdd(x7, x6, s57 ushr 32, c13 and 0xFFFFFFFFL)
            val c14b = c14 + (s67 ushr 32)
            val w8 = s17.toInt()
            zz[8] = (w8 shl 1) or (w7 ushr 31)
            val w9 = s27.toInt()
            zz[9] = (w8 ushr 31) or (w9 shl 1)
            val w10 = s37.toInt()
            zz[10] = (w9 ushr 31) or (w10 shl 1)
            val w11 = s47.toInt()
            zz[11] = (w10 ushr 31) or (w11 shl 1)
            val w12 = s57.toInt()
            zz[12] = (w11 ushr 31) or (w12 shl 1)
            val w13 = s67.toInt()
            zz[13] = (w12 ushr 31) or (w13 shl 1)
            val w14 = c14b.toInt()
            zz[14] = (w13 ushr 31) or (w14 shl 1)
            // The top word takes the last carry and the same one-bit left shift; nothing is lost,
            // since the square of a 256-bit value fits in 512 bits.
            zz[15] = ((zz[15] + (c14b ushr 32).toInt()) shl 1) or (w14 ushr 31)
        }

        // Writes one relative name: several attributes are joined with + in the order entries()
        // gives them, a single one is written directly, and one without entries writes nothing;
        // CN=a and O=b in one RDN give CN=a+O=b.
        @JvmStatic
        fun appendRdn(sb: StringBuffer, rdn: RelativeName, oidMap: Hashtable<*, *>) {
            val count = rdn.attributes.elements.size
            var first = true
            if (count > 1) {
                val entries = rdn.entries()
                for (i in entries.indices) {
                    if (first) {
                        first = false
                    } else {
                        sb.append('+')
                    }
                    appendAttribute(sb, entries[i], oidMap)
                }
            } else if (rdn.firstEntry() != null) {
                appendAttribute(sb, rdn.firstEntry(), oidMap)
            }
        }

        // Rebuilds range's endpoints with a positive step, negated when range's own step is not
        // positive, so 1..10 with step 3 gives 1, 4, 7, 10; a zero or negative step throws
        // IllegalArgumentException.
        @JvmStatic
        fun stepBy(range: IntRange, step: Int): IntProgression {
            val isPositive = step > 0
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: " + step + ".")
            }
            return IntProgression.fromClosedRange(range.first, range.last, if (range.step <= 0) -step else step)
        }
    }
}
