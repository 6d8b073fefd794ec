package app.telridor;

/** Activity-component part that injects TelriDorSheetActivity. */
public interface VmTaskListener extends TelriDorSheetEntryPoint {
}
