package h7;

/** The release build's name of an entry a VM row hands on with the VM's id (k8.r_2, SwitchTask kind 9, its one user). */
public final class e_2 {
}
