/*
 * Gathers helpers for a virtual machine client app: Compose wrappers for setting rows, markdown
 * style, titled panels and lazy lists, a lifecycle wait, padding for ellipsized text lines,
 * localized text for status keys and error infos, an HTTP Cache-Control parser, and bundle helpers
 * for a content provider. Error text flows from resolveText through messageRes and, for nested
 * infos, back into resolveText. The Java-facing wrappers run their composable bodies through runIn
 * with the composer they are handed. acquireStub and any other stub request go through
 * callProvider, which turns a null reply or an "error" string into an IllegalStateException.
 * providerExtras and toSessionKey write and read the same three bundle keys.
 */
package app.ipc

import android.graphics.Paint
import android.os.Bundle
import android.os.IBinder
import android.text.Layout
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.x0_2
import com.galtator.gcb.R
import com.galtator.provider.VMOSProviderStore
import com.galtator.sdk.VMOSAppContext
import app.lifecycle.ResumeOnStartObserver
import app.markdown.LocalMarkdownAnnotator
import app.markdown.LocalMarkdownColors
import app.markdown.LocalMarkdownTypography
import app.markdown.LocalReferenceLinkHandler
import app.markdown.MarkdownLinkHandler
import app.style.AppShapes
import app.style.appColors
import app.text.decoratePluginText
import app.ui3.failureTextRes
import app.ui3.pluginKindTextRes
import app.ui3.sensorTypeTextRes
import app.vm.UpgradeMode
import app.vm.model.ErrorInfo
import app.vm.model.Failure
import app.vm.model.KeyedResource
import app.vm.model.PluginKind
import app.vm.model.RawValue
import app.vm.model.SensorType
import app.vm.model.VmStatusCode as UiTextKey
import app.vm.model.VmState as VmStatus
import app.vmos.ui.SettingItemContent
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.CacheControl
import okhttp3.Headers
import okhttp3.internal.toNonNegativeInt
import java.io.IOException
import java.io.Reader
import java.io.StringWriter

/**
 * Renders a list-item row shaped by AppShapes.listItem, passing the caller's modifier through
 * unchanged. The row's body comes from SettingItemContent, wrapped in a remembered composable
 * lambda under a fixed key so the same lambda instance is reused across recompositions. When the
 * caller omits color, it falls back to the theme's secondaryText color.
 */
@Composable
fun SettingItem(
    title: String,
    subtitle: String?,
    icon: f1.g_2?,
    modifier: Modifier,
    value: String?,
    color: Color = appColors().secondaryText,
    trailing: @Composable RowScope.() -> Unit = {},
) {
    io.sentry.config.a_2.r(
        modifier,
        false,
        null,
        false,
        0L,
        AppShapes.listItem,
        0f,
        0f,
        rememberComposableLambda(
            -137174541,
            true,
            SettingItemContent(icon, trailing, title, subtitle, value, color),
        ),
        currentComposer,
        0,
        0,
    )
}

/**
 * Reads the markdown composition locals and copies them into a new x0_2. Only the link handler is
 * remembered, so the returned object is rebuilt on every call.
 */
@Composable
fun rememberMarkdownStyle(): x0_2 {
    val textStyle = LocalMarkdownTypography.current.text
    val typography = LocalMarkdownTypography.current
    // Uses the code typography with its background replaced by the inline-code background color.
    // toSpanStyle then keeps only the character-level attributes, so paragraph settings of the
    // code style are dropped.
    val codeSpanStyle =
        typography.code.copy(background = LocalMarkdownColors.current.inlineCodeBackground).toSpanStyle()
    val annotator = LocalMarkdownAnnotator.current
    val referenceLinkHandler = LocalReferenceLinkHandler.current
    val uriHandler = LocalUriHandler.current
    // Keyed on both handlers, so a new MarkdownLinkHandler is built only when either local
    // changes.
    val linkHandler = remember(referenceLinkHandler, uriHandler) {
        MarkdownLinkHandler(referenceLinkHandler, uriHandler)
    }
    return x0_2().apply {
        a_4 = textStyle
        b = codeSpanStyle
        c = annotator
        d = referenceLinkHandler
        e = linkHandler
    }
}

/**
 * Suspends until [lifecycle] has reached at least [Lifecycle.State.STARTED].
 */
suspend fun awaitStarted(lifecycle: Lifecycle) {
    // States are ordered DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED. At STARTED or
    // RESUMED the function returns at once and registers no observer.
    if (lifecycle.currentState >= Lifecycle.State.STARTED) {
        return
    }
    // Declared outside the suspending block so the finally clause can reach the observer whether
    // the wait ends by resumption or by cancellation.
    var observer: LifecycleObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = ResumeOnStartObserver(continuation)
            // Set before addObserver, so the finally block can still unregister the observer if
            // registration or the wait ends the coroutine.
            observer = startObserver
            lifecycle.addObserver(startObserver)
        }
    } finally {
        // Runs on normal resumption, on cancellation and on failure. If the block never ran,
        // observer stays null and nothing is removed.
        observer?.let { lifecycle.removeObserver(it) }
    }
}

/**
 * Returns a horizontal offset only for an ellipsized left-to-right line whose left edge lies at a
 * negative x; otherwise it returns 0. For example, with lineLeft -20, layout width 300, the
 * ellipsis starting at x 200 and an ellipsis 10 wide, the length is 230. That gives 20 + 70 = 90,
 * or 20 + 35 = 55 when the line is centered.
 */
fun ellipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    if (layout.getEllipsisCount(line) > 0 &&
        layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT &&
        lineLeft < 0f
    ) {
        val lineStart = layout.getLineStart(line)
        // getEllipsisStart is relative to the line start, hence the added lineStart. The x of the
        // first hidden character minus lineLeft is the width of the text that stays visible.
        val visibleWidth = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        // Measures the single U+2026 character with the given paint, so the ellipsis width follows
        // that paint's font and size.
        val length = paint.measureText("\u2026") + visibleWidth
        return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
            Math.abs(lineLeft) + (layout.width - length) / 2f
        } else {
            Math.abs(lineLeft) + (layout.width - length)
        }
    }
    return 0f
}

/**
 * The right-to-left mirror of ellipsizedLeftPadding, used when the line's right edge passes the
 * layout width. For example, with width 300, lineRight 320, the ellipsis at x 100 and an ellipsis
 * 10 wide, the length is 230. That yields -20 - 70 = -90, or -20 - 35 = -55 when centered.
 */
fun ellipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
    if (layout.getEllipsisCount(line) > 0) {
        if (layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT &&
            layout.width < layout.getLineRight(line)
        ) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            // In right-to-left text the kept part runs from the ellipsis position to the line's
            // right edge.
            val visibleWidth = layout.getLineRight(line) - primaryHorizontal
            val length = paint.measureText("\u2026") + visibleWidth
            return if (layout.getParagraphAlignment(line) == Layout.Alignment.ALIGN_CENTER) {
                (layout.width - layout.getLineRight(line)) - (layout.width - length) / 2f
            } else {
                (layout.width - layout.getLineRight(line)) - (layout.width - length)
            }
        }
    }
    return 0f
}

/**
 * Maps by the enum's ordinal, not by its name, so reordering or inserting UiTextKey entries
 * silently shifts every string. For example, ordinal 5 gives the ROM upgrade notice, and an
 * ordinal above 97 throws NoWhenBranchMatchedException.
 */
fun UiTextKey.messageRes(): Int = when (ordinal) {
    0 -> R.string.core_ui_text_vm_not_running
    1 -> R.string.core_ui_text_engine_not_connected
    2 -> R.string.core_ui_text_startup_background_required
    3 -> R.string.core_ui_text_startup_background_unverified
    4 -> R.string.core_ui_text_startup_engine_missing
    5 -> R.string.core_ui_text_startup_rom_upgrade_required
    6 -> R.string.core_ui_text_startup_app_upgrade_required
    7 -> R.string.core_ui_text_create_vm_failed
    8 -> R.string.core_ui_text_create_vm_failed_hint
    9 -> R.string.core_ui_text_delete_vm_failed
    10 -> R.string.core_ui_text_delete_vm_needs_shutdown
    11 -> R.string.core_ui_text_delete_vm_restoring
    12 -> R.string.core_ui_text_shutdown_failed
    13 -> R.string.core_ui_text_start_failed
    14 -> R.string.core_ui_text_start_crashed
    15 -> R.string.core_ui_text_start_timeout
    16 -> R.string.core_ui_text_device_info_unavailable
    17 -> R.string.core_ui_text_rename_failed
    18 -> R.string.core_ui_text_rom_not_selected
    19 -> R.string.core_ui_text_rom_file_not_found
    20 -> R.string.core_ui_text_rom_path_has_space
    21 -> R.string.core_ui_text_rom_fetch_failed
    22 -> R.string.core_ui_text_content_not_configured
    23 -> R.string.core_ui_text_rom_download_connect_failed
    24 -> R.string.core_ui_text_rom_download_unavailable
    25 -> R.string.core_ui_text_rom_download_server_error
    26 -> R.string.core_ui_text_rom_download_incomplete
    27 -> R.string.core_ui_text_rom_checksum_mismatch
    28 -> R.string.core_ui_text_rom_download_save_failed
    29 -> R.string.core_ui_text_rom_download_interrupted
    30 -> R.string.core_ui_text_install_rom_failed
    31 -> R.string.core_ui_text_upgrade_rom_failed
    32 -> R.string.core_ui_text_apk_not_found
    33 -> R.string.core_ui_text_app_install_blocked_not_running
    34 -> R.string.core_ui_text_app_install_failed
    35 -> R.string.core_ui_text_app_install_incompatible
    36 -> R.string.core_ui_text_app_uninstall_failed
    37 -> R.string.core_ui_text_app_launch_failed
    38 -> R.string.core_ui_text_app_stop_failed
    39 -> R.string.core_ui_text_app_send_to_vm_failed
    40 -> R.string.core_ui_text_file_transfer_blocked_not_running
    41 -> R.string.core_ui_text_file_list_blocked_not_running
    42 -> R.string.core_ui_text_file_list_failed
    43 -> R.string.core_ui_text_file_import_failed
    44 -> R.string.core_ui_text_file_export_failed
    45 -> R.string.core_ui_text_file_share_dir_failed
    46 -> R.string.core_ui_text_file_unshare_failed
    47 -> R.string.core_ui_text_plugin_file_not_found
    48 -> R.string.core_ui_text_plugin_download_failed
    49 -> R.string.core_ui_text_plugin_install_failed
    50 -> R.string.core_ui_text_plugin_uninstall_failed
    51 -> R.string.core_ui_text_plugin_unsupported_by_rom
    52 -> R.string.core_ui_text_backup_failed
    53 -> R.string.core_ui_text_backup_failed_storage
    54 -> R.string.core_ui_text_backup_needs_all_files_access
    55 -> R.string.core_ui_text_backup_file_not_found
    56 -> R.string.core_ui_text_backup_unreadable
    57 -> R.string.core_ui_text_restore_failed
    58 -> R.string.core_ui_text_restore_failed_corrupt
    59 -> R.string.core_ui_text_restore_needs_target_vm
    60 -> R.string.core_ui_text_restore_unconfirmed
    61 -> R.string.core_ui_text_restore_incomplete
    62 -> R.string.core_ui_text_backup_delete_failed
    63 -> R.string.core_ui_text_screenshot_failed
    64 -> R.string.core_ui_text_screenshot_failed_not_running
    65 -> R.string.core_ui_text_screenshot_save_failed
    66 -> R.string.core_ui_text_display_config_failed
    67 -> R.string.core_ui_text_thumbnail_save_failed
    68 -> R.string.core_ui_text_screen_save_failed
    69 -> R.string.core_ui_text_screen_apply_failed
    70 -> R.string.core_ui_text_screen_delete_failed
    71 -> R.string.core_ui_text_location_out_of_range
    72 -> R.string.core_ui_text_location_set_failed
    73 -> R.string.core_ui_text_sensor_set_failed
    74 -> R.string.core_ui_text_proxy_incomplete
    75 -> R.string.core_ui_text_config_save_failed
    76 -> R.string.core_ui_text_storage_shortfall
    // From ordinal 77 on, the keys map to progress stage labels rather than failure messages.
    77 -> R.string.core_ui_text_stage_check_space
    78 -> R.string.core_ui_text_stage_download_rom
    79 -> R.string.core_ui_text_stage_prepare_embedded_rom
    80 -> R.string.core_ui_text_stage_install_rom
    81 -> R.string.core_ui_text_stage_upgrade_rom
    82 -> R.string.core_ui_text_stage_starting
    83 -> R.string.core_ui_text_stage_initialize_plugins
    84 -> R.string.core_ui_text_stage_shutting_down
    85 -> R.string.core_ui_text_stage_backup
    86 -> R.string.core_ui_text_stage_restore
    87 -> R.string.core_ui_text_stage_install_app
    88 -> R.string.core_ui_text_stage_download_plugin
    89 -> R.string.core_ui_text_stage_install_plugin
    90 -> R.string.core_ui_text_stage_import_file
    91 -> R.string.core_ui_text_stage_export_file
    92 -> R.string.core_ui_text_boot_stage_starting
    93 -> R.string.core_ui_text_boot_stage_installing
    94 -> R.string.core_ui_text_boot_stage_upgrading
    95 -> R.string.core_ui_text_boot_stage_shutting_down
    96 -> R.string.core_ui_text_boot_stage_preparing
    97 -> R.string.core_ui_text_stage_with_item
    else -> throw NoWhenBranchMatchedException()
}

// okhttp 4 keeps CacheControl's constructor private, so the parsed directives reach it through
// reflection.
private val cacheControlConstructor = CacheControl::class.java.getDeclaredConstructor(
    Boolean::class.java, Boolean::class.java, Int::class.java, Int::class.java, Boolean::class.java,
    Boolean::class.java, Boolean::class.java, Int::class.java, Int::class.java, Boolean::class.java,
    Boolean::class.java, Boolean::class.java, String::class.java,
).apply { isAccessible = true }

fun parseCacheControl(headers: Headers): CacheControl {
    var canUseHeaderValue = true
    var headerValue: String? = null
    var noCache = false
    var noStore = false
    // A value of -1 marks a numeric directive as absent.
    var maxAgeSeconds = -1
    var sMaxAgeSeconds = -1
    var isPrivate = false
    var isPublic = false
    var mustRevalidate = false
    var maxStaleSeconds = -1
    var minFreshSeconds = -1
    var onlyIfCached = false
    var noTransform = false
    var immutable = false

    // Headers are scanned in order, so a repeated numeric directive keeps the last value seen.
    for (i in 0 until headers.size) {
        val name = headers.name(i)
        val value = headers.value(i)

        if (name.equals("Cache-Control", ignoreCase = true)) {
            if (headerValue == null) {
                headerValue = value
            } else {
                // A second Cache-Control header still contributes directives; only its raw value
                // is no longer kept.
                canUseHeaderValue = false
            }
        } else if (name.equals("Pragma", ignoreCase = true)) {
            // Pragma directives are parsed, but the raw header value can no longer be reused.
            canUseHeaderValue = false
        } else {
            // Any other header skips the tokenizer entirely.
            continue
        }

        var pos = 0
        while (pos < value.length) {
            val tokenStart = pos
            var tokenEnd = pos
            // A directive name ends at '=', ',', ';' or the end of the value.
            while (tokenEnd < value.length && !"=,;".contains(value[tokenEnd])) {
                tokenEnd++
            }
            // Trimmed so that " max-age" matches; the branch below compares names
            // case-insensitively.
            val directive = value.substring(tokenStart, tokenEnd).trim()
            val parameter: String?

            if (tokenEnd == value.length || value[tokenEnd] == ',' || value[tokenEnd] == ';') {
                // For a directive with no parameter, the position steps past the delimiter. At the
                // end of the value it becomes length + 1, which ends the loop.
                tokenEnd++
                pos = tokenEnd
                // Without a parameter, toNonNegativeInt yields its default: -1 for the numeric
                // directives, but Int.MAX_VALUE for max-stale. A numeric value above Int.MAX_VALUE
                // is clamped to it, a negative one becomes 0, and a non-number falls back to the
                // default.
                parameter = null
            } else {
                // Skip the '=' and any whitespace after it.
                tokenEnd++
                while (tokenEnd < value.length && (value[tokenEnd] == ' ' || value[tokenEnd] == '\t')) {
                    tokenEnd++
                }

                // A quoted parameter runs to the next quote, or to the end of the value if the
                // quote is unclosed. The position then lands on the following delimiter, which the
                // next pass reads as an empty directive that matches nothing.
                if (tokenEnd < value.length && value[tokenEnd] == '"') {
                    tokenEnd++
                    val closingQuote = value.indexOf('"', tokenEnd).let { if (it == -1) value.length else it }
                    parameter = value.substring(tokenEnd, closingQuote)
                    pos = closingQuote + 1
                } else {
                    pos = tokenEnd
                    while (pos < value.length && !",;".contains(value[pos])) {
                        pos++
                    }
                    // An unquoted parameter stops at ',' or ';' and is trimmed. For "max-age= 30
                    // ,public" it gives "30", and the next pass reads an empty directive before
                    // reaching "public".
                    parameter = value.substring(tokenEnd, pos).trim()
                }
            }

            when {
                "no-cache".equals(directive, ignoreCase = true) -> noCache = true
                "no-store".equals(directive, ignoreCase = true) -> noStore = true
                "max-age".equals(directive, ignoreCase = true) -> maxAgeSeconds = parameter.toNonNegativeInt(-1)
                "s-maxage".equals(directive, ignoreCase = true) -> sMaxAgeSeconds = parameter.toNonNegativeInt(-1)
                "private".equals(directive, ignoreCase = true) -> isPrivate = true
                "public".equals(directive, ignoreCase = true) -> isPublic = true
                "must-revalidate".equals(directive, ignoreCase = true) -> mustRevalidate = true
                "max-stale".equals(directive, ignoreCase = true) ->
                    maxStaleSeconds = parameter.toNonNegativeInt(Int.MAX_VALUE)
                "min-fresh".equals(directive, ignoreCase = true) -> minFreshSeconds = parameter.toNonNegativeInt(-1)
                "only-if-cached".equals(directive, ignoreCase = true) -> onlyIfCached = true
                "no-transform".equals(directive, ignoreCase = true) -> noTransform = true
                "immutable".equals(directive, ignoreCase = true) -> immutable = true
            }
        }
    }

    // The arguments must follow the thirteen parameter types of cacheControlConstructor in exactly
    // this order. Any exception the constructor throws arrives wrapped in an
    // InvocationTargetException.
    return cacheControlConstructor.newInstance(
        noCache,
        noStore,
        maxAgeSeconds,
        sMaxAgeSeconds,
        isPrivate,
        isPublic,
        mustRevalidate,
        maxStaleSeconds,
        minFreshSeconds,
        onlyIfCached,
        noTransform,
        immutable,
        if (canUseHeaderValue) headerValue else null,
    )
}

/**
 * Copies the reader to a String in chunks of 8192 characters until read returns -1. The reader is
 * left open for the caller to close, and an IOException from read propagates.
 */
@Throws(IOException::class)
fun readAll(reader: Reader): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)
    var read = reader.read(buffer)
    while (read >= 0) {
        writer.write(buffer, 0, read)
        read = reader.read(buffer)
    }
    return writer.toString()
}

/**
 * RawValue is returned as it is, and Failure goes through failureTextRes. KeyedResource formats
 * the string for its key with each argument resolved first, recursing through nested ErrorInfo
 * arguments.
 */
@Composable
fun ErrorInfo.resolveText(): String = when (this) {
    is RawValue -> value
    is Failure -> stringResource(failureTextRes(this))
    is KeyedResource -> {
        val messageRes = key.messageRes()
        // Enum-like arguments become their localized labels. Any other argument passes through
        // unchanged to the string's format placeholders.
        val formatArgs = args.map { arg ->
            when (arg) {
                is UiTextKey -> stringResource(arg.messageRes())
                is PluginKind -> stringResource(pluginKindTextRes(arg))
                is SensorType -> stringResource(sensorTypeTextRes(arg))
                is ErrorInfo -> arg.resolveText()
                else -> arg
            }
        }
        // The spread arguments must match the placeholders in number and type. Surplus arguments
        // are ignored by the formatter, while a missing one throws MissingFormatArgumentException.
        val message = stringResource(messageRes, *(formatArgs.toTypedArray() as Array<out Any>))
        // When any argument is a PluginKind, decoratePluginText is applied to the whole formatted
        // message.
        if (args.any { it is PluginKind }) decoratePluginText(message) else message
    }
}

/**
 * Chosen by VmStatus ordinal: 5 gives SHUT_DOWN_AND_UPGRADE, 7 or 8 give UPGRADE, and every other
 * state gives null. Reordering VmStatus changes the result.
 */
fun toUpgradeState(status: VmStatus): UpgradeMode? = when (status.ordinal) {
    5 -> UpgradeMode.SHUT_DOWN_AND_UPGRADE
    7, 8 -> UpgradeMode.UPGRADE
    else -> null
}

/**
 * Sends the request as "vmStub.acquire" with vm_id, the owner binder and the create flag. It
 * returns the provider's reply, or throws IllegalStateException through callProvider.
 */
fun acquireStub(vmId: Int, owner: IBinder, create: Boolean): Bundle {
    val bundle = Bundle()
    bundle.putInt("vm_id", vmId)
    bundle.putBinder("owner", owner)
    bundle.putBoolean("create", create)
    return callProvider(bundle, "acquire")
}

/**
 * Java calls this as toBundle. It writes the same three keys that toSessionKey reads; the other
 * SessionKey fields are not written, so a round trip resets them to the fixed values used there.
 */
@JvmName("toBundle")
fun providerExtras(key: SessionKey): Bundle {
    return Bundle().apply {
        putInt("vm_id", key.id)
        putInt("stub_id", key.stubId)
        putString("binding_token", key.bindingToken)
    }
}

/**
 * Bundle.getInt returns 0 for a missing key, so an absent id fails the positive check. For
 * example, vm_id 3 with stub_id 0 ends in error("Missing VM stub binding"), an
 * IllegalStateException.
 */
@JvmName("fromBundle")
fun Bundle?.toSessionKey(): SessionKey {
    if (
        this == null ||
            getInt("vm_id") <= 0 ||
            getInt("stub_id") <= 0 ||
            getString("binding_token") == null
    ) {
        error("Missing VM stub binding")
    }
    // The last four constructor arguments are fixed literals, not values read from the bundle.
    return SessionKey(
        getInt("vm_id"),
        getInt("stub_id"),
        requireNotNull(getString("binding_token")),
        1,
        0,
        0L,
        -1L,
    )
}

/**
 * Calls the provider at VMOSProviderStore's base Uri with method "vmStub." plus the suffix, a null
 * arg and the given extras. A null reply throws IllegalStateException.
 */
fun callProvider(
    extras: Bundle,
    methodSuffix: String,
): Bundle {
    val context = VMOSAppContext.getContext()
    val resolver = context.contentResolver
    val providerUri = VMOSProviderStore.getBaseUri(context)
    val response =
        resolver.call(
            providerUri,
            "vmStub.$methodSuffix",
            null,
            extras,
        )
    if (response == null) {
        error("VM stub provider unavailable")
    }
    // A non-null "error" string turns the reply into an IllegalStateException carrying that text.
    // Otherwise the whole reply is returned with all of its keys.
    val message = response.getString("error")
    if (message != null) {
        error(message)
    }
    return response
}

/** Runs the composable [block] in the composition of [composer], for the Java callers below. */
@Suppress("UNCHECKED_CAST")
private fun <T> runIn(composer: Composer, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T)(composer, 0)

/** [resolveText] in the Java callers' form: the text of [info], read in the composition of [composer]. */
@JvmName("resolveText")
fun resolveTextIn(info: ErrorInfo, composer: Composer): String = runIn(composer) { info.resolveText() }

/** The label of a progress or failure [stage]; null without a stage. */
fun stageLabel(stage: ErrorInfo?, composer: Composer): String? =
    stage?.let { runIn(composer) { it.resolveText() } }

/**
 * A titled panel: [title] over [description], then [content] and the [actions] row, on
 * [containerColor] (a packed Color; Unspecified leaves the panel clear) and tagged [tag]. The
 * release build's parameter order is kept for its callers.
 */
fun TitledDialog(
    title: String,
    description: String?,
    content: f1.g_2?,
    modifier: Modifier?,
    tag: String?,
    containerColor: Long,
    actions: Function3<Any?, Any?, Any?, Any?>?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The body runs as a composable in the passed composer. changed and defaults are never read,
    // so every parameter is used exactly as given.
    runIn(composer) {
        // toULong keeps the Long's bits, so a packed color whose top bit is set survives the
        // conversion.
        val color = Color(containerColor.toULong())
        // A null modifier falls back to the empty Modifier. Because background is applied before
        // padding, the color also covers the 24dp inset.
        var panel = modifier ?: Modifier
        if (tag != null) panel = panel.testTag(tag)
        if (color != Color.Unspecified) panel = panel.background(color)
        // The panel has a 24dp inset with 12dp gaps between title, description, content and
        // actions.
        Column(panel.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            if (description != null) {
                Text(description, style = MaterialTheme.typography.bodyMedium)
            }
            // Called with the current composer and 0 as its second argument.
            content?.invoke(currentComposer, 0)
            if (actions != null) {
                // The actions sit right-aligned in a full-width row and receive the RowScope as
                // their first argument.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    actions.invoke(this, currentComposer, 0)
                }
            }
        }
    }
}

/**
 * A vertical lazy list (LazyColumn) in the release build's parameter order: [content] fills the
 * list's scope, [userScrollEnabled] lets the user scroll it.
 */
fun RowSettingsItem(
    changed: Int,
    changed1: Int,
    horizontalAlignment: Alignment.Horizontal,
    modifier: Modifier,
    overscrollEffect: OverscrollEffect?,
    flingBehavior: FlingBehavior,
    composer: Composer,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    state: LazyListState,
    content: (Any?) -> Any?,
    userScrollEnabled: Boolean,
) {
    // changed and changed1 are never read.
    runIn(composer) {
        // Arguments are positional in LazyColumn's order; reverseLayout is fixed to false, so the
        // first item sits at the top.
        LazyColumn(
            modifier,
            state,
            contentPadding,
            false,
            verticalArrangement,
            horizontalAlignment,
            flingBehavior,
            userScrollEnabled,
            overscrollEffect,
        ) {
            // content receives the LazyListScope as an untyped value and must add its items to it;
            // its return value is dropped.
            content(this)
        }
    }
}

// Placeholder state of the code's own string decoder (RootPlugin.decodeScrambled), which keeps
// its lock and loop index here; recovers nothing.
@JvmField
val lock = Any()

/**
 * Exposed to Java as a static field of this file's class, starting at 0. As a plain var, it gives
 * no atomicity to read-modify-write updates.
 */
@JvmField
var sessionCounter: Int = 0
