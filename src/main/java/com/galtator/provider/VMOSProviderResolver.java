/*
 * Reads and updates rows of VMOS content providers selected by vmId or uuid, each public method
 * building the provider Uri through VMOSProviderStore.getProviderUri with the context from
 * VMOSAppContext. Queries use only the first matching row and turn it into a JSONObject, a
 * VMOSStateInfo, a Gson-parsed bean, a mapped status int or a uuid string. Exceptions are logged
 * through VMOSLogger and replaced by a fallback value, while other Throwables close the cursor and
 * propagate. Some provider names come from decode, which holds RomUtils.lock while it runs. The
 * static counters incrementCount and decrementAndMax are shared state that the query and update
 * methods recompute from each other modulo 128 as they run.
 */
package com.galtator.provider;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.galtator.logger.VMOSLogger;
import com.galtator.model.RomInfo;
import com.galtator.model.VMOSStateInfo;
import com.galtator.sdk.VMOSAppContext;
import com.galtator.utils.CursorUtils;
import com.galtator.utils.GsonUtils;

import java.util.Iterator;

import org.json.JSONObject;

import app.common.RomUtils;

/**
 * 按 vmId / uuid 查询与更新 VMOS ContentProvider 数据的工具类。
 *
 * <p>Provider 的 {@link Uri} 由 {@link VMOSProviderStore} 给出；
 * {@code VMOSAppContext.getContext()} 在各方法内部获取。
 */
public class VMOSProviderResolver {
    // 控制流计数器
    private static int incrementCount = 1;
    // 字符串解码所用的异或值
    private static long incrementAndMin = 1975200575096995954L;
    /**
     * Always assigned as (other counter + positive constant) % 128, so like incrementCount it
     * stays within 0..127; it starts at 0.
     */
    private static int decrementAndMax;

    /**
     * 按 vmId 查询一行；返回的 Cursor 可能为 null。
     *
     * <p><b>调用者注意：</b>若非 null 则负责 {@link Cursor#close()}。
     */
    @Nullable
    @SuppressLint("Recycle")
    private static Cursor queryStateCursor(int vmId, String[] projection) {
        decrementAndMax = (incrementCount + 33) % 128;
        Context context = VMOSAppContext.getContext();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The provider name comes from decode, whose multiplier is 39858 plus the sign (-1, 0 or
        // 1) of a packed list position.
        Uri uri = VMOSProviderStore.getProviderUri(context,
                decode("", (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 39858).intern());
        // vmId is bound as a string selection argument, and the cursor is returned open;
        // findStateInfo and queryStatus close it.
        Cursor cursor = context.getContentResolver().query(uri, projection,
                "", new String[]{String.valueOf(vmId)}, null, null);
        int i = decrementAndMax + 63;
        incrementCount = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return cursor;
    }

    /** 查询给定 provider 中满足条件的第一行并转成 JSON；没有结果或出错时返回 null。 */
    public static JSONObject queryJson(String providerName, String vm_id, String[] vms) {
        Cursor cursor = null;
        JSONObject object = null;
        try {
            Context context = VMOSAppContext.getContext();
            Uri uri = VMOSProviderStore.getProviderUri(context, providerName);
            // vm_id is passed as the selection clause and vms as its arguments, with a null
            // projection so every column comes back.
            cursor = context.getContentResolver().query(uri, null, vm_id, vms, null);
            // Only the first row is converted; further matching rows are ignored, and an empty
            // result leaves object null.
            if (cursor != null && cursor.moveToFirst()) {
                object = CursorUtils.toJSONObject(cursor);
                decrementAndMax = (incrementCount + 21) % 128;
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } finally {
                // Closing in finally means the cursor is released even if the logger itself
                // throws.
                if (cursor != null) {
                    cursor.close();
                }
            }
            incrementCount = (decrementAndMax + 35) % 128;
            return null;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        // Normal-path close; the catch blocks above either return or rethrow, so this runs only
        // when no throwable escaped the try.
        if (cursor != null) {
            int i = incrementCount + 11;
            decrementAndMax = i % 128;
            if (i % 2 != 0) {
                cursor.close();
                throw null;
            }
            cursor.close();
        }
        incrementCount = (decrementAndMax + 35) % 128;
        return object;
    }

    /** 按 vmId 读取 {@link VMOSStateInfo}；找不到或出错时返回 null 并记录警告。 */
    public static VMOSStateInfo findStateInfo(final int vmId) {
        VMOSStateInfo vmosState = null;
        Cursor cursor = null;
        try {
            decrementAndMax = (incrementCount + 7) % 128;
            int ok = decrementAndMax % 2;
            // The cursor arrives open from queryStateCursor and is closed by whichever exit path
            // this method takes.
            cursor = queryStateCursor(vmId, null);
            if (ok == 0) {
                cursor.moveToFirst();
                throw null;
            }
            // Only the first row is mapped; with no row vmosState stays null.
            if (cursor.moveToFirst()) {
                vmosState = VMOSStateInfo.newInstance(cursor);
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
                decrementAndMax = (incrementCount + 111) % 128;
            }
            throw t;
        }
        cursor.close();
        decrementAndMax = (incrementCount + 85) % 128;
        return vmosState;
    }

    /** 把 VMOS 原始状态码映射为对外使用的状态码。 */
    private static int mapStatusCode(int code) {
        // Traced mappings: 5 returns 8, 2 returns 1, codes 3 and 4 reach the path returning 7, and
        // any other code except 6 and 113 is returned unchanged.
        if (5 == code) {
            incrementCount = (decrementAndMax + 19) % 128;
            return 8;
        }
        if (4 != code) {
            int i = incrementCount + 105;
            decrementAndMax = i % 128;
            // Whether 6 or 113 also reaches the path returning 7 depends on the parity of
            // incrementCount + 105: an odd sum sends 113 there and returns 6 unchanged, an even
            // sum does the opposite.
            if ((i % 2 != 0 ? 113 != code : 6 != code) && 3 != code) {
                return 2 == code ? 1 : code;
            }
        }
        int i2 = decrementAndMax + 71;
        incrementCount = i2 % 128;
        if (i2 % 2 == 0) {
            int unused = 12 / 0;
        }
        return 7;
    }

    /**
     * 把 {@code data} 中的各键（跳过 {@code excludedKeys} 中列出的键）放进 {@link ContentValues}，
     * 再 update 给定 provider 中满足条件的行；有行被更新时返回 true，出错时返回 false。
     */
    public static boolean updateJson(
            final JSONObject data,
            final String providerName,
            final String selection,
            final String[] selectionArgs,
            final String[] excludedKeys) {
        try {
            Context context = VMOSAppContext.getContext();
            final Uri uri = VMOSProviderStore.getProviderUri(context, providerName);
            final ContentValues values = new ContentValues();
            // Each key is compared with excludedKeys by exact string equality; a null excludedKeys
            // array skips the comparison.
            Iterator<String> it = data.keys();
            while (it.hasNext()) {
                int include = 1;
                int s = decrementAndMax + 49;
                incrementCount = s % 128;
                String key = it.next();
                if (s % 2 == 0) {
                    include = 0;
                }
                if (excludedKeys != null) {
                    incrementCount = (decrementAndMax + 15) % 128;
                    for (String excluded : excludedKeys) {
                        incrementCount = (decrementAndMax + 99) % 128;
                        if (key.equals(excluded)) {
                            incrementCount = (decrementAndMax + 99) % 128;
                            include = 0;
                            break;
                        }
                    }
                }
                if (include != 0) {
                    decrementAndMax = (incrementCount + 59) % 128;
                    // optString stores every value as text, so a number such as 3 is written as
                    // "3" and a nested object as its JSON string.
                    values.put(key, data.optString(key));
                }
            }
            // false covers both an update that touched no rows and a failure, so callers cannot
            // tell them apart.
            return context.getContentResolver().update(uri, values, selection, selectionArgs) > 0;
        } catch (Exception e) {
            VMOSLogger.w(e);
            return false;
        }
    }

    /**
     * Reads RomInfo through queryObject, inheriting its null result for a missing row or a failed
     * read or parse.
     */
    public static RomInfo findRomInfo(int vmId) {
        decrementAndMax = (incrementCount + 25) % 128;
        RomInfo res = queryObject(vmId, "", RomInfo.class);
        incrementCount = (decrementAndMax + 81) % 128;
        return res;
    }

    /** 按 uuid 查询状态值；没有结果或出错时返回 -1。 */
    public static int findVmStatusByUuid(String stateMajorVersion, String uuid) {
        decrementAndMax = (incrementCount + 49) % 128;
        Cursor cursor = null;
        int status = -1;
        try {
            final Context context = VMOSAppContext.getContext();
            // stateMajorVersion serves as the provider name for the Uri.
            final Uri uri = VMOSProviderStore.getProviderUri(context, stateMajorVersion);
            // uuid is bound through the "?" placeholder rather than joined into the selection
            // text.
            cursor = context.getContentResolver().query(uri, new String[]{""},
                    "uuid = ?", new String[]{uuid}, null);
            if (cursor != null) {
                int i = incrementCount + 123;
                decrementAndMax = i % 128;
                if (i % 2 != 0) {
                    boolean moveToFirst = cursor.moveToFirst();
                    int unused = 48 / 0;
                    if (moveToFirst) {
                        status = cursor.getInt(cursor.getColumnIndexOrThrow(""));
                    }
                } else if (cursor.moveToFirst()) {
                    // Only the first row's column is read; with no row, status keeps -1.
                    status = cursor.getInt(cursor.getColumnIndexOrThrow(""));
                }
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return -1;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor != null) {
            decrementAndMax = (incrementCount + 91) % 128;
            cursor.close();
        }
        return status;
    }

    /** 按 vmId 读取单列 {@code column} 并用 Gson 解析为 {@code bean}；没有该行或读取失败时返回 null。 */
    @Nullable
    public static <T> T queryObject(int vmId, String column, Class<T> bean) {
        decrementAndMax = (incrementCount + 13) % 128;
        Cursor cursor = null;
        T result = null;
        try {
            final Context context = VMOSAppContext.getContext();
            final Uri uri = VMOSProviderStore.getProviderUri(context,
                    decode("", Drawable.resolveOpacity(0, 0) + 34361).intern());
            final String[] projection = new String[]{column};
            final String args = "";
            final String[] argsValues = new String[]{String.valueOf(vmId)};
            // A null cursor makes moveToFirst throw, which the Exception handler logs before
            // returning the current result, null at that point.
            cursor = context.getContentResolver().query(uri, projection, args, argsValues, null);
            if (cursor.moveToFirst()) {
                int i = incrementCount + 59;
                decrementAndMax = i % 128;
                if (i % 2 != 0) {
                    result = GsonUtils.toObject(cursor.getString(cursor.getColumnIndexOrThrow(column)), bean);
                    throw null;
                }
                // The column's string is handed to GsonUtils.toObject to build the bean of the
                // requested class.
                result = GsonUtils.toObject(cursor.getString(cursor.getColumnIndexOrThrow(column)), bean);
                decrementAndMax = (incrementCount + 105) % 128;
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return result;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        cursor.close();
        return result;
    }

    /** 以 {@code multiplier} 与固定异或值逐字符解码字符串。 */
    private static String decode(String s, int multiplier) {
        // Each output char is the input char XOR (multiplier * index) XOR incrementAndMin, and the
        // cast keeps only the low 16 bits; at index 0 the multiplier term is 0, so only the
        // constant applies.
        char[] chars = s != null ? s.toCharArray() : null;
        // The lock guards RomUtils.multiplier and RomUtils.position, which serve as the loop state
        // here; concurrent decodes without it would overwrite each other's multiplier and index.
        synchronized (RomUtils.lock) {
            RomUtils.multiplier = multiplier;
            char[] out = new char[chars.length];
            RomUtils.position = 0;
            while (RomUtils.position < chars.length) {
                int index = RomUtils.position;
                out[index] = (char) (chars[index] ^ RomUtils.multiplier * index ^ incrementAndMin);
                RomUtils.position = index + 1;
            }
            return new String(out);
        }
    }

    /** 按 vmId 查询 uuid；没有结果或出错时返回 null。 */
    public static String findVmUuidByVmId(int vmId) {
        decrementAndMax = (incrementCount + 11) % 128;
        String val = null;
        Cursor cursor = null;
        try {
            final Context context = VMOSAppContext.getContext();
            final Uri uri = VMOSProviderStore.getProviderUri(
                    context, decode("", 34361 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern());
            final String[] projection = new String[]{"uuid"};
            final String args = "";
            final String[] argsValues = new String[]{String.valueOf(vmId)};
            cursor = context.getContentResolver().query(
                    uri, projection, args, argsValues, null);
            // Only the first row's uuid is read; with no row, val stays null.
            if (cursor != null && cursor.moveToFirst()) {
                int i = decrementAndMax + 49;
                incrementCount = i % 128;
                if (i % 2 == 0) {
                    val = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
                    throw null;
                }
                val = cursor.getString(cursor.getColumnIndexOrThrow("uuid"));
            }
        } catch (Exception e) {
            try {
                VMOSLogger.w(e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return val;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
        if (cursor != null) {
            decrementAndMax = (incrementCount + 63) % 128;
            cursor.close();
        }
        return val;
    }

    /** 按 vmId 查询 "status" 列并映射状态码；没有结果时返回 0。 */
    public static int queryStatus(int vmId) {
        int status = 0;
        Cursor cursor = null;
        try {
            // The finally block closes the cursor on every path, and a failure is logged while
            // status keeps the value it last held.
            cursor = queryStateCursor(vmId, new String[]{"status"});
            if (cursor.moveToFirst()) {
                int i = incrementCount + 109;
                decrementAndMax = i % 128;
                if (i % 2 != 0) {
                    status = mapStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
                    throw null;
                }
                // The raw column value passes through mapStatusCode, so a stored 5 comes back as 8
                // and a stored 2 as 1.
                status = mapStatusCode(cursor.getInt(cursor.getColumnIndexOrThrow("status")));
            }
        } catch (Exception e) {
            VMOSLogger.w(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        decrementAndMax = (incrementCount + 99) % 128;
        // With no matching row, status is still its initial 0.
        return status;
    }

}
