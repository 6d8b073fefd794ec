package com.galtator.plus.core.vmsdk.internal

import android.app.Activity
import android.app.PictureInPictureParams
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import kotlin.coroutines.CoroutineContext

/**
 * The release build's merged helpers of the screens: the view-model factory a screen's owner gets
 * (Hilt's createHiltViewModelFactory, here the activity's own factory, which the app's component
 * fills), drawable painters, text in a title style, the provision check of the component, and the
 * picture-in-picture switch of the screen activity.
 */
object VmComposeUtils {
    /** The VM settings page's body over its scroll state (app.core.DispatchLambda kind 12): settings.SettingsScreens.settingsContent. */
    @JvmStatic
    @Composable
    fun SettingsScreen(state: synotix.SynoTixUiState, onEvent: Function1<Any?, Any?>, scrollState: androidx.compose.foundation.ScrollState) {
        settings.settingsContent(state, onEvent, scrollState)
    }

    /**
     * The detail page's status section (app.core.LambdaWrapper kind 11 restarts it): the VM settings' head over the
     * settings state [settings] of [instance], SettingsOverview (the VM's status, the note while a change waits for
     * its restart).
     */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun VmStatusSection(slot: Int, instance: app.vm.model.VmInstance, settings: synotix.SynoTixUiState) {
        SettingsOverview(settings, {}, androidx.compose.foundation.rememberScrollState())
    }

    /** The SDK's plugin type of a plugin kind, as the plugin-state reads call it from Java. */
    @JvmStatic
    fun toPluginType(kind: app.vm.model.PluginKind): com.galtator.sdk.PluginType =
        com.galtator.plus.core.vmsdk.internal.toPluginType(kind)

    /**
     * The factory of a screen's view models: for a navigation entry, the activity's factory (the
     * app's component behind it) with the entry's own extras; for any other owner, its own default
     * factory, or null where it has none.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun createHiltViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
        val activity = findActivity(composer.consume(LocalContext))
        if (owner is NavBackStackEntry && activity is HasDefaultViewModelProviderFactory) {
            return activity.defaultViewModelProviderFactory
        }
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
    }

    @JvmStatic
    fun createViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        createHiltViewModelFactory(owner, composer)

    @JvmStatic
    fun rememberViewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? =
        createHiltViewModelFactory(owner, composer)

    private fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** The painter of drawable [id]. */
    @JvmStatic
    @Composable
    fun painterResource(id: Int): Painter = androidx.compose.ui.res.painterResource(id)

    @JvmStatic
    @Composable
    fun loadPainter(id: Int): Painter = painterResource(id)

    @JvmStatic
    @Composable
    fun vectorResource(id: Int): Painter = painterResource(id)

    /** [text] in [style] and [color] (ARGB of a Compose colour), bold when [emphasized]; [lines] above 0 caps the lines. */
    @JvmStatic
    @Composable
    fun TitleText(text: String, emphasized: Boolean, modifier: Modifier? = null, style: TextStyle, color: Long, lines: Int = 0) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            maxLines = if (lines > 0) lines else Int.MAX_VALUE,
            style = if (emphasized) style.copy(fontWeight = FontWeight.Bold) else style,
        )
    }

    /** [style] of a settings row's value, bold while the row is [highlighted] (changed and not yet saved): withBoldIfNeeded. */
    @JvmStatic
    fun highlightStyle(style: TextStyle, highlighted: Boolean): TextStyle = withBoldIfNeeded(style, highlighted)

    /** The colour of a settings row's value: the scheme's primary colour while the row is [highlighted], else [color]. */
    @JvmStatic
    fun highlightColor(highlighted: Boolean, color: Long, composer: androidx.compose.runtime.Composer): Long =
        if (highlighted) app.style.StatusColors.current(composer).primary else color

    /** [style], bold when [emphasized] (as TitleText draws an emphasized title). */
    @JvmStatic
    fun withBoldIfNeeded(style: TextStyle, emphasized: Boolean): TextStyle =
        if (emphasized) style.copy(fontWeight = FontWeight.Bold) else style

    /** [color] when [enabled]; otherwise the same colour at the disabled alpha (0.38) that Material uses. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colorOrDefault(enabled: Boolean, color: Long, composer: Any?): Long =
        if (enabled) color else Color(color.toULong()).copy(alpha = 0.38f).value.toLong()

    /** [colorOrDefault] under the name NavigationUi calls it by. */
    @JvmStatic
    fun contentColor(enabled: Boolean, color: Long, composer: Any?): Long = colorOrDefault(enabled, color, composer)

    /** A guest app's icon, the icon file its loaded metadata names, in [modifier] at [alpha]; [content] until it is loaded. */
    @JvmStatic
    @Composable
    @Suppress("UNUSED_PARAMETER")
    fun GuestAppIcon(icon: app.vm.model.VmAppIcon?, state: galronix.ui.GuestAppMetadataState?, modifier: Modifier, alpha: Float, content: Any) {
        @Suppress("UNCHECKED_CAST")
        app.icons.GuestAppIconImage(state?.metadata?.iconPath, modifier, alpha, content as @Composable () -> Unit)
    }

    /** [withBoldIfNeeded] under the name NavigationUi calls it by. */
    @JvmStatic
    fun textStyle(style: TextStyle, emphasized: Boolean): TextStyle = withBoldIfNeeded(style, emphasized)

    @JvmStatic
    @Composable
    fun styledText(text: String, emphasized: Boolean, modifier: Modifier? = null, style: TextStyle, color: Long, lines: Int = 0) =
        TitleText(text, emphasized, modifier, style, color, lines)

    @JvmStatic
    @Composable
    fun rowTitle(text: String, emphasized: Boolean, modifier: Modifier? = null, style: TextStyle, color: Long, lines: Int = 0) =
        TitleText(text, emphasized, modifier, style, color, lines)

    /** The value a provider method gave, which may not be null (Dagger's check of provisions). */
    @JvmStatic
    fun <T> requireNonNullProvision(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    /** Two coroutine contexts joined, the second's elements replacing the first's. */
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second

    /** Stops [context]'s activity from entering picture-in-picture by itself when the user leaves it. */
    @JvmStatic
    fun disablePipAutoEnter(context: Context) {
        val activity = findActivity(context) ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.setPictureInPictureParams(PictureInPictureParams.Builder().setAutoEnterEnabled(false).build())
        }
    }

    /**
     * The prepared plugin artifacts stored as JSON keyed by kind name (VmDataAccess.storePluginStates
     * writes them); null or "" gives an empty map, and an entry of an unknown kind is dropped.
     */
    @JvmStatic
    fun parsePreparedPlugins(json: String?): Map<app.vm.model.PluginKind, app.vm.model.PreparedPluginArtifact> {
        if (json.isNullOrEmpty()) return emptyMap()
        val result = LinkedHashMap<app.vm.model.PluginKind, app.vm.model.PreparedPluginArtifact>()
        for ((name, value) in app.json.JsonCodec.parse(json)) {
            val kind = app.vm.model.PluginKind.entries.firstOrNull { it.name == name } ?: continue
            val fields = value as Map<*, *>
            result[kind] = app.vm.model.PreparedPluginArtifact(
                kind,
                fields["fileName"] as String,
                (fields["bytes"] as Number).toLong(),
                fields["androidVersion"] as String,
                (fields["minimumRomVersion"] as Number).toInt(),
                fields["md5"] as String?,
                fields["sha256"] as String?,
            )
        }
        return result
    }

    /** The SDK client's no-argument engine connect method, for callers that reach it by reflection. */
    @JvmStatic
    @Throws(ReflectiveOperationException::class)
    fun getEngineConnectMethod(): java.lang.reflect.Method =
        Class.forName("com.galtator.sdk.VMOSEngineClient").getDeclaredMethod("connect")

    /**
     * Hands each lifecycle event of [owner] to [onEvent] while this is in the composition (app.core.DispatchLambda
     * kind 24); a new [key] or owner observes afresh.
     */
    @JvmStatic
    @Composable
    fun BindLifecycleOwner(key: Any?, owner: androidx.lifecycle.LifecycleOwner, onEvent: (Any?) -> Any?) {
        val current = androidx.compose.runtime.rememberUpdatedState(onEvent)
        androidx.compose.runtime.DisposableEffect(key, owner) {
            val observer = androidx.lifecycle.LifecycleEventObserver { _, event -> current.value(event) }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }

    /** The unsaved-changes mark (app.ui.DispatchContentLambda kind 0): a dot in the primary colour before "Unsaved changes". */
    @JvmStatic
    @Composable
    fun UnsavedChangesIndicator(modifier: androidx.compose.ui.Modifier) {
        androidx.compose.foundation.layout.Row(
            modifier,
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(6f)),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            androidx.compose.foundation.layout.Box(
                androidx.compose.ui.Modifier.size(androidx.compose.ui.unit.Dp(8f))
                    .background(androidx.compose.material3.MaterialTheme.colorScheme.primary, androidx.compose.foundation.shape.CircleShape),
            )
            androidx.compose.material3.Text(
                androidx.compose.ui.res.stringResource(com.galtator.gcb.R.string.feature_synotix_leave_title),
                style = androidx.compose.material3.MaterialTheme.typography.labelMedium,
            )
        }
    }

    /** The create form's image card once an image is picked: app.vmcreate.CreateCards.ImageCreateCard. */
    @JvmStatic
    @Composable
    fun ImageCreateCard(state: app.vmcreate.VmCreateUiState, onEvent: ya.c_2) = app.vmcreate.ImageCreateCard(state, onEvent)

    /** The create form's system image section ([onEvent] is the callers' sink; the section sends nothing): app.vmcreate.CreateCards.SystemImageSection. */
    @JvmStatic
    @Composable
    fun SystemImageSection(state: app.vmcreate.VmCreateUiState, @Suppress("UNUSED_PARAMETER") onEvent: ya.c_2) = app.vmcreate.SystemImageSection(state)

    /** The image picker's local page: app.vmcreate.CreateCards.LocalImagePicker. */
    @JvmStatic
    @Composable
    fun LocalImagePicker(state: app.vmcreate.VmCreateUiState, onLocalAction: () -> Unit, enabled: Boolean) =
        app.vmcreate.LocalImagePicker(state, onLocalAction, enabled)
}
