package app.boot

import app.vm2.VmRepository

/**
 * A VM's boot after its plugins changed, as VmTaskCoroutine2's last kind follows it
 * (BootResultCollector logs a failed one): [repository] boots the VM and gives its states.
 */
class BootStatusSource(@JvmField val repository: VmRepository)
