package app.solvoza

import android.widget.Toast
import com.galtator.plus.feature.solvoza.SolvoZaActivity

// The names startSolvoZa reads the display screen by: the activity launches its VM's display.

/** What starts a VM's display: the display activity. */
typealias SolvoZaLauncher = SolvoZaActivity

/** One start of [vmId]'s display, for the launch [launchToken] of [launcher]. */
class VmStartStep(val vmId: Int, val launchToken: Long, val launcher: SolvoZaLauncher)

/** The screen is closing or gone; a start failure is no longer shown. */
val SolvoZaLauncher.released: Boolean get() = isClosing() || isFinishing || isDestroyed

/** True when [step] is still this screen's launch of [vmId], so the display may start. */
fun SolvoZaLauncher.prepareStart(vmId: Int, step: VmStartStep): Boolean =
    !released && this.vmId == vmId && launchToken == step.launchToken

/** Starts the display of the step's VM: the surface job binds it to the screen. */
fun SolvoZaLauncher.finishStart(@Suppress("UNUSED_PARAMETER") vmId: Int, @Suppress("UNUSED_PARAMETER") step: VmStartStep) {
    startSurfaceJob()
}

fun SolvoZaLauncher.showMessage(messageRes: Int) {
    Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
}
