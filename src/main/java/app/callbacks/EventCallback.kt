package app.callbacks

import androidx.core.app.NotificationManagerCompat
import background.ServiceDependencies

/**
 * A merged callback chosen by [kind]. Kind 26, made with the start's [ServiceDependencies], tells whether the app
 * may post notifications (app.sync.SuspendTask kind 1 hands it to the background event properties).
 */
class EventCallback(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Boolean {
    override fun invoke(): Boolean = NotificationManagerCompat.from((target as ServiceDependencies).context).areNotificationsEnabled()
}
