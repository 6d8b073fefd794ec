package app.telridor;

/** Injector of TelriDorSheetActivity, served by the activity component. */
public interface TelriDorSheetEntryPoint {
}
