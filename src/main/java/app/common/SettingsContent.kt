/*
 * Provides a navigator base whose index stepping is built on two abstract lookups, plus a
 * companion of shared helpers: Compose pieces for the VM settings list and its view-model scoping,
 * a strict validator for the system image catalog JSON, an OkHttp request body builder, a
 * thematic-break line test, and wrappers that report failed VM operations to diagnostics. The
 * settings composables read VmConfigurationState and send SettingsEvent values back through
 * onEvent; they do not change state themselves. provideAppContent must wrap viewModelHost so that
 * its viewModel() call resolves against the back stack entry. The diagnostics helpers route
 * through runReported and the reportFailure extension, which log and swallow reporting errors, so
 * a failing reporter cannot replace the operation's own result or exception.
 */
package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.galtator.gcb.R
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.data.diagnostics.VmDiagnosticsContext
import app.core.IconFactory
import grid.GridMeasurePolicy
import app.vmlist2.VmGridLayout
import holder.ScreenStateHolder
import interaction.InputSource
import app.json.JsonCodec
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import androidx.compose.ui.layout.SubcomposeLayout as MeasuredLayout
import androidx.navigation.NavBackStackEntry as BackStackEntry
import navigator.ItemNavigator
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.vm.model.Failed
import rom.FailureInfo
import app.vm.model.OperationResult
import app.vm.model.RomCapability
import app.vm.model.RomCatalogEntry
import app.vm.model.RomEngine
import t2.j_2
import toggle.switchToggle
import uirows.SettingSwitch
import uirows.SettingsRow
import uiswitch.SwitchSettingRow
import uitags.tagged
import background.Diagnostics
import vmcore.SectionTitle
import background.VmTask
import vmcore.failureFrom
import vm.settings.VmSetting
import app.permission2.SettingsEvent
import app.permission2.RotationLockChanged
import app.permission2.SetFullscreenDisplay
import androidx.compose.ui.res.painterResource
import holder.Provide
import interaction.observeActive
import app.permission2.VmConfigurationState
import vmstorage.SdCardAction
import java.lang.ref.WeakReference
import java.net.URI
import java.net.URISyntaxException
import java.nio.charset.Charset
import java.util.concurrent.CancellationException

abstract class SettingsContent : ItemNavigator {

  /**
   * Returns -1 when no index follows; the overrides below treat -1 as the "none" sentinel and pass
   * it straight through.
   */
  abstract fun findNext(index: Int): Int

  abstract fun findPrevious(index: Int): Int

  // Only returns the next index when yet another one follows it.
  override fun nextIfNotLast(index: Int): Int {
    // Two lookups are needed: if findNext gives 0→1, 1→2 and 2→-1, then nextIfNotLast(0) is 1, but
    // nextIfNotLast(1) is -1 because nothing follows 2.
    val next = findNext(index)
    if (next == -1) return -1
    if (findNext(next) == -1) return -1
    return next
  }

  override fun next(index: Int): Int = findNext(index)

  // Only returns the previous index when yet another one precedes it.
  override fun previousIfNotFirst(index: Int): Int {
    // This mirrors nextIfNotLast: previousIfNotFirst returns -1 whenever the previous index is
    // itself the first one.
    val previous = findPrevious(index)
    if (previous == -1) return -1
    if (findPrevious(previous) == -1) return -1
    return previous
  }

  override fun previous(index: Int): Int = findPrevious(index)

  companion object {
    const val NO_FLAGS = 0

    @JvmStatic
    @Composable
    fun displaySection(state: VmConfigurationState, onEvent: (SettingsEvent) -> Unit, sdCardAction: SdCardAction) {
      // The title is placed outside the card group, so only the rows below are drawn inside the
      // card.
      SectionTitle(stringResource(R.string.core_ui_settings_section_display))
      io.sentry.config.CardGroup {
        SolvoZaContent2(state = state, onEvent = onEvent, sdCardAction = sdCardAction)
      }
    }

    /** The VM settings list's sections after its screen card (SolvoZaContent2 kind 19): appearance, then sharing. */
    @JvmStatic
    @Composable
    fun trailingSection(state: VmConfigurationState, onEvent: (Any?) -> Unit) {
      val composer = v0.f0_2.w(androidx.compose.runtime.currentComposer)
      app.internal.UiHelpersKt.appearanceSection(state, onEvent, composer, 0)
      app.internal.UiHelpersKt.sharingSection(state, onEvent, composer, 0)
    }

    /** The VM settings list's last section (SolvoZaContent2 kind 19): the debug settings. */
    @JvmStatic
    @Composable
    fun footerSection(state: VmConfigurationState, onEvent: (Any?) -> Unit) {
      app.core.ui.ComposeUtils.DebugSettingsSection(state, onEvent, v0.f0_2.w(androidx.compose.runtime.currentComposer), 0)
    }

    @JvmStatic
    @Composable
    fun fullscreenSection(
      state: VmConfigurationState,
      onEvent: (SettingsEvent) -> Unit,
    ) {
      // The row is enabled only when the pending changes include FULLSCREEN, while state.editable
      // gates the toggle itself; the two flags are independent.
      SettingsRow(
        title = stringResource(R.string.core_ui_settings_fullscreen_display),
        description = stringResource(R.string.core_ui_settings_fullscreen_display_desc),
        icon = painterResource(
          R.drawable.core_designsystem_ic_fullscreen),
        enabled = state.changes.settings.contains(VmSetting.FULLSCREEN),
        modifier = Modifier.tagged(state.tags.fullscreen).switchToggle(
          value = state.fullscreenDisplay,
          enabled = state.editable,
          role = j_2(2),
          onValueChange = { onEvent(SetFullscreenDisplay(it)) },
        ),
        trailingContent = { SettingSwitch(checked = state.fullscreenDisplay, enabled = state.editable) },
      )
    }

    @JvmStatic
    @Composable
    fun provideAppContent(owner: BackStackEntry, stateHolder: ScreenStateHolder, content: @Composable () -> Unit) {
      // The back stack entry acts as view-model store, lifecycle and saved-state owner, so a
      // viewModel() call inside content is scoped to that entry and survives recomposition for as
      // long as the entry lives.
      CompositionLocalProvider(
        LocalViewModelStoreOwner provides owner,
        LocalLifecycleOwner provides owner,
        LocalSavedStateRegistryOwner provides owner,
      ) { viewModelHost(stateHolder, content) }
    }

    @JvmStatic
    @Composable
    fun rotationLockSection(state: VmConfigurationState, onEvent: (SettingsEvent) -> Unit) {
      // The switch is inverted: it is checked when rotation is not locked, so turning it on emits
      // RotationLockChanged(false) and turning it off emits RotationLockChanged(true).
      SwitchSettingRow(
        titleRes = R.string.core_ui_settings_rotation_lock,
        descRes = R.string.core_ui_settings_rotation_lock_desc,
        checked = !state.rotationLocked,
        icon = painterResource(R.drawable.core_designsystem_ic_rotate),
        tool = state.tags.rotationLock,
        enabled = state.changes.settings.contains(VmSetting.ROTATION_LOCK),
        isEditable = state.editable,
        onToggle = { onEvent(RotationLockChanged(!it)) },
      )
    }

    @JvmStatic
    @Composable
    fun styledRow(
      policy: VmGridLayout,
      weight: Float,
      largeContent: @Composable () -> Unit,
      modifier: Modifier = Modifier,
      mediumContent: @Composable () -> Unit,
    ) {
      // The policy is rebuilt only when one of its four inputs changes; passing new lambda
      // instances on each recomposition would rebuild it every time.
      val measurePolicy = remember(policy, weight, largeContent, mediumContent) {
        GridMeasurePolicy(policy, weight, largeContent, mediumContent)
      }
      // A subcomposing layout lets the measure policy compose the large and medium content during
      // measurement, not ahead of it.
      MeasuredLayout(modifier, measurePolicy)
    }

    @JvmStatic
    @Composable
    fun viewModelHost(stateHolder: ScreenStateHolder, content: @Composable () -> Unit) {
      // This resolves against whichever LocalViewModelStoreOwner is in scope, so when it is called
      // through provideAppContent there is one SettingsViewModel per back stack entry.
      val scopeViewModel: SettingsViewModel = viewModel()
      // The reference is reassigned on every recomposition and is weak, so the longer-lived
      // ViewModel does not keep the state holder reachable.
      scopeViewModel.holderRef = WeakReference(stateHolder)
      stateHolder.Provide(scopeViewModel.key, content)
    }

    // A key that is absent and a key mapped to null both produce the same "missing" error.
    @JvmStatic
    fun getRequiredField(name: String, map: Map<String, Any?>): Any =
      map[name] ?: throw IllegalArgumentException("system image catalog field $name missing")

    @JvmStatic
    fun getBooleanField(name: String, map: Map<String, Any?>): Boolean =
      getRequiredField(name, map) as? Boolean ?: throw IllegalArgumentException("system image catalog field $name is not a boolean")

    // The value must already be a Long; the cast does no numeric conversion.
    @JvmStatic
    fun getLongField(name: String, map: Map<String, Any?>): Long =
      getRequiredField(name, map) as? Long ?: throw IllegalArgumentException("system image catalog field $name is not an integer")

    @JvmStatic
    fun getStringField(name: String, map: Map<String, Any?>): String =
      getRequiredField(name, map) as? String ?: throw IllegalArgumentException("system image catalog field $name is not a string")

    // The parameter order is (map, name), the reverse of the other getters. An absent key yields
    // the default, while a key present with a null value fails as "not an array".
    @JvmStatic
    fun getStringSetField(map: Map<String, Any?>, name: String, default: Set<RomCapability>): Set<RomCapability> {
      if (!map.containsKey(name)) return default
      val array = map[name] as? List<*> ?: throw IllegalArgumentException(
        "system image catalog field $name is not an array",
      )
      // Each string must equal a RomCapability constant name exactly, case included; duplicates
      // collapse in toSet, so ["A","A"] gives one element.
      return array.map { element ->
        val value = element as? String ?: throw IllegalArgumentException(
          "system image catalog field $name contains non-string value",
        )
        RomCapability.entries.firstOrNull { it.name == value } ?: throw IllegalArgumentException(
          "system image catalog field $name contains unknown value",
        )
      }.toSet()
    }

    @JvmStatic
    @Throws(URISyntaxException::class)
    fun parseSystemImageCatalog(json: String): ArrayList<RomCatalogEntry> {
      // Any parse failure is rethrown as IllegalArgumentException with the cause attached, so
      // callers see a single exception type for malformed input.
      val root = runCatching {
        JsonCodec.fromJsonMap(json)
      }.getOrElse { throw IllegalArgumentException("system image catalog is not a JSON object", it) }
      // schemaVersion must decode to the Long 1; any other number or type is rejected before the
      // entries are read.
      if (getLongField("schemaVersion", root) != 1L) {
        throw IllegalArgumentException("unsupported system image catalog schemaVersion")
      }
      val mode = getStringField("mode", root)
      if (mode != "embedded" && mode != "download") throw IllegalArgumentException("invalid system image catalog mode")
      val systemVersions = root["roms"] as? List<*> ?: throw IllegalArgumentException(
        "system image catalog field roms missing",
      )
      val result = systemVersions.mapTo(ArrayList<RomCatalogEntry>(systemVersions.size)) { element ->
        @Suppress("UNCHECKED_CAST")
        val map = element as? Map<String, Any?> ?: throw IllegalArgumentException(
          "system image catalog entry is not an object",
        )
        val rawAssetPath = map["assetPath"]
        // Here a key present with a null value counts as absent, unlike requiredEngineType below,
        // where a null value throws.
        val assetPath = if (rawAssetPath != null) {
          rawAssetPath as? String ?: throw IllegalArgumentException(
            "system image catalog field assetPath invalid",
          )
        } else {
          null
        }
        val capabilities = getStringSetField(map, "capabilities", emptySet())
        val id = getStringField("id", map)
        val name = getStringField("name", map)
        val androidVersion = getStringField("androidVersion", map)
        val sizeBytes = getLongField("sizeBytes", map)
        val downloadUrl = getStringField("downloadUrl", map)
        val is64Bit = getBooleanField("is64Bit", map)
        val recommended = getBooleanField("recommended", map)
        val sha256 = getStringField("sha256", map)
        val romVersion = getLongField("romVersion", map)
        // The range is checked before toInt, which would otherwise truncate silently; for example,
        // 4294967297 would become 1 and pass the positive check below.
        if (romVersion !in Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong()) {
          throw IllegalArgumentException("system image catalog field romVersion out of range")
        }
        val version = romVersion.toInt()
        // When supportedCapabilities is absent, it defaults to the capabilities set parsed above.
        val supportedCapabilities = getStringSetField(map, "supportedCapabilities", capabilities)
        val requiredEngineType = if (map.containsKey("requiredEngineType")) {
          val value = map["requiredEngineType"] as? String ?: throw IllegalArgumentException(
            "system image catalog field requiredEngineType is not a string",
          )
          RomEngine.entries.firstOrNull { it.name == value } ?: throw IllegalArgumentException(
            "system image catalog field requiredEngineType contains unknown value",
          )
        } else {
          null
        }
        // The entry is built before the checks below because the embedded-path check needs its
        // buildFileName().
        val entry = RomCatalogEntry(
          id = id,
          name = name,
          androidVersion = androidVersion,
          sizeBytes = sizeBytes,
          downloadUrl = downloadUrl,
          is64Bit = is64Bit,
          capabilities = capabilities,
          recommended = recommended,
          assetPath = assetPath,
          sha256 = sha256,
          romVersion = version,
          supportedCapabilities = supportedCapabilities,
          requiredEngineType = requiredEngineType,
        )
        // sha256 must be exactly 64 lower-case hex characters, so an upper-case digest fails.
        if (version <= 0 || sizeBytes <= 0 || !sha256.matches(Regex("[0-9a-f]{64}"))) {
          throw IllegalArgumentException("invalid system version or integrity metadata")
        }
        // && binds tighter than ||: embedded entries need assetPath equal to "roms/" plus the
        // built file name, and download entries must have no assetPath at all.
        if (mode == "embedded" && assetPath != "roms/${entry.buildFileName()}" || mode != "embedded" && assetPath != null) {
          throw IllegalArgumentException("system image assetPath does not match mode")
        }
        // Embedded entries may carry an empty downloadUrl and skip this check. Download entries,
        // or any entry with a non-empty URL, must parse as an http or https URI with a non-blank
        // host; a malformed string throws URISyntaxException, which the @Throws annotation
        // declares.
        if (mode != "embedded" || downloadUrl.isNotEmpty()) {
          val uri = URI(downloadUrl)
          if (uri.scheme !in
            listOf("https", "http") || uri.host.isNullOrBlank()
          ) {
            throw IllegalArgumentException("invalid system image download url")
          }
        }
        entry
      }
      // The emptiness and duplicate-id checks run only after every entry has passed its own
      // checks, so an error in a later entry is reported first.
      if (result.isEmpty() || result.map(
          RomCatalogEntry::id,
        ).distinct().size != result.size
      ) {
        throw IllegalArgumentException("system image catalog empty or has duplicate ids")
      }
      return result
    }

    @JvmStatic
    @Composable
    fun rememberSettingState(source: InputSource): MutableState<Boolean> {
      // The state is not keyed on source, so when the source changes it keeps its last value until
      // the new collector reports.
      val state = remember { mutableStateOf(false) }
      // The effect restarts whenever source changes, cancelling the previous collection and
      // writing each reported active flag into the state.
      LaunchedEffect(source) { source.observeActive { state.value = it } }
      return state
    }

    /** [rememberSettingState] for a Java caller that holds the composer (app.ui.SegmentedTabsContent's pressed tab). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberSettingState(source: androidx.compose.foundation.interaction.MutableInteractionSource, composer: v0.f0_2): MutableState<Boolean> =
      (settingState as (Any?, Any?, Any?) -> Any?)(source, composer, 0) as MutableState<Boolean>

    // The composable is held as a value so that the overload above can invoke it directly with a
    // caller-supplied composer and a zero argument.
    private val settingState: @Composable (InputSource) -> MutableState<Boolean> = { rememberSettingState(it) }

    @JvmStatic
    fun toRequestBody(text: String, mediaType: MediaType?): RequestBody {
      // Defaults apply when mediaType is null: the text is encoded as UTF-8 and the body has no
      // content type.
      var charset: Charset = Charsets.UTF_8
      var contentType = mediaType
      if (mediaType != null) {
        val resolved = mediaType.charset()
        if (resolved == null) {
          // Without a charset the body is sent as UTF-8 and the content type says so.
          contentType = try {
            "$mediaType; charset=utf-8".toMediaType()
          } catch (e: IllegalArgumentException) {
            null
          }
        } else {
          charset = resolved
        }
      }
      val bytes = text.toByteArray(charset)
      // The whole encoded array is used, from offset 0 for bytes.size bytes.
      return bytes.toRequestBody(contentType, 0, bytes.size)
    }

    @JvmStatic
    fun isThematicBreak(line: CharSequence, start: Int): Boolean {
      // The marker is the first '*', '-' or '_' found after at most three leading spaces; any
      // other first character, a tab, or a fourth space rejects the line.
      var marker: Char? = null
      var markerCount = 1
      var leadingSpaces = 0
      for (index in start until line.length) {
        val char = line[index]
        if (marker == null) {
          if (char == '*' || char == '-' || char == '_') {
            marker = char
          } else if (char == ' ' && leadingSpaces < 3) {
            leadingSpaces++
          } else {
            return false
          }
        } else if (char == marker) {
          markerCount++
        } else if (char != ' ' && char != '\t') {
          return false
        }
      }
      // markerCount starts at 1 because the first marker sets marker without being counted; a line
      // with no marker keeps 1 and fails.
      return markerCount >= 3
    }

    /**
     * Reports a failed VM task through [reporter] (vmId null for none); a report that throws is logged and
     * swallowed (the upgrade check's collector and the restore preparation report through it).
     */
    @JvmStatic
    fun reportDiagnostics(reporter: Diagnostics, vmId: Int?, operation: VmTask?, failed: Failed, error: Throwable?, context: VmDiagnosticsContext?) {
      try {
        // A null context is replaced with VmDiagnosticsContext(0) before reporting.
        reporter.reportFailure(vmId, operation, failed, error, context ?: VmDiagnosticsContext(0))
      } catch (e: Throwable) {
        VMOSLogger.wt("VmDiagnostics", "diagnostics report failed op=%s vmId=%s", operation, vmId, e)
      }
    }

    /** [reportDiagnostics] without a context, as the restore preparation's failure reports it (SolvoZaCallback kind 4). */
    @JvmStatic
    fun reportFailure(reporter: Diagnostics, vmId: Int?, operation: VmTask?, failed: Failed, error: Throwable?) =
      reportDiagnostics(reporter, vmId, operation, failed, error, null)

    /** app.tracking.OperationFlows.track under the name the plugin install calls it by (PluginManager2, PluginInstallContinuation). */
    @JvmStatic
    fun createOperation(diagnostics: Diagnostics, operation: VmTask, vmId: Int?, toState: (Any?) -> Any?, block: Any) =
      app.tracking.OperationFlows.track(diagnostics, operation, vmId, toState, block)

    @JvmStatic
    fun <T> Diagnostics.reportedFlow(
      operation: VmTask,
      vmId: Int?,
      block: suspend () -> OperationResult,
      transform: (OperationResult) -> T,
    ): Flow<T> = flow { emit(transform(runReported(vmId, operation, block))) }

    @JvmStatic
    fun Diagnostics.reportFailure(
      vmId: Int?,
      operation: VmTask,
      failure: FailureInfo,
      error: Throwable?,
      context: VmDiagnosticsContext = VmDiagnosticsContext(),
    ) {
      try {
        // This uses the same swallow-and-log rule as reportDiagnostics, but takes a FailureInfo
        // directly and defaults the context to VmDiagnosticsContext().
        report(vmId, operation, failure, error, context)
      } catch (e: Throwable) {
        VMOSLogger.wt("VmDiagnostics", "diagnostics report failed op=%s vmId=%s", operation, vmId, e)
      }
    }

    /** [runReported] under the name its frame (background.StateContinuation) re-enters it by. */
    @JvmStatic
    suspend fun invokeWithDiagnostics(diagnostics: Diagnostics, vmId: Int?, operation: VmTask, block: suspend () -> OperationResult): OperationResult =
      diagnostics.runReported(vmId, operation, block)

    // Runs the block and reports failed results and thrown errors (except cancellation) to diagnostics.
    @JvmStatic
    suspend fun Diagnostics.runReported(vmId: Int?, operation: VmTask, block: suspend () -> OperationResult): OperationResult {
      val result = try {
        block()
      } catch (e: Throwable) {
        // Kotlin's coroutine CancellationException is this same java.util.concurrent type, so
        // coroutine cancellation is rethrown without being reported.
        if (e !is CancellationException) {
          reportFailure(vmId, operation, failureFrom(e), e)
        }
        throw e
      }
      // A Failed result is reported as a FailureInfo whose message is error.toString(), or null
      // when there is no error, and is then returned unchanged to the caller.
      if (result is Failed) {
        val error = result.error
        reportFailure(
          vmId,
          operation,
          FailureInfo(result.code, error?.toString(), result.details, result.category, result.extras),
          error,
        )
      }
      return result
    }
  }
}
