/*
 * Turns common Android framework objects into readable multi-line strings for logging, and
 * measures how many bytes a Parcelable marshals to. toPrintString is the entry point: it picks a
 * private formatter by runtime type. The Intent and JobParameters formatters pass their extras to
 * the shared bundle formatter, which hands arrays other than int[] and float[] to arrayToString.
 * Any Throwable raised while formatting comes back as its message instead of propagating.
 */
package com.galtator.utils;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.BaseBundle;
import android.os.Parcelable;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Set;

public class PrintUtils {
    /**
     * Reports the marshalled size in bytes, or -1 when the argument is null or
     * ParcelableUtils.marshall yields null.
     */
    public static long length(Parcelable parcelable) {
        if (parcelable != null) {
            byte[] marshalled = ParcelableUtils.marshall(parcelable);
            if (marshalled != null) {
                return marshalled.length;
            }
        }
        return -1L;
    }

    /**
     * Prints each key as "key = value", separated by ", ", between a "Bundle {" line and a closing
     * "}". Example: a → 1 and b → int[]{2, 3} give "Bundle {\na = 1, b = [2, 3]\n}", while an
     * empty bundle gives "Bundle {\n\n}". Key order follows keySet iteration.
     */
    private static String bundleToPrintString(BaseBundle baseBundle) {
        if (baseBundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder("Bundle {\n");
        Set<String> keySet = baseBundle.keySet();
        if (!keySet.isEmpty()) {
            for (String str : keySet) {
                sb.append(str);
                sb.append(" = ");
                Object obj = baseBundle.get(str);
                if (obj instanceof int[]) {
                    sb.append(Arrays.toString((int[])obj));
                } else if (obj instanceof float[]) {
                    sb.append(Arrays.toString((float[])obj));
                } else if (obj != null && obj.getClass().isArray()) {
                    sb.append(arrayToString(obj));
                } else {
                    sb.append(obj);
                }
                sb.append(", ");
            }
            // Drops the ", " left after the last entry. This runs only when at least one key was
            // written, so an empty bundle keeps its opening text intact.
            sb.delete(sb.length() - 2, sb.length());
        }
        sb.append("\n}");
        return sb.toString();
    }

    /**
     * Sums the per-item sizes, and a null item adds -1, so a 100-byte item plus a null totals 99.
     * The array itself must be non-null or the loop throws NullPointerException.
     */
    public static long length(Parcelable[] parcelableArr) {
        long total = 0;
        for (Parcelable parcelable : parcelableArr) {
            total += length(parcelable);
        }
        return total;
    }

    /**
     * Uses an empty prefix, so the output starts directly with the first column line, or with "
     * null" for a null cursor.
     */
    private static String cursorToPrintString(Cursor cursor) {
        return toPrintStringForCursor("", cursor);
    }

    /**
     * Reads every public field reflectively, and getFields also returns inherited public ones. A
     * read that throws has its stack trace printed and the loop moves on. The result is 0 whatever
     * the fields hold.
     */
    public static long toFieldSizePrintString(Parcelable parcelable) {
        for (Field field : parcelable.getClass().getFields()) {
            field.getName();
            try {
                Object obj = field.get(parcelable);
                if (obj != null && (obj instanceof String)) {
                    String str = (String) obj;
                    int length = str.getBytes().length;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0L;
    }

    /**
     * Checks Intent, BaseBundle, Cursor, ContentValues and JobParameters in turn, and otherwise
     * falls back to String.valueOf. A Throwable from any formatter, such as one raised while
     * reading a cursor, is returned as its message, which may itself be null.
     */
    public static String toPrintString(Object obj) {
        try {
            if (obj == null) {
                return "null";
            }
            if (obj instanceof Intent) {
                return intentToPrintString((Intent) obj);
            }
            if (obj instanceof BaseBundle) {
                return bundleToPrintString((BaseBundle) obj);
            }
            if (obj instanceof Cursor) {
                return cursorToPrintString((Cursor) obj);
            }
            if (obj instanceof ContentValues) {
                return contentValuesToPrintString((ContentValues) obj);
            }
            if (obj instanceof JobParameters) {
                return jobParametersToPrintString((JobParameters) obj);
            }
            return String.valueOf(obj);
        } catch (Throwable throwable) {
            return throwable.getMessage();
        }
    }

    /**
     * Appends each entry on its own line after the given prefix, e.g. prefix "cv" with name → x
     * gives "cv\nname = x". The ContentValues must be non-null.
     */
    public static String toPrintStringForContentValues(String str, ContentValues contentValues) {
        StringBuilder sb = new StringBuilder(str);
        for (String key : contentValues.keySet()) {
            sb.append("\n");
            sb.append(key);
            sb.append(" = ");
            sb.append(contentValues.get(key));
        }
        return sb.toString();
    }

    /**
     * Walks rows from the cursor's current position with moveToNext, so it consumes the cursor.
     * Rows before that position are skipped, and the cursor ends past the last row without being
     * closed. Each column becomes its own "name = value" line, with no separator between rows.
     */
    public static String toPrintStringForCursor(String str, Cursor cursor) {
        StringBuilder sb = new StringBuilder(str);
        if (cursor == null) {
            sb.append(" null");
        } else {
            while (cursor.moveToNext()) {
                int columnCount = cursor.getColumnCount();
                for (int i = 0; i < columnCount; i++) {
                    sb.append("\n");
                    String columnName = cursor.getColumnName(i);
                    sb.append(columnName);
                    sb.append(" = ");
                    String string = cursor.getString(i);
                    sb.append(string);
                }
            }
        }
        return sb.toString();
    }

    /**
     * getExtras returns a PersistableBundle, which is a BaseBundle, so the shared bundle formatter
     * applies. Output looks like "JobParameters { jobId = 7, extras = Bundle {...}}".
     */
    private static String jobParametersToPrintString(JobParameters jobParameters) {
        return new StringBuilder("JobParameters { jobId = ").append(jobParameters.getJobId()).append(", extras = ")
                .append(bundleToPrintString(jobParameters.getExtras())).append("}").toString();
    }

    /**
     * Tests all eight primitive array types one by one because Arrays.toString has a separate
     * overload for each. Any array reaching the final line therefore holds references, and the
     * Object[] cast succeeds.
     */
    private static String arrayToString(Object obj) {
        if (obj instanceof int[]) {
            return Arrays.toString((int[])obj);
        }
        if (obj instanceof float[]) {
            return Arrays.toString((float[])obj);
        }
        if (obj instanceof String[]) {
            return Arrays.toString((String[])obj);
        }
        if (obj instanceof long[]) {
            return Arrays.toString((long[])obj);
        }
        if (obj instanceof double[]) {
            return Arrays.toString((double[])obj);
        }
        if (obj instanceof byte[]) {
            return Arrays.toString((byte[])obj);
        }
        if (obj instanceof char[]) {
            return Arrays.toString((char[])obj);
        }
        if (obj instanceof short[]) {
            return Arrays.toString((short[])obj);
        }
        if (obj instanceof boolean[]) {
            return Arrays.toString((boolean[])obj);
        }
        return Arrays.toString((Object[])obj);
    }

    /**
     * Writes one line per field, and absent values print as "null". An Intent without extras also
     * prints "null" there through bundleToPrintString's own null check.
     */
    private static String intentToPrintString(Intent intent) {
        if (intent == null) {
            return "null";
        }
        return new StringBuilder("Intent {\naction = ").append(intent.getAction()).append("\npackage = ")
                .append(intent.getPackage()).append("\ntype = ").append(intent.getType()).append("\ndata = ")
                .append(intent.getData()).append("\ncomponent = ").append(intent.getComponent())
                .append("\ncategorie = ").append(intent.getCategories()).append("\nextras = ")
                .append(bundleToPrintString(intent.getExtras())).append("\n}").toString();
    }

    private static String contentValuesToPrintString(ContentValues contentValues) {
        return toPrintStringForContentValues("", contentValues);
    }
}
