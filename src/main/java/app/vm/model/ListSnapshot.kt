package app.vm.model

/** The VM a plugin-list change belongs to, as FlowAction kind 5 takes it (VmChangeFlow hands a VmInstance). */
typealias ListSnapshot = VmInstance
