package app.vm.model

/** A successful operation as the repositories name it: the same type as [OperationSuccess]. */
typealias BootSuccess = OperationSuccess
