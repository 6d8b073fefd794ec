@file:JvmName("VmTextRes")

package app.ui3

import app.vm.model.Failure
import app.vm.model.PluginKind
import app.vm.model.SensorType

/** The string resource of a failure's kind (VmLabelsKt.failureNameRes). */
fun failureTextRes(failure: Failure): Int = VmLabelsKt.failureNameRes(failure.kind)

/** The string resource of a plugin kind's name (VmLabelsKt.pluginNameRes). */
fun pluginKindTextRes(kind: PluginKind): Int = VmLabelsKt.pluginNameRes(kind)

/** The string resource of a sensor type's name (VmLabelsKt.sensorNameRes). */
fun sensorTypeTextRes(type: SensorType): Int = VmLabelsKt.sensorNameRes(type)
