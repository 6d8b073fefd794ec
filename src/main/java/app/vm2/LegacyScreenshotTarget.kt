package app.vm2

import app.vm.model.SavedScreenshot
import capture.ScreenshotFile
import java.io.FileOutputStream
import java.io.OutputStream

/**
 * A screenshot's target before API 29 (no MediaStore pending entries): [target], the new file in the
 * app's pictures that ScreenshotStorage.createScreenshotFile reserved. It answers the calls the
 * MediaStore target (ScreenshotStore) answers: publish does nothing (the file is already where it is
 * shared from), delete removes the file.
 */
class LegacyScreenshotTarget(private val target: ScreenshotFile) : ScreenshotOutput {
    override fun open(): OutputStream = FileOutputStream(target.file)

    override fun publish() = Unit

    override fun delete() {
        check(!target.file.exists() || target.file.delete()) { "Screenshot cleanup failed" }
    }

    override fun getState(): SavedScreenshot = SavedScreenshot(target.uri.toString(), target.file.absolutePath)
}
