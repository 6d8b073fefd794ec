/*
 * Creates destinations for screenshot images in two ways. One is a new empty file under the app's
 * external Pictures/VirtualPhone folder, exposed through a FileProvider uri. The other is a
 * pending MediaStore image row with relative path Pictures/VirtualPhone. Both static helpers take
 * the storage instance and a file name, and report failure by throwing instead of returning null.
 */
package app.vm2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.permission2.ScreenshotStore;
import capture.ScreenshotFile;
import com.galtator.plus.core.vmsdk.internal.VmEngineFacade;
import id.HashMixer;
import java.io.File;
import java.io.IOException;

public final class ScreenshotStorage {
    public final Context context;
    public final VmEngineFacade display;

    public ScreenshotStorage(Context context, VmEngineFacade display) {
        za.j_2.g(display, "display");
        this.context = context;
        this.display = display;
    }

    public static final ScreenshotFile createScreenshotFile(ScreenshotStorage screenshotStorage, String str) throws IOException {
        Context context = screenshotStorage.context;
        // getExternalFilesDir returns null when shared storage is unavailable, and that case is
        // turned into an IOException.
        File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (externalFilesDir == null) {
            throw new IOException("Screenshot storage is unavailable");
        }
        File file = new File(externalFilesDir, "VirtualPhone");
        // mkdirs is tried only when the folder is not already a directory, and its failure stops
        // creation with IllegalStateException.
        if (!file.isDirectory() && !file.mkdirs()) {
            throw new IllegalStateException("Screenshot directory could not be created");
        }
        File file2 = new File(file, str);
        // The uri is computed before the file exists. It uses the package name plus .fileprovider
        // as authority, which FileProvider requires to match a provider the app declares.
        Uri uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file2);
        // createNewFile returns false when the name is taken, so an existing screenshot is never
        // overwritten; that case throws instead.
        if (file2.createNewFile()) {
            return new ScreenshotFile(uriForFile, file2);
        }
        throw new IllegalStateException("Screenshot destination already exists");
    }

    public static final ScreenshotStore insertScreenshotEntry(ScreenshotStorage screenshotStorage, String str) throws IOException {
        ContentResolver contentResolver = screenshotStorage.context.getContentResolver();
        String str2 = HashMixer.concat(Environment.DIRECTORY_PICTURES, "/VirtualPhone");
        ContentValues contentValues = new ContentValues();
        contentValues.put("_display_name", str);
        contentValues.put("mime_type", "image/png");
        contentValues.put("relative_path", str2);
        // Setting is_pending to 1 keeps the MediaStore entry hidden from other apps until the flag
        // is cleared. The returned ScreenshotStore receives the uri, relative path, name and
        // resolver.
        contentValues.put("is_pending", 1);
        // Inserts into the external_primary volume, and a null uri from insert becomes an
        // IOException.
        Uri insert = contentResolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), contentValues);
        if (insert != null) {
            return new ScreenshotStore(insert, str2, str, contentResolver);
        }
        throw new IOException("Screenshot destination could not be created");
    }
}
