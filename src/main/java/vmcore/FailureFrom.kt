package vmcore

import app.vm.model.RawValue
import rom.FailureInfo

/**
 * The failure of an operation that threw (SettingsContent.runReported): the error's text as its message, no kind and no
 * detail of its own, so the reporter classifies it by the throwable it is handed with it.
 */
fun failureFrom(error: Throwable): FailureInfo = FailureInfo(RawValue(error.toString()), null, null, null, null)
