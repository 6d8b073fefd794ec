package app.vm2

import com.galtator.plus.core.vmsdk.internal.GuestIconLoader
import kotlin.coroutines.CoroutineContext

/** The VM SDK as a guest app's icon read reaches it (VmActionRunner kind 22). */
class VmSdkBridge(@JvmField val sdk: SdkIconSource)

/** The SDK's guest icon loader and the context its reads run in. */
class SdkIconSource internal constructor(internal val loader: GuestIconLoader, val context: CoroutineContext)
