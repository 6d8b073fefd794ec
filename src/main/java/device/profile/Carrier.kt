package device.profile

/** A VM's mobile carrier: its name and its operator code (MCC+MNC). */
data class Carrier(@JvmField val name: String, @JvmField val code: String)
