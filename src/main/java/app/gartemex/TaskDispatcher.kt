package app.gartemex

import android.content.Context
import android.provider.MediaStore
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.notify.FileAddedNotifier
import app.permission2.PermissionStore
import app.vmdetail.DismissErrorEvent
import app.vmdetail.VmDetailViewModel

/**
 * The release build's merged no-argument actions under one name, made with a kind and what the action works on.
 * 13: the VM detail's message was shown (its view model's DismissErrorEvent); 24: opens the permission store's
 * preferences (PermissionStore's lazy prefs); 25: the card-size panel's haptic tick; 29: a saved screenshot was
 * added (the image collection's observers are told).
 */
class TaskDispatcher(@JvmField val kind: Int, @JvmField val target: Any?) : ya.a_2, FileAddedNotifier {

    override fun a(): Any? = run()

    override fun notifyAdded() {
        run()
    }

    /** The background form: the same action. */
    fun collectTasks() {
        run()
    }

    fun run(): Any? = when (kind) {
        13 -> (target as VmDetailViewModel).onEvent(DismissErrorEvent)
        24 -> (target as PermissionStore).context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        25 -> (target as HapticFeedback).performHapticFeedback(HapticFeedbackType.TextHandleMove)
        29 -> (target as Context).contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        else -> throw IllegalStateException("TaskDispatcher kind $kind")
    }

    companion object {
        /** The permission store's preferences file (a chosen name). */
        const val PREFERENCES = "permission_store"
    }
}
