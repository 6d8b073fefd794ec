package vmcreate

/** The create screen's state under the name VmTaskCoroutine kind 20 reads it by. */
typealias VmCreateUiState = app.vmcreate.CreateForm
