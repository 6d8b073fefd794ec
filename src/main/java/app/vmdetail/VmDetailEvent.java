package app.vmdetail;

/** An event of a VM detail task; VmDetailFinished, VmDetailFailed and VmDetailCancelled end it. */
public interface VmDetailEvent {
}
