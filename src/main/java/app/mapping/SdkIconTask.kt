package app.mapping

import app.vm.model.VmAppIcon
import app.vm.model.VmAppMetadata
import app.vm2.SdkIconSource
import kotlinx.coroutines.CoroutineScope

/** Reads a guest app's icon through the SDK's loader (VmActionRunner kind 22, mode 9). */
class SdkIconTask(private val sdk: SdkIconSource, private val icon: VmAppIcon, private val completion: Any?, private val mode: Int) :
    suspend (CoroutineScope) -> VmAppMetadata? {
    override suspend fun invoke(scope: CoroutineScope): VmAppMetadata? = sdk.loader.loadIcon(icon)
}
