package app.util

/** A value held within a range (app.textfield.ComposeLambda kind 6's progress). */
object Clamp {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
