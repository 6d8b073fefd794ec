package app.vm2

/** A state of the VM list's read: [InstancesValue] when it holds the instances. */
interface InstanceState
