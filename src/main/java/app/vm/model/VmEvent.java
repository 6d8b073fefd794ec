/*
 * Common contract for events tied to one VM by its id.
 */
package app.vm.model;

public interface VmEvent {
    int getVmId();
}
