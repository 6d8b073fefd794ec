package app.vm.overlay

/** Where a VM's runtime tracking stands: not started yet, tracking a running VM, or stopped. */
enum class TrackerPhase { IDLE, RUNNING, STOPPED }
