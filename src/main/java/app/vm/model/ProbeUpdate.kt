package app.vm.model

/** The activation probe's steps as the activation repository names them: the same type as [OpResult]. */
typealias ProbeUpdate = OpResult
