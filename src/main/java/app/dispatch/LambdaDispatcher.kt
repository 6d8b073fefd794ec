/*
 * Implements one two-argument callback class that picks its behaviour from an integer kind fixed
 * at construction. It casts the captured value and both arguments to the types that kind expects.
 * Several kinds pass the captured value and the composer argument to a composable content
 * function. Others compute a value: a search hit, a saved state, a copied device profile, a
 * transform origin or a sheet anchor set. Each instance runs only its own branch, so kind and
 * captured value must match when the object is built, or the first call fails with a cast
 * exception.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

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
import app.ui.util.UiHelpers
import kotlin.jvm.internal.Ref

/** Two-argument callback whose behaviour is selected by [kind]; [captured] is the value it closes over. */
class LambdaDispatcher(
    val kind: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    // The middle argument is not used.
    constructor(captured: Any?, tag: Int, kind: Int) : this(kind, captured)

    /**
     * Kinds with no branch of their own, including 0, fall to the final else branch rather than
     * failing. Side-effect kinds return Unit and the others return a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as CharArray
            val sequence = p1 as CharSequence
            val startIndex = p2 as Int
            // Searches p1 from startIndex for the first character in the captured array,
            // case-sensitively. For text "a,b" with chars [','] from 0 the result is Pair(1, 1),
            // the hit index and a match length of one; null means no delimiter remains.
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
            val ret = with(c) { it.save(saverKey.value) }
            // A null save result yields null rather than a state. Otherwise the saved value is
            // rewrapped in a fresh state that keeps the original mutation policy, so the restored
            // state compares values the same way.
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
            // The first argument becomes the entry action code and the second whether the first
            // frame is ready.
            c.submit(
                StartupPreflightRequest(
                    entryAction = p1 as Int,
                    firstFrameReady = p2 as Boolean,
                ),
            )
            Unit
        }
        8 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as TextClassification
            val composer = p1 as v0.f0_2
            val changed = p2 as Int

            composer.Z(950061013)

            // The label is read between the two composer calls and returned as this branch's
            // String result.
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

            // Follows the label branch, returning the action title as a String.
            val title = c.title.toString()

            composer.p(false)
            title
        }
        10 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as VmFailureReport
            val composer = p1 as v0.f0_2
            val changed = p2 as Int
            // Forwards the captured report and the composer to the content function. Kinds 11, 12,
            // 15, 16, 25 and 26 have the same shape with their own captured type.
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
            // Turns a plugin switch change into a TogglePlugin event on the captured sender.
            c.send(TogglePlugin(kind, enabled))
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
            // The change is consumed before the duration is written through the shared LongRef, so
            // code holding the same reference can read the value after this callback returns.
            result.consume()
            c.element = duration.a
            Unit
        }
        18 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as NetworkValue
            val info = p1 as DeviceInfo

            // The catalog argument is only cast, so a wrong type still throws here; the result
            // differs from info only in its gpu field.
            p2 as DeviceCatalog

            info.copy(gpu = c)
        }
        19 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as CustomModelProfile
            val info = p1 as DeviceInfo

            // Same as the previous branch, but the model is replaced instead of the gpu.
            p2 as DeviceCatalog

            info.copy(model = c)
        }
        22 -> {
            @Suppress("UNCHECKED_CAST")
            val c = captured as androidx.compose.runtime.MutableState<Any?>
            val k0 = p1 as androidx.compose.ui.unit.IntRect
            val visible = p2 as androidx.compose.ui.unit.IntRect
            val top1 = visible.left
            val right1 = visible.bottom
            val bottom1 = visible.right
            val left1 = visible.top
            val top2 = k0.right
            val left2 = k0.top
            val bottom2 = k0.bottom
            val right2 = k0.left
            val f: Float
            // Horizontal origin fraction: when the rectangles overlap horizontally, it is the
            // overlap's midpoint measured from the visible left edge over the visible width. When
            // visible lies wholly left of k0 it is 1, and when it starts at or past k0's right
            // edge it is 0. Example: visible (0,0,100,200), k0 (50,150,300,400) gives (50 + 100) /
            // 2 = 75, and 75 / 100 = 0.75.
            if (top1 < top2) {
                f = if (bottom1 > right2) {
                    // A zero-width visible rectangle gives 0 instead of dividing by zero.
                    if (visible.width == 0) 0.0f
                    else ((maxOf(right2, top1) + minOf(top2, bottom1)) / 2 - top1).toFloat() / visible.width
                } else 1.0f
            } else f = 0.0f
            val f2: Float
            // The vertical fraction follows the same rules with the top and bottom edges. In the
            // example above it is (150 + 200) / 2 = 175 over height 200, giving 0.875.
            if (left1 < bottom2) {
                f2 = if (right1 > left2) {
                    if (visible.height == 0) 0.0f
                    else ((maxOf(left2, left1) + minOf(bottom2, right1)) / 2 - left1).toFloat() / visible.height
                } else 1.0f
            } else f2 = 0.0f
            // Writing the origin into the captured state lets composables that read it pick up the
            // new value.
            c.value = androidx.compose.ui.graphics.TransformOrigin(f, f2)
            Unit
        }
        24 -> {
            val partiallyExpanded = androidx.compose.material3.SheetValue.PartiallyExpanded
            val expanded = androidx.compose.material3.SheetValue.Expanded
            @Suppress("UNCHECKED_CAST")
            val c = captured as androidx.compose.material3.SheetState
            val layoutSize = p1 as i3.l_2
            // f is derived from the second argument, and the hidden anchor uses offset f.
            val f = i3.a_2.g((p2 as i3.a_2).a).toFloat()
            val anchors = LinkedHashMap<androidx.compose.material3.SheetValue, Float>()
            val hidden = androidx.compose.material3.SheetValue.Hidden
            anchors[hidden] = f
            // Offsets grow downward. With f = 1000 and a sheet height of 800 the anchors are
            // hidden 1000, partially expanded 500 and expanded 200. With height 300 the partial
            // anchor is left out because 300 is not above 500, and expanded is 700.
            if ((layoutSize.a and 0xffffffffL).toInt() > f / 2 && !c.skipPartiallyExpanded)
                anchors[partiallyExpanded] = f / 2.0F
            // The height is the low 32 bits of the packed layout size, and a zero height adds no
            // expanded anchor.
            val height = (layoutSize.a and 0xffffffffL).toInt()
            if (height != 0)
                anchors[expanded] = maxOf(0.0f, f - height)
            val anchorMap = t0.e0_2(anchors)
            val k0 = c.targetValue
            // SheetValue ordinals are Hidden, Expanded and PartiallyExpanded. The current target
            // maps to the nearest anchor that exists, falling back toward Hidden, which is always
            // present, so the chosen value always has an anchor.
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
            // The anchors and the chosen target are returned together as a Pair.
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
        else -> {
            @Suppress("UNCHECKED_CAST")
            val composer = p1 as v0.f0_2
            val key1 = p2 as Int
            // Bit 0 of key1, and whether its low two bits differ from 2, are passed to composer.Q.
            // A true result throws instead of reaching composer.T().
            if (composer.Q(key1 and 1, key1 and 3 != 2)) {
                throw NullPointerException()
            }
            composer.T()
            Unit
        }
    }
}
