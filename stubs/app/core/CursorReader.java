// Stand-in for the type app.imageload.RequestContinuation keeps its decoder under (a field only; nothing
// builds one). app.core.SwitchTask kind 3 (the process-start flow's close: the lifecycle drops its observer) named the
// process Lifecycle by this name too; it now takes the Lifecycle itself.
package app.core;

public abstract class CursorReader {
}
