package app.telsaro

/**
 * The file steps a system-image cache runs on the device: [probe] measures a file (the usable
 * space of a directory), [transfer] moves a finished file into place.
 */
internal interface DeviceInfoAction {
    fun probe(file: Any?): Any?

    fun transfer(source: Any?, destination: Any?)
}
