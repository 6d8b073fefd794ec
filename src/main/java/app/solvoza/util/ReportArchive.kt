@file:JvmName("VmUtils")
@file:JvmMultifileClass

package app.solvoza.util

import app.feedback.ReportAttachment
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Writes the user report bundle [archive]: the user's text as report.txt, the device and app
 * summary as device.txt, and each compressed image under images/ with its own file name. An
 * existing file is replaced.
 */
fun writeReportArchive(archive: File, details: String, deviceInfo: String, images: List<ReportAttachment>) {
    ZipOutputStream(archive.outputStream().buffered()).use { zip ->
        zip.putNextEntry(ZipEntry("report.txt"))
        zip.write(details.toByteArray(Charsets.UTF_8))
        zip.closeEntry()
        zip.putNextEntry(ZipEntry("device.txt"))
        zip.write(deviceInfo.toByteArray(Charsets.UTF_8))
        zip.closeEntry()
        for (image in images) {
            zip.putNextEntry(ZipEntry("images/" + image.file.name))
            image.file.inputStream().use { it.copyTo(zip) }
            zip.closeEntry()
        }
    }
}
