package app.permission2

/** The permissions screen's requests to open the host's settings of one permission (ActionCallback kinds 9 to 17). */
object NotificationEvent {
    override fun toString(): String = "NotificationEvent"
}

object StorageEvent {
    override fun toString(): String = "StorageEvent"
}

object CameraEvent {
    override fun toString(): String = "CameraEvent"
}

object MicEvent {
    override fun toString(): String = "MicEvent"
}

object LocationEvent {
    override fun toString(): String = "LocationEvent"
}

object ContactsEvent {
    override fun toString(): String = "ContactsEvent"
}

object PhoneEvent {
    override fun toString(): String = "PhoneEvent"
}

object AlarmEvent {
    override fun toString(): String = "AlarmEvent"
}

object BackgroundEvent {
    override fun toString(): String = "BackgroundEvent"
}
