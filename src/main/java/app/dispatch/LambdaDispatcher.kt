@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.dispatch

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import app.floatwindow.ComposeLambda
import app.vm.model.DeviceFormFactor
import app.vm.model.PluginKind
import app.vmdetail.VmDetailRomUpgrade
import app.vmlist.VmListUiState
import app.vmlist.VmListHomeKt
import app.vmcreate.TogglePlugin
import app.feedback.ReportAttachment
import app.home.screen.MineUiState
import app.boot.StartupPreflightController
import app.boot.StartupPreflightRequest
import app.screen.ScreenListKt
import app.screen.SwitchLambda
import device.profile.DeviceInfo
import device.profile.NetworkValue
import device.profile.CustomModelProfile
import device.profile.DeviceCatalog
import com.galtator.plus.core.model.VmFailureReport
import com.galtator.plus.core.vmsdk.internal.VmSupportUtils
import com.galtator.plus.core.vmsdk.internal.ErrorHelper
import app.vm.control.EditorController
import app.ui.util.UiHelpers
import kotlin.jvm.internal.Ref
import lambdas.NoArgDispatcher

/** Two-argument callback whose behaviour is selected by [kind]; [captured] is the value it closes over. */
class LambdaDispatcher(
    val kind: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(captured: Any?, tag: Int, kind: Int) : this(kind, captured)

    /**
     * Each branch casts captured and both arguments to the types its kind expects, so a mismatched
     * kind throws ClassCastException. Any kind not listed falls into the last branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as EditorController
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            EditorPanelKt.EditorPanel(c, composer, v0.p_2.L(1))
            Unit
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as TaskHandle
            val r = p1 as androidx.compose.ui.input.pointer.PointerInputChange
            val d = p2 as r1.a_2
            c.dragBy(d.a)
            Unit
        }
        2 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as IconStore
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            c.Content(v0.p_2.L(1), composer)
            Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as CharArray
            val sequence = p1 as CharSequence
            val startIndex = p2 as Int
            // Matching is case-sensitive and always one character long, so the pair is (index, 1);
            // no match gives null.
            val index2 = sequence.indexOfAny(c, startIndex, false)
            if (index2 < 0) null else Pair(index2, 1)
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as androidx.compose.runtime.saveable.Saver<Any?, Any>
            val it = p1 as androidx.compose.runtime.saveable.SaverScope
            val saverKey = p2 as androidx.compose.runtime.MutableState<*>
            // Only androidx.compose.runtime.snapshots.SnapshotMutableState states can be saved here; any other type throws before c.b is called.
            if (saverKey !is androidx.compose.runtime.snapshots.SnapshotMutableState<*>) {
                throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
            }
            val ret = c.b(it, saverKey.value)
            // A null result from c.b yields null and no new state is built.
            if (ret == null) {
                null
            } else {
                @Suppress("UNCHECKED_CAST")
                val policy = saverKey.policy as androidx.compose.runtime.SnapshotMutationPolicy<Any?>
                androidx.compose.runtime.mutableStateOf(ret, policy)
            }
        }
        6 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as StartupPreflightController
            c.submit(
                StartupPreflightRequest(
                    entryAction = p1 as Int,
                    firstFrameReady = p2 as Boolean,
                ),
            )
            Unit
        }
        7 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as i0.d_2
            val composer = p1 as v0.f0_2
            val changed = p2 as Int

            composer.Z(666084174)

            val destBundle = (c).b
            val copyResultData = destBundle

            composer.p(false)
            copyResultData
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as TextClassification
            val composer = p1 as v0.f0_2
            val changed = p2 as Int

            composer.Z(950061013)

            val label = c.label.toString()

            composer.p(false)
            label
        }
        9 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as RemoteAction
            val composer = p1 as v0.f0_2
            val changed = p2 as Int

            composer.Z(-1376593684)

            val title = c.title.toString()

            composer.p(false)
            title
        }
        10 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as VmFailureReport
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            ErrorHelper.VmFailureReportContent(c, composer, v0.p_2.L(1))
            Unit
        }
        11 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as ReportAttachment
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            io.sentry.config.a_2.i(c, composer, v0.p_2.L(9))
            Unit
        }
        12 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as MineUiState
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            io.sentry.config.a_2.c(c, composer, v0.p_2.L(9))
            Unit
        }
        13 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as ComposeLambda
            val kind = p1 as PluginKind
            val enabled = p2 as Boolean
            c.send(TogglePlugin(kind, enabled))
            Unit
        }
        14 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as o.e0_2
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            c.a(v0.p_2.L(1), composer)
            Unit
        }
        15 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as VmDetailRomUpgrade
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            UiHelpers.RomUpgradeContent(c, composer, v0.p_2.L(1))
            Unit
        }
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as List<String>
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            VmSupportUtils.ListContent(c, composer, v0.p_2.L(1))
            Unit
        }
        17 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as Ref.LongRef
            val result = p1 as androidx.compose.ui.input.pointer.PointerInputChange
            val duration = p2 as r1.a_2
            result.a()
            // The ref keeps only the most recent duration, written after result.a() returns.
            c.element = duration.a
            Unit
        }
        18 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as NetworkValue
            val info = p1 as DeviceInfo

            // The catalog is cast only to check its type; the copy changes networkValue alone.
            p2 as DeviceCatalog

            info.copy(networkValue = c)
        }
        19 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as CustomModelProfile
            val info = p1 as DeviceInfo

            // The catalog is cast only to check its type; the copy changes customModelProfile
            // alone.
            p2 as DeviceCatalog

            info.copy(customModelProfile = c)
        }
        22 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as androidx.compose.runtime.MutableState<Any?>
            val k0 = p1 as androidx.compose.ui.unit.IntRect
            val visible = p2 as androidx.compose.ui.unit.IntRect
            val k1 = s0.k0_2.a
            val top1 = visible.a
            val right1 = visible.d
            val bottom1 = visible.c
            val left1 = visible.b
            val top2 = k0.c
            val left2 = k0.b
            val bottom2 = k0.d
            val right2 = k0.a
            val f: Float
            if (top1 < top2) {
                // The midpoint is divided as an integer before the float division. With top1 0,
                // right2 21, top2 60, bottom1 100 and visible.d() 100, the midpoint is 40, giving
                // 0.4.
                f = if (bottom1 > right2) {
                    // A zero extent gives 0 rather than dividing by zero.
                    if (visible.d() == 0) 0.0f
                    else ((maxOf(right2, top1) + minOf(top2, bottom1)) / 2 - top1).toFloat() / visible.d()
                } else 1.0f
            } else f = 0.0f
            val f2: Float
            if (left1 < bottom2) {
                f2 = if (right1 > left2) {
                    if (visible.b() == 0) 0.0f
                    else ((maxOf(left2, left1) + minOf(bottom2, right1)) / 2 - left1).toFloat() / visible.b()
                } else 1.0f
            } else f2 = 0.0f
            c.value = s1.t0_2(s1.c0_2.h(f, f2))
            Unit
        }
        23 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as s0.o0_2
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            c.a(v0.p_2.L(1), composer)
            Unit
        }
        24 -> {
            val partiallyExpanded = androidx.compose.material3.SheetValue.PartiallyExpanded
            val expanded = androidx.compose.material3.SheetValue.Expanded
            @Suppress("UNCHECKED_CAST")
            val c = captured as s0.j2_2
            val layoutSize = p1 as i3.l_2
            val f = i3.a_2.g((p2 as i3.a_2).a).toFloat()
            val anchors = LinkedHashMap<androidx.compose.material3.SheetValue, Float>()
            val hidden = androidx.compose.material3.SheetValue.Hidden
            anchors[hidden] = f
            // The low 32 bits of layoutSize.a are taken as the height.
            if ((layoutSize.a and 0xffffffffL).toInt() > f / 2 && !c.a)
                // With f 2000 and height 1500 the anchors are 2000, 1000 and 500; with height 800
                // there is no half anchor and the expanded one sits at 1200.
                anchors[partiallyExpanded] = f / 2.0F
            val height = (layoutSize.a and 0xffffffffL).toInt()
            if (height != 0)
                // maxOf keeps the anchor at 0 or above when the height exceeds f.
                anchors[expanded] = maxOf(0.0f, f - height)
            val anchorMap = t0.e0_2(anchors)
            val k0 = c.d.h.value as androidx.compose.material3.SheetValue
            // A target missing from the map falls back to the next anchor present, ending at
            // hidden, which is always added.
            val animationMap = when (k0.ordinal) {
                0 -> hidden
                1 -> if (anchors.containsKey(expanded))
                    expanded else hidden
                2 -> if (anchors.containsKey(partiallyExpanded))
                    partiallyExpanded else if (anchors.containsKey(expanded))
                    expanded else hidden
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            anchorMap to animationMap
        }
        25 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as DeviceFormFactor
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            ScreenListKt.FormFactorContent(c, composer, v0.p_2.L(1))
            Unit
        }
        26 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as VmListUiState
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            VmListHomeKt.StatusLabels(c, composer, v0.p_2.L(1))
            Unit
        }
        28 -> {
            @Suppress("UNCHECKED_CAST")
            val composer = p1 as v0.f0_2
            val key1 = p2 as Int
            if (composer.Q(key1 and 1, key1 and 3 != 2)) {
                throw NullPointerException()
            }
            composer.T()
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as v0.v0_2
            val events = p1 as Set<*>
            val ownership = p2 as androidx.compose.runtime.snapshots.Snapshot
            // Both scans and the closing call on c.d run while one lock on c.a is held.
            synchronized(c.a) {
                val map = c.b
                @Suppress("UNCHECKED_CAST")
                val onKey = SwitchLambda(events, 6, c) as (Any?) -> Unit
                val keys = map.b
                val metadata = map.a
                // Each metadata long covers eight slots; a low byte below 0x80 marks a full slot.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // The masked test equals the mask only when every byte of the group has
                        // its top bit set and its bottom bit clear, so a group holding no full
                        // slot is skipped whole.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            // For every group before the last, (i - lastIndex) is negative, its
                            // inverse has a clear sign bit and eight slots are read; at i ==
                            // lastIndex the inverse is -1 and only seven are read.
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    // Slot j of group i maps to key index 8 * i + j; for example,
                                    // group 2, slot 3 is key 19.
                                    onKey(keys[(i shl 3) + j])
                                }
                                slot = slot shr 8
                            }
                            // A short group can only be the last one, so the scan ends here.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                val channels = c.d
                val elements = channels.b
                val channelMetadata = channels.a
                val channelLastIndex = channelMetadata.size - 2
                if (channelLastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = channelMetadata[i]
                        // Same group scan as above, applied to the channel set; every element
                        // found is sent Unit.
                        if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((i - channelLastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                if ((slot and 0xffL) < 128L) {
                                    @Suppress("UNCHECKED_CAST")
                                    (elements[(i shl 3) + j] as kotlinx.coroutines.channels.SendChannel<Unit>).trySend(Unit)
                                }
                                slot = slot shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == channelLastIndex) {
                            break
                        }
                        i++
                    }
                }
                c.d.b()
            }
            Unit
        }
    }
}
