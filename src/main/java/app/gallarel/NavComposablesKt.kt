/*
 * Builds the Compose UI for the navigation keys sheet and settings list, the files sheet, a timed
 * ready/loading switch and a machine thumbnail, and adds plain helpers: building a Bundle from
 * pairs, big-endian byte/long conversion, byte array copying, checked deserialization, session
 * isolation and window inset flags. The larger composables turn their arguments into a dirty bit
 * set. From that set they either build their body or run only composer.T(), and at the end they
 * hand any restart scope a lambda holding their arguments. Values kept across recompositions are
 * read from composer.N() and are rebuilt and stored with k0 when an input changed or the slot
 * still holds v0.j_2.a. The byte array helpers throw NullPointerException on null input and
 * IllegalArgumentException on bad offsets or lengths.
 */
@file:JvmName("NavComposablesKt")

package app.gallarel

import app.core.f2_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.system.ErrnoException
import android.system.Os
import android.util.Log
import android.util.Size
import android.util.SizeF
import android.view.Window
import androidx.compose.ui.platform.LocalContext
import app.activation.RestartLambda
import app.components.SelectableRows
import app.components.Sheets
import app.files.FilesSheetContent
import app.keys.KeysSheetContent
import app.easing.Easings
import app.sheets.FilesSheetRestart
import app.targets.TargetRegistration
import app.targets.TargetRegistry
import app.theme.AppColors
import app.theme.Sizes
import app.theme.Spacing
import app.thumbnails.ThumbnailLocals
import app.ui.KeyLabelContent
import app.ui.MotionPreference
import app.vm.model.NavigationKeys
import app.vm.model.VmInstance
import app.vm.VmStatus
import com.galtator.gcb.R
import com.galtator.plus.core.vmsdk.internal.DelayedFlagTask
import com.galtator.plus.core.vmsdk.internal.FlowStates
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Serializable
import java.util.Locale
import m2.j1_2
import androidx.compose.runtime.State
import app.runtime2.q1_2
import w.c2_2
import androidx.compose.ui.graphics.graphicsLayer

/** A screen panel entry's fade: its layer's alpha follows the selector's weight for [tag] (ClickHandler kind 1). */
public fun conditional(tag: String, selector: app.screen.WeightedSelector): androidx.compose.ui.Modifier {
    // The ClickHandler built with kind 1 is cast to a GraphicsLayerScope lambda so graphicsLayer
    // can run it; if ClickHandler is not a one-argument function, the cast throws.
    @Suppress("UNCHECKED_CAST")
    val alpha = app.screen.ClickHandler(selector, tag, 1) as (androidx.compose.ui.graphics.GraphicsLayerScope) -> Unit
    return androidx.compose.ui.Modifier.graphicsLayer(alpha)
}

/**
 * The stored value is cast directly, so a null or non-Boolean value throws instead of giving
 * false.
 */
public fun readBoolean(state: androidx.compose.runtime.MutableState<Any?>): Boolean {
    return state.value as Boolean
}

/**
 * Shows the key options in a modal sheet tagged "navigation-keys.sheet". The sheet content is a
 * KeysSheetContent holding current, onSelect and onDismiss, and onDismiss is also the sheet's own
 * dismiss action.
 */
public fun NavigationKeysSheet(current: NavigationKeys, onSelect: ya.c_2, onDismiss: ya.a_2, composer: v0.f0_2, changed: Int) {
    composer.b0(286236184)
    // Each parameter adds one of two codes to changed: 4 or 2 for current, 32 or 16 for onSelect,
    // 256 or 128 for onDismiss. With changed 0 and every check false, dirty is 2|16|128 = 146.
    val dirty = changed or (if (composer.f(current)) 4 else 2) or (if (composer.h(onSelect)) 32 else 16) or (if (composer.h(onDismiss)) 256 else 128)
    // 0x93 keeps bit 1 and the lower code of each group. 146 therefore means every parameter
    // reported its lower code. The body is left out only if composer.B() also returns true.
    // Example: f(current) true gives 148 & 0x93 = 144, so the sheet is built.
    if ((dirty and 0x93) == 146 && composer.B()) {
        composer.T()
    } else {
        // The argument (dirty shr 6) and 0xe moves onDismiss's codes into the lowest group: 256
        // becomes 4 and 128 becomes 2. The constant 0x6030 is or-ed onto that.
        Sheets.modalSheet(
            onDismiss,
            m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "navigation-keys.sheet"),
            false,
            null,
            f1.m_2.d(1919140626, KeysSheetContent(current, onSelect, onDismiss, 20), composer),
            composer,
            ((dirty shr 6) and 0xe) or 0x6030,
            12
        )
    }
    // The restart lambda is stored only when composer.s() returns a scope. It carries the caller's
    // original changed value, not dirty.
    val scope = composer.s()
    if (scope != null) {
        scope.d = RestartLambda(changed, 15, current, onSelect, onDismiss)
    }
}

/**
 * Lists every NavigationKeys entry as a selectable row under a settings title. The row matching
 * current is marked selected, and tapping a row passes its entry to onSelect.
 */
public fun NavigationKeysSettings(current: NavigationKeys, onSelect: ya.c_2, modifier: androidx.compose.ui.Modifier, composer: v0.f0_2, changed: Int) {
    composer.b0(353050912)
    // The modifier group is read like the others. The column is built on the modifier argument,
    // and the restart passes that modifier back.
    val dirty = changed or (if (composer.f(current)) 4 else 2) or (if (composer.h(onSelect)) 32 else 16) or (if (composer.f(modifier)) 256 else 128)
    val usedModifier: androidx.compose.ui.Modifier
    // The body is built unless the three groups all show their lower codes (146 under mask 0x93)
    // and composer.B() is true. Both branches keep the caller's modifier for the restart.
    if ((dirty and 0x93) != 146 || !composer.B()) {
        val base = androidx.compose.ui.Modifier.Companion
        val columnModifier = w.c_2.C(c2_2.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, Spacing.sheetBottom, 7)
        val measurePolicy = w.u_2.a(w.i_2.c, l1.b_2.Z, composer, 0)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = l1.a_2.c(columnModifier, composer)
        val nodeFactory = l2.g_2.b
        // The node is created with k(nodeFactory) when composer.S is true and goes through n0()
        // otherwise. The J and F calls after it run in both cases.
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        v0.p_2.J(measurePolicy, composer, l2.g_2.f)
        v0.p_2.J(locals, composer, l2.g_2.e)
        v0.p_2.J(keyHash, composer, l2.g_2.g)
        v0.p_2.F(composer, l2.g_2.h)
        v0.p_2.J(materialized, composer, l2.g_2.d)
        Sheets.sheetTitle(la.c0_2.f0(R.string.core_ui_settings_navigation_keys, composer), null, null, null, composer, 0, 14)
        composer.Z(362652252)
        // Rows follow the enum's declaration order. The fourth selectableRow argument is false
        // only for the first row (index 0).
        NavigationKeys.entries.forEachIndexed { index, keys ->
            val selected = keys == current
            composer.Z(1690271204)
            // The cached click lambda is rebuilt when onSelect's group in dirty equals 32 or the
            // entry itself reports a change. Otherwise the stored q1_2 is reused, so the onClick
            // instance stays the same across recompositions.
            val clickChanged = ((dirty and 0x70) == 32) or composer.f(keys)
            var clickSlot = composer.N()
            if (clickChanged || clickSlot == v0.j_2.a) {
                clickSlot = q1_2(onSelect, 1, keys)
                composer.k0(clickSlot)
            }
            val onClick = clickSlot as ya.a_2
            composer.p(false)
            // Locale.ROOT keeps the tag independent of the device locale. An entry named ABC
            // always gives the tag "navigation-keys.abc".
            val keyName = keys.name.lowercase(Locale.ROOT)
            val rowModifier = m2.h0_2.w(base, "navigation-keys.$keyName")
            SelectableRows.selectableRow(
                selected,
                onClick,
                rowModifier,
                index > 0,
                f1.m_2.d(703462234, KeyLabelContent(7, keys), composer),
                composer,
                24576,
                0
            )
        }
        composer.p(false)
        composer.p(true)
        usedModifier = modifier
    } else {
        composer.T()
        usedModifier = modifier
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = RestartLambda(changed, 16, current, onSelect, usedModifier)
    }
}

/**
 * Shows loading until the flag stored for the current key turns true, then shows ready. The flag
 * starts as false and is reset whenever the key changes, because a new flag state is then stored.
 */
public fun delayedChoose(
    sockid: Any?,
    delay: Long,
    ready: f1.g_2,
    loading: f1.g_2,
    composer: v0.f0_2,
    changed: Int,
    defaults: Int,
) {
    val contentChanged: Int = 6
    composer.b0(-420247842)
    // Bit 0 of defaults marks sockid as defaulted. In that case the key group counts as 6 and the
    // key is replaced by ka.r_2.a when the body runs.
    val keyDefault = defaults and 1
    val dirty: Int
    var key: Any?
    if (keyDefault != 0) {
        dirty = changed or 6
        key = sockid
    } else {
        key = sockid
        dirty = changed or (if (composer.h(sockid)) 4 else 2)
    }
    var usedDelay = delay
    // Only the key group is computed from composer. The or with 0x30 contributes just 0x10 under
    // mask 0x493, and the ready and loading groups come only from changed. The body is skipped
    // only when changed already carries 128 and 1024 and the key reports its lower code.
    if (((dirty or 0x30) and 0x493) == 1170 && composer.B()) {
        composer.T()
    } else {
        if (keyDefault != 0) {
            key = ka.r_2.a
        }
        composer.Z(1088803345)
        composer.Z(1132404260)
        // A new false flag is stored when the key changes, so each key waits again from the start.
        val keyChanged = composer.f(key)
        var flagSlot = composer.N()
        val empty = v0.j_2.a
        if (keyChanged || flagSlot == empty) {
            flagSlot = v0.p_2.A(false)
            composer.k0(flagSlot)
        }
        val readyFlag = flagSlot as androidx.compose.runtime.MutableState<Any?>
        composer.p(false)
        val timeout: Long = 8000L
        composer.Z(1132407715)
        // The DelayedFlagTask is tied to the flag instance. It is recreated only when a new flag
        // was stored, so an unchanged key keeps both the same flag and the same task.
        val flagChanged = composer.f(readyFlag)
        var taskSlot = composer.N()
        if (flagChanged || taskSlot == empty) {
            val task = DelayedFlagTask(8000L, readyFlag, null, 7)
            composer.k0(task)
            taskSlot = task
        }
        val effect = taskSlot as ya.e_2
        composer.p(false)
        // The effect is passed with the key and 8000L, so a change to either is handled by
        // v0.p_2.h together with the flag reset above.
        v0.p_2.h(key, timeout, effect, composer)
        // The value is cast directly, so the flag must always hold a Boolean. The initial false
        // makes loading show first.
        val isReady = readyFlag.value as Boolean
        composer.p(false)
        if (isReady) {
            composer.Z(1850532008)
            ready.n(composer, contentChanged)
            composer.p(false)
        } else {
            composer.Z(1850532520)
            loading.n(composer, contentChanged)
            composer.p(false)
        }
        usedDelay = 8000L
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = s0.DelayedChooseRestart(key, usedDelay, ready, loading, changed, defaults)
    }
}

/**
 * Shows the file list of model in a modal sheet tagged "files.sheet". Picking a file goes through
 * a launcher whose result is handled by a FilePickCallback bound to a coroutine scope, the context
 * and the model.
 */
public fun FilesSheet(
    model: FilesSheetModel,
    gcbToken: String,
    closeVm: Boolean,
    onDismiss: ya.a_2,
    composer: v0.f0_2,
    changed: Int,
) {
    composer.b0(-846814282)
    // Codes per group: model 4 or 2, gcbToken 32 or 16, closeVm 256 or 128, onDismiss 2048 or
    // 1024. The lower codes sum to 1170, the value the skip test below expects under mask 0x493.
    val dirty = changed or (if (composer.h(model)) 4 else 2) or (if (composer.f(gcbToken)) 32 else 16) or
        (if (composer.g(closeVm)) 256 else 128) or (if (composer.h(onDismiss)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.B()) {
        composer.T()
    } else {
        // model.files is collected here, and the resulting state is passed into FilesSheetContent.
        // The content therefore reads the current list when it draws.
        val files = FlowStates.collectAsState(model.files, composer)
        val context = composer.j(LocalContext) as Context
        var scopeSlot = composer.N()
        val empty = v0.j_2.a
        // The coroutine scope is stored only while the slot is empty. It has no inputs, so it
        // stays the same for as long as this call keeps its slot.
        if (scopeSlot == empty) {
            scopeSlot = v0.p_2.q(composer)
            composer.k0(scopeSlot)
        }
        val coroutineScope = scopeSlot as kotlinx.coroutines.CoroutineScope
        val contract = g.a_2(1)
        composer.Z(1186453133)
        // A change in the scope, the context or the model rebuilds the callback. This way a result
        // is never delivered to an outdated model or context.
        val callbackChanged = composer.h(coroutineScope) or composer.h(context) or composer.h(model)
        var callbackSlot = composer.N()
        if (callbackChanged || callbackSlot == empty) {
            callbackSlot = FilePickCallback(coroutineScope, context, model, 1)
            composer.k0(callbackSlot)
        }
        val onResult = callbackSlot as ya.c_2
        composer.p(false)
        val launcher = hc.h_2.F(contract, onResult as (Any?) -> Unit, composer, 0)
        // The argument (dirty shr 9) and 0xe moves onDismiss's codes 2048 or 1024 down to 4 or 2,
        // and 0x61b0 is or-ed onto that.
        Sheets.modalSheet(
            onDismiss,
            m2.h0_2.w(androidx.compose.ui.Modifier.Companion, "files.sheet"),
            true,
            null,
            f1.m_2.d(-2051817680, FilesSheetContent(closeVm, model, files, launcher, gcbToken, 3), composer),
            composer,
            ((dirty shr 9) and 0xe) or 0x61b0,
            8
        )
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = FilesSheetRestart(model, gcbToken, closeVm, onDismiss, changed)
    }
}

/**
 * Draws a machine's thumbnail in a box. The box shows a monitor icon when there is no thumbnail
 * path, and otherwise shows the image file with saturation driven by the machine's status.
 */
public fun VmThumbnail(
    instance: VmInstance,
    modifier: androidx.compose.ui.Modifier,
    composer: v0.f0_2,
    changed: Int,
) {
    composer.b0(678391111)
    val dirty: Int
    // A group is computed from composer only when the caller's changed leaves it empty. Here that
    // is bits 6 for instance, and bits 0x30 for modifier just below.
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(instance)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Under mask 0x13, the value 18 means instance reported 2 and modifier reported 16.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.f(modifier)) 32 else 16) else dirty) and 0x13) == 18 && composer.B()) {
        composer.T()
    } else {
        val thumbnailPath = instance.thumbnailPath
        val activeThumbnail = composer.j(ThumbnailLocals.activeThumbnail) as androidx.compose.runtime.MutableState<Any?>
        composer.Z(-429392912)
        // The q1_2 effect bound to the shared activeThumbnail state and this path is rebuilt when
        // either changes. It is then passed to v0.p_2.k.
        val pathChanged = composer.f(activeThumbnail) or composer.f(thumbnailPath)
        var effectSlot = composer.N()
        val empty = v0.j_2.a
        if (pathChanged || effectSlot == empty) {
            effectSlot = q1_2(activeThumbnail, 4, thumbnailPath)
            composer.k0(effectSlot)
        }
        val onEffect = effectSlot as ya.a_2
        composer.p(false)
        v0.p_2.k(onEffect, composer)
        composer.Z(-429386983)
        // A background in the theme's imageBackground color is added only when there is an image
        // to show. The icon case keeps the plain modifier.
        val boxModifier = if (thumbnailPath != null) q.n_2.f(modifier, AppColors.current(composer).imageBackground, s1.c0_2.b) else modifier
        composer.p(false)
        val boxPolicy = w.o_2.d(l1.b_2.e, false)
        val keyHash = composer.T.hashCode()
        val locals = composer.l()
        val materialized = l1.a_2.c(boxModifier, composer)
        val nodeFactory = l2.g_2.b
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        v0.p_2.J(boxPolicy, composer, l2.g_2.f)
        v0.p_2.J(locals, composer, l2.g_2.e)
        v0.p_2.J(keyHash, composer, l2.g_2.g)
        v0.p_2.F(composer, l2.g_2.h)
        v0.p_2.J(materialized, composer, l2.g_2.d)
        // A null path takes the icon branch. Every non-null path, including one whose file is
        // missing, goes to the image request.
        if (thumbnailPath == null) {
            f2_2.u(-967395120, 781828466, -265222189, composer)
            val icon = f2_2.s(R.drawable.core_designsystem_ic_monitor, composer, 54, false, false)
            val tint = AppColors.current(composer).iconTint
            s0.c0_2.b(icon, null, c2_2.l(androidx.compose.ui.Modifier.Companion, Sizes.thumbnailIcon), tint, composer, 48, 0)
            composer.p(false)
        } else {
            composer.Z(-967166836)
            val animate = MotionPreference.animationsEnabled(composer)
            // Running machines are shown in full color, others desaturated
            val saturation = o.d_2.a(
                if (instance.status == VmStatus.RUNNING) 1.0f else 0.0f,
                o.c_2.v<Float>(if (animate) 600 else 0, 2, Easings.standard),
                "vm-thumbnail-saturation",
                composer,
                3072,
                20
            )
            // The version is part of both cache keys, so a new thumbnailVersion misses earlier
            // cached bitmaps of the same file. For example, a path thumb.png with version 3 gives
            // "thumb.png#3".
            val cacheKey = thumbnailPath + "#" + instance.thumbnailVersion
            val request = coil.request.ImageRequest.Builder(composer.j(LocalContext) as Context)
            request.data(File(thumbnailPath))
            request.memoryCacheKey(coil.memory.MemoryCache.Key(cacheKey))
            request.diskCacheKey(cacheKey)
            val imageRequest = request.build()
            val fill = c2_2.c
            val saturationValue = (saturation.value as Number).toFloat()
            composer.Z(245926585)
            // The color filter is rebuilt only when the animated saturation value changes. Between
            // frames of one value, the stored filter is reused.
            val saturationChanged = composer.c(saturationValue)
            var filterSlot = composer.N()
            if (saturationChanged || filterSlot == empty) {
                val matrix = s1.c0_2.l()
                s1.c0_2.x(matrix, (saturation.value as Number).toFloat())
                val filter = androidx.compose.ui.graphics.ColorFilter.colorMatrix(androidx.compose.ui.graphics.ColorMatrix(matrix))
                filterSlot = filter
                composer.k0(filterSlot)
            }
            val colorFilter = filterSlot as androidx.compose.ui.graphics.ColorFilter
            composer.p(false)
            g5.k_2.b(imageRequest, fill, androidx.compose.ui.layout.ContentScale.Fit, colorFilter, composer, 1573296, 3768)
            composer.p(false)
        }
        composer.p(true)
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = a0.r0_2(instance, modifier, changed, 19)
    }
}

/**
 * Copies each pair into a new Bundle, choosing the put method by the value's runtime type. It
 * throws IllegalArgumentException for a value type or array element type it does not handle.
 */
public fun pairsToBundle(vararg pairs: kotlin.Pair<String, Any?>): Bundle {
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
        val key: String = pair.first as String
        val value: Any? = pair.second
        // A null value is stored through putString, so reading the key back gives null.
        if (value == null) {
            bundle.putString(key, null as String?)
        } else if (value is Boolean) {
            bundle.putBoolean(key, value)
        } else if (value is Byte) {
            bundle.putByte(key, value.toByte())
        } else if (value is Char) {
            bundle.putChar(key, value)
        } else if (value is Double) {
            bundle.putDouble(key, value.toDouble())
        } else if (value is Float) {
            bundle.putFloat(key, value.toFloat())
        } else if (value is Int) {
            bundle.putInt(key, value.toInt())
        } else if (value is Long) {
            bundle.putLong(key, value.toLong())
        } else if (value is Short) {
            bundle.putShort(key, value.toShort())
        } else if (value is Bundle) {
            bundle.putBundle(key, value)
        } else if (value is CharSequence) {
            bundle.putCharSequence(key, value)
        } else if (value is Parcelable) {
            bundle.putParcelable(key, value)
        } else if (value is BooleanArray) {
            bundle.putBooleanArray(key, value)
        } else if (value is ByteArray) {
            bundle.putByteArray(key, value)
        } else if (value is CharArray) {
            bundle.putCharArray(key, value)
        } else if (value is DoubleArray) {
            bundle.putDoubleArray(key, value)
        } else if (value is FloatArray) {
            bundle.putFloatArray(key, value)
        } else if (value is IntArray) {
            bundle.putIntArray(key, value)
        } else if (value is LongArray) {
            bundle.putLongArray(key, value)
        } else if (value is ShortArray) {
            bundle.putShortArray(key, value)
        } else if (value is Array<*>) {
            val componentType = value.javaClass.componentType!!
            if (Parcelable::class.java.isAssignableFrom(componentType)) {
                bundle.putParcelableArray(key, value as Array<Parcelable?>?)
            } else if (String::class.java.isAssignableFrom(componentType)) {
                bundle.putStringArray(key, value as Array<String?>?)
            } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                bundle.putCharSequenceArray(key, value as Array<CharSequence?>?)
            } else {
                if (!Serializable::class.java.isAssignableFrom(componentType)) {
                    throw IllegalArgumentException("Illegal value array type " + componentType.canonicalName + " for key \"" + key + "\"")
                }
                bundle.putSerializable(key, value as Serializable?)
            }
        } else if (value is Serializable) {
            bundle.putSerializable(key, value)
        } else if (value is IBinder) {
            bundle.putBinder(key, value)
        } else if (value is Size) {
            bundle.putSize(key, value)
        } else {
            if (value !is SizeF) {
                throw IllegalArgumentException("Illegal value type " + value.javaClass.canonicalName + " for key \"" + key + "\"")
            }
            bundle.putSizeF(key, value)
        }
    }
    return bundle
}

/**
 * Writes value big-endian into size bytes, with the lowest byte in the last slot. Example: size 2
 * with 0x1234 gives [0x12, 0x34]. For size 10 with a long, the first two bytes are 0, because ushr
 * has cleared every bit by then. For size 2 with a wider value, the higher bytes are dropped.
 */
public fun longToBytes(size: Int, value: Long): ByteArray {
    val array = ByteArray(size)
    var remaining = value
    var i = size - 1
    while (i >= 0) {
        // toByte keeps only the low eight bits of remaining. Then ushr shifts in zeros, so
        // negative values do not repeat their sign bits.
        array[i] = remaining.toInt().toByte()
        i += -1
        remaining = remaining.ushr(8)
    }
    return array
}

/**
 * Reads the first size bytes of input as a big-endian unsigned number. Example: [0x12, 0x34] with
 * size 2 gives 0x1234. For size above 8, the earliest bytes are shifted out. For size above
 * input.size, indexing throws.
 */
public fun bytesToLong(size: Int, input: ByteArray?): Long {
    if (input != null) {
        var result: Long = 0L
        var index = 0
        while (index < size) {
            // Masking with 255 keeps negative bytes from filling the high bits. Example: 0xFF adds
            // 255, not -1.
            result = (result shl 8) or (input[index].toLong() and 255L)
            index += 1
        }
        return result
    } else {
        throw NullPointerException("in == null")
    }
}

/**
 * Returns a new array of size bytes copied from src, starting at offset. Example: offset 2 with
 * size 3 gives src[2], src[3], src[4]. Size 0 gives an empty array.
 */
public fun copyOfRange(offset: Int, size: Int, src: ByteArray?): ByteArray {
    if (src != null) {
        if (offset < 0) {
            throw IllegalArgumentException("offset hast to be >= 0")
        } else if (size < 0) {
            throw IllegalArgumentException("length hast to be >= 0")
        } else if (offset + size > src.size) {
            throw IllegalArgumentException("offset + length must not be greater then size of source array")
        } else {
            val array = ByteArray(size)
            for (i in 0 until size) {
                array[i] = src[offset + i]
            }
            return array
        }
    } else {
        throw NullPointerException("src == null")
    }
}

/**
 * Returns a copy of the same length, so later writes to either array do not affect the other.
 */
public fun cloneBytes(`in`: ByteArray?): ByteArray {
    if (`in` != null) {
        val clone = ByteArray(`in`.size)
        System.arraycopy(`in`, 0, clone, 0, `in`.size)
        return clone
    }
    throw NullPointerException("in == null")
}

/**
 * Copies every row into a new array. If the outer array is null or any row is null, it throws the
 * same NullPointerException. An empty outer array gives an empty result.
 */
public fun deepCopyBytes(x: Array<ByteArray?>?): Array<ByteArray> {
    if (x != null) {
        // The null scan runs before any copying, so a bad row anywhere means nothing is allocated.
        var hasNull = false
        for (row in x) {
            if (row == null) {
                hasNull = true
                break
            }
        }
        if (!hasNull) {
            return Array(x.size) { index ->
                val source = x[index]!!
                val target = ByteArray(source.size)
                System.arraycopy(source, 0, target, 0, source.size)
                target
            }
        }
    }
    throw NullPointerException("in has null pointers")
}

/**
 * Overwrites destination from offset onward with all of source. Example: offset 4 with a 3-byte
 * source changes destination[4..6]. Both checks run before any byte is written, so a failure
 * leaves destination unchanged.
 */
public fun writeBytes(offset: Int, destination: ByteArray, source: ByteArray?) {
    if (source != null) {
        if (offset < 0) {
            throw IllegalArgumentException("offset hast to be >= 0")
        } else if (source.size + offset > destination.size) {
            throw IllegalArgumentException("src length + offset must not be greater than size of destination")
        } else {
            for (i in source.indices) {
                destination[offset + i] = source[i]
            }
        }
    } else {
        throw NullPointerException("src == null")
    }
}

/**
 * Returns whether the non-negative x fits in an unsigned field of bits bits, that is, whether x <
 * 2^bits. Example: with bits 8, 255 gives true and 256 gives false. A negative x throws
 * IllegalStateException.
 */
public fun fitsInBits(bits: Int, x: Long): Boolean {
    if (x >= 0L) {
        return if (x < 1L shl bits) true else false
    }
    throw IllegalStateException("index must not be negative".toString())
}

@Throws(IOException::class, ClassNotFoundException::class)
public fun deserializeChecked(stream: ByteArray, clazz: Class<*>): Any {
    val byteArrayInputStream = ByteArrayInputStream(stream)
    val objectInputStream: ObjectInputStream = wf.v_2(clazz, byteArrayInputStream)
    val objectR = objectInputStream.readObject()
    // The trailing-data check runs before the type check. Extra bytes after the object are
    // therefore reported even when the object has the expected class.
    if (objectInputStream.available() == 0) {
        if (clazz.isInstance(objectR)) {
            return objectR
        }
        throw IOException("unexpected class found in ObjectInputStream")
    }
    throw IOException("unexpected data found at end of ObjectInputStream")
}

/**
 * Makes the current process the leader of its own session, calling setsid() if it is not one yet.
 */
@Throws(IOException::class)
public fun isolateNativeSession() {
    // A pid of 0 or less is rejected before /proc is read.
    val myPid = android.os.Process.myPid()
    if (myPid <= 0) {
        throw IOException("Invalid native process identity")
    }
    // The first line of /proc/self/stat is what ProcessStat.isSessionLeader checks against the
    // pid. The reader is closed by use, even when readLine throws.
    val statLine = BufferedReader(FileReader("/proc/self/stat")).use { it.readLine() }
    // A process that is already a session leader returns without calling setsid.
    if (!ProcessStat.isSessionLeader(myPid, statLine)) {
        val sessionId = try {
            Os.setsid()
        } catch (e: ErrnoException) {
            throw IOException("Native process setsid failed", e)
        }
        // setsid returns the new session id, which must equal the pid. Even then, the stat line is
        // read again and must confirm leadership. Any other outcome throws IOException.
        if (sessionId == myPid) {
            val newStatLine = BufferedReader(FileReader("/proc/self/stat")).use { it.readLine() }
            if (ProcessStat.isSessionLeader(myPid, newStatLine)) {
                return
            }
        }
        throw IOException("Native process session isolation was not established")
    }
}

/**
 * Builds its chain from the bare Modifier companion, not from a caller's modifier. A
 * TargetRegistration(registry, key, 1) sits in the outer s1.c0_2.p call, and b0.o_2 gets the same
 * registry and key with kind 6.
 */
public fun registerTarget(key: String, registry: TargetRegistry): androidx.compose.ui.Modifier {
    return s1.c0_2.p(j2.z_2.k(p1.g_2.c(androidx.compose.ui.Modifier.Companion), b0.o_2(registry, 6, key)), TargetRegistration(registry, key, 1))
}

/**
 * Sets whether the window's content stays inside the system bars. From API 30 on, WindowCompat
 * does this. Below 30, the systemUiVisibility flags are changed directly.
 */
public fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    if (sdk >= 35) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
        return
    }
    if (sdk >= 30) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
        return
    }
    // true clears the three layout flags, so the content stays clear of the bars. false sets them,
    // so the content extends behind the bars. All other visibility bits are kept.
    val decorView = window.decorView
    val systemUiVisibility = decorView.systemUiVisibility
    // 0x700: the layout-stable, layout-hide-navigation and layout-fullscreen flags
    decorView.systemUiVisibility = if (decorFitsSystemWindows) systemUiVisibility and 0x700.inv() else systemUiVisibility or 0x700
}

/**
 * The navigation keys sheet's body (ActionRunner kind 15), as the settings sheet draws it (SolvoZaContent2 kind 20): the
 * options of [NavigationKeysSettings]; a pick other than [state] goes to [onSelect], and any pick closes ([onDismiss]).
 */
public fun KeysSection(state: NavigationKeys, onSelect: Function1<Any?, Any?>, onDismiss: Function0<Any?>, composer: app.runtime2.Composer, changed: Int) {
    // onSelect and onDismiss are combined into one ComposeLambda of kind 27 with state. The list
    // gets the bare Modifier companion and a changed value of 0.
    NavigationKeysSettings(state, app.floatwindow.ComposeLambda(state, onSelect, onDismiss, 27), androidx.compose.ui.Modifier, v0.f0_2.w(composer), 0)
}

/** The navigation keys options in [modifier] (ActionRunner kind 16): [NavigationKeysSettings], each pick to [onSelect]. */
public fun KeysRow(state: NavigationKeys, onSelect: Function1<Any?, Any?>, modifier: androidx.compose.ui.Modifier, composer: app.runtime2.Composer, changed: Int) {
    // The plain function is wrapped with ya.c_2.of before it is passed on. The changed value is 0,
    // whatever the caller passed.
    NavigationKeysSettings(state, ya.c_2.of(onSelect), modifier, v0.f0_2.w(composer), 0)
}

/**
 * The plugins list's loading content (app.solvoza.ComposeContentLambda's plugins body): [content] until
 * [timeoutMillis] pass under [key], then [timeoutContent] ([loadingContent]).
 */
@androidx.compose.runtime.Composable
fun loadingState(key: Any? = null, timeoutMillis: Long = LOADING_TIMEOUT_MILLIS, timeoutContent: Any, content: Any) {
    // The defaults are applied here: a null key, and LOADING_TIMEOUT_MILLIS as the timeout. Every
    // argument then goes unchanged to loadingContent.
    loadingContent(key, timeoutMillis, timeoutContent, content)
}
