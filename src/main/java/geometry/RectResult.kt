package geometry

/** A rectangle by its edges, as the app's drawing code reads it (app.solvoza.util.VmUtils.rectOf builds one). */
class RectResult(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
)
