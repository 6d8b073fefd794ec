/*
 * Receives engine results through onReceiveResult, drops those for other ROMs and routes the rest
 * in handleResult by response code. Request-style codes complete pending waiters through
 * ResultDispatcher, keyed by request id or by a composed key such as install_app_<romId>_<data>,
 * or through FileRequestManager. Notification codes become Bundles sent to EngineEventDispatcher
 * under numeric event codes. A code that no branch claims, or whose helper returns false, is
 * forwarded as a generic event carrying media_type, status and data. Volume and screenshot results
 * go to callback queues held in CallbackRegistry.
 */
package com.galtator.core;

import android.os.Bundle;
import android.text.TextUtils;

import com.galtator.core.utils.VibratorManagerUtil;
import com.galtator.exception.VMOSEngineException;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.engine.ExEngineServer;
import com.galtator.exsocket.protocol.ExFileParcel;
import com.galtator.logger.VMOSLogger;
import com.galtator.exsocket.utils.JSONUtils;

import id.HashMixer;

import java.io.FileNotFoundException;
import java.net.ConnectException;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callback.Callback;
import callback.CallbackRegistry;
import callback.OutputAppender;
import callback.ResultDispatcher;

/**
 * Routes engine results of one VM ROM to pending callbacks and engine event listeners.
 */
class EngineResultHandler implements ExEngineServer.OnEngineMessageListener {

    /**
     * ROM this handler serves. It filters incoming results and is built into the install and exec
     * keys, so a lost connection can fail those waiters by prefix.
     */
    private final int romId;
    /**
     * May be null; notifyCallback then skips the call.
     */
    private final ResultCallback callback;

    public EngineResultHandler(int i, ResultCallback callback) {
        this.romId = i;
        this.callback = callback;
    }

    /**
     * Invokes onFinished when a callback was supplied and returns true either way.
     */
    private boolean notifyCallback() {
        ResultCallback resultCallback = this.callback;
        if (resultCallback == null) {
            return true;
        }
        resultCallback.onFinished();
        return true;
    }

    /**
     * Each branch records whether it consumed the result; false falls through to the generic event
     * below. An exception from any helper, such as malformed JSON, is logged and the result is
     * dropped without that fallback event.
     */
    private void handleResult(ResultParcel resultParcel) {
        boolean handleInstallApp;
        try {
            switch (resultParcel.response) {
                case 2 -> handleInstallApp = handleFileList(resultParcel);
                case 7 -> handleInstallApp = handleInstallApp(resultParcel);
                // Code 9 is consumed with no action, which keeps it out of the generic event.
                case 9 -> handleInstallApp = true;
                case 14 -> handleInstallApp = handleUninstallApp(resultParcel);
                case 15 -> handleInstallApp = handleSystemEvent(resultParcel);
                case 20 -> handleInstallApp = handleMediaEvent(resultParcel);
                case 24 -> handleInstallApp = handleConnectionClosed(resultParcel);
                case 38 -> handleInstallApp = handleScreenSize(resultParcel);
                case 40 -> handleInstallApp = handleTransferFile(resultParcel);
                case 46 -> {
                    // This key matches the romex_exec_<romId>_ prefix that handleConnectionClosed
                    // fails, so a waiting exec request is released on disconnect.
                    ResultDispatcher.deliver("romex_exec_" + this.romId + "_" + resultParcel.requestId, resultParcel.data, null);
                    handleInstallApp = true;
                }
                // The payload is passed through unchanged to whichever waiter holds this request
                // id.
                case 47, 52, 53, 63 -> {
                    ResultDispatcher.deliver(resultParcel.requestId, resultParcel.data, null);
                    handleInstallApp = true;
                }
                case 59 -> handleInstallApp = handleIntArray(resultParcel);
                case 61 -> handleInstallApp = handleIntResult(resultParcel);
                case 64, -6602, 66 -> {
                    // Code 64 always passes its data. Codes -6602 and 66 pass null when err is
                    // non-zero, so the waiter sees a failed request as a null payload.
                    if (resultParcel.response == 64) {
                        FileRequestManager.INSTANCE.deliverResponse(this.romId, resultParcel.requestId, resultParcel.data);
                    } else {
                        FileRequestManager.INSTANCE.deliverResponse(this.romId, resultParcel.requestId, resultParcel.err == 0 ? resultParcel.data : null);
                    }
                    handleInstallApp = true;
                }
                case 44, 45 -> {
                    ResultDispatcher.deliver(resultParcel.requestId, resultParcel.data, null);
                    handleInstallApp = true;
                }
                case 118 -> {
                    // An empty or null payload is delivered as null, so waiters need only one
                    // check.
                    ResultDispatcher.deliver(resultParcel.requestId, TextUtils.isEmpty(resultParcel.data) ? null : resultParcel.data, null);
                    handleInstallApp = true;
                }
                default -> handleInstallApp = false;
            }
            // Reached from the default branch and from helpers that return false for a status or
            // media type they do not handle.
            if (!handleInstallApp) {
                Bundle bundle = new Bundle();
                bundle.putInt("media_type", resultParcel.mediaType);
                bundle.putInt("status", resultParcel.status);
                bundle.putString("data", resultParcel.data);
                EngineEventDispatcher.dispatchEvent(resultParcel.response, bundle);
            }
        } catch (Exception e) {
            VMOSLogger.e(e);
        }
    }

    /**
     * The waiter key joins romId with the data field, so the same data under two ROMs maps to two
     * separate waiters. Status 1 and -25 complete it with true. Status 10 and -1000 only raise
     * event 1018 with code 2000 and leave it pending. Every other status completes it with false
     * and an exception, whose message is also copied into the bundle.
     */
    private boolean handleInstallApp(ResultParcel resultParcel) {
        Bundle bundle = new Bundle();
        bundle.putInt("media_type", resultParcel.mediaType);
        bundle.putInt("status", resultParcel.status);
        bundle.putString("data", resultParcel.data);
        String key = "install_app_" + this.romId + "_" + resultParcel.data;
        switch (resultParcel.status) {
            case 1:
            case -25:
                ResultDispatcher.deliver(key, true, null);
                EngineEventDispatcher.dispatchEvent(1018, bundle);
                break;
            // No deliver call here: the waiter stays registered for a later result with the same
            // key.
            case 10:
            case -1000:
                EngineEventDispatcher.dispatchEventWithCode(1018, 2000, bundle);
                break;
            case 11:
                VMOSEngineException vMOSEngineException = new VMOSEngineException("APK\u65e0\u6cd5\u88ab\u6dfb\u52a0\u5230\u5b89\u88c5\u961f\u5217");
                ResultDispatcher.deliver(key, false, vMOSEngineException);
                bundle.putString("message", vMOSEngineException.getMessage());
                EngineEventDispatcher.dispatchEventWithCode(1018, -1, bundle);
                break;
            case 12:
                FileNotFoundException fileNotFoundException = new FileNotFoundException(HashMixer.join("文件不存在 ", resultParcel.data));
                ResultDispatcher.deliver(key, false, fileNotFoundException);
                bundle.putString("message", fileNotFoundException.getMessage());
                EngineEventDispatcher.dispatchEventWithCode(1018, -1, bundle);
                break;
            case 13:
                InvalidParameterException invalidParameterException = new InvalidParameterException("不支持的apk安装格式");
                ResultDispatcher.deliver(key, false, invalidParameterException);
                bundle.putString("message", invalidParameterException.getMessage());
                EngineEventDispatcher.dispatchEventWithCode(1018, -1, bundle);
                break;
            case 14:
                VMOSEngineException vMOSEngineException2 = new VMOSEngineException("安装过程出错");
                ResultDispatcher.deliver(key, false, vMOSEngineException2);
                bundle.putString("message", vMOSEngineException2.getMessage());
                EngineEventDispatcher.dispatchEventWithCode(1018, -1, bundle);
                break;
            case -1:
                VMOSEngineException vMOSEngineException3 = new VMOSEngineException("系统安装器返回失败");
                ResultDispatcher.deliver(key, false, vMOSEngineException3);
                bundle.putString("message", vMOSEngineException3.getMessage());
                EngineEventDispatcher.dispatchEventWithCode(1018, -1, bundle);
                break;
            default:
                // Example: status 5 lands here, and the message ends with the number 5.
                VMOSEngineException vMOSEngineException4 = new VMOSEngineException("安装失败，状态码: " + resultParcel.status);
                ResultDispatcher.deliver(key, false, vMOSEngineException4);
                bundle.putString("message", vMOSEngineException4.getMessage());
                EngineEventDispatcher.dispatchEventWithCode(1018, -1, bundle);
                break;
        }
        return true;
    }

    /**
     * Unlike the install key, this key carries no romId. Status -1001 only raises event 1019 with
     * code 2000 and leaves the waiter pending. Status 1 succeeds, and anything else completes with
     * false and no exception.
     */
    private boolean handleUninstallApp(ResultParcel resultParcel) {
        Bundle bundle = new Bundle();
        bundle.putInt("media_type", resultParcel.mediaType);
        bundle.putInt("status", resultParcel.status);
        bundle.putString("data", resultParcel.data);
        String key = "uninstall_app_" + resultParcel.data;
        if (resultParcel.status == -1001) {
            EngineEventDispatcher.dispatchEventWithCode(1019, 2000, bundle);
        } else if (resultParcel.status == 1) {
            ResultDispatcher.deliver(key, true, null);
            EngineEventDispatcher.dispatchEvent(1019, bundle);
        } else {
            ResultDispatcher.deliver(key, false, null);
            EngineEventDispatcher.dispatchEventWithCode(1019, -1, bundle);
        }
        return true;
    }

    /**
     * The data field itself is the waiter key. Status -1002 delivers nothing, 2 completes with
     * true, and any other status completes with false.
     */
    private boolean handleTransferFile(ResultParcel resultParcel) {
        VMOSLogger.d("handleTransferFileInRomInsideEvent event = " + resultParcel);
        if (resultParcel.status != -1002) {
            if (resultParcel.status == 2) {
                ResultDispatcher.deliver(resultParcel.data, true, null);
            } else {
                ResultDispatcher.deliver(resultParcel.data, false, null);
            }
        }
        return true;
    }

    /**
     * Builds dw, dh, dr, wr at indices 0 to 3. optInt yields 0 for a missing key, so a partial
     * reply still completes the request, with zeros in the gaps.
     */
    private boolean handleScreenSize(ResultParcel resultParcel) {
        int[] iArr = new int[4];
        JSONObject dataJSON = resultParcel.toDataJSON();
        iArr[0] = dataJSON.optInt("dw");
        iArr[1] = dataJSON.optInt("dh");
        iArr[2] = dataJSON.optInt("dr");
        iArr[3] = dataJSON.optInt("wr");
        ResultDispatcher.deliver(resultParcel.requestId, iArr, null);
        return true;
    }

    /**
     * Fails pending waiters under the two key prefixes built below, plus this ROM's file requests,
     * all with one ConnectException. The message gains ": " plus data when data is non-empty. The
     * response code is then re-raised as an event with code and status 10007.
     */
    private boolean handleConnectionClosed(ResultParcel resultParcel) {
        String str = resultParcel.data;
        ConnectException connectException = new ConnectException((str == null || str.length() == 0) ? "\u865a\u62df\u673a\u4f20\u8f93\u901a\u9053\u5df2\u65ad\u5f00" : "\u865a\u62df\u673a\u4f20\u8f93\u901a\u9053\u5df2\u65ad\u5f00: ".concat(str));
        ResultDispatcher.deliverByPrefix(org.bouncycastle.jcajce.provider.digest.a_2.l(new StringBuilder("install_app_"), this.romId, "_"), Boolean.FALSE, connectException);
        ResultDispatcher.deliverByPrefix("romex_exec_" + this.romId + "_", null, connectException);
        FileRequestManager.INSTANCE.failRequests(this.romId, connectException);
        Bundle bundle = new Bundle();
        bundle.putInt("status", 10007);
        bundle.putString("message", connectException.getMessage());
        EngineEventDispatcher.dispatchEventWithCode(resultParcel.response, 10007, bundle);
        return true;
    }

    /**
     * Collects the filePath of each ExFileParcel in the list and skips other element types. A null
     * list yields an empty list rather than null.
     */
    private boolean handleFileList(ResultParcel resultParcel) {
        if (resultParcel.mediaType == 3) {
            ArrayList arrayList = new ArrayList();
            List list = resultParcel.list;
            if (list != null) {
                for (Object obj : list) {
                    if (obj instanceof ExFileParcel) {
                        arrayList.add(((ExFileParcel) obj).filePath);
                    }
                }
            }
            ResultDispatcher.deliver(resultParcel.requestId, arrayList, null);
        } else {
            ArrayList arrayList2 = new ArrayList();
            List list2 = resultParcel.list;
            if (list2 != null) {
                for (Object obj2 : list2) {
                    if (obj2 instanceof ExFileParcel) {
                        arrayList2.add(((ExFileParcel) obj2).filePath);
                    }
                }
            }
            ResultDispatcher.deliver(resultParcel.requestId, arrayList2, null);
        }
        return true;
    }

    /**
     * Parses data as a JSON array of ints. A JSONException, including one raised by a single bad
     * element, replaces the whole result with an empty array. Example: "[3,7]" delivers {3, 7}.
     */
    private boolean handleIntArray(ResultParcel resultParcel) {
        String str = resultParcel.data;
        int[] iArr;
        try {
            JSONArray jSONArray = new JSONArray(str);
            iArr = new int[jSONArray.length()];
            for (int i = 0; i < jSONArray.length(); i++) {
                iArr[i] = jSONArray.getInt(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            iArr = new int[0];
        }
        ResultDispatcher.deliver(resultParcel.requestId, iArr, null);
        return true;
    }

    /**
     * Delivers -1 when data is null or not a decimal int, because parseInt throws and i keeps its
     * initial value. Example: "42" delivers 42, while "abc" delivers -1.
     */
    private boolean handleIntResult(ResultParcel resultParcel) {
        String str = resultParcel.data;
        int i = -1;
        try {
            i = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ResultDispatcher.deliver(resultParcel.requestId, i, null);
        return true;
    }

    /**
     * Maps each status to one event code or callback path. The shared dataJSON is built up front,
     * but statuses 15, 16 and 17 parse data themselves, so malformed data there throws
     * JSONException up to handleResult. Unknown statuses return false so that handleResult emits
     * the generic event.
     */
    private boolean handleSystemEvent(ResultParcel resultParcel) throws JSONException {
        JSONObject dataJSON = resultParcel.toDataJSON();
        Bundle bundle = new Bundle();
        if (resultParcel.status == 13) {
            bundle.putString("package_name", dataJSON.optString("pkg"));
            bundle.putString("activity_class_name", dataJSON.optString("p"));
            bundle.putString("app_name", dataJSON.optString("n"));
            EngineEventDispatcher.dispatchEvent(1011, bundle);
        } else if (resultParcel.status == 1) {
            bundle.putString("package_name", dataJSON.optString("pkg"));
            bundle.putString("app_name", dataJSON.optString("n"));
            EngineEventDispatcher.dispatchEvent(1012, bundle);
        } else if (resultParcel.status == 2) {
            bundle.putString("package_name", dataJSON.optString("pkg"));
            EngineEventDispatcher.dispatchEvent(1013, bundle);
        } else if (resultParcel.status == 3 || resultParcel.status == 4) {
            bundle.putString("package_name", dataJSON.optString("pkg"));
            bundle.putString("process_name", dataJSON.optString("p"));
            bundle.putString("app_name", dataJSON.optString("n"));
            EngineEventDispatcher.dispatchEvent(resultParcel.status == 3 ? 1014 : 1015, bundle);
        } else if (resultParcel.status == 12) {
            // Index 0 is cvol and index 1 is max. When no appender is registered, the value is
            // dropped.
            int[] iArr = {dataJSON.optInt("cvol"), dataJSON.optInt("max")};
            OutputAppender outputAppender = (OutputAppender) CallbackRegistry.callbacks.get("get_volume_level");
            if (outputAppender != null) {
                // Locking the appender stops the drain from interleaving with other code that
                // synchronizes on the same object.
                synchronized (outputAppender) {
                    // Deliver the volume level to every pending, non-cancelled callback
                    while (true) {
                        Callback poll = outputAppender.queue.poll();
                        if (poll == null) {
                            break;
                        }
                        if (!poll.isCancelled()) {
                            poll.onResult(iArr, null);
                        }
                    }
                }
            }
        } else if (resultParcel.status == 10) {
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = new ArrayList();
            // vmospkg is optional; without it the event carries no package or app name.
            JSONObject optJSONObject = dataJSON.optJSONObject("vmospkg");
            if (optJSONObject != null) {
                bundle.putString("package_name", optJSONObject.optString("p"));
                bundle.putString("app_name", optJSONObject.optString("n"));
            }
            JSONArray optJSONArray = dataJSON.optJSONArray("list");
            if (optJSONArray != null) {
                for (int i = 0; i < optJSONArray.length(); i++) {
                    JSONObject optJSONObject2 = optJSONArray.optJSONObject(i);
                    if (optJSONObject2 != null) {
                        // Only the first key of each entry is read, and its value decides the
                        // list: -100 goes to denied, 100 to granted, and anything else is ignored.
                        // Example: {"a": -100} adds a to the denied array.
                        Iterator<String> keys = optJSONObject2.keys();
                        if (keys.hasNext()) {
                            String next = keys.next();
                            int optInt = optJSONObject2.optInt(next);
                            if (optInt == -100) {
                                arrayList.add(next);
                            } else if (optInt == 100) {
                                arrayList2.add(next);
                            }
                        }
                    }
                }
            }
            bundle.putStringArray("denied_permission_array", (String[]) arrayList.toArray(new String[0]));
            bundle.putStringArray("granted_permission_array", (String[]) arrayList2.toArray(new String[0]));
            EngineEventDispatcher.dispatchEvent(1016, bundle);
        } else if (resultParcel.status == 11) {
            // Same four-value layout as handleScreenSize, but delivered under the fixed key
            // vmos_size rather than a request id.
            int[] iArr2 = {dataJSON.optInt("dw"), dataJSON.optInt("dh"), dataJSON.optInt("dr"), dataJSON.optInt("wr")};
            ResultDispatcher.deliver("vmos_size", iArr2, null);
        } else if (resultParcel.status == 6) {
            // Only the exact string "1" means on; null or any other text gives false.
            bundle.putBoolean("speaker_on", "1".equals(resultParcel.data));
            EngineEventDispatcher.dispatchEvent(1023, bundle);
        } else if (resultParcel.status == 7) {
            bundle.putInt("audio_mode", dataJSON.optInt("mode"));
            EngineEventDispatcher.dispatchEvent(1024, bundle);
        } else if (resultParcel.status == 8) {
            bundle.putString("package_name", dataJSON.optString("pkg"));
            bundle.putInt("duration_hint", dataJSON.optInt("hint"));
            EngineEventDispatcher.dispatchEvent(1021, bundle);
        } else if (resultParcel.status == 9) {
            // The package key is left out for empty data, so listeners must allow it to be absent.
            if (!TextUtils.isEmpty(resultParcel.data)) {
                bundle.putString("package_name", resultParcel.data);
            }
            EngineEventDispatcher.dispatchEvent(1022, bundle);
        } else if (resultParcel.status == 15) {
            JSONObject jSONObject = new JSONObject(resultParcel.data);
            bundle.putBoolean("self_change", jSONObject.optBoolean("selfChange"));
            bundle.putString("uri", jSONObject.optString("uri"));
            if (jSONObject.has("id")) {
                bundle.putString("id", jSONObject.optString("id"));
            }
            EngineEventDispatcher.dispatchEvent(1025, bundle);
        } else if (resultParcel.status == 16) {
            JSONObject jSONObject2 = new JSONObject(resultParcel.data);
            bundle.putString("package_name", jSONObject2.optString("pkg"));
            bundle.putInt("location_quality", jSONObject2.optInt("quality"));
            bundle.putLong("location_interval", jSONObject2.optLong("interval"));
            bundle.putLong("location_fastest_interval", jSONObject2.optLong("fastestInterval"));
            bundle.putInt("location_numUpdates", jSONObject2.optInt("numUpdates"));
            bundle.putDouble("location_smallestDisplacement", jSONObject2.optDouble("smallestDisplacement"));
            bundle.putString("location_provider", jSONObject2.optString("provider"));
            bundle.putLong("location_expireAt", jSONObject2.optLong("expireAt"));
            bundle.putInt("location_hashCode", jSONObject2.optInt("hashCode"));
            // userId defaults to -1 when absent. The other fields default to 0, an empty string or
            // NaN.
            bundle.putInt("user_id", jSONObject2.optInt("userId", -1));
            EngineEventDispatcher.dispatchEvent(1027, bundle);
        } else if (resultParcel.status == 17) {
            JSONObject jSONObject3 = new JSONObject(resultParcel.data);
            bundle.putString("package_name", jSONObject3.optString("pkg"));
            bundle.putInt("location_hashCode", jSONObject3.optInt("hashCode"));
            bundle.putInt("user_id", jSONObject3.optInt("userId", -1));
            EngineEventDispatcher.dispatchEvent(1028, bundle);
        } else if (resultParcel.status == 18) {
            bundle.putString("data", resultParcel.data);
            EngineEventDispatcher.dispatchEvent(1029, bundle);
        } else {
            if (resultParcel.status != 19) {
                return false;
            }
            handleVibrate(resultParcel.data);
        }
        return true;
    }

    /**
     * Type 0 describes a waveform: timings and amplitudes arrays plus a repeat index, passed
     * through as they are. Any other type is a one-shot of the given duration at one amplitude.
     * Missing fields make the get calls throw JSONException, which handleResult logs.
     */
    private void handleVibrate(String str) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        if (jSONObject.getInt("type") == 0) {
            int i = jSONObject.getInt("repeat");
            JSONArray jSONArray = jSONObject.getJSONArray("timings");
            long[] jArr = new long[jSONArray.length()];
            for (int i2 = 0; i2 < jSONArray.length(); i2++) {
                jArr[i2] = jSONArray.getLong(i2);
            }
            JSONArray jSONArray2 = jSONObject.getJSONArray("amplitudes");
            int[] iArr = new int[jSONArray2.length()];
            for (int i3 = 0; i3 < jSONArray2.length(); i3++) {
                iArr[i3] = jSONArray2.getInt(i3);
            }
            VibratorManagerUtil.vibrator(jArr, iArr, i);
            return;
        }
        int i4 = jSONObject.getInt("amplitude");
        VibratorManagerUtil.vibrator(jSONObject.getLong("duration"), i4);
    }

    /**
     * Returns false for media types other than 1, 2, 4, 5 and 6, so handleResult forwards them as
     * generic events.
     */
    private boolean handleMediaEvent(ResultParcel resultParcel) throws JSONException {
        if (resultParcel.mediaType == 4) {
            Bundle bundle = new Bundle();
            try {
                // Rotation maps 1 to 0, 2 to 9, 3 to 8 and anything else to 1. Example: data "3"
                // gives vm_rotate 3 and vm_orientation 8. Non-numeric data leaves the bundle
                // empty, but the event is still sent.
                int parseInt = Integer.parseInt(resultParcel.data);
                bundle.putInt("vm_rotate", parseInt);
                int i = 1;
                if (parseInt == 1) {
                    i = 0;
                } else if (parseInt == 2) {
                    i = 9;
                } else if (parseInt == 3) {
                    i = 8;
                }
                bundle.putInt("vm_orientation", i);
            } catch (Exception unused) {
            }
            EngineEventDispatcher.dispatchEvent(1009, bundle);
            return true;
        } else if (resultParcel.mediaType == 5) {
            EngineEventDispatcher.dispatchEvent(1010, JSONUtils.toBundle(resultParcel.toDataJSON()));
            return true;
        } else if (resultParcel.mediaType == 1) {
            dispatchJsonBundle(resultParcel.data, 1020);
            return true;
        } else if (resultParcel.mediaType == 2) {
            String str = resultParcel.data;
            OutputAppender outputAppender = (OutputAppender) CallbackRegistry.callbacks.get("take_screenshot");
            if (outputAppender == null) {
                return true;
            }
            synchronized (outputAppender) {
                // Only the first non-cancelled callback receives the screenshot
                while (true) {
                    // Cancelled entries polled before the match are discarded. Entries after it
                    // stay queued for later screenshots.
                    Callback poll = outputAppender.queue.poll();
                    if (poll == null) {
                        break;
                    } else if (!poll.isCancelled()) {
                        poll.onResult(str, null);
                        break;
                    }
                }
            }
            return true;
        } else if (resultParcel.mediaType == 6) {
            dispatchJsonBundle(resultParcel.data, 1037);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns a JSON object string into a Bundle and raises it under event code i. Invalid JSON
     * throws to the caller.
     */
    private void dispatchJsonBundle(String str, int i) throws JSONException {
        EngineEventDispatcher.dispatchEvent(i, JSONUtils.toBundle(new JSONObject(str)));
    }

    @Override
    public void onReceiveMessage(int i, int i2, int i3, List list) {
    }

    @Override
    public void onReceiveResult(ResultParcel resultParcel) {
        // Results for other ROMs are ignored here, not forwarded as generic events.
        if (this.romId == resultParcel.romId) {
            handleResult(resultParcel);
        }
    }

    /**
     * Completion hook that notifyCallback invokes when one was supplied.
     */
    public interface ResultCallback {
        void onFinished();
    }

}
