package com.galtator.plus.core.vmsdk.internal

import androidx.compose.runtime.IntState
import androidx.compose.foundation.ScrollState
import app.vm.model.ErrorInfo
import app.vm.model.Failed
import app.vm.model.VmCapabilityRuntime
import app.vm.model.VmErrorKind
import com.galtator.sdk.VMOSEngineClient
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.io.OutputStream

/*
 * The forms in which this package's Kotlin files call its Java classes: named arguments, and
 * the guest shell and file calls of the ADB setup (VmSystemUiController).
 */

/** The settings runner of VmSystemUiController: the execution scope paired with the host bridge. */
typealias SynoTixRunner = ScopedTaskPair

fun VmSdkCommandRunner.exec2(engine: VMOSEngineClient, cmd: String): String = exec2(engine, cmd)

/** Runs [cmd] in the guest; [inputStream], when given, is its standard input. */
fun VmSdkCommandRunner.dispatchCommand(engine: VMOSEngineClient, cmd: String, inputStream: InputStream?): String {
    if (inputStream == null) return exec2(engine, cmd)
    val input = inputStream.use { it.readBytes() }.toString(Charsets.UTF_8)
    return exec2(engine, "printf '%s' ${shellQuote(input)} | $cmd")
}

/** The guest file [short] read through the shell. */
fun VmSdkCommandRunner.openReadSdk(engine: VMOSEngineClient, short: String): InputStream =
    ByteArrayInputStream(exec2(engine, "cat ${shellQuote(short)}").toByteArray(Charsets.UTF_8))

/** A stream whose bytes replace the guest file [short] when it is closed. */
fun VmSdkCommandRunner.awaitRomWrite(vm: VMOSEngineClient, short: String): OutputStream {
    val runner = this
    return object : ByteArrayOutputStream() {
        private var written = false

        override fun close() {
            if (written) return
            written = true
            runner.dispatchCommand(vm, "cat > ${shellQuote(short)}", ByteArrayInputStream(toByteArray()))
        }
    }
}

private fun shellQuote(value: String): String = "'" + value.replace("'", "'\\''") + "'"

private typealias HostLanNetworkClass = HostLanNetwork

fun HostLanNetwork(
    isActive: Boolean,
    isWifi: Boolean,
    isEthernet: Boolean,
    isVpn: Boolean,
    isCellular: Boolean,
    interfaceName: String?,
    hostAddresses: List<String>,
): HostLanNetwork = HostLanNetworkClass(isActive, isWifi, isEthernet, isVpn, isCellular, interfaceName, ArrayList(hostAddresses))

/** The named form HostBridge builds VmCapabilityRuntime in (HostBridge imports the Java class). */
fun VmCapabilityRuntime(restartFields: Set<*>, adbAddress: String?): VmCapabilityRuntime =
    VmCapabilityRuntime(adbAddress, restartFields)

/**
 * The named form of a failure event (RomInstallJob): the failed [stage] as its message, the
 * detail, whether it may be retried and the kind of error behind it.
 */
fun Failed(stage: ErrorInfo, detail: String?, recoverable: Boolean, causeKind: VmErrorKind? = null): Failed =
    Failed(stage, detail, recoverable, null, causeKind)

/** A guarded task run as the suspend block it stands for (BootSnapshotContinuation kind 1). */
internal suspend operator fun app.sync.SuspendTask.invoke(): Any? = run()

/** The scroll position of a segmented tab row, and its end, as snapshot-read states. */
val ScrollState.offset: IntState
    get() = ScrollPosition(this, false)

val ScrollState.maxOffset: IntState
    get() = ScrollPosition(this, true)

private class ScrollPosition(private val state: ScrollState, private val max: Boolean) : IntState {
    override val intValue: Int
        get() = if (max) state.maxValue else state.value
}
