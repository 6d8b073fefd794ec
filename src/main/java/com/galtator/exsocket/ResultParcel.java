/*
 * Carries one command result through Android's Parcel so it can cross process boundaries, and
 * turns its compact text payload into JSON. The Parcel constructor and writeToParcel must handle
 * the eight fields in exactly the same order, or every field after a mismatch is read wrong.
 * getFuncName is static and maps numeric mediaType, status and option codes to readable names.
 * toDataJSON only reads the data string, and toString hides data when response is 64.
 */
package com.galtator.exsocket;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtator.exsocket.engine.ExEngineServer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 命令处理返回封装对象
 */
public class ResultParcel implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor, so field order is decided there.
     */
    public static final Creator<ResultParcel> CREATOR = new Creator<ResultParcel>() {
        @Override
        public ResultParcel createFromParcel(Parcel p) {
            return new ResultParcel(p);
        }

        @Override
        public ResultParcel[] newArray(int size) {
            return new ResultParcel[size];
        }
    };

    public int romId;
    public int response;
    public int mediaType;
    public int status;
    public int err;
    /**
     * The initializer runs before either constructor body, so the Parcel constructor can read into
     * this non-null empty list; the other constructor replaces it with the caller's list, which
     * may be null.
     */
    public List list = new ArrayList();
    public String data;
    public String requestId;

    /**
     * Parameter order is romId, response, err, mediaType, status, which differs from the field and
     * Parcel order, so callers must pass err third.
     */
    public ResultParcel(int romId, int response, int err, int mediaType, int status, List list, String data, String requestId) {
        this.romId = romId;
        this.response = response;
        this.mediaType = mediaType;
        this.status = status;
        this.err = err;
        this.list = list;
        this.data = data;
        this.requestId = requestId;
    }

    /**
     * Reads in the same order writeToParcel writes: five ints, the list, then two strings.
     */
    public ResultParcel(Parcel in) {
        romId = in.readInt();
        response = in.readInt();
        mediaType = in.readInt();
        status = in.readInt();
        err = in.readInt();
        // List elements are resolved with the class loader of ExEngineServer, so any custom types
        // placed in list must be loadable from it.
        in.readList(list, ExEngineServer.class.getClassLoader());
        data = in.readString();
        requestId = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must also be read at the same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(romId);
        dest.writeInt(response);
        dest.writeInt(mediaType);
        dest.writeInt(status);
        dest.writeInt(err);
        dest.writeList(list);
        dest.writeString(data);
        dest.writeString(requestId);
    }

    /**
     * Resolves the name first by mediaType, then by status or option depending on the type; an
     * unmatched inner code breaks out to the empty-string return, just as an unknown mediaType
     * does.
     */
    public static String getFuncName(int mediaType, int status, int option) {
        switch (mediaType) {
            case 7:
                // apk install result
                switch (status) {
                    case -1:
                        return "install_failure";
                    case 1:
                        return "install_success";
                    case -25:
                        return "install_success_25";
                    case 13:
                        return "install_not_support_type";
                    case 12:
                        return "install_src_null";
                    case 10:
                        return "install_join_queue_success";
                    case 11:
                        return "install_join_queue_failed";
                    case 14:
                        return "install_critical_error";

                }
                break;
            // Only this media type uses option; status is ignored here.
            case 20:
                // capability info, selected by option
                switch (option) {
                    case 2:
                        return "capture_screen_path";
                    case 1:
                        return "throw_notification";
                    case 3:
                        return "back_keyevent";
                    case 4:
                        return "rom_rotate";

                }
                break;
            // The break inside this block leaves the outer switch, so nothing falls through to
            // case 9.
            case 15: {
                // runtime trace events, selected by status
                switch (status) {
                    case 1:
                        return "trace_install_event";
                    case 2:
                        return "trace_uninstall_event";
                    case 3:
                        return "trace_rom_process_start_event";
                    case 4:
                        return "trace_rom_process_end_event";
                    case 5:
                        return "trace_rom_uninstall_pkg_detect_event";
                    case 6:
                        return "trace_rom_audio_speaker_on_event";
                    case 7:
                        return "trace_rom_audio_mode_event";
                    case 8:
                        return "trace_rom_audio_req_focus_event";
                    case 9:
                        return "trace_rom_audio_aband_focus_event";
                    case 10:
                        return "trace_rom_request_permission_event";
                    case 11:
                        return "trace_rom_request_vm_rotation_value_event";
                    case 12:
                        return "trace_rom_request_vm_audio_volume_event";

                }
                break;
            }
            case 9:
                return "starting up";
            case 2:
                return "read_pkg_list_from_rom";
            case 118:
                return "read_pkg_from_rom";
        }
        // The empty string is the single "unknown" result, so callers can test for it instead of
        // null.
        return "";
    }

    /**
     * Picks a format by separator: '#' for records, else '|' for pairs, else one pair; malformed
     * pieces are skipped, and null or empty data, or an exception escaping the parse, gives the
     * {"src": data} fallback.
     */
    public JSONObject toDataJSON() {
        try {
            if (data != null && !data.isEmpty()) {
                JSONObject dataJSON = new JSONObject();
                // Example "a=1#b=x:1|y:2" yields {"b":{"x":"1","y":"2"},"list":[{"a":"1"}]}: a
                // value with '|' becomes a nested object under its key, a plain value becomes a
                // one-key object appended to list.
                if (data.contains("#")) {
                    JSONArray listArr = new JSONArray();

                    String[] pkgList = data.split("#");
                    for (int i = 0; i < pkgList.length; i++) {
                        try {
                            // A record without '=' throws on info[1] and is silently dropped; with
                            // "k=v=w" only "v" is kept as the value.
                            String[] info = pkgList[i].split("=");
                            String k = info[0];
                            String v = info[1];
                            if (v.contains("|")) {
                                String[] pin = v.split("\\|");
                                JSONObject json = new JSONObject();
                                for (String ex : pin) {
                                    try {
                                        String[] zb = ex.split(":");
                                        // Pairs must use ':' here, not '='; duplicate keys
                                        // overwrite earlier ones.
                                        json.putOpt(zb[0], zb[1]);
                                    } catch (ArrayIndexOutOfBoundsException err) {
                                    }
                                }
                                dataJSON.put(k, json);
                            } else {
                                JSONObject json = new JSONObject();
                                json.putOpt(k, v);
                                listArr.put(json);
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {
                        }
                    }
                    // The "list" key is added only when at least one plain record exists, and a
                    // record keyed "list" could be replaced by it.
                    if (listArr.length() > 0) {
                        dataJSON.put("list", listArr);
                    }
                } else if (data.contains("|")) {
                    String[] pin = data.split("\\|");
                    for (String ex : pin) {
                        try {
                            String[] zb = ex.split("=");
                            dataJSON.putOpt(zb[0], zb[1]);
                        } catch (ArrayIndexOutOfBoundsException err) {
                        }
                    }
                } else {
                    // Example "a=1" gives {"a":"1"}; text without '=' gives an empty object rather
                    // than the fallback.
                    try {
                        String[] zb = data.split("=");
                        dataJSON.putOpt(zb[0], zb[1]);
                    } catch (ArrayIndexOutOfBoundsException err) {
                    }
                }
                return dataJSON;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // For null data putOpt adds nothing, so the result is an empty object; for empty data
            // it is {"src":""}.
            jsonObject.putOpt("src", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @Override
    public String toString() {
        return "ResultParcel{" +
                "romId=" + romId +
                ", response=" + response +
                ", mediaType=" + mediaType +
                ", status=" + status +
                ", err=" + err +
                ", list=" + list +
                ", data=" + (response == 64 ? "[文件内容已隐藏]" : data) +
                ", requestId=" + requestId +
                '}';
    }
}
