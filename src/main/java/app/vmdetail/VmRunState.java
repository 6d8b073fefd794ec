/*
 * Two run states; DetailActions switches on their ordinals, so their order matters.
 */
package app.vmdetail;

public enum VmRunState {
    RUNNING,
    STOPPED;

    VmRunState() {
    }

}
