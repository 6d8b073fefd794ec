/*
 * Bundles five unrelated suspend tasks in one callable object: the constructor used fixes an
 * integer kind, and invoke dispatches on it to edit a comma-separated id list in preferences,
 * restore a VM from a file, keep publishing a value into a Compose state, animate a float
 * Animatable, or build an activation state from device checks. The fields label, target, flag and
 * arg mean different things per kind, so each branch casts them back to what its constructor
 * stored, and a receiver of the wrong type fails with ClassCastException.
 */
package app.cursor

import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import app.device.props.SystemProperties
import app.internal.ConfigStore
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.MutablePreferences
import app.vm.model.ActivationChecks
import app.vm.model.ActivationState
import app.vm.model.AdbPairingMode
import app.vm.model.VerifyResult
import app.vm2.ActivationRepo
import com.galtator.plus.core.vmsdk.internal.TransferProgressListener
import com.galtator.sdk.VMOS
import java.io.File
import java.util.Locale
import kotlinx.coroutines.delay

final class DeviceProbe private constructor(
    private var kind: Int,
    private var label: Int,
    private var target: Any?,
    private var flag: Boolean,
    private val arg: Any?,
) : suspend (Any?) -> Any? {

  // The release build's forms, as the Java callers build these tasks; the completion is not kept.
  constructor(key: Preferences.Key<String>, flag: Boolean, label: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(key, flag, label)

  constructor(flag: Boolean, block: MutableState<*>, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(flag, block)

  constructor(repo: ActivationRepo, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(repo)

  constructor(key: Preferences.Key<String>, flag: Boolean, label: Int) : this(0, label, null, flag, key)

  constructor(
      label: Int,
      file: File,
      flag: Boolean,
      progressSink: ConfigStore,
  ) : this(1, label, file, flag, progressSink)

  constructor(flag: Boolean, block: MutableState<*>) : this(2, 0, null, flag, block)

  constructor(
      animatable: Animatable<Float, *>,
      flag: Boolean,
      spec: AnimationSpec<Float>,
  ) : this(3, 0, animatable, flag, spec)

  constructor(repo: ActivationRepo) : this(4, 0, null, false, repo)

  override suspend operator fun invoke(receiver: Any?): Any? {
    // Any kind outside 0 to 3 falls to the activation probe; only the kind-4 constructor produces
    // one.
    return when (kind) {
      0 -> updateListSetting(receiver as MutablePreferences)
      1 -> restoreVm()
      2 -> pollWifiMode(receiver as MutableState<Any?>)
      3 -> animateTarget()
      else -> probeActivation()
    }
  }

  private suspend fun updateListSetting(store: MutablePreferences) {
    val key = arg2Key()
    val current = store.get(key) as String?
    val existing = linkedSetOf<Int>()
    // A missing value is read as empty text, which splits to one empty part that does not parse,
    // so the set starts empty; non-numeric parts are skipped the same way.
    for (part in (current ?: "").split(',')) {
      val id = part.toIntOrNull()
      if (id != null) {
        existing.add(id)
      }
    }
    // Non-positive ids and the label are dropped, so the label is present only when flag is true
    // and never twice. Example: stored "3,x,0,5,3" with label 5 gives {3,0,5}, then {3}; flag true
    // writes "3,5", flag false writes "3".
    val updated =
      existing
        .filter { id ->
          id > 0 && id != label
        }
        .toMutableSet()
    if (flag) {
      updated.add(label)
    }
    // An empty result removes the key instead of storing an empty string, so a later read sees
    // null.
    if (updated.isEmpty()) {
      store.remove(key)
    } else {
      store.set(key, updated.sorted().joinToString(","))
    }
    return Unit
  }

  private suspend fun restoreVm(): Any {
    return VMOS.get()
      .restoreVm(label, target as File, flag, TransferProgressListener(arg as ConfigStore, 1))
  }

  private suspend fun pollWifiMode(state: MutableState<Any?>): Any {
    val block = arg as MutableState<*>
    // The first value is published before the loop so the state is filled even when flag is false;
    // nothing in this class changes flag, so with flag true the loop runs until the coroutine is
    // cancelled, which delay observes once per second.
    state.setValue((block.getValue() as () -> Any?).invoke())
    while (flag) {
      state.setValue((block.getValue() as () -> Any?).invoke())
      delay(1000L)
    }
    return Unit
  }

  private suspend fun animateTarget(): Any {
    val animatable = target as Animatable<Float, *>
    val targetValue = if (flag) 1.0f else 0.8f
    // Mask 12 leaves the initial velocity and the end block at their defaults.
    animatable.animateTo(targetValue, arg as AnimationSpec<Float>)
    return Unit
  }

  private suspend fun probeActivation(): Any {
    val repo = arg as ActivationRepo
    val session = repo.shellSession
    val sdk = Build.VERSION.SDK_INT
    if (sdk < 30) {
      return ActivationState.DEFAULT
    }
    // Only API 34 and above read the system property; any value other than the four listed,
    // including an empty one, stays UNVERIFIED.
    val fastResult =
      if (sdk >= 34) {
        // "0"/"false" means the phantom process monitor is switched off.
        when (
          SystemProperties.get("persist.sys.fflag.override.settings_enable_monitor_phantom_procs")
            .trim()
            .lowercase(Locale.ROOT)) {
          "0", "false" -> VerifyResult.EFFECTIVE
          "1", "true" -> VerifyResult.INEFFECTIVE
          else -> VerifyResult.UNVERIFIED
        }
      } else {
        VerifyResult.UNVERIFIED
      }
    val shellReady = session.isShellReady()
    val verifyResult =
      if (fastResult == VerifyResult.EFFECTIVE || !shellReady) {
        VerifyResult.UNVERIFIED
      } else {
        session.verifyPhantomProcesses()
      }
    return finishProbe(repo, fastResult, verifyResult, shellReady)
  }

  private fun arg2Key(): Preferences.Key<String> = arg as Preferences.Key<String>

  private fun finishProbe(
    ctx: ActivationRepo,
    fastResult: VerifyResult,
    verifyResult: VerifyResult,
    shellReady: Boolean,
  ): Any {
    // EFFECTIVE from either source wins; below API 34 only the shell result counts; on 34 and
    // above INEFFECTIVE needs both sources to agree. Example: on API 34 with property "1" and a
    // ready shell returning INEFFECTIVE, the result is INEFFECTIVE; with no shell ready the same
    // property gives UNVERIFIED.
    val overall =
      if (fastResult == VerifyResult.EFFECTIVE || verifyResult == VerifyResult.EFFECTIVE) {
        VerifyResult.EFFECTIVE
      } else if (Build.VERSION.SDK_INT < 34) {
        verifyResult
      } else if (
        fastResult == VerifyResult.INEFFECTIVE && verifyResult == VerifyResult.INEFFECTIVE) {
        VerifyResult.INEFFECTIVE
      } else {
        VerifyResult.UNVERIFIED
      }
    val cm = ctx.context.getSystemService(ConnectivityManager::class.java)
    // True only when a ConnectivityManager exists and the active network reports transport type 1;
    // a null active network or null capabilities yields false.
    val networkConnected =
      cm != null &&
        cm.getNetworkCapabilities(cm.getActiveNetwork())?.hasTransport(1) == true
    // Any exception while reading the global setting becomes false through getOrDefault below.
    val isDevEnabled = runCatching {
      Settings.Global.getInt(ctx.context.getContentResolver(), "development_settings_enabled", 0) == 1
    }
    val isWifiDebugEnabled = runCatching {
      Settings.Global.getInt(ctx.context.getContentResolver(), "adb_wifi_enabled", 0) == 1
    }
    val checks =
      ActivationChecks(
        networkConnected = networkConnected,
        developerOptionsEnabled = isDevEnabled.getOrDefault(false),
        wirelessDebuggingEnabled = isWifiDebugEnabled.getOrDefault(false),
        monitorPhantomProcessVerified = fastResult == VerifyResult.EFFECTIVE,
        appPhantomProcessVerified = verifyResult == VerifyResult.EFFECTIVE,
      )
    val firstAdbPairingMode = AdbPairingMode.PAIRING_CODE
    val second = AdbPairingMode.DEVELOPER_OPTION
    // The guide counts as completed whenever the shell is ready. On API 34 and above the
    // developer-option mode is preselected and listed first, before pairing code; below that only
    // pairing code is offered.
    return ActivationState(
      required = true,
      verifyResult = overall,
      selectedPairingMode = if (Build.VERSION.SDK_INT >= 34) second else firstAdbPairingMode,
      supportedPairingModes =
        if (Build.VERSION.SDK_INT >= 34) {
          listOf(second, firstAdbPairingMode)
        } else {
          listOf(firstAdbPairingMode)
        },
      checks = checks,
      activationGuideCompleted = shellReady,
    )
  }
}
