package app.vmlist2

import android.view.Surface
import com.galtator.plus.core.vmsdk.internal.DeviceInfoSelection
import app.vm.model.VmInstance
import app.vm.model.VmState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

// Starts preview rendering into the surface, but only while the preview instance
// is still the same one and still running.

class PreviewRenderJob(
    private val renderer: DisplayHost,
    private val previewState: VmInstance,
    private val surface: Surface,
    private val width: Int,
    private val height: Int,
) {

    /** The release build's form, as SwitchLambda builds it; the completion is not kept. */
    constructor(renderer: DisplayHost, previewState: VmInstance, surface: Surface, width: Int, height: Int, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) :
        this(renderer, previewState, surface, width, height)
    /**
     * Each check below throws IllegalStateException, so rendering never starts unless every one
     * passes.
     */
    suspend fun run() {
        val id = previewState.id
        val instance = renderer.environment.waitForEngine(id)
            ?: throw IllegalStateException("预览实例不存在")
        // The engine is looked up by id only. The uuid match rejects a different instance that
        // holds the same id, and it must also be running.
        if (instance.uuid != previewState.uuid || instance.status != VmState.RUNNING) {
            throw IllegalStateException("预览实例身份或状态变化")
        }
        // Only the first value the status flow emits is checked.
        val status = renderer.environment.observeVmStatus(id).first()
        if (status != VmState.RUNNING) {
            throw IllegalStateException("预览实例身份或状态变化")
        }
        if (!surface.isValid) {
            throw IllegalStateException("预览Surface已失效")
        }
        // run() suspends here until the render block returns.
        withContext(
            renderer.engine.scope,
            DeviceInfoSelection(width, height, 0, renderer.engine, id, surface, 2, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
