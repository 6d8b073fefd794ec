/*
 * Turns image attachments into size-bounded JPEG or PNG files. compress encodes a bitmap as JPEG,
 * either at a fixed quality or at the best quality that fits a kilobyte budget.
 * compressAttachments checks each source image, decodes it downsampled, puts a white background
 * under it, applies its EXIF orientation and writes an intermediate file. That file then goes
 * through CompressionChain, backed by a new ImageCompressor, and the result is renamed and checked
 * against a shared 20 MiB budget that shrinks as each attachment is accepted.
 */
package app.feedback

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.PorterDuff
import android.media.ExifInterface
import fh.CompressionChain
import gh.ImageEncoder
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class ImageCompressor : ImageEncoder {
    /**
     * Throws IllegalStateException when Bitmap.compress reports failure, so callers never get a
     * partial byte array.
     */
    fun encodeJpeg(bitmap: Bitmap, quality: Int): ByteArray {
        return ByteArrayOutputStream().use { output ->
            check(bitmap.compress(Bitmap.CompressFormat.JPEG, quality, output)) {
                "JPEG image encoding failed"
            }
            output.toByteArray()
        }
    }

    override fun compress(bitmap: Bitmap, budgetKb: Int?, quality: Int?): ByteArray {
        // An explicit quality wins, and any budget is ignored.
        if (quality != null) return encodeJpeg(bitmap, quality)
        if (budgetKb == null) return encodeJpeg(bitmap, 60)
        require(budgetKb > 0) { "JPEG image size budget must be positive" }
        // Int times Long gives a Long, so large budgets cannot overflow.
        val budget = budgetKb * 1024L
        // Binary search for the highest quality that still fits the budget.
        var low = 5
        var high = 95
        var fitting: ByteArray? = null
        // Searches qualities 5..95 (91 values), so it needs at most 7 encodes. For example, if 50
        // fits, the next try is (51+95)/2 = 73, and if 73 is too large, the next is (51+72)/2 =
        // 61.
        while (low <= high) {
            val value = (low + high) / 2
            val candidate = encodeJpeg(bitmap, value)
            if (candidate.size <= budget) {
                fitting = candidate
                low = value + 1
            } else {
                high = value - 1
            }
        }
        // If even quality 5 is too large, a fresh quality-5 encoding is returned whatever its
        // size.
        return fitting ?: encodeJpeg(bitmap, 5)
    }

    /**
     * Attachments are processed in order. Output names use index + 1, and intermediates use index,
     * so files from different attachments in dir never collide.
     */
    suspend fun compressAttachments(
        attachments: List<ReportAttachment>,
        dir: File,
    ): List<ReportAttachment> {
        // Checks the count and total input size (20 MiB) up front, before any decoding starts.
        require(
            attachments.size <= 5 &&
                attachments.sumOf { it.file.length() } <= 20971520L,
        ) { "Image attachment budget exceeded" }
        // mkdirs returns false when the directory already exists, so isDirectory covers that case.
        check(dir.mkdirs() || dir.isDirectory) { "Cannot create compressed image directory" }
        // Budget left for the final files, reduced after each accepted attachment.
        var remaining = 20971520L
        return attachments.mapIndexed { index, attachment ->
            coroutineContext.ensureActive()
            val mimeType = attachment.mimeType
            val file = attachment.file
            require(mimeType.startsWith("image/")) { "Only image attachments are supported" }
            // A bounds-only decode reads the size and MIME type without allocating pixels.
            val probe = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(file.path, probe)
            val sourceMime = probe.outMimeType
            require(
                probe.outWidth > 0 &&
                    probe.outHeight > 0 &&
                    sourceMime?.startsWith("image/") == true,
            ) { "Image attachment cannot be decoded" }
            // Downsample by powers of two until the decoded image is small enough.
            var sampleSize = 1
            // Widths are widened to Long so the area product cannot overflow Int. For example,
            // 6000x4000 is 24M pixels, which is too many, so the sample size becomes 2, giving
            // 3000x2000 = 6M, within both limits.
            while ((probe.outWidth / sampleSize.toLong()) *
                (probe.outHeight / sampleSize.toLong()) > 8000000L ||
                maxOf(probe.outWidth, probe.outHeight) / sampleSize >
                8192
            ) {
                sampleSize *= 2
            }
            var sampled: Bitmap? = null
            var transformed: Bitmap? = null
            var output = dir.resolve("source-$index.jpg")
            try {
                val decodeOptions = BitmapFactory.Options().apply {
                    inSampleSize = sampleSize
                    // Canvas needs a mutable bitmap to draw the background in place.
                    inMutable = true
                }
                sampled = BitmapFactory.decodeFile(file.path, decodeOptions)
                    ?: error("Image attachment decoding failed")
                // DST_OVER paints white only behind existing pixels, so transparent areas become
                // white instead of undefined in JPEG.
                Canvas(sampled).drawColor(Color.WHITE, PorterDuff.Mode.DST_OVER)
                // Apply the EXIF orientation to the pixels.
                val matrix = Matrix()
                when (
                    ExifInterface(file.path).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL,
                    )
                ) {
                    ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
                    ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
                    ExifInterface.ORIENTATION_TRANSPOSE -> {
                        matrix.setRotate(90f)
                        matrix.postScale(-1f, 1f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
                    ExifInterface.ORIENTATION_TRANSVERSE -> {
                        matrix.setRotate(-90f)
                        matrix.postScale(-1f, 1f)
                    }
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
                }
                // With an identity matrix, the pixels are copied unchanged. Filtering smooths
                // rotated and flipped output.
                transformed = Bitmap.createBitmap(
                    sampled,
                    0,
                    0,
                    sampled.width,
                    sampled.height,
                    matrix,
                    true,
                )
                // PNG sources stay PNG when the result is small enough, otherwise fall back to JPEG.
                if (sourceMime == "image/png") {
                    val pngOutput = dir.resolve("source-$index.png")
                    try {
                        FileOutputStream(pngOutput).use { stream ->
                            check(transformed.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                                "Image normalization failed"
                            }
                        }
                        // A PNG is kept only if it is non-empty and at most 8 MiB. Otherwise it is
                        // deleted and output stays the .jpg path.
                        if (pngOutput.length() in
                            1..8388608L
                        ) {
                            output = pngOutput
                        } else {
                            pngOutput.delete()
                        }
                    } catch (e: Exception) {
                        // Removes a partial PNG before the exception propagates.
                        pngOutput.delete()
                        throw e
                    }
                }
                // Skipped only when the PNG branch replaced output.
                if (output.extension != "png") {
                    FileOutputStream(output).use { stream ->
                        check(
                            transformed.compress(
                                Bitmap.CompressFormat.JPEG,
                                90,
                                ByteBudgetOutputStream(stream),
                            ),
                        ) { "Image normalization failed" }
                    }
                }
            } finally {
                try {
                    // The nested finally still recycles sampled if recycling transformed throws.
                    // The identity check avoids recycling one bitmap twice.
                    if (transformed != null && transformed !== sampled) transformed.recycle()
                } finally {
                    sampled?.recycle()
                }
            }
            try {
                // getOrThrow rethrows a failed Result, so the intermediate file is still deleted
                // in the finally below.
                val result = CompressionChain(
                    ImageCompressor(),
                    6,
                ).compress(output, dir).getOrThrow()
                val outputProbe = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeFile(result.path, outputProbe)
                val outputMime = outputProbe.outMimeType
                // Only JPEG and PNG results are accepted, and the detected type sets the final
                // extension.
                check(outputMime == "image/jpeg" || outputMime == "image/png") {
                    "Compressed image format is invalid"
                }
                val final = dir.resolve(
                    "image-${index + 1}.${if (outputMime == "image/png") "png" else "jpg"}",
                )
                check(result.renameTo(final)) { "Compressed image move failed" }
                // The file must be non-empty and fit in what is left of the shared budget. For
                // example, with 3 MiB remaining, a 4 MiB result fails here.
                check(final.length() in 1..remaining) {
                    "Compressed image attachment budget exceeded"
                }
                remaining -= final.length()
                ReportAttachment(final, checkNotNull(outputMime))
            } finally {
                // Deletes the intermediate source file whether or not compression succeeded.
                output.delete()
            }
        }
    }
}
