package app.device.ui

/** A row's switch extra: whether it is on. */
class SwitchExtra(@JvmField val checked: Boolean)

/** The copy action's icon of a device info row. */
object CopyIcon
