package app.solvoza

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import app.floatwindow.VmFloatController
import app.solvoza.util.startSolvoZa
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A VM action as a suspend lambda that the release build merged from several; [kind] picks the
 * action. Kind 2: the float window shows another VM (the controller, its id, uuid and name).
 * Kind 3: the float's "open" action opens the VM's display screen (the float service, the VM's
 * id and uuid). The other kinds (4 the SDK handle's install, 11 and 12 the VM list's actions, 18
 * the plugin install, 20 the repository's step, and the config repository's save, which names no
 * kind) belong to the parts that start them.
 */
class VmActionCoroutine private constructor(
    @JvmField val first: Any?,
    @JvmField val number: Int,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    /** The forms with an owner, a VM id and two values (kinds 2, 3 and 12). */
    constructor(owner: Any?, vmId: Int, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(owner, vmId, second, third, kind)

    /** The forms with an owner, a number and one value (kinds 11, 18 and 20). */
    constructor(owner: Any?, number: Int, second: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(owner, number, second, null as Any?, kind)

    /** The SDK handle's form (kind 4): the VM id first, then its two values. */
    constructor(vmId: Int, second: Any?, third: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(null, vmId, second, third, kind)

    /** The config repository's form: the VM id, the current and the new capabilities, the engine. */
    constructor(vmId: Int, current: Any?, capabilities: Any?, engine: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(engine, vmId, current, capabilities, CONFIG_SAVE)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> (first as VmFloatController).startVm(number, second as String?, third as String?)
        3 -> {
            // The display is opened from the float's service, outside any activity's task.
            val launcher = object : ContextWrapper(first as Context) {
                override fun startActivity(intent: Intent) {
                    super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            startSolvoZa(launcher, number, second as String?, null, null)
        }
        else -> throw UnsupportedOperationException("VmActionCoroutine kind $kind")
    }

    companion object {
        /** The config repository's form. */
        const val CONFIG_SAVE = -1
    }
}
