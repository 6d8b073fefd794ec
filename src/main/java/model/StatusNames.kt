package model

// The task and status names of app.vm2.FileHelpers' phase helpers, on the app's model classes: a
// status is the ErrorInfo a running progress shows (a keyed code with its arguments, a raw text, a
// failure), its code the VmStatusCode.

/** A status text: the app's ErrorInfo. */
typealias VmStatus = app.vm.model.ErrorInfo

/** A status given by a code and its arguments (details): KeyedResource. */
typealias VmStatusCoded = app.vm.model.KeyedResource

/** A status with no code yet: a raw text (RawValue). */
typealias VmStatusIdle = app.vm.model.RawValue

/** A status still waiting on its cause: Failure. */
typealias VmStatusPending = app.vm.model.Failure

/** The status codes: VmStatusCode. */
typealias StatusCode = app.vm.model.VmStatusCode

/** A task's shown progress: RunningProgress (its status is the stage). */
typealias VmTask = app.vm.model.RunningProgress

/** A VM as the backup screen lists it: VmInstance. */
typealias VmInfo = app.vm.model.VmInstance

/** The side of a file transfer: the files screen's panes (HOST, VM). */
typealias TransferSide = app.vm.model.FileItem

/** The phase of a VM's long task. */
enum class TaskPhase { DOWNLOAD, INSTALL, BOOT }
