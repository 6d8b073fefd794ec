package app.vm.model

/** The sensors whose readings a VM's override can replace, in the order the UI names them. */
enum class SensorType(
    /** The unit a reading is shown in (the step counter's is a localized string, so it has none here). */
    @JvmField val unit: String,
) {
    LIGHT("lx"),
    PROXIMITY("cm"),
    PRESSURE("hPa"),
    TEMPERATURE("°C"),
    HUMIDITY("%"),
    STEP_COUNTER(""),
}
