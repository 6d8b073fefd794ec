package app.core

/**
 * A merged task chosen by [kind], made with its [owner]: SurfaceEvent kind 10 hands a kind 18, made with itself, to
 * app.ui.util.a_2.K. What kind 18 makes is not shown by the release build (nothing reads it); it makes nothing.
 */
class InstallPickerHostTask(@JvmField val kind: Int, @JvmField val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = Unit
}
