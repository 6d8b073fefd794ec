/*
 * Builds content-provider URIs for this app and maps incoming URIs to integer codes and paths. The
 * static initializer sets cipherKey first, then decodes the path and table constants and fills
 * uriPaths; every string constant depends on decode. matchCode turns uriPaths into a UriMatcher
 * the first time it is called, and getPathForUri and getPath use the same map to get back from a
 * code to its path. The nested interfaces hold column-name constants, and Columns.getColumnNames
 * gathers them by reflection.
 */
package com.galtator.provider;

import android.content.Context;
import android.content.UriMatcher;
import android.graphics.Color;
import android.net.Uri;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cipher.StringCipher;

public final class VMOSProviderStore {
    public static final int CODE_VM_STATE = 1;
    public static final int CODE_VM = 2;
    public static final int CODE_VM_ENV = 3;
    public static final String URI_PATH_VM_JOIN_VM_STATE;
    public static final String URI_PATH_ID;
    public static final String URI_PATH_LIST;
    public static final String URI_PATH_DETAIL;
    public static final String TABLE_VM;
    /**
     * Maps each URI code to its path; keys 1, 2 and 3 equal CODE_VM_STATE, CODE_VM and
     * CODE_VM_ENV, and matchCode registers every entry it finds here when it first builds the
     * matcher.
     */
    public static final SparseArray<String> uriPaths;
    // Counters that drive the opaque branches in this class.
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Built by the first matchCode call and then reused, so the authority from that first Context
     * is the one all later matches use.
     */
    private static UriMatcher uriMatcher;
    // Key used when decoding the string constants.
    private static long cipherKey;

    /**
     * Appends a decoded suffix to the package name, so each app that embeds this code gets its own
     * authority.
     */
    public static String getAuthority(Context context) {
        String authority = context.getPackageName()
                + decode("", -16777216 - Color.rgb(0, 0, 0)).intern();
        int next = flowCounter + 107;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return authority;
    }

    /**
     * Must run before any decode call, because decode reads cipherKey both in
     * StringCipher.transform and in its own XOR pass; the static initializer calls it first for
     * that reason.
     */
    public static void initCipherKey() {
        cipherKey = -8102760944739507638L;
    }

    /**
     * Resolves uri to its code with matchCode, then to the registered path; an unmatched uri gives
     * code -1, which has no entry, so the result is null.
     */
    public static String getPathForUri(Context context, Uri uri) {
        int next = flowState + 103;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            String path = uriPaths.get(matchCode(context, uri));
            throw null;
        }
        String path = uriPaths.get(matchCode(context, uri));
        int after = flowState + 29;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return path;
    }

    /**
     * Looks up the path registered for a code; any code other than 1, 2 or 3 gives null.
     */
    public static String getPath(int uriCode) {
        int next = flowState + 67;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            String path = uriPaths.get(uriCode);
            int trap = 30 / 0;
            return path;
        }
        return uriPaths.get(uriCode);
    }

    public static int matchCode(Context context, Uri uri) {
        int next = flowCounter + 21;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // UriMatcher(-1) makes -1 the no-match code, so match returns -1 for any uri outside the
        // registered authority and paths.
        if (uriMatcher == null) {
            uriMatcher = new UriMatcher(-1);
            String authority = getAuthority(context);

            for (int index = 0; index < uriPaths.size(); index++) {
                flowCounter = (flowState + 11) % 128;
                // Each path is registered under its key in uriPaths; for example, key 2 makes a
                // matching uri return CODE_VM.
                uriMatcher.addURI(authority, uriPaths.valueAt(index), uriPaths.keyAt(index));
                flowCounter = (flowState + 103) % 128;
            }
        }

        return uriMatcher.match(uri);
    }

    /**
     * Joins a decoded prefix, the authority, a decoded separator and path, then parses the result;
     * path is appended unchanged, so it must already be valid URI text.
     */
    public static Uri getProviderUri(Context context, String path) {
        Uri providerUri = Uri.parse(decode("", 48 - AndroidCharacter.getMirror('0')).intern() + getAuthority(context)
                + decode("", ViewConfiguration.getJumpTapTimeout() >> 16).intern() + path);
        int next = flowCounter + 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        } else {
            return providerUri;
        }
    }

    /**
     * Same as getProviderUri with an empty path, giving the provider's root uri.
     */
    public static Uri getBaseUri(Context context) {
        flowState = (flowCounter + 49) % 128;
        Uri baseUri = getProviderUri(context, "");
        flowState = (flowCounter + 109) % 128;
        return baseUri;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String encoded, int seed) {
        char[] chars = encoded != null ? encoded.toCharArray() : null;
        // StringCipher.position is shared static state that serves as the loop index, so the whole
        // pass holds StringCipher.lock to keep concurrent decodes from moving it.
        synchronized (StringCipher.lock) {
            char[] decoded = StringCipher.transform(cipherKey, chars, seed);
            // The first four chars act as a key block: the loop starts after them, and they are
            // dropped from the returned string.
            StringCipher.position = 4;
            while (true) {
                int position = StringCipher.position;
                if (position >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                // Each char is XORed with key-block char position % 4 and with (position - 4)
                // times cipherKey, then truncated to a char; at position 6, for example, it uses
                // decoded[2] and 2 * cipherKey.
                decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ (position - 4) * cipherKey);
                position++;
                StringCipher.position = position;
            }
        }
    }

    static {
        initCipherKey();
        URI_PATH_VM_JOIN_VM_STATE = decode("", View.resolveSize(0, 0)).intern();
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        URI_PATH_ID = decode("",
                -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern();
        URI_PATH_LIST = decode("", Color.blue(0)).intern();
        URI_PATH_DETAIL = decode("", ViewConfiguration.getScrollBarFadeDuration() >> 16).intern();
        TABLE_VM = decode("", TextUtils.getTrimmedLength("")).intern();
        // Filled during class initialization, so it is complete before any matchCode call can read
        // it.
        uriPaths = new SparseArray<>();
        uriPaths.put(1, decode("", KeyEvent.getMaxKeyCode() >> 16).intern());
        uriPaths.put(2, decode("", ViewConfiguration.getWindowTouchSlop() >> 8).intern());
        uriPaths.put(3, decode("", View.MeasureSpec.getSize(0)).intern());
        int next = flowCounter + 1;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Column names for VM rows, on top of the shared Columns; getColumnNames(VmColumns.class)
     * returns these together with the inherited Columns values.
     */
    public interface VmColumns extends VMOSProviderStore.Columns {
        String VM_ID = "";
        String PROPERTY_INFO = "property_info";
        String ENV_INFO = "env_info";
        String DEFAULT_ENV_INFO = "default_env_info";
        String RESERVED = "";
    }

    public interface Columns {
        String CREATE_AT = "create_at";
        String UPDATE_AT = "update_at";
        String UUID = "uuid";
        String PLACEHOLDER = "";

        /**
         * Collects the value of every public String field of clazz, including fields inherited
         * from super-interfaces, by reading each one statically with field.get(null); equal values
         * are kept as separate entries, and the order follows Class.getFields, which is not
         * specified.
         */
        static List<String> getColumnNames(Class<?> clazz) {
            ArrayList<String> columnNames = new ArrayList<>();
            for (Field field : clazz.getFields()) {
                try {
                    Object value = field.get(null);
                    if (value instanceof String) {
                        columnNames.add((String) value);
                    }

                } catch (IllegalAccessException e) {
                    // An inaccessible field is logged and skipped, so the list can be shorter than
                    // the field count.
                    e.printStackTrace();
                }

            }
            return columnNames;
        }
    }

    /**
     * Column names for VM state rows, on top of the shared Columns.
     */
    public interface VmStateColumns extends VMOSProviderStore.Columns {
        String STATUS = "status";
        String UPTIME = "uptime";
        String BOOT_TIMESTAMP = "boot_timestamp";
        String BOOT_UPTIME_TIMESTAMP = "boot_uptime_timestamp";
    }
}
