/*
 * Defines the event codes and Bundle key names used to describe VM events, plus static helpers
 * that turn them into readable text. Event types are the TYPE_ ints (42, then 1000 to 1038, and
 * 1100). Payload entries live in a Bundle under the KEY_ strings, and the VALUE_, STATE_ and A7_
 * constants are further plain values. types() gathers the TYPE_ codes by reflection, valueToString
 * maps a raw value back to the name of the constant holding it, and bundleToPrintString formats a
 * whole Bundle. The helpers hold no state and can be called in any order.
 */
package com.galtator.event;

import android.os.Bundle;

import com.galtator.exsocket.ExConstants;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public interface VMOSEvent {

    /* Event Action */
    int ACTION_START = 1;
    int ACTION_STOP = 2;

    /* Event Type */
    // common
    int TYPE_CUSTOM_INTENT = 42;
    // vm executor
    int TYPE_VM_INSTALL = 1000;
    int TYPE_VM_START = 1001;
    int TYPE_VM_SHUTDOWN = 1002;
    int TYPE_VM_ABNORMAL_SHUTDOWN = 1003;
    int TYPE_VM_UNINSTALL = 1004;
    /**
     * Still named TYPE_, so types() keeps returning it despite the deprecation.
     */
    @Deprecated
    int TYPE_VM_ENGINE_HEARTBEAT = 1005;
    int TYPE_VM_ENGINE_PREPARED = 1006;
    int TYPE_VM_INIT_CREATED = 1007;
    /**
     * Lies outside the 1000 to 1038 run; types() still includes it because membership is decided
     * by name, not by range.
     */
    int TYPE_VM_STATUS_CHANGED = 1100;

    // vm hal event
    int TYPE_ROM_APP_CRASH = 1008;
    int TYPE_ROM_ROTATE = 1009;
    int TYPE_ROM_ROTATE_WITH_SIZE = 1010;
    int TYPE_ROM_ACTIVITY_RESUME = 1011;
    int TYPE_ROM_APP_INSTALLED = 1012;
    int TYPE_ROM_APP_UNINSTALLED = 1013;
    int TYPE_ROM_PROCESS_START = 1014;
    int TYPE_ROM_PROCESS_END = 1015;
    int TYPE_ROM_REQUEST_PERMISSION_EVENT = 1016;
    int TYPE_VM_UPGRADE = 1017;
    int TYPE_APP_INSTALL = 1018;
    int TYPE_APP_UNINSTALL = 1019;
    int TYPE_ROM_NOTIFICATION = 1020;
    int TYPE_ROM_AUDIO_FOCUS_REQUEST = 1021;
    int TYPE_ROM_AUDIO_FOCUS_ABANDON = 1022;
    int TYPE_ROM_AUDIO_SPEAKER_ON = 1023;
    int TYPE_ROM_AUDIO_MODE_CHANGED = 1024;
    int TYPE_CONTENT_CHANGED = 1025;

    int TYPE_AUDIO_SOCKET_CONNECTED = 1026;

    int TYPE_REQUEST_LOCATION_UPDATES = 1027;
    int TYPE_REMOVE_UPDATES = 1028;

    // Custom event
    int TYPE_CUSTOM_EVENT = 1029;

    // Camera
    int TYPE_CAMERA_FOCUS = 1030;
    int TYPE_CAMERA_FLASH = 1031;
    int TYPE_CAMERA_STOP = 1032;
    int TYPE_CAMERA_TAKE_PICTURE = 1033;
    int TYPE_CAMERA_START = 1034;
    int TYPE_CAMERA_CONNECT = 1035;
    int TYPE_CAMERA_DISCONNECT = 1036;

    // Player Status
    int TYPE_ROM_MEDIA_SESSION = 1037;
    int TYPE_AUDIO_RECORDER_EVENT = 1038;

    /* Data key */
    // common
    String KEY_ACTION = "action";
    String KEY_PACKAGE_NAME = "package_name";
    String KEY_ACTIVITY_CLASS_NAME = "activity_class_name";
    String KEY_USER_ID = "user_id";
    String KEY_CODE = "code";
    String KEY_STATUS = "status";
    String KEY_MESSAGE = "message";
    String KEY_SOLUTION = "solution";
    String KEY_IS_NEW_SDK = "is_new_sdk";
    String KEY_THREAD_NAME = "thread_name";
    String KEY_MAIN_PROC_CPU_COUNT = "main_proc_cpu_count";
    // screen size
    String KEY_WIDTH = "width";
    String KEY_HEIGHT = "height";
    String KEY_LEFT = "left";
    String KEY_TOP = "top";
    String KEY_RIGHT = "right";
    String KEY_BOTTOM = "bottom";
    // notifiction
    String KEY_NOTIFICATION_ACTION_TYPE = "action_type";
    String KEY_NOTIFICATION_APP_NAME = "app_name";
    /**
     * Same string as KEY_PACKAGE_NAME, so both name the same Bundle entry; likewise
     * KEY_NOTIFICATION_ID equals KEY_ID and KEY_NOTIFICATION_APP_NAME equals KEY_APP_NAME.
     */
    String KEY_NOTIFICATION_PACKAGE_NAME = "package_name";
    String KEY_NOTIFICATION_APP_ICON = "app_icon";
    String KEY_NOTIFICATION_PRIORITY = "priority";
    String KEY_NOTIFICATION_AUTO_CANCEL = "auto_cancel";
    String KEY_NOTIFICATION_ID = "id";
    String KEY_NOTIFICATION_WHEN = "when";
    String KEY_NOTIFICATION_NUMBER = "number";
    String KEY_NOTIFICATION_SYSTEM_APP = "is_system_app";
    //Audio
    String KEY_AUDIO_MODE = "audio_mode";
    String KEY_SPEAKER_ON = "speaker_on";
    String KEY_AUDIO_TRACK_MODE = "mode";
    String KEY_AUDIO_TRACK_STREAM_TYPE = "stream_type";
    String KEY_AUDIO_TRACK_SAMPLE_RATE = "sample_rate_in_hz";
    String KEY_AUDIO_TRACK_CHANNEL_CONFIG = "channel_config";
    String KEY_AUDIO_TRACK_FORMAT = "audio_format";
    String KEY_AUDIO_TRACK_BUFFER_SIZE = "buffer_size";

    // crash
    String KEY_PROCESS_NAME = "process_name";
    String KEY_PROCESS_TYPE = "process_type";
    String KEY_STACK_TRACE = "stack_trace";
    String KEY_CRASH_TYPE = "crash_type";
    /**
     * These ints repeat ACTION_START and ACTION_STOP, and several A7_ codes below reuse the same
     * small numbers, so valueToString cannot tell them apart by value.
     */
    int VALUE_START_IN_MAIN_PROC = 1;
    int VALUE_COUNT_MAIN_PROC_CPU_NUM = 2;
    String VALUE_PROCESS_TYPE_ACTIVITY = "activity";
    String VALUE_PROCESS_TYPE_SERVICE = "service";
    String VALUE_PROCESS_TYPE_RECEIVER = "receiver";
    String VALUE_PROCESS_TYPE_PROVIDER = "provider";
    String VALUE_CRASH_TYPE_APP = "app";
    String VALUE_CRASH_TYPE_ANR = "anr";
    String VALUE_CRASH_TYPE_NATIVE = "native";
    String VALUE_NOTIFICATION_ACTION_TYPE_POSTED = "posted";
    String VALUE_NOTIFICATION_ACTION_TYPE_REMOVED = "removed";
    String KEY_A7_GENERATION_INIT_STARTTIME = "a7_generation_init_starttime";
    String KEY_A7_GENERATION_INIT_SESSION = "a7_generation_init_session";
    String KEY_A7_GENERATION_INIT_PGID = "a7_generation_init_pgid";
    String KEY_A7_GENERATION_MEMBERSHIP_DEV = "a7_generation_membership_dev";
    String KEY_A7_GENERATION_MEMBERSHIP_INO = "a7_generation_membership_ino";
    String KEY_A7_GENERATION_BARRIER_FD = "a7_generation_barrier_fd";
    String KEY_A7_GENERATION_CONTROL_VERSION = "a7_generation_control_version";
    String KEY_A7_GENERATION_LAUNCH_NONCE = "a7_generation_launch_nonce";
    String KEY_A7_GENERATION = "a7_generation";
    String KEY_A7_GENERATION_RECORD_DEV = "a7_generation_record_dev";
    String KEY_A7_GENERATION_RECORD_INO = "a7_generation_record_ino";
    String KEY_A7_GENERATION_LEASE_FD = "a7_generation_lease_fd";
    String KEY_A7_GENERATION_AUTH_FD = "a7_generation_auth_fd";
    String KEY_A7_GENERATION_RECORD_FD = "a7_generation_record_fd";
    int VALUE_A7_GENERATION_CONTROL_VERSION = 2;
    int VALUE_A7_GENERATION_CONTROL = 3;
    int A7_GENERATION_RETIRE_START_ABORT = 1;
    int A7_GENERATION_RETIRE_ENGINE_DISCONNECTED = 2;
    int A7_GENERATION_RETIRE_LEASE_EOF = 3;
    int A7_GENERATION_RETIRE_FATAL_LATCH = 4;
    int A7_GENERATION_RETIRE_NORMAL_STOP = 5;
    int A7_GENERATION_RETIRE_RECOVERY = 6;

    // Request permission
    int STATE_PROCEDURE_START = 2000;
    int STATE_PROCEDURE_PROGRESS = 2001;
    int STATE_PROCEDURE_SUCCEED = 2002;
    int STATE_PROCEDURE_FAILURE = 2003;
    String KEY_IS_STATE_CHANGED = "isStateChanged";
    String KEY_START_CALLBACK_TYPE = "start_callback_type";
    String KEY_PERMISSION_GRANTED_ARRAY = "granted_permission_array";
    String KEY_PERMISSION_DENIED_ARRAY = "denied_permission_array";

    // Content
    String KEY_URI = "uri";
    String KEY_SELF_CHANGE = "self_change";

    // Camera
    String KEY_CAMERA_ID = "camera_id";
    String KEY_POSITION = "position";
    String KEY_FOCUS_MODE = "focus_mode";
    String KEY_FLASH_MODE = "flash_mode";
    String KEY_WEIGHT = "weight";
    String KEY_QUALITY = "quality";
    String KEY_PIXEL_FORMAT = "pixel_format";
    String KEY_DISPLAY_ICON = "display_icon";

    // Location
    String KEY_LOCATION_PROVIDER = "location_provider";
    String KEY_LOCATION_INTERVAL = "location_interval";
    String KEY_LOCATION_FASTEST_INTERVAL = "location_fastest_interval";
    String KEY_LOCATION_SMALLESTDISPLACEMENT = "location_smallestDisplacement";
    String KEY_LOCATION_NUMUPDATES = "location_numUpdates";
    String KEY_LOCATION_QUALITY = "location_quality";
    String KEY_LOCATION_EXPIREAT = "location_expireAt";
    String KEY_LOCATION_HASHCODE = "location_hashCode";

    // Vm display info
    String KEY_VM_WIDTH = "vm_width";
    String KEY_VM_HEIGHT = "vm_height";
    String KEY_VM_ORIENTATION = "vm_orientation";
    String KEY_VM_ROTATE = "vm_rotate";

    // Player Status
    String KEY_DATA = "data";
    String KEY_NAME = "name";
    String KEY_ARTIST_NAME = "artistName";
    String KEY_ALBUM_NAME = "albumName";
    String KEY_MEDIA_TYPE = "media_type";
    String KEY_DURATION = "duration";
    String KEY_APP_NAME = "app_name";
    String KEY_PROGRESS = "progress";
    String KEY_IS_PLAY = "isPlay";
    String KEY_CURRENT_BYTES = "current_bytes";
    String KEY_TOTAL_BYTES = "total_bytes";
    String KEY_DURATION_HINT = "duration_hint";
    String KEY_TITLE = "title";
    String KEY_SESSION_ID = "session_id";
    String KEY_ID = "id";
    String KEY_COMMAND = "command";
    String KEY_VM_PID = "vm_pid";

    /**
     * Reads every public field of this interface and keeps those whose name starts with TYPE_.
     * Each is read with getInt(null), since interface fields are static; with the constants shown
     * that yields 41 codes. The list follows getFields order, which Java does not fix. A field
     * that cannot be accessed is logged and skipped.
     */
    static ArrayList<Integer> types() {
        final ArrayList<Integer> types = new ArrayList<>();
        final Field[] fields = VMOSEvent.class.getFields();
        for (Field field : fields) {
            if (field.getName().startsWith("TYPE_")) {
                try {
                    types.add(field.getInt(null));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return types;
    }

    /**
     * Compares String.valueOf of each constant with String.valueOf(value), so the Integer 1001 and
     * the String "1001" both give "TYPE_VM_START". The first matching field wins. Because
     * getFields has no fixed order, a shared value such as 2 (ACTION_STOP,
     * VALUE_COUNT_MAIN_PROC_CPU_NUM and others) may return any of those names. A field that throws
     * on read is skipped. With no match in either class, the value's own text is returned, "null"
     * for null.
     */
    static String valueToString(Object value) {
        try {
            Field[] fields = VMOSEvent.class.getFields();
            for (Field field : fields) {
                try {
                    if (String.valueOf(field.get(null)).equals(String.valueOf(value))) {
                        return field.getName();
                    }
                } catch (Exception e) {
                }
            }
            // Searched only after every VMOSEvent field misses, so on a clash the VMOSEvent name
            // is the one printed.
            fields = ExConstants.class.getFields();
            for (Field field : fields) {
                try {
                    if (String.valueOf(field.get(null)).equals(String.valueOf(value))) {
                        return field.getName();
                    }
                } catch (Exception e) {

                }
            }
        } catch (Exception e) {
        }
        return String.valueOf(value);
    }

    /**
     * Prints the Bundle as "[key=value, key=value]": width 1080 and height 1920 give "[width=1080,
     * height=1920]", in keySet order, which Bundle does not sort. A null Bundle gives "" and an
     * empty one gives "[]".
     */
    public static String bundleToPrintString(Bundle bundle) {
        try {
            if (bundle == null) {
                return "";
            }
            StringBuilder text = new StringBuilder("[");
            Set<String> keySet = bundle.keySet();
            if (!keySet.isEmpty()) {
                for (String key : keySet) {
                    text.append(key).append("=");
                    Object vlaue = bundle.get(key);
                    // Object arrays print element by element through Arrays.toString instead of as
                    // an array identity string; other values, null included, go through
                    // StringBuilder.append.
                    if (vlaue != null && vlaue.getClass().isArray()) {
                        text.append(Arrays.toString((Object[]) vlaue));
                    } else {
                        text.append(vlaue);
                    }
                    text.append(", ");
                }
                // Drops the trailing ", " after the last entry; the isEmpty check keeps this from
                // running on "[" alone, where removing two characters would be out of range.
                text.delete(text.length() - 2, text.length());
            }
            return text.append("]").toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while formatting yields the same "" as a null Bundle, so callers cannot
            // tell the two cases apart.
            return "";
        }
    }
}
