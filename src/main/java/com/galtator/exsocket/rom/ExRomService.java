/*
 * Bridges this Android environment to an external engine over a socket, and turns local events
 * into outgoing requests. onCreate registers broadcast receivers, settings, rotation, volume and
 * clipboard observers, and installer and file-transfer listeners, and most of their callbacks post
 * a Message to a single HandlerThread. That thread's mMainCallback switches on the message code,
 * writes fields into an ExRequest parcel and hands it to RomSessionCtr to send. RomSessionCtr is
 * given the shared mReponseQueue, and the DataProcessor thread takes each non-null item from it
 * and passes it to the subclass's processParsedMsgInWorkThread. A heartbeat loop on the same
 * handler thread sends pings every 5 s and closes the socket once the unanswered count reaches 2.
 */
package com.galtator.exsocket.rom;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.galtator.exsocket.ArgsParcel;
import com.galtator.exsocket.ExConstants;
import com.galtator.exsocket.IRomService;
import com.galtator.exsocket.ResultParcel;
import com.galtator.exsocket.protocol.ParsedTransfor;
import com.galtator.exsocket.sample.rom.ExFileTransfer;
import com.galtator.exsocket.sample.rom.ExPackageInstaller;
import com.galtator.exsocket.sample.rom.GlobalContentObserver;
import com.galtator.exsocket.sample.rom.OrientationEventHandler;
import com.galtator.exsocket.sample.rom.apks.VmosApksInstaller;
import com.galtator.exsocket.utils.ContextUserUtils;
import com.galtator.exsocket.utils.LogUtil;
import com.galtator.exsocket.utils.MediaControllerHandler;
import com.galtator.exsocket.utils.RomNotificationListenerService;
import com.galtator.exsocket.utils.UserHandleUtils;
import com.galtator.exsocket.utils.VmosCliper;
import com.galtator.exsocket.utils.VolumeObserver;

import java.io.File;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Abstract, so a subclass must supply processParsedMsgInWorkThread and processInMainThread. The
 * service itself implements each listener interface, which lets onCreate register this instance
 * directly with every installer, observer and transfer singleton.
 */
public abstract class ExRomService extends Service implements ExPackageInstaller.OnInstallListener, VmosCliper.OnClipCapture,
        VolumeObserver.OnVolumeMuteListener, GlobalContentObserver.OnGlobalContentListener,
        OrientationEventHandler.WindowRotationChangeListener, VmosApksInstaller.OnInstallListener, ExFileTransfer.OnTransferListener {

    /**
     * Minimum gap, in uptime milliseconds, between the end of one paste injection and the next
     * clipboard write. finishPasteInjection at uptime 10,000 sets mClipboardWritableAt to 10,250,
     * so preparePasteClipboard called at 10,100 sleeps 150 ms first.
     */
    private static final long PASTE_READ_WINDOW_MS = 250L;

    /**
     * Fixed pool reached through execute(); it is built in onCreate and shut down in onDestroy.
     */
    private ExecutorService concurrencyExecutor;
    /**
     * Named for its role here: it is a background HandlerThread, not the process's UI thread, and
     * every code in mMainCallback runs on it one message at a time.
     */
    private HandlerThread mMainThread;
    private Thread mDataProcessorThread;
    /**
     * Built in onCreate after the receivers are registered; receivers, observers and public
     * methods that post messages rely on it being non-null.
     */
    private Handler mMainHandler;
    /**
     * Unbounded queue shared with RomSessionCtr; the DataProcessor thread is its only consumer in
     * this class and blocks on take() while it is empty.
     */
    private LinkedBlockingQueue<Object> mReponseQueue = new LinkedBlockingQueue<>();
    private VolumeObserver mVolumeObserver;
    private UserAddBroadcastReceiver userAddBroadcastReceiver;
    /**
     * Each of these is created and registered in onCreate and unregistered in onDestroy only when
     * it is non-null.
     */
    private InstallBroadcastReceiver mTraceReceiver, mRomTraceReceiver, mRomSpeakerOnReceiver,
            mRomPackageDetectReceiver, mRomEventReceiver, mRomHotSeatReceiver;
    /**
     * Keyed by user id so that re-running registerRomPermissionReceiver after a user is added
     * registers a receiver only for ids not yet present.
     */
    private SparseArray<InstallBroadcastReceiver> mPermissionReceivers;
    private GlobalContentObserver mGlobalContentObserver;
    private VmosCliper mVmosCliper;
    /**
     * Created in onCreate once mRomId is known; package-private so code in the same package can
     * reach the session.
     */
    RomSessionCtr mRomSessionCtr;
    /**
     * Starts at 1 and is replaced in onCreate by the rf.bnum system property read as hexadecimal;
     * it is written into most outgoing requests as the sender id.
     */
    int mRomId = 1;
    /**
     * Recreated on each heartbeat start with a 5 s timeout and released in cleanup.
     */
    private PowerManager.WakeLock mPartialWakeLock;
    /**
     * Uptime in milliseconds before which preparePasteClipboard must not write the clipboard. It
     * starts at 0, which is always in the past, so the first paste never waits.
     */
    private long mClipboardWritableAt;
    public OrientationEventHandler mOrientationEventHandler;

    /**
     * Returns Void so it can be wrapped as the Callable of the FutureTask built in
     * preparePasteClipboard.
     */
    private Void writePrimaryClip(String text) {

        mVmosCliper.setPrimaryClip(text);
        return null;
    }

    public String sendHeartBeat(int romID) {
        // Request code 8 carries only this service's mRomId; romID only chooses where
        // RomSessionCtr sends it. The returned serial is what the 5008 timer later passes to
        // getHeartBeatTimeoutCount.
        ExRequest request = new ExRequest(8);
        request.mParcel.writeInt(mRomId);
        mRomSessionCtr.send(romID, request);

        return request.mSerial;
    }

    public Handler getRomMainHandler() {
        return mMainHandler;
    }

    public void handleStartPingTimer() {
        // cleanup first cancels any pending heartbeat tick and releases the previous wake lock, so
        // restarting never leaves two timers or two locks.
        cleanup();

        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);

        mPartialWakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "ExRomService");
        // The timed acquire frees the lock by itself after 5 s, so it only keeps the CPU awake
        // until the first tick fires.
        mPartialWakeLock.acquire(5 * 1000);

        // The first tick checks serial "0", since no heartbeat has been sent yet at this point.
        startHeartBeatTimer("0");
    }

    private void startHeartBeatTimer(String serial) {
        // Removing pending 5008 messages first keeps at most one heartbeat tick queued at any
        // time.
        mMainHandler.removeMessages(5008);

        Message msg = Message.obtain();
        msg.what = 5008;
        // The serial travels in msg.obj so the 5008 case can ask RomSessionCtr how many heartbeats
        // with that serial went unanswered.
        msg.obj = serial;
        mMainHandler.sendMessageDelayed(msg, 5 * 1000);
    }

    public void sendACK(int romId, int error) {
        mRomSessionCtr.sendACK(romId, error);
    }

    /**
     * 元数据发送
     *
     * @param romId
     * @param cmd
     * @param parcel
     */
    public void sendReqWithArgs(int romId, int cmd, ArgsParcel parcel) {

        // Writes only the ArgsParcel into the request body; unlike sendEventToEngine and the send
        // helpers below, no sender id int is written before it.
        ExRequest request = new ExRequest(cmd);
        request.mParcel.writeParcelable(parcel, 0);
        mRomSessionCtr.send(romId, request);
    }

    private String parseRegExp(String regExp) {
        // Splits a "|"-separated string and returns the app label of its pkg= segment; when
        // several pkg= segments exist the last one wins. With no pkg= segment the label lookup
        // runs with a null name.
        String packageName = null;
        String activityName = null;
        String defintion = null;
        if (regExp != null) {
            String[] parts = regExp.split("\\|");
            for (String part : parts) {
                if (part.startsWith("pkg=")) {
                    packageName = part.replace("pkg=", "");
                }

                if (part.startsWith("p=")) {
                    activityName = part.replace("p=", "");
                }

                if (part.startsWith("r=")) {
                    defintion = part.replace("r=", "");
                }
            }
        }

        String appName = getAppName(packageName);
        return appName;
    }


    /**
     * Every bind gets the same mBinder stub, so all clients share one RomSessionCtr through it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        // Receivers are registered before mMainHandler exists; with registerReceiver and no
        // Handler, broadcasts are delivered on the main thread, so none can run until onCreate
        // returns.
        super.onCreate();
        LogUtil.d("exvmosR", "lchTraceLog start  proc service create");

        registerAddUserReceiver();
        registerTraceReceiver();
        registerRomTraceReceiver();
        registerRomHotseatReceiver();
        registerRomPackageDetectReceiver();
        registerRomAudioReceiver();
        registerRomPermissionReceiver();
        registerRomEventReceiver();

        VmosApksInstaller.getInstance().registerInstallReceiver(getApplicationContext(), this);
        mGlobalContentObserver = new GlobalContentObserver(getApplicationContext());
        mGlobalContentObserver.setmGlobalListener(this);
        mGlobalContentObserver.startGlobalListening();

        mOrientationEventHandler = new OrientationEventHandler(getApplicationContext());
        mOrientationEventHandler.setmWindowRotationChangeListener(this);
        mOrientationEventHandler.watchRotationReflect();

        mVolumeObserver = new VolumeObserver(getApplicationContext());
        mVolumeObserver.setOnVolumeMuteListener(this);
        mVolumeObserver.startListeningMuteChange();

        ExPackageInstaller.getInstance().initInstaller(getApplicationContext());
        ExPackageInstaller.getInstance().registerOnInstallListener(this);

        ExFileTransfer.getInstance().initFileTransfer();
        ExFileTransfer.getInstance().registerOnTransferListener(this);

        // Core and maximum size are both twice the CPU count, so with 4 cores the pool keeps 8
        // threads; because core threads do not time out by default, the 60 ms keep-alive has no
        // effect.
        int ncpu = Runtime.getRuntime().availableProcessors();
        concurrencyExecutor = new ThreadPoolExecutor(ncpu * 2, ncpu * 2, 60, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>());

        // The handler thread must be running before VmosCliper is built and before 5013 is posted,
        // since both use mMainHandler.
        mMainThread = new HandlerThread("RomMainThread");
        mMainThread.start();
        mMainHandler = new Handler(mMainThread.getLooper(), mMainCallback);

        // Read as hexadecimal: "01" gives 1 and "0a" gives 10. A value that does not parse leaves
        // mRomId at 1 and only prints the stack trace.
        String romBnum = getSystemProperty("rf.bnum", "01");
        try {
            mRomId = Integer.parseInt(romBnum, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", this + " onCreate " + romBnum + " " + mRomId);
        }

        // True only when the ro.kernel property is exactly "1"; any other value, or the default
        // "0", turns it off.
        boolean socketVerify = "1".equals(getSystemProperty("ro.kernel", "0"));
        // RomSessionCtr gets the response queue, this ROM's id and a callback that reconnects its
        // own socket; when that callback runs is decided by RomSessionCtr.
        mRomSessionCtr = new RomSessionCtr(mReponseQueue, mRomId, socketVerify, () -> {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", " rom reconnect socket");
            }
            mRomSessionCtr.reconnectSocket();
        });
        // Started after the session exists so that items the session puts on mReponseQueue have a
        // consumer.
        mDataProcessorThread = new Thread(new DataProcessor());
        mDataProcessorThread.start();

        // Takes mMainHandler, so it must be created after the handler thread starts.
        mVmosCliper = new VmosCliper(getApplicationContext(), mMainHandler);
        mVmosCliper.setmOnClipCapture(this);
        mVmosCliper.addPrimaryClipChangedListener();

        MediaControllerHandler.addOnActiveSessionsChangedListener(this);

        // Queued last, so the notification-listener setting is applied on the handler thread after
        // all setup above has finished.
        mMainHandler.sendEmptyMessage(5013);
    }

    @Override
    public void onDestroy() {
        // The socket is closed first, then observers and receivers are detached, and the worker
        // threads are stopped last.
        if (mRomSessionCtr != null) {
            mRomSessionCtr.closeRomSocket();
        }
        mOrientationEventHandler.removeRotationWatcherReflect();
        mGlobalContentObserver.stopGlobalListening();
        mVolumeObserver.stopListeningMuteChange();
        mVmosCliper.removePrimaryClipChangedListener();
        unregisterTraceReceiver();
        unregisterRomTraceReceiver();
        unregisterRomHotseatReceiver();
        unregisterRomPackageDetectReceiver();
        unregisterRomAudioReceiver();
        unregisterRomPermissionReceiver();
        unregisterRomEventReceiver();
        unregisterAddUserReceiver();
        VmosApksInstaller.getInstance().unregisterInstallReceiver(getApplicationContext(), this);
        // HandlerThread.quit discards messages still waiting in the queue, so any pending
        // heartbeat tick or queued send is dropped.
        mMainThread.quit();
        concurrencyExecutor.shutdown();
        // The interrupt makes the blocked take() throw InterruptedException, which is what ends
        // DataProcessor's loop.
        mDataProcessorThread.interrupt();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system may restart the service with a null intent, which
        // handleLauncherIntent ignores.
        handleLauncherIntent(intent);
        return START_STICKY;
    }

    private void enableLog() {
        // Only ever switches DEBUG_LOG from false to true: logging turns on when a file named by a
        // fixed prefix plus today's yyyyMMdd date exists under sdcard. A missing file leaves
        // logging off.
        if (!ExConstants.DEBUG_LOG) {
            try {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                Date curDate = new Date(System.currentTimeMillis());
                String dateStr = formatter.format(curDate);
                File file = new File("sdcard/hnxsvm" + dateStr);
                if (file.exists()) {
                    Log.d("hnxsvm", "romex debug enable");
                    ExConstants.DEBUG_LOG = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private Handler.Callback mMainCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // Lowers the priority of the handler thread on every message it handles.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", msg.what + " process in " + Thread.currentThread().getName());
            }
            // Returning true for every code, including unknown ones, means the Handler's own
            // handleMessage is never called.
            switch (msg.what) {
                case 5001: {
                    // Replies built with pf.serial and pf.error; in this and the following cases
                    // the write order must match the order the engine reads the fields back, as
                    // Parcel has no field names.
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    ExRequest request = new ExRequest(pf.serial, pf.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", pf.romId + " to send install to engine " + pf.data);
                    }
                    request.mParcel.writeString((String) pf.data);
                    request.mParcel.writeInt(pf.romId);
                    // Destination 0 is used for every reply here, while rom-initiated launch
                    // events in sendRomEventToEngine go to mRomId.
                    mRomSessionCtr.send(0, request);
                    break;
                }
                case 5002: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    ExRequest request = new ExRequest(pf.serial, pf.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", msg.arg1 + " type parsedTransfor.data " + pf.data);
                    }
                    request.mParcel.writeInt(pf.romId);
                    request.mParcel.writeInt(msg.arg1);
                    // Writes romId, then msg.arg1, then the list; pf.data must be a List or the
                    // cast throws.
                    request.mParcel.writeList((List) pf.data);
                    mRomSessionCtr.send(0, request);
                    break;
                }
                case 5003: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    // Same reply shape as the list case above, followed by the likeCondition
                    // string, which may be null.
                    String condition = pf.likeCondition;
                    ExRequest request = new ExRequest(pf.serial, pf.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", pf.romId + "..." + msg.arg1 + " parsedTransfor.data " + pf.data + " condition " + condition);
                    }
                    request.mParcel.writeInt(pf.romId);
                    request.mParcel.writeList((List) pf.data);
                    request.mParcel.writeString(condition);
                    mRomSessionCtr.send(0, request);
                    break;
                }
                case 5004: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    ExRequest request = new ExRequest(pf.serial, pf.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "to send prop to engine " + pf.data);
                    }
                    request.mParcel.writeString((String) pf.data);
                    request.mParcel.writeInt(pf.romId);
                    mRomSessionCtr.send(0, request);

                    // Sent first, then checked: a key starting with persist.noti.enable queues
                    // 5013, which runs after this message and re-reads the property.
                    String key = (String) pf.data;
                    if (key != null && key.startsWith("persist.noti.enable")) {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", "to e/d notification service  " + key);
                        }
                        mMainHandler.sendEmptyMessage(5013);
                    }
                    break;
                }
                case 5005: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    ExRequest request = new ExRequest(pf.serial, pf.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", pf.romId + ">>" + msg.arg1 + " read pkg list " + pf.data);
                    }
                    request.mParcel.writeInt(pf.romId);
                    request.mParcel.writeInt(pf.mediaType);
                    request.mParcel.writeString((String) pf.data);
                    mRomSessionCtr.send(0, request);
                    break;
                }
                case 5006: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "---pong -" + pf);
                    }
                    // Clears the unanswered-heartbeat count for the serial that the pong answers.
                    mRomSessionCtr.clearPongTimeoutCount(pf.serial);
                    break;
                }
                case 5007: {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "---start timer -");
                    }
                    handleStartPingTimer();
                    break;
                }
                case 5008: {
                    String serial = (String) msg.obj;
                    // At 0 or 1 a new heartbeat is sent and the timer rescheduled with its serial;
                    // at 2 or more the loop stops until something posts 5007 again.
                    int sent = mRomSessionCtr.getHeartBeatTimeoutCount(serial);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", sent + "---retry ping -" + msg.arg1);
                    }
                    if (sent >= 2) {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.e("exvmosR", "connect error,reconnect!--------------------------");
                        }

                        // cleanup cancels further ticks and releases the wake lock before the
                        // socket is closed, so no heartbeat is sent on the dropped connection.
                        cleanup();
                        mRomSessionCtr.closeRomSocket();

                    } else {
                        serial = sendHeartBeat(0);
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", "---retry ping -" + msg.arg1 + ">>>>>>>" + serial);
                        }
                        // Each tick checks the serial of the heartbeat it sent 5 s earlier, not a
                        // fixed one.
                        startHeartBeatTimer(serial);
                    }
                    break;
                }
                case 5009: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    ExRequest request = new ExRequest(pf.serial, pf.error);
                    request.mParcel.writeString((String) pf.data);
                    request.mParcel.writeInt(pf.romId);
                    mRomSessionCtr.send(0, request);
                    break;
                }
                case 5010: {
                    String resumedAt = (String) msg.obj;
                    int event = msg.arg1;
                    // Event 13 is dropped unless persist.activity.onresume is exactly "1";
                    // returning early skips both the rewrite and the send.
                    if (13 == event) {
                        String kval = getSystemProperty("persist.activity.onresume", "0");
                        if (!kval.equals("1")) {
                            return true;
                        }
                    }

                    // reConstructEvent adds the package or app label before traceEvent sends it as
                    // request code 15.
                    resumedAt = reConstructEvent(resumedAt, event);
                    traceEvent(event, resumedAt);
                    break;
                }
                case 5011: {
                    // Defaults to 1, so clip writes are on unless the property is set to 0 or
                    // below.
                    if (getInt("persist.clip.enable", 1) > 0) {
                        String copyString = (String) ((ParsedTransfor) msg.obj).data;
                        mVmosCliper.setPrimaryClip(copyString);
                    } else {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", " clip disable ");
                        }
                    }
                    break;
                }
                case 5012: {
                    // The boolean is inverted twice: mute true gives level 0 and the string
                    // "true", so the sent value always equals the mute flag.
                    int muteLevel = (Boolean) msg.obj ? 0 : 1;
                    String value = muteLevel == 0 ? "true" : "false";
                    ArgsParcel args = new ArgsParcel(0, value);
                    ExRequest request = new ExRequest(19);
                    request.mParcel.writeInt(mRomId);
                    request.mParcel.writeParcelable(args, 0);

                    mRomSessionCtr.send(0, request);
                    break;
                }
                case 5013: {
                    // Defaults to 0, so the listener is disabled unless persist.noti.enable is set
                    // above 0.
                    int value1 = getInt("persist.noti.enable", 0);
                    boolean en = value1 > 0;

                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", value1 + " check notification enable " + en);
                    }

                    if (en) {
                        initNotificationListener();
                    } else {
                        RomNotificationListenerService.disabledNotificationListenerService(getApplicationContext());
                    }
                    break;
                }
                case 5014: {
                    // The settings observer must pass a String as the object for screen_capture,
                    // otherwise this cast throws.
                    String key = (String) msg.obj;
                    sendCommonCmdToEngine(2, key);
                    break;
                }
                case 5015: {
                    Integer topCaptured = (Integer) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", " capture current  focused window is home " + topCaptured);
                    }
                    // Sent as common command type 3 with the Integer rendered in decimal.
                    sendCommonCmdToEngine(3, topCaptured.toString());
                    break;
                }
                case 5016: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    // Writes romId, data, installState, then mediaType.
                    String data = (String) pf.data;
                    ExRequest request = new ExRequest(pf.serial, pf.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "send launch result to engine " + pf);
                    }
                    request.mParcel.writeInt(pf.romId);
                    request.mParcel.writeString(data);
                    request.mParcel.writeInt(pf.installState);
                    request.mParcel.writeInt(pf.mediaType);
                    mRomSessionCtr.send(0, request);
                    break;
                }
                case 5017: {
                    // Each launcher event below sends request code 11, 12, 26, 27 or 37 through
                    // sendRomEventToEngine; the strings placed in msg.obj by handleLauncherIntent
                    // are not read.
                    sendRomEventToEngine(11);
                    break;
                }
                case 5018: {
                    sendRomEventToEngine(12);
                    break;
                }
                case 5019: {
                    Integer rotate = (Integer) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", " rom rotate  " + rotate);
                    }
                    sendCommonCmdToEngine(4, rotate.toString());
                    break;
                }
                case 5020: {
                    sendRomEventToEngine(26);
                    break;
                }
                case 5021: {
                    sendRomEventToEngine(27);
                    break;
                }
                case 5022:
                    sendInstallQueueResult(msg);
                    break;
                // These codes reply with romId and mediaType only, with no data field.
                case 5023:
                case 5029:
                case 5031: {
                    sendNullDataResult(msg);
                    break;
                }
                case 5024: {
                    Integer rotate = (Integer) msg.obj;
                    // Expects exactly four values, read here as display width, height, display
                    // rotation and window rotation. Example: {1080, 1920, 0, 1} with rotate 1
                    // gives "dw=1080|dh=1920|dr=0|wr=1|capr=1".
                    int[] wm = mOrientationEventHandler.getWindowInfo();
                    StringBuilder sb = new StringBuilder();
                    if (wm != null && wm.length == 4) {
                        sb.append("dw=").append(wm[0]);
                        sb.append("|dh=").append(wm[1]);
                        sb.append("|dr=").append(wm[2]);
                        sb.append("|wr=").append(wm[3]);
                        sb.append("|capr=").append(rotate);
                    } else {
                        // A null or wrongly sized array puts -100 in all four window fields but
                        // still reports the rotation.
                        sb.append("dw=").append(-100);
                        sb.append("|dh=").append(-100);
                        sb.append("|dr=").append(-100);
                        sb.append("|wr=").append(-100);
                        sb.append("|capr=").append(rotate);
                    }
                    if (ExConstants.DEBUG_LOG) {
                        Log.d("exvmosR", rotate + " rotateWIn rom rotate more:" + sb.toString());
                    }

                    sendCommonCmdToEngine(5, sb.toString());
                    break;
                }
                case 5025: {
                    sendRomEventToEngine(37);
                    break;
                }
                case 5026: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    ExRequest request = new ExRequest(pf.serial, pf.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", pf.romId + ">>" + msg.arg1 + " read display info " + pf.data);
                    }
                    request.mParcel.writeInt(pf.romId);
                    request.mParcel.writeInt(pf.mediaType);
                    request.mParcel.writeString((String) pf.data);
                    mRomSessionCtr.send(0, request);
                    break;
                }
                case 5028: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "rom send to engine : transferFileTransfor = " + pf);
                    }
                    ExRequest request = new ExRequest(pf.serial, pf.error);
                    request.mParcel.writeString((String) pf.data);
                    request.mParcel.writeInt(pf.romId);
                    mRomSessionCtr.send(0, request);
                    break;
                }
                case 5030: {
                    String data = (String) msg.obj;
                    // Launches go to mRomId, like the fixed launcher events, with request code 42.
                    sendLaunchCustomEventToEngine(42, data);
                    break;
                }
                case 5037: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    // Sent as trace event 15 with the data unchanged, skipping reConstructEvent.
                    traceEvent(15, (String) pf.data);
                    break;
                }
                case 5040: {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", " rom reconnect socket");
                    }
                    // Reconnects on the handler thread, so it is ordered after any sends already
                    // queued.
                    mRomSessionCtr.reconnectSocket();
                    break;
                }
                case 5400: {
                    ParsedTransfor pf = (ParsedTransfor) msg.obj;
                    ExRequest request = new ExRequest(pf.serial, pf.error);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", pf.romId + ">>" + msg.arg1 + " read user ids " + pf.data);
                    }
                    request.mParcel.writeInt(pf.romId);
                    request.mParcel.writeInt(pf.mediaType);
                    request.mParcel.writeString((String) pf.data);
                    mRomSessionCtr.send(0, request);
                    break;
                }
                case 5027:
                case 5032:
                case 5033:
                case 5034:
                case 5036:
                case 5038:
                case 5039:
                case 5041:
                case 5090:
                case 5091: {
                    // These codes share one reply shape: romId, mediaType and pf.data as a String.
                    sendDataResult(msg);
                    break;
                }
                default:
                    break;
            }

            return true;
        }
    };

    private void initNotificationListener() {
        // Access is granted only when it is not already enabled, but the listener is toggled in
        // both cases.
        if (!RomNotificationListenerService.isNotificationListenersEnabled(getApplicationContext())) {

            RomNotificationListenerService.grantNotificationListenerAccess(getApplicationContext(),
                    getPackageName(), RomNotificationListenerService.class.getName());
        }
        RomNotificationListenerService.toggleNotificationListenerService(getApplicationContext());
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", " initNotificationListener onCreate ");
        }
    }

    private void handleLauncherIntent(Intent intent) {
        if (intent != null) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", "> handleLauncherIntent >" + intent);
            }

            // Maps each launcher action to a handler code: widget 5020, file transfer 5017,
            // settings 5018, tutorial 5021, import 5025, custom 5030.
            if ("com.galtator.exsocket.rom.TOOL_WIDGET_CLICK".equals(intent.getAction())) {

                Message msg = mMainHandler.obtainMessage(5020);
                msg.obj = "launch file";
                msg.sendToTarget();
            } else if ("com.galtator.exsocket.rom.FILE_TRANS_CLICK".equals(intent.getAction())) {

                Message msg = mMainHandler.obtainMessage(5017);
                msg.obj = "launch file";
                msg.sendToTarget();
            } else if ("com.galtator.exsocket.rom.VMSETTING_CLICK".equals(intent.getAction())) {

                Message msg = mMainHandler.obtainMessage(5018);
                msg.obj = "launch setting";
                msg.sendToTarget();

                // Opening settings also re-checks the debug-log file, so logging can be turned on
                // without restarting.
                enableLog();
            } else if ("com.galtator.exsocket.rom.TUTORIAL_CLICK".equals(intent.getAction())) {

                Message msg = mMainHandler.obtainMessage(5021);
                msg.obj = "launch tutorial";
                msg.sendToTarget();
            } else if ("com.galtator.exsocket.rom.IMPORT_CLICK".equals(intent.getAction())) {

                Message msg = mMainHandler.obtainMessage(5025);
                msg.obj = "launch import";
                msg.sendToTarget();
            } else if ("com.galtator.exsocket.rom.CUSTOM_CLICK".equals(intent.getAction())) {

                Message msg = mMainHandler.obtainMessage(5030);
                // Falls back to the class_name extra when data is null or empty; if both are
                // absent msg.obj is null.
                String data = intent.getStringExtra("data");
                if (!TextUtils.isEmpty(data)) {
                    msg.obj = data;
                } else {
                    data = intent.getStringExtra("class_name");
                    msg.obj = data;
                }
                msg.sendToTarget();
            }
        }
    }

    private void registerRomEventReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.romex.ACTION_ROM_EVENT");
        mRomEventReceiver = new InstallBroadcastReceiver();
        registerReceiver(mRomEventReceiver, filter);
    }

    private void unregisterRomEventReceiver() {
        if (mRomEventReceiver != null) {
            unregisterReceiver(mRomEventReceiver);
        }
    }

    public void registerRomAudioReceiver() {
        // One receiver covers four audio actions; each branch in onReceive is further gated by
        // isCallbackAudioEvent.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.romex.ACTION_AUDIO_SPEAKON");
        filter.addAction("com.galtator.romex.ACTION_AUDIO_MODE");
        filter.addAction("com.galtator.romex.ACTION_AUDIO_REQ_FOCUS");
        filter.addAction("com.galtator.romex.ACTION_AUDIO_ABAND_FOCUS");
        mRomSpeakerOnReceiver = new InstallBroadcastReceiver();
        registerReceiver(mRomSpeakerOnReceiver, filter);
    }

    private void unregisterRomAudioReceiver() {
        if (mRomSpeakerOnReceiver != null) {
            unregisterReceiver(mRomSpeakerOnReceiver);
        }
    }

    public void registerRomHotseatReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.exscocket.ACTION_LAUNCH_HOTSEAT");
        mRomHotSeatReceiver = new InstallBroadcastReceiver();
        registerReceiver(mRomHotSeatReceiver, filter);
    }

    private void unregisterRomHotseatReceiver() {
        if (mRomHotSeatReceiver != null) {
            unregisterReceiver(mRomHotSeatReceiver);
        }
    }

    public void registerRomPackageDetectReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.romex.ACTION_PACKAGE_DETECT");
        mRomPackageDetectReceiver = new InstallBroadcastReceiver();
        registerReceiver(mRomPackageDetectReceiver, filter);
    }

    private void unregisterRomPackageDetectReceiver() {
        if (mRomPackageDetectReceiver != null) {
            unregisterReceiver(mRomPackageDetectReceiver);
        }
    }

    public void registerRomPermissionReceiver() {
        // The array outlives each call, so a user added later is looked up against receivers
        // registered earlier.
        if (mPermissionReceivers == null) {
            mPermissionReceivers = new SparseArray<>();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.romex.ACTION_REQUEST_PERMISSION");
        filter.addAction("com.galtator.romex.ACTION_CUSTOM_EVENT");
        List<UserHandle> userProfiles = UserHandleUtils.getUserProfiles(this);
        // With more than one profile, each user gets its own receiver registered as that user with
        // mUserId set. Example: profiles {0, 10} where 0 is already present registers only user
        // 10.
        if (userProfiles != null && userProfiles.size() > 1) {
            for (UserHandle userHandle : userProfiles) {
                int userId = UserHandleUtils.getUserHandleId(userHandle);
                InstallBroadcastReceiver broadcastReceiver = mPermissionReceivers.get(userId);
                if (broadcastReceiver == null) {
                    broadcastReceiver = new InstallBroadcastReceiver();
                    broadcastReceiver.mUserId = userId;
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "注册权限监听广播：userId: " + userId);
                    }
                    ContextUserUtils.registerReceiverAsUser(this, broadcastReceiver, filter, userId, null);
                    mPermissionReceivers.put(userId, broadcastReceiver);
                }
            }
        } else {
            // With zero or one profile a single receiver is registered normally under the current
            // user id, and its mUserId stays 0.
            int userId = UserHandleUtils.getUserId();
            InstallBroadcastReceiver mPermissionReceiver = mPermissionReceivers.get(userId);
            if (mPermissionReceiver == null) {
                mPermissionReceiver = new InstallBroadcastReceiver();
                registerReceiver(mPermissionReceiver, filter);
                mPermissionReceivers.put(userId, mPermissionReceiver);
            }
        }
    }

    private void unregisterRomPermissionReceiver() {
        if (mPermissionReceivers != null) {
            // One try wraps the loop, so an exception from one unregister ends the loop and is
            // only printed.
            try {
                int count = mPermissionReceivers.size();
                for (int i = 0; i < count; i++) {
                    unregisterReceiver(mPermissionReceivers.valueAt(i));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void registerRomTraceReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.galtator.pro.ACTION_TRACE_ROM");
        mRomTraceReceiver = new InstallBroadcastReceiver();
        registerReceiver(mRomTraceReceiver, filter);
    }

    private void unregisterRomTraceReceiver() {
        if (mRomTraceReceiver != null) {
            unregisterReceiver(mRomTraceReceiver);
        }
    }

    public void registerTraceReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, so the filter must declare that scheme to match
        // them.
        filter.addDataScheme("package");
        mTraceReceiver = new InstallBroadcastReceiver();
        registerReceiver(mTraceReceiver, filter);
    }

    private void unregisterTraceReceiver() {
        if (mTraceReceiver != null) {
            unregisterReceiver(mTraceReceiver);
        }
    }

    private void unregisterAddUserReceiver() {
        if (userAddBroadcastReceiver != null) {
            unregisterReceiver(userAddBroadcastReceiver);
        }
    }

    private void registerAddUserReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.USER_ADDED");
        userAddBroadcastReceiver = new UserAddBroadcastReceiver();
        registerReceiver(userAddBroadcastReceiver, filter);
    }

    private boolean isCallbackAudioEvent() {
        // Defaults to "1", so audio events are forwarded unless sdk.audio.event is set to another
        // value.
        String val = getSystemProperty("sdk.audio.event", "1");
        return "1".equals(val) ? true : false;
    }

    /**
     * Re-runs permission receiver registration whenever a user is added, so the new user's id gets
     * its own receiver.
     */
    public class UserAddBroadcastReceiver extends BroadcastReceiver {
        private UserAddBroadcastReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            registerRomPermissionReceiver();
        }
    }

    /**
     * One receiver class serves every filter here; onReceive branches on the action and most
     * branches post code 5010 with an event number in arg1 and a String in obj.
     */
    public class InstallBroadcastReceiver extends BroadcastReceiver {

        /**
         * Set only for receivers registered per user; it is read only in the permission branch's
         * log line.
         */
        public int mUserId;

        private InstallBroadcastReceiver() {
        }

        private void handlerRomEvent(Intent intent) {
            intent.getStringExtra("event");
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            PackageManager pkgManager = context.getPackageManager();

            // Install reports event 1 and removal event 2; the package name is the scheme-specific
            // part of the package: URI, "a.b" for "package:a.b".
            if (action.equals(Intent.ACTION_PACKAGE_ADDED)) {
                Uri data = intent.getData();
                if (data != null) {
                    String pkg = data.getSchemeSpecificPart();
                    if (pkg != null) {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", data + " InstallBroadcastReceiver install packageName:" + pkg);
                        }
                        Message msg = mMainHandler.obtainMessage(5010);
                        msg.arg1 = 1;
                        msg.obj = pkg;
                        msg.sendToTarget();
                    }
                }
            } else if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
                Uri data = intent.getData();
                if (data != null) {
                    String pkg = data.getSchemeSpecificPart();
                    if (pkg != null) {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", data + " InstallBroadcastReceiver uninstall packageName:" + pkg);
                        }
                        Message msg = mMainHandler.obtainMessage(5010);
                        msg.arg1 = 2;
                        msg.obj = pkg;
                        msg.sendToTarget();
                    }
                }
            } else if (action.equals("com.galtator.pro.ACTION_TRACE_ROM")) {

                String regExp = intent.getStringExtra("regExp");
                int event = intent.getIntExtra("event", 0);
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", " receive trace event " + event + ",regExp:" + regExp);
                }

                Message msg = mMainHandler.obtainMessage(5010);
                // Renumbers incoming trace events 1, 2, 3, 4 to 3, 4, 13, 14; any other value
                // passes through unchanged. Incoming 3 becomes 13, which the 5010 case drops
                // unless persist.activity.onresume is "1".
                switch (event) {
                    case 1:
                        event = 3;
                        break;
                    case 2:
                        event = 4;
                        break;
                    case 3:
                        event = 13;
                        break;
                    case 4:
                        event = 14;
                        break;
                }

                msg.arg1 = event;
                msg.obj = regExp;

                msg.sendToTarget();
            } else if ("com.galtator.exscocket.ACTION_LAUNCH_HOTSEAT".equals(action)) {
                int key = intent.getIntExtra("key_hotseat_event", 0);
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", key + "> key_hotseat_event >" + intent);
                }

                // Key 100 opens the file event and 200 the settings event; any other key posts
                // nothing but still runs the debug-log file check below.
                if (key == 100) {
                    Message msg = mMainHandler.obtainMessage(5017);
                    msg.obj = "launch file";
                    msg.sendToTarget();
                } else if (key == 200) {

                    Message msg = mMainHandler.obtainMessage(5018);
                    msg.obj = "launch setting";
                    msg.sendToTarget();
                }

                if (!ExConstants.DEBUG_LOG) {
                    try {
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                        Date curDate = new Date(System.currentTimeMillis());
                        String dateStr = formatter.format(curDate);
                        File file = new File("sdcard/hnxsvm" + dateStr);
                        if (file.exists()) {
                            Log.d("hnxsvm", "romex debug enable");
                            ExConstants.DEBUG_LOG = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else if ("com.galtator.romex.ACTION_PACKAGE_DETECT".equals(action)) {

                String unistP = intent.getStringExtra("unistPkg");
                // A missing uid extra is -1, and only values above 0 are appended.
                int calleru = intent.getIntExtra("callerUid", -1);
                String calleP = intent.getStringExtra("callerPkg");
                String calleT = intent.getStringExtra("callerTop");

                // Only present fields are joined. Example: upkg "a.b", uid 10057, cpkg "c.d", no
                // ctop gives "upkg=a.b|cuid=10057|cpkg=c.d|" with the trailing separator kept.
                StringBuilder sb = new StringBuilder();
                if (!TextUtils.isEmpty(unistP)) {
                    sb.append("upkg=").append(unistP);
                    sb.append("|");
                }
                if (calleru > 0) {
                    sb.append("cuid=").append(calleru);
                    sb.append("|");
                }
                if (!TextUtils.isEmpty(calleP)) {
                    sb.append("cpkg=").append(calleP);
                    sb.append("|");
                }
                if (!TextUtils.isEmpty(calleT)) {
                    sb.append("ctop=").append(calleT);
                }

                unistP = sb.toString();
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", unistP + "> capture rom's event >" + intent);
                }

                Message msg = mMainHandler.obtainMessage(5010);
                msg.arg1 = 5;
                msg.obj = unistP;

                msg.sendToTarget();
            } else if ("com.galtator.romex.ACTION_AUDIO_SPEAKON".equals(action)) {

                if (isCallbackAudioEvent()) {
                    // Sent as event 6 with the flag rendered in decimal; a missing extra sends
                    // "-1".
                    int on = intent.getIntExtra("on", -1);
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", on + "> rom set speaker on >" + intent);
                    }

                    Message msg = mMainHandler.obtainMessage(5010);
                    msg.arg1 = 6;
                    msg.obj = Integer.toString(on);
                    msg.sendToTarget();
                }
            } else if ("com.galtator.romex.ACTION_AUDIO_MODE".equals(action)) {

                if (isCallbackAudioEvent()) {
                    int mode = intent.getIntExtra("mode", -1);

                    String caller = intent.getStringExtra("caller");
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", mode + "> rom set audio mode >" + caller);
                    }

                    // Gives "pkg=x|mode=3" with a caller, or "mode=3" without one; sent as event
                    // 7.
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(caller)) {
                        builder.append("pkg=").append(caller);
                        builder.append("|");
                    }
                    builder.append("mode=").append(mode);

                    Message msg = mMainHandler.obtainMessage(5010);
                    msg.arg1 = 7;
                    msg.obj = builder.toString();

                    msg.sendToTarget();
                }
            } else if ("com.galtator.romex.ACTION_AUDIO_REQ_FOCUS".equals(action)) {

                if (isCallbackAudioEvent()) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "> rom set audio REQ FOCUS >");
                    }
                    int hint = intent.getIntExtra("hint", -1);
                    String caller = intent.getStringExtra("caller");
                    // Same layout as the mode branch with hint= in place of mode=; sent as event
                    // 8.
                    StringBuilder builder = new StringBuilder();
                    if (!TextUtils.isEmpty(caller)) {
                        builder.append("pkg=").append(caller);
                        builder.append("|");
                    }
                    builder.append("hint=").append(hint);

                    Message msg = mMainHandler.obtainMessage(5010);
                    msg.arg1 = 8;
                    msg.obj = builder.toString();

                    msg.sendToTarget();
                }
            } else if ("com.galtator.romex.ACTION_AUDIO_ABAND_FOCUS".equals(action)) {

                if (isCallbackAudioEvent()) {
                    String caller = intent.getStringExtra("caller");
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.d("exvmosR", "> rom set audio ABAND FOCUS >");
                    }

                    Message msg = mMainHandler.obtainMessage(5010);
                    msg.arg1 = 9;
                    // Sent as event 9 with the caller string, which is null when the extra is
                    // absent.
                    msg.obj = caller;
                    msg.sendToTarget();
                }
            } else if ("com.galtator.romex.ACTION_REQUEST_PERMISSION".equals(action)) {
                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "> request next permission > userId: " + mUserId);
                }
                // Defaults to the empty string so msg.obj is never null for event 10.
                String text = "";
                if (intent.hasExtra("per")) {
                    text = intent.getStringExtra("per");
                }
                Message msg = mMainHandler.obtainMessage(5010);
                msg.arg1 = 10;
                msg.obj = text;
                msg.sendToTarget();
            } else if ("com.galtator.romex.ACTION_ROM_EVENT".equals(action)) {

                try {
                    handlerRomEvent(intent);
                } catch (Exception e) {
                    if (ExConstants.DEBUG_LOG) {
                        LogUtil.e("exvmosR", "rom event " + e.getMessage());
                    }
                }

            } else if ("com.galtator.romex.ACTION_CUSTOM_EVENT".equals(action)) {

                if (ExConstants.DEBUG_LOG) {
                    LogUtil.d("exvmosR", "> request custom event >");
                }

                // Posts event 18 only when the data extra exists; its value may still be null.
                if (intent.hasExtra("data")) {
                    String char_sequence = intent.getStringExtra("data");

                    Message msg = mMainHandler.obtainMessage(5010);
                    msg.arg1 = 18;
                    msg.obj = char_sequence;
                    msg.sendToTarget();
                }
            }
        }
    }

    private void traceEvent(int event, String resumedAt) {
        // Request code 15 always carries this service's mRomId followed by an ArgsParcel of the
        // event number and its text.
        ArgsParcel args = new ArgsParcel(event, resumedAt);
        ExRequest request = new ExRequest(15);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);
    }

    private void sendNullDataResult(Message msg) {
        // Used for several launch replies; only romId and mediaType are written.
        ParsedTransfor pf = (ParsedTransfor) msg.obj;

        ExRequest request = new ExRequest(pf.serial, pf.error);
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "send start rom intent result to engine " + pf);
        }
        request.mParcel.writeInt(pf.romId);
        request.mParcel.writeInt(pf.mediaType);

        mRomSessionCtr.send(0, request);
    }

    private void sendDataResult(Message msg) {
        ParsedTransfor pf = (ParsedTransfor) msg.obj;

        ExRequest request = new ExRequest(pf.serial, pf.error);
        request.mParcel.writeInt(pf.romId);
        request.mParcel.writeInt(pf.mediaType);
        request.mParcel.writeString((String) pf.data);
        mRomSessionCtr.send(0, request);
    }

    private void sendInstallQueueResult(Message msg) {
        ParsedTransfor parsedTransfor = (ParsedTransfor) msg.obj;
        // Unlike the 5003 case, pf.data is written as a String rather than a list, followed by the
        // condition.
        String condition = parsedTransfor.likeCondition;

        ExRequest request = new ExRequest(parsedTransfor.serial, parsedTransfor.error);

        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", parsedTransfor.romId + "..." + msg.arg1 + " sendInstallQueueResult.data " + parsedTransfor.data + " condition " + condition);
        }
        request.mParcel.writeInt(parsedTransfor.romId);
        request.mParcel.writeString((String) parsedTransfor.data);
        request.mParcel.writeString(condition);
        mRomSessionCtr.send(0, request);
    }


    private void sendRomEventToEngine(int cmd) {
        // The ArgsParcel is fixed at 0 and "file" for every event code, so only cmd tells the
        // engine which event occurred.
        ArgsParcel args = new ArgsParcel(0, "file");

        ExRequest request = new ExRequest(cmd);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(mRomId, request);
    }

    private void sendStringEvent(int cmd, Message msg) {
        ParsedTransfor pf = (ParsedTransfor) msg.obj;
        ArgsParcel args = new ArgsParcel(0, (String) pf.data);

        ExRequest request = new ExRequest(cmd);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);
    }

    private void sendLaunchCustomEventToEngine(int cmd, String data) {
        // Carries the launcher's data string as the ArgsParcel text and sends it to mRomId.
        ArgsParcel args = new ArgsParcel(0, data);

        ExRequest request = new ExRequest(cmd);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(mRomId, request);
    }

    private void sendClipCopyCutToEngine(String clipText) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.w("exvmosR", "sendClipCopyCut text " + clipText);
        }
        // Request code 18 with -1 as the ArgsParcel number and the captured text.
        ArgsParcel args = new ArgsParcel(-1, clipText);

        ExRequest request = new ExRequest(18);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);
    }

    private void sendCommonCmdToEngine(int type, String text) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", type + " type sendCommonCmdToEngine text " + text);
        }
        // Request code 20; the type picks the meaning, as used in this class: 2 screen capture
        // setting, 3 focused window, 4 rotation, 5 window layout string.
        ArgsParcel args = new ArgsParcel(type, text);

        ExRequest request = new ExRequest(20);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);
    }

    public static int getInt(String key, int defaultValue) {
        try {
            // Reaches the hidden android.os.SystemProperties through reflection; any failure,
            // including a missing class or method, returns defaultValue and is logged only with
            // debug logging on.
            Class<?> mClass = Class.forName("android.os.SystemProperties");
            Method method = mClass.getMethod("getInt", new Class[]{String.class, Integer.TYPE});
            method.setAccessible(true);
            Object val = method.invoke(null, new Object[]{key, Integer.valueOf(defaultValue)});
            return (Integer) val;
        } catch (Exception e) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.e("exvmosR", "get error() " + e);
            }
        }
        return defaultValue;
    }


    public static String getSystemProperty(String key, String defaultValue) {
        // Logs every lookup through Log.d whether or not DEBUG_LOG is set; a reflection failure or
        // null result returns defaultValue.
        String val = null;
        try {
            Class<?> mClass = Class.forName("android.os.SystemProperties");
            Method method = mClass.getMethod("get", String.class, String.class);
            method.setAccessible(true);
            val = (String) method.invoke(null, key, defaultValue);

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("ExRomService", "getSystemProperty " + key + " = " + val + ", default = " + defaultValue);
        return val != null ? val : defaultValue;
    }

    public void notifyAllListener(int event, List imeInfo) {
    }


    private boolean isEnableCallbackRequestLocationEvent() {
        String onoff = getSystemProperty("sdk.location.event", "1");
        return "1".equals(onoff) ? true : false;
    }


    private void cancelHeartBeatTimer() {
        mMainHandler.removeMessages(5008);
    }


    public String getAppName(String pkgName) {
        // Returns the app's label, the package name when the label is null, or null when any
        // exception occurs, such as for a package that is no longer installed.
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(pkgName, 0);
            CharSequence name = ai.loadLabel(pm);
            if (name != null) {
                return name.toString();
            } else {
                return pkgName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private String reConstructEvent(String log, int eventFlag) {

        // Event 1 "a.b" becomes "pkg=a.b|n=Label", or "pkg=a.b|n=null" when the lookup fails, and
        // event 2 becomes "pkg=a.b". Events 3, 4, 13 and 14 keep the whole string and add the
        // label of its pkg= part: "pkg=a.b|p=x" becomes "pkg=a.b|p=x|n=Label". Any other event is
        // returned unchanged.
        switch (eventFlag) {
            case 1:
                log = "pkg=" + log + "|n=" + getAppName(log);
                break;
            case 3:
            case 4:
            case 13:
            case 14:
                String pkg = log;
                log = parseRegExp(log);
                log = pkg + "|n=" + log;
                break;
            case 2:
                log = "pkg=" + log;
                break;
        }

        return log;
    }

    private void cleanup() {
        cancelHeartBeatTimer();
        if (mPartialWakeLock != null) {
            // The timed acquire may already have freed the lock, and releasing an unheld lock
            // throws, hence the isHeld check.
            if (mPartialWakeLock.isHeld()) {
                mPartialWakeLock.release();
            }
            // Nulling the field makes the next handleStartPingTimer create a fresh lock.
            mPartialWakeLock = null;
        }
    }

    /**
     * Binder calls run on binder threads, not the handler thread, and go straight to
     * mRomSessionCtr.
     */
    private final IRomService.Stub mBinder = new IRomService.Stub() {
        @Override
        public void sendHeartBeat(int romId, int cmd) {
            // Sends an empty request with the caller's cmd, unlike the public sendHeartBeat, which
            // always uses code 8 with mRomId.
            ExRequest request = new ExRequest(cmd);
            mRomSessionCtr.send(romId, request);
        }

        @Override
        public void sendList(int x, String serial, int err, List lists) {
            ExRequest request = new ExRequest(serial, err);
            request.mParcel.writeList(lists);
            mRomSessionCtr.send(x, request);
        }

        @Override
        public void sendACK(int romId, int error) {
            mRomSessionCtr.sendACK(romId, error);
        }

        @Override
        public void sendEventToEngine(int Romid, int cmd, ArgsParcel argsParcel) {
            ExRequest request = new ExRequest(cmd);
            // Always writes this service's mRomId as the sender; the Romid argument only chooses
            // the destination.
            request.mParcel.writeInt(mRomId);
            request.mParcel.writeParcelable(argsParcel, 0);

            mRomSessionCtr.send(Romid, request);
        }

        @Override
        public void sendWithArgs(int romId, int cmd, ArgsParcel args) {
            sendReqWithArgs(romId, cmd, args);
        }
    };

    @Override
    public void onRotationChanged(int rotation) {

        // Posts two messages, queued in this order: 5019 sends the rotation alone as type 4, then
        // 5024 sends it with the window layout as type 5.
        Message rotMsg = mMainHandler.obtainMessage(5019);
        rotMsg.obj = rotation;
        rotMsg.sendToTarget();

        Message rotWinMsg = mMainHandler.obtainMessage(5024);
        rotWinMsg.obj = rotation;
        rotWinMsg.sendToTarget();
    }

    @Override
    public void onMuteChange(boolean mute) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "onMuteChange service " + mute);
        }
        if (mMainHandler != null) {
            Message msg = mMainHandler.obtainMessage(5012);
            msg.obj = mute;
            msg.sendToTarget();
        }
    }

    @Override
    public void onGlobalSettingsChange(String type, Object object) {

        if (mMainHandler == null) {
            return;
        }
        // Only screen_capture changes are forwarded; any other type is ignored.
        if ("screen_capture".equals(type)) {

            Message msg = mMainHandler.obtainMessage(5014);
            msg.obj = object;
            msg.sendToTarget();
        } else if ("back_key_event".equals(type)) {
        }

    }

    @Override
    public void sendClipedTextViaSocket(String text) {
        // Called by VmosCliper when clip text is captured; with persist.clip.enable at 0 or below
        // nothing is sent.
        if (getInt("persist.clip.enable", 1) > 0) {
            sendClipCopyCutToEngine(text);
        } else {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", "clip is disable ");
            }
        }
    }

    public void preparePasteClipboard(String clipText) throws InterruptedException, ExecutionException, TimeoutException {
        // Sleeps only when the previous paste finished less than PASTE_READ_WINDOW_MS ago.
        long waitMs = mClipboardWritableAt - SystemClock.uptimeMillis();
        if (waitMs > 0) {
            SystemClock.sleep(waitMs);
        }
        // The clipboard is written on the handler thread; wait here for that write to finish.
        FutureTask<Void> clipboardWriteTask = new FutureTask<>(() -> writePrimaryClip(clipText));
        // Must not be called on the handler thread itself: the task would wait behind the current
        // message and get would time out after 5 s. post returns false once the looper has quit.
        if (!mMainHandler.post(clipboardWriteTask)) {
            throw new IllegalStateException("Clipboard handler unavailable");
        }
        try {
            // An exception thrown by setPrimaryClip surfaces here as ExecutionException, which
            // propagates unchanged.
            clipboardWriteTask.get(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // cancel(false) stops the write only if it has not started yet; a write already
            // running completes.
            clipboardWriteTask.cancel(false);
            // Restores the interrupt flag that get cleared before rethrowing.
            Thread.currentThread().interrupt();
            throw e;
        } catch (TimeoutException e) {
            clipboardWriteTask.cancel(false);
            throw e;
        }
    }

    public void finishPasteInjection() {
        // Call after the paste has been injected; the next preparePasteClipboard then waits out
        // the 250 ms window.
        mClipboardWritableAt = SystemClock.uptimeMillis() + PASTE_READ_WINDOW_MS;
    }


    public void onFileTransportDisconnected() {
    }

    @Override
    public void onFileTransferStart(String fileName) {
        // Start events use request code 40 with -1002 as a marker, and onFileTransferResult reuses
        // code 40 with the real result code.
        ArgsParcel args = new ArgsParcel(-1002, fileName);

        ExRequest request = new ExRequest(40);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);

    }

    @Override
    public void onFileTransferResult(int result, String fileName) {
        ArgsParcel args = new ArgsParcel(result, fileName);

        ExRequest request = new ExRequest(40);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);
    }

    @Override
    public void onApkInstallStart(String apkFile) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.w("exvmosR", "onApkInstallStart " + apkFile);
        }
        // Install start and result share request code 7, start marked by -1000; uninstall uses
        // code 14, start marked by -1001.
        ArgsParcel args = new ArgsParcel(-1000, apkFile);

        ExRequest request = new ExRequest(7);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);
    }

    @Override
    public void onApkUnInstallStart(String appName) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.w("exvmosR", "onApkUnInstallStart " + appName);
        }
        ArgsParcel args = new ArgsParcel(-1001, appName);

        ExRequest request = new ExRequest(14);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);
    }

    @Override
    public void onApkInstallResult(int result, String apkFile) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "onApkInstallResult " + apkFile + " returnCode " + result);
        }
        ArgsParcel args = new ArgsParcel(result, apkFile);

        ExRequest request = new ExRequest(7);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);
    }

    @Override
    public void onApkUnInstallResult(int result, String appName) {
        if (ExConstants.DEBUG_LOG) {
            LogUtil.d("exvmosR", "onApkUnInstallResult " + appName + " returnCode " + result);
        }
        ArgsParcel args = new ArgsParcel(result, appName);

        ExRequest request = new ExRequest(14);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);
    }

    @Override
    public void onApksInstall(String result, int error) {
        String tip = ResultParcel.getFuncName(7, error, 0);
        LogUtil.d("exvmosR", "通知引擎更新安装状态： " + result + " [" + (tip == "" ? Integer.toString(error) : tip) + "]");
        // Uses the same request code 7 as single APK installs, with error as the number and result
        // as the text.
        ArgsParcel args = new ArgsParcel(error, result);

        ExRequest request = new ExRequest(7);
        request.mParcel.writeInt(mRomId);
        request.mParcel.writeParcelable(args, 0);

        mRomSessionCtr.send(0, request);
    }

    public void execute(Runnable runnable) {
        // Runs on the fixed pool; it throws once onDestroy has shut the pool down.
        concurrencyExecutor.execute(runnable);
    }

    public void submitExcutorsResultToLooper(Object result) {
        if (mMainHandler != null) {
            if (ExConstants.DEBUG_LOG) {
                LogUtil.d("exvmosR", "client DataProcessor reuslt3 " + result);
            }
            // result must be an Integer code and becomes msg.what with no obj, so it fits only
            // codes whose case does not read msg.obj, such as 5007, 5013 or 5040.
            mMainHandler.sendEmptyMessage((Integer) result);
        }
    }

    /**
     * Called on the DataProcessor thread with each non-null item from mReponseQueue, one at a time
     * and in queue order.
     */
    public abstract void processParsedMsgInWorkThread(Object result);

    public abstract void processInMainThread(Message msg);

    public class DataProcessor implements Runnable {

        @Override
        public void run() {
            // Any exception other than InterruptedException thrown by processParsedMsgInWorkThread
            // leaves run and ends this thread.
            while (true) {
                try {
                    Object result = mReponseQueue.take();
                    if (result != null) {
                        if (ExConstants.DEBUG_LOG) {
                            LogUtil.d("exvmosR", "client DataProcessor reuslt " + result);
                        }
                        processParsedMsgInWorkThread(result);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // An interrupt, as sent by onDestroy, is the only way this loop returns.
                    return;
                }

            }
        }
    }
}
