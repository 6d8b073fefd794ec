/*
 * Writes a Bitmap to a file path, choosing the compression format from the path's extension, and
 * draws a Drawable into a new Bitmap at its intrinsic size. Both methods return a fallback value
 * (false or null) for the failures they catch instead of throwing.
 */
package com.galtator.exsocket.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Uses quality 100. PNG output ignores the quality value.
     */
    public static boolean toFile(Bitmap bitmap, String path) {
        return toFile(bitmap, path, 100);
    }

    public static boolean toFile(Bitmap bitmap, String path, int quality) {
        if (bitmap != null) {
            try {
                Bitmap.CompressFormat format;
                try {
                    // The part after the last dot is uppercased. "cover.jpg" gives "JPG", which is
                    // mapped to JPEG by hand because the enum has no JPG constant. "a.webp" gives
                    // "WEBP" through valueOf. An unknown extension such as "bmp" makes valueOf
                    // throw, and the catch falls back to PNG.
                    String ext = path.substring(path.lastIndexOf(".") + 1).toUpperCase();
                    if ("JPG".equals(ext)) {
                        format = Bitmap.CompressFormat.JPEG;
                    } else {
                        format = Bitmap.CompressFormat.valueOf(ext);
                    }
                } catch (Exception e) {
                    format = Bitmap.CompressFormat.PNG;
                }
                FileOutputStream outputStream = new FileOutputStream(path);
                try {
                    bitmap.compress(format, quality, outputStream);
                    outputStream.flush();
                } finally {
                    outputStream.close();
                }
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    public static Bitmap toBitmap(Drawable drawable) {
        try {
            // A drawable with no intrinsic size reports -1, so createBitmap throws and the method
            // returns null.
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            // Opaque drawables get RGB_565, which has no alpha channel. Any other opacity keeps
            // alpha with ARGB_8888.
            Bitmap.Config config = (drawable.getOpacity() != PixelFormat.OPAQUE) ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            Bitmap bitmap = Bitmap.createBitmap(w, h, config);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, because the drawable paints only inside its bounds.
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

}
