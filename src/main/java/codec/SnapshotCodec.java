package codec;

import app.concurrent.CrashAlertMachine;
import app.concurrent.CrashAlertSnapshot;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The crash-alert state's text form, as the :server provider hands it across processes and keeps it on
 * disk: {"enabled": bool, "names": {vmId: name}, "machines": {vmId: {"uuid", "systemVersion",
 * "androidVersion"}}}. Parsing a text it did not write throws IllegalArgumentException.
 */
public final class SnapshotCodec {
    private SnapshotCodec() {
    }

    public static String serializeSnapshot(CrashAlertSnapshot snapshot) {
        try {
            JSONObject names = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) snapshot.names).entrySet()) {
                names.put(String.valueOf(entry.getKey()), entry.getValue());
            }
            JSONObject machines = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) snapshot.machines).entrySet()) {
                CrashAlertMachine machine = (CrashAlertMachine) entry.getValue();
                JSONObject json = new JSONObject();
                json.put("uuid", machine.uuid);
                json.putOpt("systemVersion", machine.systemVersion);
                json.putOpt("androidVersion", machine.androidVersion);
                machines.put(String.valueOf(entry.getKey()), json);
            }
            return new JSONObject().put("enabled", snapshot.enabled).put("names", names).put("machines", machines).toString();
        } catch (JSONException e) {
            throw new IllegalArgumentException("Crash alert snapshot not serializable", e);
        }
    }

    public static CrashAlertSnapshot parseSnapshot(String text) {
        try {
            JSONObject json = new JSONObject(text);
            Map<Integer, String> names = new LinkedHashMap<>();
            JSONObject namesJson = json.getJSONObject("names");
            for (Iterator<String> keys = namesJson.keys(); keys.hasNext();) {
                String key = keys.next();
                names.put(Integer.valueOf(key), namesJson.getString(key));
            }
            Map<Integer, CrashAlertMachine> machines = new LinkedHashMap<>();
            JSONObject machinesJson = json.getJSONObject("machines");
            for (Iterator<String> keys = machinesJson.keys(); keys.hasNext();) {
                String key = keys.next();
                JSONObject machine = machinesJson.getJSONObject(key);
                machines.put(Integer.valueOf(key), new CrashAlertMachine(machine.getString("uuid"),
                        machine.optString("systemVersion", null), machine.optString("androidVersion", null)));
            }
            return new CrashAlertSnapshot(json.getBoolean("enabled"), names, machines);
        } catch (JSONException | NumberFormatException e) {
            throw new IllegalArgumentException("Malformed crash alert snapshot", e);
        }
    }
}
