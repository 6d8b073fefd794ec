package coroutines

import app.vm.model.ErrorInfo
import app.vmcreate.CreateForm
import app.vmcreate.copy as copyForm

/**
 * The create form with a catalog failure (kind 6 of [VmVisualPropertySuspendArguments]): [error] is
 * the catalog error and [downloadedBytes] the form's one Long, its plugin catalog revision.
 */
internal fun CreateForm.copy(error: ErrorInfo?, downloadedBytes: Long): CreateForm =
    copyForm(catalogError = error, pluginCatalogRevision = downloadedBytes)
