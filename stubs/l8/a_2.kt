package l8

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import androidx.compose.ui.relocation.bringIntoView

/**
 * R8 merged holder under an app-range name: TextUnit's sp and pack, Dp's lerp, painterResource,
 * ContextCompat.checkSelfPermission (each handed to [MergedLibraryMembers]), navOptions and DataStore's Preferences.edit.
 * A Kotlin object so that one name serves both sides: Java calls the static members (A with the continuation
 * last), Kotlin suspend code calls A without it. The app's edit blocks written in Java are typed Function2 in
 * Kotlin, so one A takes any Function2 and runs it as the edit block it is; Kotlin's own blocks go to the other.
 */
@Suppress("UNCHECKED_CAST")
object a_2 {
    /** value.sp (packed) */
    @JvmStatic
    fun J(value: Int): Long = MergedLibraryMembers.J(value)

    /** value.sp (packed) */
    @JvmStatic
    fun I(value: Double): Long = MergedLibraryMembers.I(value)

    /** a packed TextUnit of the given value and packed unit type */
    @JvmStatic
    fun Y(value: Float, unitType: Long): Long = MergedLibraryMembers.Y(value, unitType)

    /** lerp(start, stop, fraction) of two dp values */
    @JvmStatic
    fun R(start: Float, stop: Float, fraction: Float): Float = MergedLibraryMembers.R(start, stop, fraction)

    /** The simulate-SIM toggle's icon (an app helper) */
    @JvmStatic
    fun H(composer: Composer): Painter = MergedLibraryMembers.H(composer)

    /** painterResource(id) */
    @JvmStatic
    fun k0(id: Int, composer: Composer, changed: Int): Painter = MergedLibraryMembers.k0(id, composer, changed)

    @JvmStatic
    fun r(context: Context, permission: String): Int = MergedLibraryMembers.r(context, permission)

    /** value.toDoubleOrNull() (kotlin.text), as the ROM check reads an Android version's number */
    @JvmStatic
    fun k(value: String): Double? = value.toDoubleOrNull()

    /** navOptions(optionsBuilder), the builder an app Function1 taking the NavOptionsBuilder */
    @JvmStatic
    fun W(optionsBuilder: Function1<*, *>): NavOptions = navOptions(optionsBuilder as NavOptionsBuilder.() -> Unit)

    /** dataStore.edit(transform) */
    @JvmStatic
    @JvmName("editWithBlock")
    suspend fun A(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        dataStore.edit(transform)

    /** dataStore.edit(transform), the block an app FunctionN taking the preferences and the continuation */
    @JvmStatic
    suspend fun A(dataStore: DataStore<Preferences>, transform: Function2<*, *, *>): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)

    /** dataStore.edit(transform), the block one of the app's merged suspend blocks (androidx.lifecycle.i0_2 kind 1) */
    @JvmStatic
    @JvmName("editWithMergedBlock")
    suspend fun A(dataStore: DataStore<Preferences>, transform: androidx.lifecycle.MergedSuspendBlock): Preferences =
        dataStore.edit { transform(it) }

    /** node.bringIntoView(rect) of Compose ui: a focused node asks its parents to bring it into view (VmTaskCoroutine kind 26). */
    @JvmStatic
    suspend fun n(node: androidx.compose.ui.node.DelegatableNode, rect: Function0<*>?) =
        node.bringIntoView(rect as (() -> androidx.compose.ui.geometry.Rect?)?)
}
