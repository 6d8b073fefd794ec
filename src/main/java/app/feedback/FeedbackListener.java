package app.feedback;

/** Activity-component part that injects ReportActivity. */
public interface FeedbackListener extends ReportActivityEntryPoint {
}
