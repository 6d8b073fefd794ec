package com.galtator.plus.core.vmsdk.internal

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
