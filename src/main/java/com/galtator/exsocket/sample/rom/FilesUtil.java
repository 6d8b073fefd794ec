/*
 * Static helpers that query the media store and other content providers, turn the rows into JSON
 * or into lists of ExFileParcel paths, write strings to files, and ask the media scanner to index
 * paths. The query methods share one shape: build a projection and a LIKE or equality selection,
 * walk the cursor, keep the non-empty paths, then close the cursor. Disk writes go through
 * writeStringToFile, which opens its stream with openOutputStream so missing parent directories
 * are created first. scanFileFromJson counts scan callbacks down in a shared AtomicInteger and
 * notifies its listener once, when the count reaches zero.
 */
package com.galtator.exsocket.sample.rom;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.UserHandle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.protocol.ExFileParcel;
import com.galtator.exsocket.utils.JSONUtils;
import com.galtator.exsocket.utils.LogUtil;
import com.galtator.exsocket.utils.UserHandleUtils;
import com.galtator.exsocket.utils.VMOSMediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilesUtil {
    /**
     * openOutputStream
     * @param f            file
     * @param append       is append
     * @return FileOutputStream
     * @throws IOException IOException
     */
    public static FileOutputStream openOutputStream(File f, boolean append) throws IOException {
        // An existing target must be a writable regular file, otherwise an IOException naming the
        // path is thrown before any stream is opened.
        if (f.exists()) {
            if (f.isDirectory()) {
                throw new IOException("File '" + f + "' exists but is a directory");
            }

            if (!f.canWrite()) {
                throw new IOException("File '" + f + "' cannot be written to");
            }
        } else {
            File parent = f.getParentFile();
            // mkdirs returns false both when it fails and when the directory already exists, so
            // isDirectory is checked after it and only a parent that is still not a directory is
            // an error. A bare relative name has no parent and skips this step.
            if (parent != null && !parent.mkdirs() && !parent.isDirectory()) {
                throw new IOException("Directory '" + parent + "' could not be created");
            }
        }
        // With append false an existing file is truncated; with true, bytes are added after its
        // current end.
        return new FileOutputStream(f, append);
    }

    /**
     * query content provider
     * @param context
     * @param uriString
     * @return cursor to json
     */
    public static String queryContentProvider(Context context, String uriString) {
        // The argument is a JSON object, not a bare URI, read for the keys uri, projection,
        // selection, selectionArgs and sortOrder. Any exception, including bad JSON or a query
        // that returns no cursor, is printed, and the rows gathered so far are still returned, so
        // the result is at least "[]".
        JSONArray jsonArray = new JSONArray();
        Cursor cursor = null;
        try {
            JSONObject jsonObject = new JSONObject(uriString);
            String uri = jsonObject.optString("uri");
            JSONArray _projection = jsonObject.optJSONArray("projection");
            // A missing projection stays null, which asks the provider for all of its columns;
            // selectionArgs likewise stays null when absent.
            String[] projection = null;
            if (_projection != null) {
                projection = new String[_projection.length()];
                for (int i = 0; i < _projection.length(); i++) {
                    projection[i] = _projection.optString(i);
                }
            }
            String selection = jsonObject.optString("selection");
            JSONArray _selArgs = jsonObject.optJSONArray("selectionArgs");
            String[] selectionArgs = null;
            if (_selArgs != null) {
                selectionArgs = new String[_selArgs.length()];
                for (int i = 0; i < _selArgs.length(); i++) {
                    selectionArgs[i] = _selArgs.optString(i);
                }
            }
            String sortOrder = jsonObject.optString("sortOrder");

            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(Uri.parse(uri), projection, selection, selectionArgs, sortOrder);
            while (cursor.moveToNext()) {
                JSONObject json = new JSONObject();
                // The keys of each row object are the column names the cursor reports, so they
                // follow whatever the provider returns for the projection.
                String[] columnNames = cursor.getColumnNames();
                for (String colName : columnNames) {
                    int columnIndex = cursor.getColumnIndex(colName);
                    if (columnIndex != -1) {
                        // Values are copied according to the cursor's reported type, and only
                        // string, integer and float columns are copied, so null and blob columns
                        // do not appear in the row object. Integers are read with getLong so
                        // 64-bit values keep their full range.
                        int type = cursor.getType(columnIndex);
                        if (Cursor.FIELD_TYPE_STRING == type) {
                            json.put(colName, cursor.getString(columnIndex));
                        } else if (Cursor.FIELD_TYPE_INTEGER == type) {
                            json.put(colName, cursor.getLong(columnIndex));
                        } else if (Cursor.FIELD_TYPE_FLOAT == type) {
                            json.put(colName, cursor.getFloat(columnIndex));
                        }
                    }
                }
                jsonArray.put(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally releases the cursor even when JSON building throws partway
            // through the rows.
            if (cursor != null) {
                cursor.close();
            }
        }
        return jsonArray.toString();
    }

    /**
     * Finds external files whose stored path ends in "." plus type; for example, type "apk"
     * becomes the LIKE pattern "%.apk". The list is empty when the query gives no cursor or no
     * rows.
     */
    public static List<ExFileParcel> queryFiles(Context context, String type) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.w("exvmosR", "======queryFiles=====" + type);
        }
        List<ExFileParcel> list = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = Uri.parse("content://media/external/file");
        Cursor cursor = contentResolver.query(contentUri, projection, MediaStore.Files.FileColumns.DATA + " like ?", new String[]{"%." + type}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "===========");
                }
                // The projection is fixed, so the column index is looked up once before the row
                // loop.
                int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                do {
                    String filePath = cursor.getString(columnIndex);
                    // Rows whose path is null or empty are skipped rather than turned into
                    // parcels.
                    if (!TextUtils.isEmpty(filePath)) {
                        list.add(new ExFileParcel(filePath));
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Matches files whose display name contains keyword anywhere: "cat" becomes "%cat%". The
     * keyword goes into the pattern as given, so any % or _ in it acts as a LIKE wildcard. Each
     * parcel carries only the file path.
     */
    public static List<ExFileParcel> queryFilesSearch(Context context, String keyword) {
        List<ExFileParcel> list = new ArrayList<>();
        String type = "%";
        String[] projection = {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.DISPLAY_NAME};
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = Uri.parse("content://media/external/file");
        Cursor cursor = contentResolver.query(contentUri, projection, MediaStore.Files.FileColumns.DISPLAY_NAME + " like ?", new String[]{type + keyword + type}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int columnDataIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                int columnDisplayNameIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME);
                do {
                    String filePath = cursor.getString(columnDataIndex);
                    if (!TextUtils.isEmpty(filePath)) {
                        String displayName = cursor.getString(columnDisplayNameIndex);
                        list.add(new ExFileParcel(filePath));
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Instead of one parcel per image, writes the paths of all JPEG, PNG and GIF images into
     * sdcard/imgs.json as a JSON array of {"filePath": path} objects and returns a single parcel
     * pointing at that file. The list is empty if the query gives no cursor or the write fails.
     */
    public static List<ExFileParcel> queryImages(Context context) {
        List<ExFileParcel> list = new ArrayList<>();
        String[] projection = new String[]{MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns._ID};

        ContentResolver resolver = context.getContentResolver();
        // projection[2] is DATE_ADDED, so sorting on it descending puts the newest images first in
        // the array.
        Cursor cursor =
                resolver.query(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                        MediaStore.Images.ImageColumns.MIME_TYPE + "=? or "
                                + MediaStore.Images.ImageColumns.MIME_TYPE + "=? or "
                                + MediaStore.Images.ImageColumns.MIME_TYPE + "=?",
                        new String[]{"image/jpeg", "image/png", "image/gif"},
                        projection[2] + " DESC");

        if (null == cursor) {
            return list;
        }

        JSONArray arrImgs = new JSONArray();
        if (cursor.moveToFirst()) {
            do {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
                if (!TextUtils.isEmpty(path)) {
                    JSONObject jImg = new JSONObject();
                    try {
                        jImg.put("filePath", path);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    arrImgs.put(jImg);
                }
            } while (cursor.moveToNext());
        }
        cursor.close();

        try {
            // The path is relative, so java.io.File resolves it against the process working
            // directory. append is false, so each call overwrites the file with the latest result.
            writeStringToFile(new File("sdcard/imgs.json"), arrImgs.toString(), Charset.forName("UTF-8"), false);
        } catch (IOException e) {
            e.printStackTrace();
            return list;
        }
        list.add(new ExFileParcel("sdcard/imgs.json"));

        return list;
    }

    /**
     * Same cursor walk as queryFiles, but the two LIKE patterns "%.mp3" and "%.mp4" are joined
     * with OR, so a path with either extension matches.
     */
    public static List<ExFileParcel> queryMp3Mp4Files(Context context, String dataPath) {

        if (ExConstants.DEBUG_LOG) {
            LogUtil.w("exvmosR", "======queryFiles=====" + dataPath);
        }
        List<ExFileParcel> list = new ArrayList<>();
        String[] projection = {MediaStore.Files.FileColumns.DATA};
        ContentResolver contentResolver = context.getContentResolver();
        Uri contentUri = Uri.parse("content://media/external/file");
        Cursor cursor = contentResolver.query(contentUri, projection, MediaStore.Files.FileColumns.DATA + " like ? or " + MediaStore.Files.FileColumns.DATA + " like ? ", new String[]{"%.mp3", "%.mp4"}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "===========");
                }
                int columnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA);
                do {
                    String filePath = cursor.getString(columnIndex);
                    if (!TextUtils.isEmpty(filePath)) {
                        list.add(new ExFileParcel(filePath));
                    }
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }


    /**
     * Starts a scan of one path with no MIME type hint and no completion callback, so the caller
     * cannot tell when indexing finishes.
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /**
     * Receives the full path array of a scanFileFromJson request once the last per-path scan
     * callback has arrived.
     */
    public interface OnScanCompletedListener {
        void onScanCompleted(String[] paths);
    }

    /**
     * Reads a JSON object holding paths, optional mimeTypes and an optional userId. Without a
     * userId the standard platform scan is used; with one, a connection is assembled by hand for
     * that user.
     */
    public static void scanFileFromJson(final Context context, String filesJsonStr, final OnScanCompletedListener onScanCompletedListener) {
        try {
            JSONObject json = new JSONObject(filesJsonStr);
            final String[] paths = JSONUtils.toStringArray(json.optJSONArray("paths"));
            String[] mimeTypes = JSONUtils.toStringArray(json.optJSONArray("mimeTypes"));
            // An empty mimeTypes array is turned into null, so the scanner gets no type hints
            // instead of an empty array.
            if (mimeTypes != null && mimeTypes.length == 0) {
                mimeTypes = null;
            }
            // Starts at the number of paths, and each per-path callback decrements it. Only the
            // callback that brings it to zero forwards the whole array to the caller's listener.
            final AtomicInteger remaining = new AtomicInteger(paths.length);

            int userId;
            try {
                // A missing or non-numeric userId makes getInt throw, which chooses the plain
                // MediaScannerConnection.scanFile branch and returns.
                userId = json.getInt("userId");
            } catch (JSONException e) {
                MediaScannerConnection.scanFile(context, paths, mimeTypes, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {
                        if (remaining.decrementAndGet() == 0) {
                            onScanCompletedListener.onScanCompleted(paths);
                        }
                    }
                });
                return;
            }
            UserHandle userHandle = UserHandleUtils.getUserHandleForUserId(userId);
            // For a specific user, the platform's hidden ClientProxy is built by reflection with
            // the same paths, MIME types and counting callback. It then serves as the client
            // handed to the user-bound connection below.
            Class<?> clientProxyCls = Class.forName("android.media.MediaScannerConnection$ClientProxy");
            Constructor<?> constructor = clientProxyCls.getDeclaredConstructor(new Class[]{String[].class, String[].class, MediaScannerConnection.OnScanCompletedListener.class});
            constructor.setAccessible(true);
            MediaScannerConnection.MediaScannerConnectionClient client = (MediaScannerConnection.MediaScannerConnectionClient) constructor.newInstance(new Object[]{paths, mimeTypes, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {
                    if (remaining.decrementAndGet() == 0) {
                        onScanCompletedListener.onScanCompleted(paths);
                    }
                }
            }});

            // The user handle is set on the connection before connect is called.
            VMOSMediaScannerConnection connection = new VMOSMediaScannerConnection(context, client);
            connection.setmUserHandle(userHandle);

            // The proxy's private mConnection field is pointed at the new connection before
            // connect, so the proxy already holds the connection it serves when connection
            // callbacks can arrive.
            Field field = clientProxyCls.getDeclaredField("mConnection");
            field.setAccessible(true);
            field.set(client, connection);

            connection.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the file at path with the UTF-8 bytes of the string, creating parent directories
     * as needed. IOExceptions are printed, not thrown.
     */
    public static void storeFilesPathViaJson(String path, String filesPathDatum) {
        File filesPathFile = new File(path);
        try {
            writeStringToFile(filesPathFile, filesPathDatum, Charset.forName("UTF-8"), false);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * If data is null the file is still created, or truncated when append is false, but nothing is
     * written.
     */
    public static void writeStringToFile(File file, String data, Charset encoding, boolean append) throws IOException {
        OutputStream out = null;

        try {
            out = openOutputStream(file, append);
            if (data != null) {
                out.write(data.getBytes(encoding));
            }

            // Closing inside the try lets a close failure surface as an IOException. The close in
            // finally then matters only when the write threw, and any error it raises is ignored.
            out.close();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ioe) {
                    // ignore
                }
            }
        }
    }
}
