package app.screen

/** The about section's requests (ActionCallback kinds 3 to 5): open about, the licences, the privacy policy. */
object AboutEvent {
    override fun toString(): String = "AboutEvent"
}

object LicenseEvent {
    override fun toString(): String = "LicenseEvent"
}

object PrivacyEvent {
    override fun toString(): String = "PrivacyEvent"
}
