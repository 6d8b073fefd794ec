package app.vmcreate;

/** An event of the VM creation screen, handed to its view model. */
public interface Action extends VmCreateEvent {
}
