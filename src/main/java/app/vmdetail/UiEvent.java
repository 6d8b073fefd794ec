package app.vmdetail;

/** An event of the VM detail screen, handed to VmDetailViewModel. */
public interface UiEvent {
}
