package sdk

/** The device's API level, as the suppression helper reads it. */
object AndroidSdkInt {
    @JvmStatic
    val value: Int? get() = android.os.Build.VERSION.SDK_INT
}
