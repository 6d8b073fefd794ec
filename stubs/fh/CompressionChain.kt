// Stand-in for Luban's compression chain (Luban is served by no registry here): only the members
// the app calls. It decodes the image, halving it (at most maxSteps times) while its longer side
// exceeds 1280 px, and writes what the app's encoder makes of it into the target folder.
package fh

import android.graphics.BitmapFactory
import gh.ImageEncoder
import java.io.File

class CompressionChain(private val encoder: ImageEncoder, private val maxSteps: Int) {
    fun compress(input: File, dir: File): Result<File> = runCatching {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(input.path, bounds)
        var sample = 1
        var steps = 0
        while (steps < maxSteps && maxOf(bounds.outWidth, bounds.outHeight) / sample > 1280) {
            sample *= 2
            steps++
        }
        val bitmap = checkNotNull(BitmapFactory.decodeFile(input.path, BitmapFactory.Options().apply { inSampleSize = sample })) {
            "Image cannot be decoded"
        }
        try {
            val output = File(dir, "compressed-${System.nanoTime()}.jpg")
            output.writeBytes(encoder.compress(bitmap, null, null))
            output
        } finally {
            bitmap.recycle()
        }
    }
}
