package app.jaltalor

/** The ROM update sheet's requests (ActionCallback kinds 18 to 22): close it, check, download, install. */
object JaltaLorEvent {
    override fun toString(): String = "JaltaLorEvent"
}

object CheckEvent {
    override fun toString(): String = "CheckEvent"
}

object DownloadEvent {
    override fun toString(): String = "DownloadEvent"
}

object InstallEvent {
    override fun toString(): String = "InstallEvent"
}
