package app.feedback;

/** Injector of ReportActivity, served by the activity component. */
public interface ReportActivityEntryPoint {
}
