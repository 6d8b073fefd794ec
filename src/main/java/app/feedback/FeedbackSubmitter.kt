/*
 * Sends a user's feedback to Sentry with a zipped report bundle and two diagnostic logs attached.
 * Under the report context's mutex it checks the preconditions, refreshes the optional failure
 * report, collects the logs and compresses the images into a temporary directory. It then writes
 * the bundle and captures the feedback. The result is whether Sentry returned a non-empty event
 * id. Failed preconditions throw instead of returning false.
 */
package app.feedback

import android.os.Build
import com.galtator.logger.VMOSLogger
import com.galtator.plus.core.model.VmFailureReport
import app.textfield.ReportContext
import app.diagnostics.FailureLogCollector
import app.solvoza.util.writeReportArchive
import xlog.logs.FailureLogRequest
import io.sentry.Attachment
import io.sentry.Hint
import io.sentry.Sentry
import io.sentry.protocol.Feedback
import io.sentry.protocol.SentryId
import kotlinx.coroutines.sync.withLock
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class FeedbackSubmitter {
    /**
     * The whole body runs under the mutex, so concurrent submits never share the fixed bundle path
     * or compressed directory.
     */
    suspend fun submit(
        reportContext: ReportContext,
        reference: String,
        initialReport: VmFailureReport?,
        attachments: List<ReportAttachment>,
        occurredAtMs: Long,
        details: String,
    ): Boolean = reportContext.mutex.withLock {
        val crashDiagnostics = reportContext.crashDiagnostics
        val appContext = reportContext.appContext
        reportContext.storage.ensureStorage()
        val disabled = reportContext.disabled
        val directory = reportContext.directory
        check(!disabled && Sentry.isEnabled()) { "Feedback is unavailable" }
        require(FeedbackUtils.isValidReference(reference)) { "Invalid feedback reference" }
        // mkdirs returns false when the directory already exists, so isDirectory accepts an
        // existing one.
        check(directory.mkdirs() || directory.isDirectory) { "Cannot create report directory" }

        // Temporary files, removed once the feedback has been handed over or has failed.
        val compressedDir = directory.resolve("compressed")
        val bundle = directory.resolve("vmos-report.zip")
        try {
            val failureReport = initialReport?.let(crashDiagnostics::refreshReport)
            val diagnosticLogs = FailureLogCollector(appContext).collectFailureLogs(
                FailureLogRequest(
                    failureReport?.vmId,
                    "user_report",
                    "user_report",
                    null,
                ),
            )
            // The filenames must form exactly this two-name set, so a missing, extra or duplicated
            // log fails.
            check(
                diagnosticLogs.size == 2 &&
                    diagnosticLogs.mapTo(mutableSetOf()) { it.filename } == setOf("vmos-xlog.zip", "vmos-log.txt.gz"),
            ) { "Feedback diagnostic logs are incomplete" }
            val imageAttachments = ImageCompressor().compressAttachments(attachments, compressedDir)
            // The xxx offset keeps the colon, so 0 ms in a UTC zone gives
            // 1970-01-01T00:00:00+00:00.
            val occurredAt = DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ssxxx")
                .format(Instant.ofEpochMilli(occurredAtMs).atZone(ZoneId.systemDefault()))
            // With no initial report, every stored diagnostic is described instead of one.
            val deviceInfo = "Feedback reference: $reference\n" +
                "Occurrence time: $occurredAt\n" +
                "App: 1.1.4 (11406)\n" +
                "SDK: 2.3.0-beta50\n" +
                "Android: ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})\n" +
                "Device: ${Build.MANUFACTURER} ${Build.MODEL}\n" +
                (failureReport?.describe() ?: crashDiagnostics.describeAll())
            writeReportArchive(bundle, details, deviceInfo, imageAttachments)

            val userReport = Feedback(FeedbackUtils.formatDescription(reference, details))
            // The report is refreshed again just before capture, so the associated event id comes
            // from the newest state.
            failureReport?.let(crashDiagnostics::refreshReport)?.associatedEventId?.let {
                userReport.setAssociatedEventId(SentryId(it))
            }
            // The bundle goes as bytes: Sentry reads a path attachment later, on its transport thread, after the
            // finally below has deleted the file.
            val hintAttachments = listOf(Attachment(bundle.readBytes(), bundle.name, "application/zip")) + diagnosticLogs
            // An empty id means Sentry did not capture the feedback, and submit returns false.
            val accepted = Sentry.captureFeedback(
                userReport,
                Hint().apply {
                    addAttachments(hintAttachments)
                    set("vmos.feedback_reference", reference)
                },
            ) != SentryId.EMPTY_ID
            VMOSLogger.it("UserReport", "feedback captured accepted=%s", accepted)
            accepted
        } finally {
            // This runs on success and on any exception; the bundle bytes were already read for
            // the attachment.
            bundle.delete()
            compressedDir.deleteRecursively()
        }
    }
}
