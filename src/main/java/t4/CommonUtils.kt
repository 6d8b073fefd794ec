/*
 * Sizes a card grid from a container width, formats device names with a canonical brand prefix,
 * and runs VM load steps in a fixed order on a store's dispatcher. It also has Compose-driven
 * functions for a dialog back stack and an interaction flag. computeCardWidth picks a column
 * count, computeGridColumns steps down from an estimate using createGridLayout until cards are
 * wide enough, and windowSizeClass buckets the result. toSummary relies on formatDeviceName, and
 * runSuspendingLoadImpl switches the store to the VM before runLoadPhases.
 */
package t4

import app.coroutines.VmIndexTask
import app.cursor.VmStore
import app.cursor.VmStoreTask
import app.cursor.VmStoreValueTask
import app.vm.model.BackupSpec
import app.vm.model.SolvoZaSetting
import device.profile.BuiltinProfile
import device.profile.CatalogModelProfile
import device.profile.CustomModelProfile
import device.profile.DeviceCatalog
import device.profile.DeviceInfo
import kotlinx.coroutines.withContext
import app.permission2.DeviceInfoSummary
import app.vmlist2.GridDimensions
import app.vmlist2.VmGridLayout as GridLayoutInfo
import app.vmlist2.CardSize as GridSize

@JvmField
var firstValue: Int = 0

@JvmField
var secondValue: Int = 0

@JvmField
var thirdValue: Int = 0

const val NO_FLAGS = 0

/**
 * Only the identity of this object matters, so any code synchronizing on it shares one monitor.
 */
@JvmField
val LOCK = Any()

fun renderDialogs(navigator: p_2, composer: v0.f0_2, changed: Int) {
    composer.b0(294589392)
    // The navigator contributes 4 when it differs from the stored value and 2 when it does not;
    // the body is skipped only when the low two bits are 2 and composer.B() returns true.
    val dirty = changed or (if (composer.f(navigator)) 4 else 2)
    if ((dirty and 3) != 2 || !composer.B()) {
        val saveableStateHolder = i1.m_2.g(composer)
        val backStackState = v0.p_2.o(navigator.b().e, composer)
        val backStack = backStackState.value as Collection<androidx.navigation.NavBackStackEntry>
        val inInspectionMode = composer.j(androidx.compose.ui.platform.LocalInspectionMode) as Boolean
        val backStackChanged = composer.f(backStack)
        var remembered = composer.N()
        val empty = v0.j_2.a
        // The filtered list is rebuilt only when the back stack differs or nothing has been stored
        // yet, so filtering runs once per back-stack change.
        if (backStackChanged || remembered === empty) {
            val visible = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>()
            remembered = visible
            // Only entries that are at least STARTED are shown, unless in inspection mode
            val filtered = ArrayList<androidx.navigation.NavBackStackEntry>()
            for (entry in backStack) {
                // An entry in the CREATED state is dropped, while STARTED and RESUMED entries are
                // kept.
                if (inInspectionMode || entry.lifecycle.currentState.compareTo(androidx.lifecycle.Lifecycle.State.STARTED) >= 0) {
                    filtered.add(entry)
                }
            }
            visible.addAll(filtered)
            composer.k0(remembered)
        }
        val visibleEntries = remembered as androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
        // The snapshot list was filtered once above, so per-entry observers are needed to keep it
        // in step as lifecycles move afterwards.
        syncVisibleEntries(visibleEntries, backStackState.value as Collection<androidx.navigation.NavBackStackEntry>, composer, 0)
        val transitionsState = v0.p_2.o(navigator.b().f, composer)
        var rememberedDialogs = composer.N()
        // This list is created only once and then kept, so it survives back-stack changes, unlike
        // the visible list.
        if (rememberedDialogs === empty) {
            rememberedDialogs = androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>()
            composer.k0(rememberedDialogs)
        }
        val dialogsToDispose = rememberedDialogs as androidx.compose.runtime.snapshots.SnapshotStateList<androidx.navigation.NavBackStackEntry>
        composer.Z(1361037007)
        val iterator = visibleEntries.listIterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val destination = entry.b as o_2
            // A masked value of 4 means the navigator was flagged as changed, which forces every
            // entry's dismiss callback to be rebuilt.
            val changedEntry = ((dirty and 0xe) == 4) or composer.h(entry)
            var onDismiss = composer.N()
            if (changedEntry || onDismiss === empty) {
                onDismiss = f2.d_2(navigator, 9, entry)
                composer.k0(onDismiss)
            }
            w6.k_2.g(
                onDismiss as ya.a_2,
                destination.y,
                f1.m_2.d(1129586364, k_2(entry, navigator, saveableStateHolder, dialogsToDispose, destination), composer),
                composer,
                384
            )
        }
        composer.p(false)
        val transitions = transitionsState.value as Set<*>
        // The effect is recreated when the transitions state or the navigator changes, so it
        // always captures the current pair.
        val transitionsChanged = composer.f(transitionsState) or ((dirty and 0xe) == 4)
        var effect = composer.N()
        if (transitionsChanged || effect === empty) {
            effect = b9.h2(transitionsState, navigator, dialogsToDispose, null, 8)
            composer.k0(effect)
        }
        v0.p_2.h(transitions, dialogsToDispose, effect as ya.e_2, composer)
    } else {
        composer.T()
    }
    val scope = composer.s()
    if (scope != null) {
        // The restart lambda is given the original changed flags, not the computed dirty value.
        scope.d = j2.b0_2(navigator, changed, 8)
    }
}

fun syncVisibleEntries(visible: List<androidx.navigation.NavBackStackEntry>, entries: Collection<androidx.navigation.NavBackStackEntry>, composer: v0.f0_2, changed: Int) {
    composer.b0(1537894851)
    // Both arguments unchanged give 2 or 16, which is 18; with changed = 0, 18 and 0x13 is still
    // 18, so the body is skipped when composer.B() also returns true.
    if ((((if (composer.h(visible)) 4 else 2) or changed or (if (composer.h(entries)) 32 else 16)) and 0x13) == 18 && composer.B()) {
        composer.T()
    } else {
        val inInspectionMode = composer.j(androidx.compose.ui.platform.LocalInspectionMode) as Boolean
        // One observer is built per entry and attached to that entry's own lifecycle; it is
        // rebuilt when inspection mode, the list or the entry changes.
        for (entry in entries) {
            val lifecycle = entry.lifecycle
            val keysChanged = composer.g(inInspectionMode) or composer.h(visible) or composer.h(entry)
            var observer = composer.N()
            if (keysChanged || observer === v0.j_2.a) {
                observer = m_2(visible, entry, inInspectionMode)
                composer.k0(observer)
            }
            v0.p_2.e(lifecycle, observer as ya.c_2, composer)
        }
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = j2.m0_2(visible, entries, changed)
    }
}

fun collectInteractionFlag(source: androidx.compose.foundation.interaction.MutableInteractionSource, composer: v0.f0_2): androidx.compose.runtime.MutableState<Any?> {
    var state = composer.N()
    val empty = v0.j_2.a
    // The flag starts as false and is created only once, so callers receive the same state object
    // on every call.
    if (state === empty) {
        state = v0.p_2.A(false)
        composer.k0(state)
    }
    val flag = state as androidx.compose.runtime.MutableState<Any?>
    val sourceChanged = composer.f(source)
    var effect = composer.N()
    // A new effect is built when the interaction source changes, so a replaced source is collected
    // into the same flag.
    if (sourceChanged || effect === empty) {
        effect = u.g_2(source, flag, null, 0)
        composer.k0(effect)
    }
    v0.p_2.i(source, composer, effect as ya.e_2)
    return flag
}

fun computeCardWidth(width: Float, columns: Int, fallbackColumns: Int): Float {
    // Columns outside 1..8 fall back to the clamped count. For example, columns 0, fallback 3 and
    // a fitted count of 5 give min(3, min(5, 8)) = 3, and a fallback of 0 becomes 1.
    val effectiveColumns = if (1 > columns || columns >= 9) {
        Math.min(Math.max(fallbackColumns, 1), Math.min(computeGridColumns(width, GridDimensions.STANDARD_MIN_WIDTH), 8))
    } else {
        columns
    }
    val cardWidth = createGridLayout(effectiveColumns, width).cardWidth
    // The resulting card width is capped at MAX_CARD_WIDTH.
    return i3.f_2(cardWidth).coerceAtMost(i3.f_2(GridDimensions.MAX_CARD_WIDTH)).a
}

fun computeGridColumns(width: Float, cardWidth: Float): Int {
    require(width > 0f) { "width must be positive: ${i3.f_2(width)}" }
    require(cardWidth > 0f) { "cardWidth must be positive: ${i3.f_2(cardWidth)}" }
    val gap = GridDimensions.MIN_GAP
    // This estimate assumes the minimum gap, so it may overshoot; the loop below corrects it
    // downward.
    var columns = ((width - 2 * GridDimensions.EDGE_PADDING - gap) / (gap + cardWidth)).toInt() + 1
    if (columns < 1) {
        columns = 1
    }
    // The count is lowered until the real layout gives cards at least cardWidth wide, with a 0.001
    // tolerance for rounding. A single column is returned without this check.
    while (1 < columns) {
        if (createGridLayout(columns, width).cardWidth >= cardWidth - 0.001f) {
            return columns
        }
        columns--
    }
    return 1
}

fun windowSizeClass(columns: Int, cardWidth: Float): GridSize {
    // One column is SOLO whatever its width; otherwise the narrowest bucket matching cardWidth
    // wins.
    if (columns <= 1) {
        return GridSize.SOLO
    }
    if (cardWidth < GridDimensions.COMPACT_MIN_WIDTH) {
        return GridSize.MICRO
    }
    if (cardWidth < GridDimensions.STANDARD_MIN_WIDTH) {
        return GridSize.COMPACT
    }
    return GridSize.STANDARD
}

fun createGridLayout(columns: Int, containerWidth: Float): GridLayoutInfo {
    require(columns >= 1) { "columns must be >= 1" }
    val edgePadding = GridDimensions.EDGE_PADDING
    val availableWidth = containerWidth - 2 * edgePadding
    val columnCount = columns.toFloat()
    val gapCount = (columns + 1).toFloat()
    // Gaps are 4% of the card width, within the allowed gap range
    val baseCardWidth = availableWidth / (gapCount * 0.04f + columnCount)
    val rawGap = 0.04f * baseCardWidth
    val computedGap = rawGap.coerceIn(GridDimensions.MIN_GAP, GridDimensions.MAX_GAP)
    // When the gap is clamped, the card width is recomputed so that the cards and the clamped gaps
    // still fill the available width exactly.
    val finalCardWidth = if (computedGap != rawGap) {
        (availableWidth - gapCount * computedGap) / columnCount
    } else {
        baseCardWidth
    }
    return GridLayoutInfo(columns, finalCardWidth, computedGap, edgePadding + computedGap)
}

fun formatDeviceName(model: String, marketName: String?, brand: String?): String {
    // A null or blank market name leaves displayModel null, and the raw model is then used as the
    // base name.
    val displayModel = marketName?.trim()?.takeIf { !it.isBlank() }
    val mfr = brand ?: ""
    var fullModel = displayModel ?: model
    if (!mfr.isBlank()) {
        // Brands are matched on their lowercase form; an unknown brand becomes its own single
        // trimmed name.
        val brandNames = when (mfr.lowercase()) {
            "oneplus" -> listOf("OnePlus", "\u4e00\u52a0")
            "google" -> listOf("Google", "\u8c37\u6b4c")
            "xiaomi" -> listOf("Xiaomi", "\u5c0f\u7c73", "Mi")
            "motorola" -> listOf("Motorola", "\u6469\u6258\u7f57\u62c9", "Moto")
            "mi" -> listOf("Xiaomi", "\u5c0f\u7c73", "Mi")
            "\u4e00\u52a0" -> listOf("OnePlus", "\u4e00\u52a0")
            "\u4e09\u661f" -> listOf("Samsung", "\u4e09\u661f")
            "\u5c0f\u7c73" -> listOf("Xiaomi", "\u5c0f\u7c73", "Mi")
            "\u7d22\u5c3c" -> listOf("Sony", "\u7d22\u5c3c")
            "\u7ea2\u7c73" -> listOf("REDMI", "\u7ea2\u7c73")
            "\u8c37\u6b4c" -> listOf("Google", "\u8c37\u6b4c")
            "oppo" -> listOf("OPPO")
            "sony" -> listOf("Sony", "\u7d22\u5c3c")
            "vivo" -> listOf("vivo")
            "redmi" -> listOf("REDMI", "\u7ea2\u7c73")
            "\u6469\u6258\u7f57\u62c9" -> listOf("Motorola", "\u6469\u6258\u7f57\u62c9", "Moto")
            "samsung" -> listOf("Samsung", "\u4e09\u661f")
            else -> listOf(mfr.trim())
        }
        // A brand prefix only counts when it is not followed by more letters, unless it has non-ASCII characters
        val brandPrefix = brandNames.firstOrNull { name ->
            fullModel.startsWith(name, ignoreCase = true) &&
                (name.any { it > '\u007f' } || fullModel.length == name.length || !Character.isLetter(fullModel[name.length]))
        }
        // For example, brand "xiaomi" and model "Mix 4": "Mi" is followed by the letter x, so no
        // prefix matches and the result is "Xiaomi Mix 4".
        if (brandPrefix == null) {
            fullModel = brandNames.first() + " " + fullModel
        } else if (brandPrefix.equals(brandNames.first(), ignoreCase = true)) {
            val rest = fullModel.drop(brandPrefix.length)
            fullModel = brandNames.first() + rest
        }
    }
    // The raw model is appended in the delimiters shown only when a market name was used and the
    // final name differs from the model, ignoring case.
    return if (displayModel != null && !fullModel.equals(model, ignoreCase = true)) {
        "$fullModel\uff08$model\uff09"
    } else {
        fullModel
    }
}




fun DeviceInfo.toSummary(catalog: DeviceCatalog): DeviceInfoSummary {
    val source = profile
    // The builtin profile and a missing profile both give a null name.
    val name: String? = when (source) {
        BuiltinProfile -> null
        null -> null
        is CatalogModelProfile -> {
            // The first catalog entry with a matching id is used; an unknown id also gives a null
            // name.
            val entry = catalog.profiles.firstOrNull { it.id.equals(source.profileId) }
            if (entry != null) formatDeviceName(entry.model, entry.marketName, entry.brand) else null
        }
        is CustomModelProfile -> formatDeviceName(source.model, source.marketName, null)
    }
    return DeviceInfoSummary(name, details)
}

suspend fun runSuspendingLoadImpl(
    store: VmStore,
    vmId: Int,
    name: String,
    value: Long,
    backup: BackupSpec,
    screenSetting: SolvoZaSetting,
    position: Int?,
) {
    // The store is switched to the VM first, so that every phase operates on it.
    store.switchTo(vmId)
    runLoadPhases(store, vmId, name, value, backup, screenSetting, position)
}

fun IntArray.reverseIntArray() {
    var i = 0
    val j = size - 1
    // The array is reversed in place, and an odd middle element stays where it is. For example,
    // [1,2,3,4,5] swaps 0↔4 and 1↔3; an empty array skips the loop.
    while (i < size / 2) {
        val original = this[i]
        this[i] = this[j - i]
        this[j - i] = original
        i += 1
    }
}

suspend fun runLoadPhases(
    store: VmStore,
    vmId: Int,
    name: String,
    value: Long,
    backup: BackupSpec,
    screenSetting: SolvoZaSetting,
    position: Int?,
) {
    // Each phase is a separate withContext call on the store's dispatcher, so each one finishes
    // before the next begins, in the order name, value, screen setting, optional index, then
    // backup.
    withContext(store.dispatcher, VmStoreTask(store, vmId, name, null, 1))
    withContext(store.dispatcher, VmStoreValueTask(store, vmId, value, null))
    withContext(store.dispatcher, androidx.lifecycle.i0_2(store, vmId, screenSetting, null, 3))
    // With a null position the index phase is skipped and the others still run.
    if (position != null) {
        withContext(store.dispatcher, VmIndexTask(vmId, position, store, null))
    }
    withContext(store.dispatcher, androidx.lifecycle.i0_2(store, vmId, backup, null, 4))
}
