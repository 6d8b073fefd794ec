package app.vmlist2;

/** Interface implemented by the application component for entry points that read it. */
public interface VmListSource {
}
