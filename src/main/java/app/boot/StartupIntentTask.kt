/*
 * Runs one of two flows, chosen by constructor: a Check flow that re-reads the instance before
 * recording the check's request through handleResult, or a startup flow that starts a new request,
 * retains an Enter against an existing one, or ignores a duplicate. Before acting, each stage
 * re-reads the instance and checks for cancellation, a changed host request token, a changed uuid
 * and deletion. The flows share host state: requestToken, intentStateHolder, requestsByKey and
 * retainedEnter. Failures are swallowed and, while the token is current, published as navigation
 * state.
 */
package app.boot

import app.vm.model.StateMarker
import app.vm.model.VmInstance
import app.vm.model.VmState
import com.galtator.logger.VMOSLogger
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first

/**
 * Only one set of fields is used: check for the Check flow, or action and startupSet for the
 * startup flow.
 */
internal class StartupIntentTask private constructor(
    private val host: StartupViewModel,
    private val token: Long,
    private val check: Check? = null,
    private val vmId: Int = 0,
    private val identity: String? = null,
    private val action: EnterMode? = null,
    private val startupSet: Set<StartupVmIdentity>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()
    constructor(check: Check, host: StartupViewModel, token: Long, completion: kotlin.coroutines.Continuation<*>?) :
        this(check, host, token)
    constructor(host: StartupViewModel, vmId: Int, token: Long, identity: String?, action: EnterMode,
        startupSet: Set<StartupVmIdentity>, completion: kotlin.coroutines.Continuation<*>?) :
        this(host, vmId, token, identity, action, startupSet)
    constructor(check: Check, host: StartupViewModel, token: Long) : this(host, token, check)

    constructor(
        host: StartupViewModel,
        vmId: Int,
        token: Long,
        identity: String?,
        action: EnterMode,
        startupSet: Set<StartupVmIdentity>,
    ) : this(
        host = host,
        token = token,
        check = null,
        vmId = vmId,
        identity = identity,
        action = action,
        startupSet = startupSet,
    )

    suspend operator fun invoke() {
        // A non-null check always selects the Check flow, even if startup fields were also set.
        if (check != null) runCheck(check) else runStartup()
    }

    /**
     * Only the first emission is used; a null instance becomes an exception that the caller's
     * generic handler catches.
     */
    private suspend fun observeInstance(vmId: Int, missing: String): VmInstance =
        host.repository.observeInstance(vmId).first() ?: throw IllegalArgumentException(missing)

    /**
     * A stale token or a deleting instance gives false and a silent stop, while a uuid change
     * throws so the failure path runs.
     */
    private suspend fun isCurrent(key: StartupVmIdentity, instance: VmInstance): Boolean {
        coroutineContext.ensureActive()
        if (token != host.requestToken) return false
        if (instance.uuid != key.uuid) throw IllegalArgumentException("实例身份已改变")
        return !StartupViewModel.rejectIfDeleting(host, instance)
    }

    /**
     * The request is saved under its own token with StateMarker before the saved result is passed
     * to handleResult.
     */
    private fun finish(request: StartupRequest) {
        StartupViewModel.handleResult(
            host,
            request,
            StateMarker,
            host.intentStateHolder.save(request.token, StateMarker),
        )
    }

    private suspend fun runCheck(check: Check) {
        val request = check.request
        try {
            // When no key can be derived, the flow skips every instance read and finishes after
            // the token check.
            val key = StartupViewModel.keyOf(request.intent)
            // An enter request for an already running instance is re-checked once more below.
            val runningEnter = key?.let { identity ->
                val before = observeInstance(identity.vmId, "实例不存在")
                // This return leaves runCheck itself, because the lambda passed to let is inlined.
                if (!isCurrent(identity, before)) return
                // runningEnter is true only for an EnterVm whose instance was RUNNING at the first
                // read.
                request.intent is EnterVm && before.status == VmState.RUNNING
            } == true
            coroutineContext.ensureActive()
            if (token != host.requestToken) return
            if (key == null) return finish(request)
            val after = observeInstance(key.vmId, "实例不存在")
            if (!isCurrent(key, after)) return
            // Example: first read RUNNING and second read STOPPED gives runningEnter true and a
            // non-running status, so the flow falls through to a third read instead of finishing.
            if (!runningEnter || after.status == VmState.RUNNING) return finish(request)
            coroutineContext.ensureActive()
            if (token != host.requestToken) return
            val admission = observeInstance(key.vmId, "实例不存在")
            if (!isCurrent(key, admission)) return
            // After the third read, the request finishes whatever the status is, provided it is
            // still current.
            finish(request)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            if (token == host.requestToken) {
                val holder = host.intentStateHolder
                val requestToken = request.token
                // Mark the active check as failed only if it still belongs to this request.
                synchronized(holder) {
                    // Any state other than Checking is left as it is.
                    val active = holder.state as? Checking
                    if (active != null) {
                        val activeRequest = active.request
                        if (activeRequest.token == requestToken) {
                            holder.state = Failed(activeRequest, PreflightState.CHECK_FAILED)
                        }
                    }
                }
                host.setFailure(request, null)
                // The holder's state is published with its value after the failed marking.
                host.stateFlow.value = StartupNavigationState(host.intentStateHolder.state, null, null, 62)
            }
        }
    }

    private suspend fun runStartup() {
        // Both fields are null only in the Check flow, so this path then does nothing.
        val requestAction = action ?: return
        val requestStartupIds = startupSet ?: return
        try {
            val instance = observeInstance(vmId, "Target instance is missing")
            coroutineContext.ensureActive()
            // A stale token, a changed uuid or a deleting instance stops the startup without any
            // error state.
            if (host.requestToken != token ||
                (identity != null && identity != instance.uuid) ||
                StartupViewModel.rejectIfDeleting(host, instance)
            ) {
                return
            }
            val key = StartupVmIdentity(vmId, instance.uuid)
            // Start and Restart are ignored for keys already in startupSet, but Enter continues.
            if (requestAction != EnterMode.Enter && key in requestStartupIds) return
            val admission = host.requestsByKey[key]
            if (admission == null) {
                // If no request exists yet for this key, a new one is started with the uuid just
                // read.
                host.startRequest(vmId, requestAction, instance.uuid)
                return
            }
            // A failed cast throws, and the generic handler below catches it.
            val request = (admission as RequestHolder).request
            val requestToken = request.token
            if (requestAction == EnterMode.Enter) {
                val replace = !StartupViewModel.isActiveRequest(host, request)
                // When the existing request is no longer active, the host is reset before the
                // Enter is retained.
                if (replace) host.reset()
                host.retainedEnter = PendingEnter(requestToken, key)
                VMOSLogger.dt("StartupIntent", "startup enter retained vmId=%s token=%s", vmId, requestToken)
            } else VMOSLogger.dt("StartupIntent", "startup duplicate operation ignored vmId=%s action=%s token=%s", vmId, requestAction, requestToken)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            VMOSLogger.wt("StartupIntent", "startup active identity check failed vmId=%s error=%s", vmId, error.toString())
            // Only the current token's task clears the navigation state.
            if (host.requestToken == token) host.stateFlow.value = StartupNavigationState(null, null, null, 63)
        }
    }
}
