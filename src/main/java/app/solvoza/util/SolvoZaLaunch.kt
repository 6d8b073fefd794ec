@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.galtator.plus.feature.solvoza.SolvoZaActivity

/**
 * Opens the running-VM display for [vmId]. The display reads the extras back: `vm_id` (a value of 0 or
 * below ends it), `vm_expected_uuid` (the identity it must find), and the two PendingIntents it keeps
 * for a start that goes to background: [recovery] (`vm_background_recovery`) brings the user back to
 * resume it, [retry] (`vm_retry_entry`) starts it again.
 */
fun startSolvoZa(context: Context, vmId: Int, uuid: String?, recovery: PendingIntent?, retry: PendingIntent?) {
    val intent = Intent(context, SolvoZaActivity::class.java)
        .putExtra("vm_id", vmId)
        .putExtra("vm_expected_uuid", uuid)
        .putExtra("vm_background_recovery", recovery)
        .putExtra("vm_retry_entry", retry)
    context.startActivity(intent)
}
