/*
 * Supplies a flow body for one picture. If id is 0 it forwards the repository's instance flow for
 * value through a wrapping collector; otherwise it re-emits the engine's state flow for value into
 * scope.
 */
package app.floatwindow

import app.cursor.SynoTixReader
import app.vm2.VmRepository
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FloatPictureLoader(
    private val id: Int,
    private val host: VmFloatController
) {
    suspend operator fun invoke(
        scope: FlowCollector<Any?>,
        value: Int
    ) {

        // Any non-zero id takes the engine branch, not only 1.
        if (id == 0) {

            // mode 0 → repository flow, forwarded through a mapping collector
            val repo = host.sdkClient.repository as VmRepository

            repo.getSdkInstance(value).collect(
                SynoTixReader(
                    scope,
                    value,
                    3
                )
            )

        } else {

            // mode != 0 → engine state flow
            val engine = host.sdkClient.engine as VmEngineFacade

            // emitAll collects the engine flow in this coroutine, so invoke suspends until that
            // flow completes.
            scope.emitAll(
                engine.observeState(value)
            )
        }
    }
}
