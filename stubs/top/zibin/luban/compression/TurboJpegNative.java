// Stand-in for Luban's TurboJpegNative (a libjpeg-turbo JNI binding that no registry here serves):
// only the members the app calls. It encodes packed RGB bytes as JPEG with Android's own encoder.
package top.zibin.luban.compression;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class TurboJpegNative {
    /** The native library's load state, which the app reads before each call; always loaded here. */
    public static int a = 1;

    private TurboJpegNative() {
    }

    public static byte[] a(byte[] rgb, int width, int height, int quality) {
        int[] pixels = new int[width * height];
        for (int i = 0, o = 0; i < pixels.length; i++, o += 3) {
            pixels[i] = 0xff000000 | (rgb[o] & 255) << 16 | (rgb[o + 1] & 255) << 8 | (rgb[o + 2] & 255);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
