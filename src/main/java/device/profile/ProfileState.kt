package device.profile

/** The model a profile starts from and is reset to. */
object ProfileState {
    @JvmField
    val INITIAL: DeviceInfoBase = BuiltinProfile
}
