package app.vm2

import android.app.Application
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.cursor.PreferencesMigrator
import app.sync.DataStoreHolder
import app.vm.model.FailureReason
import com.galtator.privshell.ShellError
import com.galtator.privshell.ShellException
import java.io.File
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standins.AdbDaemon

/**
 * Activation against the adb daemon stand-in, the rules and error paths under the screen's job
 * (ActivationJobTest): the repository's scan finds the pairing port by mDNS; a wrong code, another device's
 * key and a closed pairing port give the code's errors.
 */
@RunWith(RobolectricTestRunner::class)
class ActivationShellTest {
    private val daemon = AdbDaemon()
    private val context: Application = RuntimeEnvironment.getApplication()
    private val pool = Executors.newCachedThreadPool()
    private val shellDispatcher = pool.asCoroutineDispatcher()
    private val session = PrivShellSession(context, shellDispatcher)
    private val repo = ActivationRepo(
        context,
        PreferencesMigrator(DataStoreHolder(PreferenceDataStoreFactory.create(scope = CoroutineScope(shellDispatcher + SupervisorJob())) { File(context.filesDir, "activation.preferences_pb") })),
        shellDispatcher,
        vm.ActivationCache(),
        session,
    )

    @After
    fun stop() {
        daemon.close()
        pool.shutdownNow()
    }

    @Test
    fun findsThePairingPortByMdns() = runBlocking {
        assertEquals(daemon.pairingPort(), repo.findPairingPort())
    }

    @Test
    fun wrongCodeIsRejected() = runBlocking {
        val wrong = ((daemon.pairingCode().toInt() + 1) % 1_000_000).toString().padStart(6, '0')
        assertEquals(FailedResult(FailureReason.CODE_REJECTED), repo.pairer.pair(daemon.pairingPort(), wrong))
    }

    @Test
    fun anotherDeviceKeyIsAPeerMismatch() = runBlocking {
        repo.pairer.pair(daemon.pairingPort(), daemon.pairingCode())
        AdbDaemon().use {
            val error = assertThrows(ShellException::class.java) { session.getShell().exec("id") }
            assertEquals(ShellError.PEER_MISMATCH, error.reason())
        }
    }

    @Test
    fun closedPairingPortIsNotFound() = runBlocking {
        val port = daemon.pairingPort()
        daemon.closePairing()
        assertEquals(FailedResult(FailureReason.PORT_NOT_FOUND), repo.pairer.pair(port, daemon.pairingCode()))
    }
}
