package app.vm.model

/** The sensors whose readings a VM's override can replace, in the order the UI names them. */
enum class SensorType(
    /** The unit a reading is shown in (the step counter's is a localized string, so it has none here). */
    @JvmField val unit: String,
    /** The values the override's slider offers; an unset override starts off at its middle (CacheFlow). */
    @JvmField val range: ClosedFloatingPointRange<Float>,
) {
    LIGHT("lx", 0f..10000f),
    PROXIMITY("cm", 0f..5f),
    PRESSURE("hPa", 300f..1100f),
    TEMPERATURE("°C", -20f..60f),
    HUMIDITY("%", 0f..100f),
    STEP_COUNTER("", 0f..10000f),
}
