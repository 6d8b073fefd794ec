package report

/** The feedback screen's view model, under the name its report-storage cleanup (VmTaskCoroutine kind 18) gives it. */
typealias UserReportViewModel = app.feedback.ReportViewModel
