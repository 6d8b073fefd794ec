/*
 * Runs an Android service that relays events between client processes bound over IEnginService and
 * ROM sessions managed by an EnginSessionCtr and a PluginSessionCtr. Binder calls from clients are
 * forwarded to those controllers. Results coming back from the ROMs arrive as Messages on a single
 * HandlerThread, where mMainCallback sends acknowledgements where needed and turns most results
 * into ResultParcels. These parcels go to every callback registered in allProcsCallbacks under the
 * parcel's romId. A per-ROM clipboard baseline means text copied inside a ROM only reaches the
 * host clipboard if the host clipboard has not changed since the copy key was sent.
 */
package com.galtator.exsocket.engine;

import app.core.IconFactory;

import android.app.Service;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.IEnginService;
import com.galtator.exsocket.IEngineDataCallback;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.plugin.PluginSessionCtr;
import com.galtator.exsocket.protocol.BootReadiness;
import com.galtator.exsocket.protocol.BootReadinessRequests;
import com.galtator.exsocket.protocol.KeyEventPacket;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.utils.LogUtil;
import com.galtator.exsocket.view.NotificationWindow;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExEngineService extends Service {
    private HandlerThread mMainThread;
    private Handler mMainHandler;
    private String mSocketDir;
    private EnginSessionCtr mEnginSessionCtr;
    private PluginSessionCtr mPluginSessionCtr;
    /**
     * Fixed-size pool built in onCreate; execute() hands runnables to it.
     */
    private ExecutorService concurrencyExecutor;
    private NotificationWindow mNotificationWindow;
    private int mRomId;
    /**
     * Listener registry keyed by the int given to registerEngineDataCallback, which
     * notifyAllListener reads with a parcel's romId. Each registration adds its own
     * RemoteCallbackList holding one callback, so registering the same callback twice gives two
     * lists and two deliveries per result.
     */
    private ConcurrentMap<Integer, ConcurrentLinkedQueue<RemoteCallbackList<IEngineDataCallback>>> allProcsCallbacks = new ConcurrentHashMap<>();
    /**
     * Host clipboard timestamp recorded per ROM id when a copy shortcut is forwarded.
     * cloneClipFromRom reads and removes it, and event 65 also removes it.
     */
    private final ConcurrentMap<Integer, Long> copyClipboardBaselines =
            new ConcurrentHashMap<>();

    /**
     * Binder methods run on binder threads, concurrently with the engine HandlerThread that reads
     * the same maps.
     */
    private final IEnginService.Stub mBinder = new IEnginService.Stub() {
        @Override
        public void dispatchEventToRom(int romId, int event) {
            // Plain events without arguments go straight to the ROM session controller.
            mEnginSessionCtr.dispatchEventToRom(romId, event);
        }

        @Override
        public void dispatchEventToRomWithArgs(int romId, int event, ArgsParcel arg) {
            // Event 65 drops any pending copy baseline for this ROM, so the next clipboard text
            // returned by it is applied without the staleness check in cloneClipFromRom.
            if (event == 65) {
                copyClipboardBaselines.remove(romId);
            }
            // Event 48 carries an encoded key event in arg.mDesc. It is still dispatched to the
            // ROM below; this block only records a baseline when the key is a copy or cut
            // shortcut.
            if (event == 48 && arg != null) {
                final KeyEventPacket packet = KeyEventPacket.decode(arg.mDesc);
                // copy/cut key, or Ctrl+C / Ctrl+X
                final boolean copyChord = packet.keyCode == KeyEvent.KEYCODE_COPY
                        || packet.keyCode == KeyEvent.KEYCODE_CUT
                        || ((KeyEvent.normalizeMetaState(packet.metaState) & KeyEvent.META_CTRL_ON) != 0
                        && (packet.keyCode == KeyEvent.KEYCODE_C || packet.keyCode == KeyEvent.KEYCODE_X));
                // Only the initial key down counts. Key up and the auto-repeats (repeatCount 1, 2,
                // ...) while the chord is held do not move the baseline.
                final boolean copyShortcut = copyChord
                        && packet.action == KeyEvent.ACTION_DOWN
                        && packet.repeatCount == 0;
                if (copyShortcut) {
                    // remember the host clipboard state when the copy was sent to the ROM
                    final Long revision = hostClipboardRevision();
                    // A later copy overwrites an earlier baseline for the same ROM, so only the
                    // most recent shortcut is compared.
                    if (revision != null) {
                        copyClipboardBaselines.put(romId, revision);
                    }
                }
            }
            // Event 17 goes to every session through broadcast and is not tied to romId. All other
            // events, including 48 and 65, are dispatched to the given ROM with their arguments.
            if (event == 17) {
                String clip = arg.mDesc;
                mEnginSessionCtr.broadcast(17, arg);
            } else {
                mEnginSessionCtr.dispatchEventToRom(romId, event, arg);
            }
        }

        @Override
        public void emitEvent(ResultParcel parcel) {
            // Emitted events are handled synchronously on the calling binder thread; see
            // processEmitEvent.
            processEmitEvent(parcel);
        }

        @Override
        public String queryPluginForResultWithArgs(int event, String[] buntime, int cmdType, ArgsParcel arg) {
            // A null or empty process list returns null without querying the plugin controller.
            if (buntime != null && buntime.length != 0) {
                return mPluginSessionCtr.queryRomForReuslt(event, buntime, cmdType, arg);
            } else {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosplugin", "queryPluginForResultWithArgs  processList is empty ");
                }
                return null;
            }
        }

        @Override
        public String queryRomForReuslt(int event, int cmdType) {
            // Callers of this overload cannot pass arguments, so the controller gets a fixed
            // ArgsParcel built here.
            ArgsParcel arg = new ArgsParcel(12, "my args");
            return mEnginSessionCtr.queryRomForReuslt(event, cmdType, arg);
        }

        @Override
        public String queryRomForReusltWithArgs(int event, int cmdType, ArgsParcel arg) {
            // cmdType -6601 is answered by the boot readiness query, which ignores arg. Every
            // other cmdType is a normal ROM query with the caller's arguments.
            if (cmdType == -6601) {
                return mEnginSessionCtr.queryBootReadinessCompatible(event);
            }
            return mEnginSessionCtr.queryRomForReuslt(event, cmdType, arg);
        }

        @Override
        public void registerEngineDataCallback(int processNameHash, IEngineDataCallback callback) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("java-pub-server", "registerEngineDataCallback callback asBinder>>"
                        + callback.asBinder().hashCode()
                );
            }
            // Get, then putIfAbsent: if two registrations for the same key race, the loser adopts
            // the queue the winner stored, so neither registration is lost.
            ConcurrentLinkedQueue<RemoteCallbackList<IEngineDataCallback>> callbacks = allProcsCallbacks.get(processNameHash);
            if (callbacks == null) {
                callbacks = new ConcurrentLinkedQueue<>();
                ConcurrentLinkedQueue<RemoteCallbackList<IEngineDataCallback>> old = allProcsCallbacks.putIfAbsent(processNameHash, callbacks);
                if (old != null) {
                    callbacks = old;
                }
            }
            RemoteCallbackList<IEngineDataCallback> remoteCallbackList = new RemoteCallbackList<>();
            // The queue grows by one entry per registration call, even for a callback that is
            // already present.
            callbacks.add(remoteCallbackList);
            remoteCallbackList.register(callback);
        }

        @Override
        public void unregisterEngineDataCallback(int processNameHash, IEngineDataCallback callback) {
            ConcurrentLinkedQueue<RemoteCallbackList<IEngineDataCallback>> callbacks = allProcsCallbacks.get(processNameHash);
            // An unknown key is a no-op.
            if (callbacks == null) {
                return;
            }
            Iterator<RemoteCallbackList<IEngineDataCallback>> iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                RemoteCallbackList<IEngineDataCallback> c = iterator.next();
                if (c != null) {
                    // RemoteCallbackList matches by binder, because proxy objects for one remote
                    // callback are not guaranteed to be identical. A match drops the whole
                    // per-registration list from the queue. Scanning continues over the other
                    // lists, so every duplicate registration of this callback is removed.
                    if (c.unregister(callback)) {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("java-pub-server",
                                    "unregisterEngineDataCallback --callback.asBinder()--" + callback.asBinder().hashCode()
                            );
                        }
                        iterator.remove();
                    }
                }
            }
        }
    };

    /**
     * Runs on EngineMainThread for every message the controllers post. Many cases first reply to
     * the ROM with an ExResponse built from serial and error, then notify listeners. Returning
     * true marks the message as handled.
     */
    private Handler.Callback mMainCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(final Message msg) {
            // Lowers this looper thread to background priority; the call is repeated on every
            // message with the same effect.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmoseng", msg.what + " ready to notifyAllListener "
                        + Thread.currentThread().getName()
                );
            }
            switch (msg.what) {
                case 6009:
                case 6026:
                {
                    // 6009 and 6026 acknowledge the request, then notify with the request code,
                    // status 0 and the string data as payload. The original error goes only to the
                    // ROM, not to listeners.
                    final ParsedTransfor resultBean = (ParsedTransfor) msg.obj;
                    String serialName = (String) resultBean.data;
                    int like = resultBean.romId;
                    ExResponse resp = new ExResponse(resultBean.serial, resultBean.error);
                    mEnginSessionCtr.send(like, resp);
                    notifyAllListener(like, resultBean.request, 0,
                            null, -1, -1, serialName, resultBean.serial);
                    return true;
                }
                // 6000 and 6019 (receiveInstallQueueState) build the same notification from
                // response, error, list data and likeCondition. Neither path sends an
                // acknowledgement.
                case 6000: {
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", rst.romId + ">>>>>>" + rst.likeCondition + " like " + rst);
                    }
                    List data = (List) rst.data;
                    notifyAllListener(rst.romId, rst.response, rst.error,
                            data, rst.mediaType, -1, rst.likeCondition, rst.serial);
                    return true;
                }
                case 6010: {
                    final ParsedTransfor infoBean = (ParsedTransfor) msg.obj;
                    String serialName = (String) infoBean.data;
                    break;
                }
                case 6003: {
                    final ParsedTransfor resultBean = (ParsedTransfor) msg.obj;
                    String serialName = (String) resultBean.data;
                    int like = resultBean.romId;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", like + ">>>>>" + msg.what
                                + " ready to notifyAllListener PROPERTY  "
                                + serialName
                        );
                    }
                    return true;
                }
                // Install results pass installState through, while most other cases fill it with
                // -1.
                case 6001: {
                    final ParsedTransfor resultBean = (ParsedTransfor) msg.obj;
                    String serialName = (String) resultBean.data;
                    int like = resultBean.romId;
                    notifyAllListener(like, resultBean.response, resultBean.error,
                            null, resultBean.mediaType, resultBean.installState, serialName, resultBean.serial);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", msg.what + " ready to notifyAllListener intall " + serialName);
                    }
                    return true;
                }
                case 6007: {
                    int rom = msg.arg1;
                    // 6007 carries a Pair of the signed-in session and its process name, with the
                    // ROM id in arg1.
                    Pair<EngineSession, String> pair = (Pair<EngineSession, String>) msg.obj;
                    EngineSession session = pair.first;
                    String processName = pair.second;
                    ExResponse response = new ExResponse(processName, 0);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", "rom sign success ,romId:" + rom + ",engineSession:" + session);
                    }
                    // The session is cached before the reply, so the controller already holds it
                    // under this rom when send runs. Listeners then get request 9 with the process
                    // name as messageId.
                    mEnginSessionCtr.cacheEngineSession(rom, session);
                    mEnginSessionCtr.send(rom, response);
                    notifyAllListener(rom, 9,
                            0, null, -1, -1, null, processName);
                    return true;

                }
                // Posted by onStartCommand for ACTION_ENGINE_NOTIFICATION, with the intent's "key"
                // extra as clipData. Listeners get response 21, and the ROM gets event 22 with an
                // ArgsParcel whose number is the rom id itself.
                case 6016: {
                    int rom = msg.arg1;
                    String clipData = (String) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", clipData + " key onStartCommand.rom " + rom);
                    }
                    notifyAllListener(rom, 21, 0,
                            null, -1, 0, clipData, null);

                    ArgsParcel argsParcel = new ArgsParcel(rom, clipData);
                    mEnginSessionCtr.dispatchEventToRom(rom, 22, argsParcel);
                    return true;
                }
                // Same notification shape as 6016 but with response 24, and nothing is sent to the
                // ROM.
                case 6018: {
                    int rom = msg.arg1;
                    String data = (String) msg.obj;
                    notifyAllListener(rom, 24, 0,
                            null, -1, 0, data, null);
                    return true;
                }
                case 6004:
                case 6005: {
                    // Group lists for 6004 and 6005 go out unchanged as the parcel's list, with no
                    // acknowledgement.
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    int mediaType = rst.mediaType;
                    List groups = (List) rst.data;
                    notifyAllListener(rst.romId, rst.response, rst.error,
                            groups, mediaType, -1, null, rst.serial);
                    return true;

                }
                case 6017: {
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", "engine launch app event " + rst);
                    }
                    // Launch results keep error, mediaType and installState and pass the string
                    // data as the payload.
                    notifyAllListener(rst.romId, rst.response, rst.error,
                            null, rst.mediaType, rst.installState, (String) rst.data, rst.serial);
                    return true;

                }
                case 6019: {
                    receiveInstallQueueState(msg);
                    return true;
                }
                // All these codes share receiveData, which may rewrite response, serial and data
                // before notifying.
                case 6022:
                case 6028:
                case 6029:
                case 6030:
                case 6031:
                case 6032:
                case 6033:
                case 6034:
                case 6036:
                case 6037:
                case 6039:
                case 6090:
                case 6091: {
                    receiveData(msg);
                    return true;
                }
                case 6021: {
                    // Same as 6017 except installState is fixed at -1.
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    notifyAllListener(rst.romId, rst.response, rst.error,
                            null, rst.mediaType, -1, (String) rst.data, rst.serial);
                    return true;

                }
                // 6012, 6011 and 6024 unpack ArgsParcel data after the acknowledgement: mNum is
                // delivered as installState and mDesc as data, with status fixed at 0.
                case 6012: {
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    ExResponse response = new ExResponse(rst.serial, rst.error);
                    ArgsParcel data = (ArgsParcel) rst.data;
                    int rom = rst.romId;
                    mEnginSessionCtr.send(rom, response);
                    int c = data.mNum;
                    String name = data.mDesc;

                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", rom + " trace event " + data);
                    }
                    notifyAllListener(rom, rst.request, 0,
                            null, -1, c, name, rst.serial);
                    return true;

                }
                case 6011: {
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    ExResponse response = new ExResponse(rst.serial, rst.error);
                    ArgsParcel data = (ArgsParcel) rst.data;
                    int rom = rst.romId;
                    mEnginSessionCtr.send(rom, response);
                    int c = data.mNum;
                    String name = data.mDesc;
                    notifyAllListener(rom, rst.request, 0,
                            null, -1, c, name, rst.serial);
                    return true;

                }
                // 6015 acknowledges, then fans out by the sub-type in mNum. Type 2 turns mDesc
                // into a file path; see dispatchCommonCmdSubEvent.
                case 6015: {
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    ExResponse response = new ExResponse(rst.serial, rst.error);
                    ArgsParcel data = (ArgsParcel) rst.data;
                    int rom = rst.romId;
                    mEnginSessionCtr.send(rom, response);
                    int mediaType = data.mNum;
                    String resultJson = data.mDesc;
                    int cmdType = rst.request;
                    dispatchCommonCmdSubEvent(rom, cmdType, mediaType, resultJson, rst.serial);

                    return true;
                }
                case 6014: {
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    ExResponse response = new ExResponse(rst.serial, rst.error);
                    int rom = rst.romId;
                    mEnginSessionCtr.send(rom, response);
                    ArgsParcel data = (ArgsParcel) rst.data;
                    if(ExConstants.DEBUG_LOG){
                        LogUtil.d("exvmoseng",",romid:"+rom+" volume mute "+data);
                    }
                    // Only the exact lowercase string "true" enables mute. Any other text,
                    // including null or "TRUE", sends false.
                    boolean enable = "true".equals(data.mDesc);
                    Intent intent = new Intent("com.galtator.exsocket.engine.ACTION_VOLUME_MUTE");
                    intent.putExtra("volume_mute", enable);
                    // Listeners in allProcsCallbacks are not notified for this code; the state
                    // goes out only as a broadcast intent.
                    sendBroadcast(intent);
                    return true;
                }
                case 6013: {
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    ExResponse response = new ExResponse(rst.serial, rst.error);
                    ArgsParcel data = (ArgsParcel) rst.data;
                    int rom = rst.romId;
                    mEnginSessionCtr.send(rom, response);
                    String resultJson = data.mDesc;
                    // The text was copied inside the ROM. It may be dropped if the host clipboard
                    // changed after the copy shortcut; see cloneClipFromRom.
                    cloneClipFromRom(rom, resultJson);
                    return true;
                }
                case 6024: {
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    ExResponse response = new ExResponse(rst.serial, rst.error);
                    ArgsParcel data = (ArgsParcel) rst.data;
                    int rom = rst.romId;
                    mEnginSessionCtr.send(rom, response);
                    int c = data.mNum;
                    String name = data.mDesc;
                    notifyAllListener(rom, rst.request, 0,
                            null, -1, c, name, rst.serial);
                    return true;
                }
                case 6023: {
                    ParsedTransfor rst = (ParsedTransfor) msg.obj;
                    // File transfer results carry error, mediaType, installState and the string
                    // data through unchanged.
                    notifyAllListener(rst.romId, rst.response, rst.error,
                            null, rst.mediaType, rst.installState, (String) rst.data, rst.serial);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", msg.what + " ready to notifyAllListener transferfile " + rst.data);
                    }
                    return true;
                }
                case 6035: {
                    // 6035 already carries a built ResultParcel and is delivered as is.
                    notifyAllListener((ResultParcel) msg.obj);
                    return true;
                }
                case 6008: {
                    // Same flow as 6009 but with null data.
                    final ParsedTransfor resultBean = (ParsedTransfor) msg.obj;
                    int like = resultBean.romId;
                    ExResponse resp = new ExResponse(resultBean.serial, resultBean.error);
                    mEnginSessionCtr.send(like, resp);
                    notifyAllListener(like, resultBean.request, 0,
                            null, -1, -1, null, resultBean.serial);
                    return true;
                }
                case 6038: {
                    // 6038 becomes event 62 for the ROM in arg1, with no arguments and no listener
                    // notification.
                    mEnginSessionCtr.dispatchEventToRom(msg.arg1,
                            62);
                    return true;
                }
                case 6002: {
                    final ParsedTransfor resultBean = (ParsedTransfor) msg.obj;
                    ExResponse resp = new ExResponse(resultBean.serial, resultBean.error);
                    ArgsParcel arg = (ArgsParcel) resultBean.data;
                    int like = resultBean.romId;
                    mEnginSessionCtr.send(like, resp);

                    // mNum carries the install value and mDesc the install path. Both reach
                    // listeners after the acknowledgement.
                    int installValue = arg.mNum;
                    String installPath = arg.mDesc;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", like + " result------" + installPath + ">>>>" + resultBean);
                    }
                    notifyAllListener(like, resultBean.request, 0,
                            null, -1, installValue, installPath, resultBean.serial);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmoseng", arg.mDesc + " ok " + msg.what
                                + " ready to notifyAllListener intall status " + resultBean);
                    }
                    return true;
                }
                default:
                    break;
            }
            // Unknown codes, and cases that only break out, are still reported as handled.
            return true;
        }
    };

    /**
     * Convenience overload that packs the fields into a ResultParcel. Its argument order differs
     * from the constructor's, which takes status, mediaType, installState, then the list.
     */
    public void notifyAllListener(int romId, int request, int status, List vmsgroup,
                                  int mediaType, int installState, String data, String messageId) {
        notifyAllListener(new ResultParcel(romId, request, status, mediaType, installState, vmsgroup, data, messageId));
    }

    public void notifyAllListener(ResultParcel bean) {
        if (bean != null) {
            // Looked up by the parcel's romId; with no entry, the result is dropped.
            ConcurrentLinkedQueue<RemoteCallbackList<IEngineDataCallback>> list = allProcsCallbacks.get(bean.romId);
            if (list == null) {
                return;
            }
            for (RemoteCallbackList<IEngineDataCallback> remoteCallbackList : list) {
                // beginBroadcast snapshots the list's live callbacks. The finally block calls
                // finishBroadcast even if a log call throws, and RemoteCallbackList requires that
                // before its next beginBroadcast.
                final int N = remoteCallbackList.beginBroadcast();
                if (ExConstants.DEBUG_LOG && bean.response != 64) {
                    LogUtil.d("exvmoseng", "notifyAllListener response = " + bean.response
                            + " list = " + bean.list
                            + " data = " + bean.data
                    );
                }
                try {
                    for (int i = 0; i < N; i++) {
                        try {
                            if (ExConstants.DEBUG_LOG) {
                                LogUtil.d("java-pub-server", bean.response + " onReceiveResult notifyAllListener " + bean.requestId);
                            }
                            remoteCallbackList.getBroadcastItem(i).onReceiveResult(bean);
                        } catch (RemoteException | RuntimeException e) {
                            // a failing callback does not stop delivery to the others
                        }
                    }
                } finally {
                    remoteCallbackList.finishBroadcast();
                }
            }
        }
    }

    /**
     * The baseline is removed first, so only one returned clip consumes it. If a baseline exists
     * and the host clipboard timestamp differs, the ROM text is discarded: with baseline 1000, a
     * current value of 1000 applies the text, while 1500 after a host-side copy drops it. With no
     * baseline, the text is always applied.
     */
    private void cloneClipFromRom(int romId, String data) {
        final Long baseline = copyClipboardBaselines.remove(romId);
        if (baseline != null && !baseline.equals(hostClipboardRevision())) {
            LogUtil.d("exvmoseng",
                    "Ignored stale guest clipboard return for VM " + romId);
            return;
        }
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The label is fixed; only the plain text from the ROM reaches the host clipboard.
        ClipData clipData = ClipData.newPlainText("simple text", data);
        clipboardManager.setPrimaryClip(clipData);
    }

    /**
     * Every diffType notifies listeners with the same fields, and only type 2 changes the data.
     * The per-type branches differ just in their debug log text. Unknown types fall out of the
     * switch and reach the same notification.
     */
    private void dispatchCommonCmdSubEvent(int rom, int cmdType, int diffType, String dataJson, String serial) {
        switch (diffType) {
            case 1: {
                notifyAllListener(rom, cmdType, 0, null, diffType,
                        -1, dataJson, serial);
                return;
            }
            case 2: {
                String screen_path_cmd = dataJson;
                // Type 2 builds a path under the app data dir: "/osimg/r/ot", then the rom id as
                // at least two lowercase hex digits, then the ROM-supplied suffix. Rom 10 gives
                // "0a", rom 255 "ff" and rom 300 "12c".
                StringBuilder sb = new StringBuilder(getApplicationInfo().dataDir).append("/osimg/r/ot")
                        .append(String.format("%02x", rom)).append(screen_path_cmd);
                String lastcopy = sb.toString();
                notifyAllListener(rom, cmdType, 0, null, diffType,
                        -1, lastcopy, serial);
                if (ExConstants.DEBUG_LOG) {
                    IconFactory.w("dispatchCommonCmdSubEvent screen capture in engine to copy ", lastcopy, "exvmoseng");
                }
                return;
            }
            case 3: {
                if (ExConstants.DEBUG_LOG) {
                    IconFactory.w("dispatchCommonCmdSubEvent back keyevent launch HOME cmd ", dataJson, "exvmoseng");
                }
                notifyAllListener(rom, cmdType, 0, null, diffType,
                        -1, dataJson, serial);
                return;
            }
            case 4: {
                if (ExConstants.DEBUG_LOG) {
                    IconFactory.w("dispatchCommonCmdSubEvent ROM rotate cmd ", dataJson, "exvmoseng");
                }
                notifyAllListener(rom, cmdType, 0, null, diffType,
                        -1, dataJson, serial);
                return;
            }
            case 5: {
                if (ExConstants.DEBUG_LOG) {
                    IconFactory.w("lchdis dispatchCommonCmdSubEvent ROM rotate with win wh cmd ", dataJson, "exvmoseng");
                }
                notifyAllListener(rom, cmdType, 0, null, diffType,
                        -1, dataJson, serial);
                return;
            }
            default:
                break;
        }
        if (ExConstants.DEBUG_LOG) {
            IconFactory.w("default dispatchCommonCmdSubEvent ROM rotate with win wh cmd ", dataJson, "exvmoseng");
        }
        notifyAllListener(rom, cmdType, 0, null, diffType,
                -1, dataJson, serial);
    }

    /**
     * Uses the primary clip description's timestamp as a change marker. No primary clip yields 0,
     * so a baseline taken with an empty clipboard matches any later check made while it is still
     * empty.
     */
    private Long hostClipboardRevision() {
        final ClipboardManager manager =
                (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        final ClipDescription description = manager.getPrimaryClipDescription();
        return description == null ? 0L : description.getTimestamp();
    }

    /**
     * Only response 20 with mediaType 1 shows the notification window, using the parcel's data as
     * content; everything else is ignored.
     */
    private void processEmitEvent(ResultParcel parcel) {
        if (parcel.response != 20) {
            return;
        }
        switch (parcel.mediaType) {
            case 1: {
                mNotificationWindow.show(parcel.romId, null, parcel.data);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Response 46 with a compatibility serial is a legacy boot readiness reply. It is matched to a
     * pending request, and its data is passed only when error is 0. A match rewrites the
     * notification as response -6602 with the request's own id and data, while no match drops it.
     */
    private void receiveData(Message msg) {
        ParsedTransfor result = (ParsedTransfor) msg.obj;
        int response = result.response;
        int error = result.error;
        String data = (String) result.data;
        int rom = result.romId;
        String serial = result.serial;
        if (response == 46
                && BootReadiness.isCompatibilitySerial(serial)) {
            BootReadinessRequests.Match match = mEnginSessionCtr.completeLegacyBootReadiness(
                    rom, serial, result.sourceSession, error == 0 ? data : null);
            if (match == null) {
                return;
            }
            serial = match.requestId;
            data = match.data;
            response = -6602;
        }
        if (response == 66) {
            // Because && binds tighter than ||, response 66 is dropped when the source session is
            // not the current one for this rom, or when the serial is a compatibility one and
            // strict completion fails.
            if (!mEnginSessionCtr.isCurrentSession(rom, result.sourceSession)
                    || BootReadiness.isCompatibilitySerial(serial)
                    && !mEnginSessionCtr.completeStrictBootReadiness(rom, serial,
                    result.sourceSession)) {
                return;
            }
            EngineSession engineSession = (EngineSession) result.sourceSession;
            // Appends the session's accept time: data "ready" with acceptedAtNanos 5000 becomes
            // "ready|5000", and null data gives "null|5000".
            data = data + "|" + engineSession.acceptedAtNanos;
        }
        if (ExConstants.DEBUG_LOG && result.response != 64) {
            LogUtil.d("exvmoseng", rom + ">>receiveData>>>>" + data);
        }
        // Responses other than 46 and 66 pass through unchanged, with installState -1.
        notifyAllListener(rom, response, error,
                null, result.mediaType, -1, data, serial);
    }

    private void receiveInstallQueueState(Message msg) {
        ParsedTransfor result = (ParsedTransfor) msg.obj;
        int response = result.response;
        int error = result.error;
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", result.romId + ">>receiveInstallQueueState>>>>" + result.likeCondition + " like " + result);
        }
        int mediaType = result.mediaType;
        List data = (List) result.data;
        notifyAllListener(result.romId, response, error,
                data, mediaType, -1, result.likeCondition, result.serial);
    }

    /**
     * The object must be an Integer, which becomes the what of an empty message, so the matching
     * case sees a null obj. Before onCreate sets the handler, the call does nothing.
     */
    public void submitExcutorsResultToLooper(final Object object) {
        if (mMainHandler != null) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmoseng", "Engine DataProcessor reuslt3 " + object);
            }
            int request = (int) object;
            mMainHandler.sendEmptyMessage(request);
        }
    }

    /**
     * Tasks queue without limit on the pool built in onCreate. After onDestroy calls shutdown, new
     * tasks are rejected.
     */
    public void execute(Runnable runnable) {
        concurrencyExecutor.execute(runnable);
    }

    public Handler getEngineMainHandler() {
        return mMainHandler;
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", "onStartCommand--." + Thread.currentThread().getName());
        }
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", "onCreate.");
        }
        // Uses twice the processor count for both core and max size, e.g. 8 threads on 4 cores.
        // With an unbounded deque the pool never grows past core size, and the 60 ms keep-alive
        // applies only to threads above core size, so the pool stays at that size.
        int core = Runtime.getRuntime().availableProcessors() * 2;
        concurrencyExecutor = new ThreadPoolExecutor(core, core, 60L,
                TimeUnit.MILLISECONDS, new LinkedBlockingDeque<Runnable>());
        mMainThread = new HandlerThread("EngineMainThread");
        mMainThread.start();
        // The handler is created before the controllers and the notification window, which are all
        // given it at construction.
        mMainHandler = new Handler(mMainThread.getLooper(), mMainCallback);

        // Socket directory under the app's data dir, shared by both controllers.
        mSocketDir = new StringBuilder().append(getApplicationContext().getApplicationInfo().dataDir).append("/osimg/socket/").toString();
        mEnginSessionCtr = new EnginSessionCtr(mMainHandler);
        mEnginSessionCtr.setSocketDir(mSocketDir);
        // Each controller is started only after its handler and socket directory are set.
        mEnginSessionCtr.startSession();

        mPluginSessionCtr = new PluginSessionCtr(mSocketDir, mMainHandler);
        mPluginSessionCtr.startSession();

        mNotificationWindow = new NotificationWindow(getApplicationContext(), mMainHandler);
    }

    @Override
    public void onDestroy() {
        Log.d("lcheng", "onDestroy----");
        if (mMainThread != null) {
            // quitSafely lets messages already due be handled, then stops the looper; later posts
            // are dropped.
            mMainThread.quitSafely();
        }
        if (concurrencyExecutor != null) {
            // shutdown lets queued tasks finish but does not wait for them.
            concurrencyExecutor.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmoseng", "onStartCommand." + intent);
        }
        // When debug logging is off, it is turned on for this process if a file named "hnxsvm"
        // plus today's date in yyyyMMdd form exists at that path. It then stays on until the
        // process ends.
        if (intent != null && "com.galtator.exengine.HNXSVMLOG".equals(intent.getAction())) {
            if (!ExConstants.DEBUG_LOG) {
                try {
                    SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
                    Date d = new Date();
                    String date = df.format(d);
                    File f = new File("sdcard/hnxsvm" + date);
                    if (f.exists()) {
                        Log.d("hnxsvm", "eng debug enable");
                        ExConstants.DEBUG_LOG = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // Forwards the rom id (default 0) and the "key" extra to the engine thread as message
        // 6016. Without a handler, the intent is ignored.
        if (intent != null && "com.galtator.exsocket.engine.ACTION_ENGINE_NOTIFICATION".equals(intent.getAction())) {
            int rom = intent.getIntExtra("rom", 0);
            String packageName = intent.getStringExtra("key");
            if (mMainHandler != null) {
                Message message = mMainHandler.obtainMessage(6016);
                message.arg1 = rom;
                message.obj = packageName;
                message.sendToTarget();
            }
        }
        // Not sticky: if the process is killed, the system does not restart the service just to
        // redeliver this start.
        return START_NOT_STICKY;
    }
}
