package app.vm.model

/** The sensors whose readings a VM's override can replace, in the order the UI names them. */
enum class SensorType {
    LIGHT,
    PROXIMITY,
    PRESSURE,
    TEMPERATURE,
    HUMIDITY,
    STEP_COUNTER,
}
