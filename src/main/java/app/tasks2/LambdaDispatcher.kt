/*
 * Packs many small one-argument functions into one class. The kind fixed at construction picks a
 * branch of invoke. That branch casts the argument to the type it expects, then either performs a
 * side effect and returns Unit or returns a derived value. Several kinds ignore the argument
 * entirely. An argument of the wrong type makes the cast throw ClassCastException.
 */
package app.tasks2

import app.core.IconFactory
import app.permission2.HostPermissionState
import app.permission2.PermissionKind
import app.permission2.PermissionSharingRow
import app.theme.ThemeColors
import app.vm.model.VmInstance
import app.vm.setup.CreateVmProgress
import l2.l_2
import n.i_2
import n.o0_2
import o.c_2
import androidx.compose.animation.core.Easing as r_2
import androidx.navigation.NavArgumentBuilder
import t2.x_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.runtime2.y0_2

/**
 * Holds no state besides kind, so one instance can be invoked any number of times with the same
 * behaviour.
 */
class LambdaDispatcher(
    private val kind: Int
) : ya.c_2 {
    /** invoke under the release build's name, as the callers that hold this as ya.c_2 call it (the preview-scale dialog's slide offsets, kinds 18 and 19). */
    override fun g(p1: Any?): Any? = invoke(p1)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return Unit
            2 -> {
                val button: NavArgumentBuilder = p1 as NavArgumentBuilder
                val backupState: androidx.navigation.NavType<*> = androidx.navigation.NavType.StringType
                // The builder is changed in place, so the result of this kind is only the side
                // effect on the passed argument.
                button.type = backupState
                return Unit
            }
            3 -> {
                val row: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                // Kinds 3, 13, 16, 21 and 22 make this same call with 0, while the else branch
                // passes 2 instead.
                x_2.f(row, 0)
                return Unit
            }
            4 -> {
                val row: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                x_2.g(row, true)
                return Unit
            }
            5 -> return Unit
            6 -> return Unit
            7 -> return Unit
            8 -> {
                val vm: VmInstance = p1 as VmInstance
                return vm.id
            }
            9 -> {
                val easing: r_2 = ThemeColors.standardEasing
                // Ignores p1 and builds a new value on every call from two specs made with 200, 2
                // and the theme's standard easing.
                return i_2.c(o0_2.b(c_2.v(200, 2, easing), 2), o0_2.c(c_2.v(200, 2, easing), 2))
            }
            10 -> {
                val list: List<*> = p1 as List<*>
                // Duplicates collapse, e.g. [a, b, a] becomes {a, b}; toSet keeps first-occurrence
                // order because it yields a LinkedHashSet for more than one element.
                return list.toSet()
            }
            11 -> return (p1 as CreateVmProgress).value
            12 -> {
                val spec: y0_2 = p1 as y0_2
                // Calls a() only when spec.a is non-null; otherwise the branch does nothing.
                spec.a?.a()
                return Unit
            }
            13 -> {
                val row: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                x_2.f(row, 0)
                return Unit
            }
            14 -> {
                val Saver: androidx.compose.runtime.saveable.Saver<*, *> = PermissionSharingRow.PermissionSaver
                return Unit
            }
            15 -> {
                val list: List<*> = p1 as List<*>
                // Rebuilds the state from a list with a fixed positional layout: index 1 holds the
                // enum constant's name and the other four hold Booleans. A list shorter than five
                // throws IndexOutOfBoundsException, and an unknown name makes valueOf throw
                // IllegalArgumentException.
                val granted: Boolean = list[0] as Boolean
                val mask: PermissionKind = PermissionKind.valueOf(list[1] as String)
                val needsPrompt: Boolean = list[2] as Boolean
                val permanentlyDenied: Boolean = list[3] as Boolean
                val grantedAt: Boolean = list[4] as Boolean
                return HostPermissionState(granted, mask, needsPrompt, permanentlyDenied, grantedAt)
            }
            16 -> {
                val row: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                x_2.f(row, 0)
                return Unit
            }
            17 -> return Unit
            // Negates the value, e.g. 40 becomes -40; Int.MIN_VALUE overflows and comes back
            // unchanged.
            18 -> return -(p1 as Int)
            19 -> return -(p1 as Int)
            20 -> return Unit
            21 -> {
                val row: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                x_2.f(row, 0)
                return Unit
            }
            22 -> {
                val row: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                x_2.f(row, 0)
                return Unit
            }
            else -> {
                // Reached by kind 1 and by every kind above 22, not just one leftover value.
                val row: SemanticsPropertyReceiver = p1 as SemanticsPropertyReceiver
                x_2.f(row, 2)
                return Unit
            }
        }
    }

}
